/*
 * Maps the four dialog layouts of this module to their generated binding classes. A layout
 * resource id becomes a small local id through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag
 * is checked against the exact tag string for that layout before the matching BindingImpl is
 * built. getLayoutId works the other way, from tag to resource id, and convertBrIdToString turns
 * variable ids 0 to 4 into names. All three tables are filled in static initialisers and only read
 * afterwards.
 */
package com.drabelia.framework;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these four.
   */
  private static final int LAYOUT_DIALOGDAILYLISTCHOOSE = 1;

  private static final int LAYOUT_DIALOGMENULIST = 2;

  private static final int LAYOUT_DIALOGSTREETVIEW = 3;

  private static final int LAYOUT_DIALOGVIEWVERSIONPROGRESS = 4;

  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_list_choose, LAYOUT_DIALOGDAILYLISTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_menu_list, LAYOUT_DIALOGMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_street_view, LAYOUT_DIALOGSTREETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_version_progress, LAYOUT_DIALOGVIEWVERSIONPROGRESS);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id missing from the table yields 0 and skips to the final null, so an unknown
    // layout returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDAILYLISTCHOOSE: {
          // Only this exact string is accepted. Any other non-null tag, such as one from a
          // different layout, raises IllegalArgumentException naming the tag received.
          if ("layout/dialog_daily_list_choose_0".equals(tag)) {
            return new DialogDailyListChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_list_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMENULIST: {
          if ("layout/dialog_menu_list_0".equals(tag)) {
            return new DialogMenuListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTREETVIEW: {
          if ("layout/dialog_street_view_0".equals(tag)) {
            return new DialogStreetViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_street_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWVERSIONPROGRESS: {
          if ("layout/dialog_view_version_progress_0".equals(tag)) {
            return new DialogViewVersionProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_version_progress is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This overload takes several root views and checks only views[0]'s tag. None of the four
    // layouts is built here, so every path ends in null or in the missing-tag exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the same "unknown" value the layout table uses; it is returned for a null tag and for
    // any tag outside the four keys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_daily_list_choose_0", R.layout.dialog_daily_list_choose);
      sKeys.put("layout/dialog_menu_list_0", R.layout.dialog_menu_list);
      sKeys.put("layout/dialog_street_view_0", R.layout.dialog_street_view);
      sKeys.put("layout/dialog_view_version_progress_0", R.layout.dialog_view_version_progress);
    }
  }

  /**
   * Keys 0 to 4 must match ALL, CLICK, IS_LAST_VISIBLE, IS_POSITIVE_VISIBLE and VM in
   * BindingVariables. Any other id gives null, since SparseArray.get returns null for a missing
   * key.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "isLastVisible");
      sKeys.put(3, "isPositiveVisible");
      sKeys.put(4, "vm");
    }
  }
}

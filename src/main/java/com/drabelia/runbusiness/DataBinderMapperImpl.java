/*
 * Resolves a layout resource id plus the root view's tag into the binding object for that layout,
 * and turns a root-view tag back into its layout id. getDataBinder first maps the resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, then switches on that constant,
 * checks the view's tag string and builds the matching binding class. getLayoutId runs the other
 * direction through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three
 * tables are static and filled once when their class is initialised. They are read-only
 * afterwards, so the mapper keeps no per-call state.
 */
package com.drabelia.runbusiness;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and their root-view tags to the binding classes. Layouts it does
 * not know are left to the mappers from collectDependencies, the framework module's among them.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local layout constants run from 1 to 45 with no gaps and no repeats. Zero is never used,
   * because getDataBinder reads a 0 from INTERNAL_LAYOUT_ID_LOOKUP as "layout not owned here". A
   * new constant must therefore be positive and unique, or two layouts would share a switch case.
   */
  private static final int LAYOUT_ACTIVITYSTARTUP = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_PROGRESSDIALOG = 3;

  private static final int LAYOUT_FRAGMENTTOTALORDER = 4;

  private static final int LAYOUT_FRAGMENTORDERLIST = 5;

  private static final int LAYOUT_ITEMNOMORE = 6;

  private static final int LAYOUT_ITEMNEWORDER = 7;

  private static final int LAYOUT_ITEMCOMMONORDER = 8;

  private static final int LAYOUT_ITEMCANCELORDER = 9;

  private static final int LAYOUT_ITEMPIC = 10;

  private static final int LAYOUT_DIALOGCHOOSE = 11;

  private static final int LAYOUT_DIALOGTIP = 12;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 13;

  private static final int LAYOUT_FRAGMENTORDERINFO = 14;

  private static final int LAYOUT_FRAGMENTORDERLOG = 15;

  private static final int LAYOUT_ITEMLOG = 16;

  private static final int LAYOUT_ITEMLOGFIRST = 17;

  private static final int LAYOUT_ITEMLOGLAST = 18;

  private static final int LAYOUT_IMAGEDETAILFRAGMENT = 19;

  private static final int LAYOUT_ACTIVITYPRINTER = 20;

  private static final int LAYOUT_ACTIVITYPRINTERFIRST = 21;

  private static final int LAYOUT_ACTIVITYPRINTERBIND = 22;

  private static final int LAYOUT_DIALOGPRINTERTYPE = 23;

  private static final int LAYOUT_ACTIVITYORDERSTATISTICS = 24;

  private static final int LAYOUT_STATISTICSDATEDIALOG = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYWEB = 27;

  private static final int LAYOUT_ACTIVITYPASSWORDMODIFY = 28;

  private static final int LAYOUT_ACTIVITYMOBILE = 29;

  /**
   * Holds resource layout id to local constant pairs, filled by the static block below with
   * exactly 45 entries, matching the initial capacity. Static initialisers run in textual order,
   * so this table exists before that block writes into it. The constants declared after it are
   * compile-time constants, so their position does not matter.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(45);
  /**
   * Numbering continues from 29 above even though the table declaration sits between them. Only
   * the values matter to the switch, not where each constant is declared.
   */
  private static final int LAYOUT_ACTIVITYLOCATION = 30;

  private static final int LAYOUT_ITEMLOCATION = 31;

  private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 32;

  private static final int LAYOUT_ITEMLOCATIONSEARCHRESULT = 33;

  private static final int LAYOUT_ACTIVITYUSEDADDRESSLIST = 34;

  private static final int LAYOUT_ITEMUSEDADDRESS = 35;

  private static final int LAYOUT_ACTIVITYUSEDADDRESSEDIT = 36;

  private static final int LAYOUT_DIALOGREMIND = 37;
  private static final int LAYOUT_ACTIVITYBALANCE = 38;

  private static final int LAYOUT_ITEMACCOUNTLOG = 39;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 40;

  private static final int LAYOUT_FRAGMENTORDEREDIT = 41;

  private static final int LAYOUT_FRAGMENTMANUALEDITORDER = 42;

  private static final int LAYOUT_FRAGMENTPHOTOEDITORDER = 43;

  private static final int LAYOUT_ACTIVITYPROFILE = 44;

  /**
   * Highest constant, equal to the number of layouts handled by this mapper and to the lookup's
   * initial capacity.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSCENTER = 45;

  static {
    // Each put links one R.layout id to its local constant. A layout absent from this block is
    // never bound by this mapper, even if it has a switch case below, because the lookup returns 0
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_up, LAYOUT_ACTIVITYSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_order, LAYOUT_FRAGMENTTOTALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_more, LAYOUT_ITEMNOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_order, LAYOUT_ITEMNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_order, LAYOUT_ITEMCOMMONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_order, LAYOUT_ITEMCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic, LAYOUT_ITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose, LAYOUT_DIALOGCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_info, LAYOUT_FRAGMENTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_log, LAYOUT_FRAGMENTORDERLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log, LAYOUT_ITEMLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_first, LAYOUT_ITEMLOGFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_last, LAYOUT_ITEMLOGLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_detail_fragment, LAYOUT_IMAGEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer, LAYOUT_ACTIVITYPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_first, LAYOUT_ACTIVITYPRINTERFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_bind, LAYOUT_ACTIVITYPRINTERBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_printer_type, LAYOUT_DIALOGPRINTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_statistics, LAYOUT_ACTIVITYORDERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistics_date_dialog, LAYOUT_STATISTICSDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_modify, LAYOUT_ACTIVITYPASSWORDMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile, LAYOUT_ACTIVITYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_search_result, LAYOUT_ITEMLOCATIONSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_used_address_list, LAYOUT_ACTIVITYUSEDADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_used_address, LAYOUT_ITEMUSEDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_used_address_edit, LAYOUT_ACTIVITYUSEDADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remind, LAYOUT_DIALOGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_log, LAYOUT_ITEMACCOUNTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_edit, LAYOUT_FRAGMENTORDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_edit_order, LAYOUT_FRAGMENTMANUALEDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_edit_order, LAYOUT_FRAGMENTPHOTOEDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    // Adding a layout takes four matching edits: a new constant, a put here, a case in
    // getDataBinder with the exact tag string, and an entry in InnerLayoutIdLookup. Missing any
    // one of them makes the lookup or the tag check fail for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_center, LAYOUT_ACTIVITYBUSINESSCENTER);
  }

  /**
   * Returns the mappers that handle layouts this one does not know. A fresh list with new
   * instances is built on every call.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the two mappers added below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the framework module's own mapper. Its layouts go there, because the R.layout ids
    // they use are absent from INTERNAL_LAYOUT_ID_LOOKUP.
    result.add(new com.drabelia.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a local binding-variable id into its name. Only id 0 is registered, mapping to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id other than 0 yields null rather
    // than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for one root view. First the resource id is turned into a local constant.
   * Then the view's tag must equal the expected "layout/<name>_0" string for that constant, and
   * only then is the binding class built. A null result means this mapper does not own the layout.
   * Thrown exceptions mean the layout is owned here but the view does not match it.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. For example, a layout id from the framework
    // module is not in the table, yields 0, and skips straight to the final return null.
    // activity_login yields 2.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the constants 1 to 45, so only layouts registered in the static
    // block reach the tag check.
    if(localizedLayoutId > 0) {
      // The tag is read only after ownership is confirmed, so views of unrelated layouts are never
      // inspected here.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any variant, so this
      // fails hard instead of returning null and letting another mapper try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: the tag must equal one exact string, checked with a
      // constant-first equals so a non-String tag just fails the test. A match builds the binding,
      // and anything else throws. The order of the cases has no effect, since each constant is
      // distinct.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_start_up gives constant 1. A tag of
        // "layout/activity_start_up_0" builds StartUpBindingImpl. Any other non-null tag throws
        // the exception below.
        case  LAYOUT_ACTIVITYSTARTUP: {
          if ("layout/activity_start_up_0".equals(tag)) {
            return new StartUpBindingImpl(bindingComponent, view);
          }
          // The message names the layout and echoes the received tag, which shows which view was
          // inflated from an unexpected layout.
          throw new IllegalArgumentException("The tag for activity_start_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOG: {
          if ("layout/progress_dialog_0".equals(tag)) {
            return new ProgressDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOTALORDER: {
          if ("layout/fragment_total_order_0".equals(tag)) {
            return new TotalOrderFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_total_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new OrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOMORE: {
          if ("layout/item_no_more_0".equals(tag)) {
            // Binding classes named without a package and not imported resolve to this same
            // package. The fully qualified ones below live in the databinding subpackage.
            return new ItemNoMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_no_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWORDER: {
          if ("layout/item_new_order_0".equals(tag)) {
            // Uses the full subpackage name. Renaming or moving this class means editing this line
            // as well as the class.
            return new com.drabelia.runbusiness.databinding.ItemNewOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONORDER: {
          if ("layout/item_common_order_0".equals(tag)) {
            return new com.drabelia.runbusiness.databinding.ItemCommonOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELORDER: {
          if ("layout/item_cancel_order_0".equals(tag)) {
            return new com.drabelia.runbusiness.databinding.ItemCancelOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPIC: {
          if ("layout/item_pic_0".equals(tag)) {
            // The binding class name does not follow the layout name here. item_pic is bound by
            // AlbumItemBindingImpl, so look layouts up by their tag string rather than by class
            // name.
            return new com.drabelia.runbusiness.databinding.AlbumItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSE: {
          if ("layout/dialog_choose_0".equals(tag)) {
            return new ChooseDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new com.drabelia.runbusiness.databinding.TipDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new OrderDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERINFO: {
          if ("layout/fragment_order_info_0".equals(tag)) {
            return new OrderInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLOG: {
          if ("layout/fragment_order_log_0".equals(tag)) {
            return new FragmentOrderLogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOG: {
          if ("layout/item_log_0".equals(tag)) {
            return new com.drabelia.runbusiness.databinding.ItemLogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGFIRST: {
          if ("layout/item_log_first_0".equals(tag)) {
            return new com.drabelia.runbusiness.databinding.ItemLogFirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_log_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGLAST: {
          if ("layout/item_log_last_0".equals(tag)) {
            return new com.drabelia.runbusiness.databinding.ItemLogLastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_log_last is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEDETAILFRAGMENT: {
          if ("layout/image_detail_fragment_0".equals(tag)) {
            return new com.drabelia.runbusiness.databinding.ImageDetailFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTER: {
          if ("layout/activity_printer_0".equals(tag)) {
            return new PrinterInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_printer is invalid. Received: " + tag);
        }
        // activity_printer_first and activity_printer_bind are separate layouts with their own
        // constants, tags and binding classes. A printer_first tag on a printer_bind view throws.
        case  LAYOUT_ACTIVITYPRINTERFIRST: {
          if ("layout/activity_printer_first_0".equals(tag)) {
            return new ActivityPrinterFirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_printer_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTERBIND: {
          if ("layout/activity_printer_bind_0".equals(tag)) {
            return new ActivityPrinterBindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_printer_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRINTERTYPE: {
          if ("layout/dialog_printer_type_0".equals(tag)) {
            return new com.drabelia.runbusiness.databinding.PrinterTypeDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_printer_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSTATISTICS: {
          if ("layout/activity_order_statistics_0".equals(tag)) {
            return new OrderStatisticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICSDATEDIALOG: {
          if ("layout/statistics_date_dialog_0".equals(tag)) {
            return new com.drabelia.runbusiness.databinding.StatisticsDateDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for statistics_date_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new WebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDMODIFY: {
          if ("layout/activity_password_modify_0".equals(tag)) {
            return new ActivityPasswordModifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILE: {
          if ("layout/activity_mobile_0".equals(tag)) {
            return new ActivityMobileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile is invalid. Received: " + tag);
        }
        // Constant 30 is declared after the lookup table, yet it is handled exactly like the
        // others. Only its value links it to the put in the static block.
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONSEARCH: {
          if ("layout/activity_location_search_0".equals(tag)) {
            return new LocationSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONSEARCHRESULT: {
          if ("layout/item_location_search_result_0".equals(tag)) {
            return new LocationSearchResultItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_location_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEDADDRESSLIST: {
          if ("layout/activity_used_address_list_0".equals(tag)) {
            return new UsedAddressListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_used_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSEDADDRESS: {
          if ("layout/item_used_address_0".equals(tag)) {
            return new com.drabelia.runbusiness.databinding.ItemUsedAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_used_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEDADDRESSEDIT: {
          if ("layout/activity_used_address_edit_0".equals(tag)) {
            return new ActivityUsedAddressEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_used_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMIND: {
          if ("layout/dialog_remind_0".equals(tag)) {
            return new DialogRemindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTLOG: {
          if ("layout/item_account_log_0".equals(tag)) {
            return new com.drabelia.runbusiness.databinding.ItemAccountLogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_account_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSIT: {
          if ("layout/activity_deposit_0".equals(tag)) {
            return new DepositBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDEREDIT: {
          if ("layout/fragment_order_edit_0".equals(tag)) {
            return new OrderEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALEDITORDER: {
          if ("layout/fragment_manual_edit_order_0".equals(tag)) {
            return new FragmentManualEditOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_edit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOEDITORDER: {
          if ("layout/fragment_photo_edit_order_0".equals(tag)) {
            // fragment_photo_edit_order is bound by DeliverOrderBinding, another case where the
            // class name does not follow the layout name.
            return new DeliverOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_edit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        // Last case. A new layout needs its own case here with the same tag string that it gets in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYBUSINESSCENTER: {
          if ("layout/activity_business_center_0".equals(tag)) {
            return new ActivityBusinessCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_center is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every owned constant either returns a
    // binding or throws. Null tells the caller to try the mappers from collectDependencies.
    return null;
  }

  /**
   * The multi-view variant is never used for this module's layouts. It returns null for every
   * layout id, so no layout is bound here from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. It uses 0 as "unknown", the
   * same sentinel getDataBinder relies on.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, since a HashMap would accept the null key and return null
    // anyway, and this keeps the result an int.
    if (tag == null) {
      return 0;
    }
    // The Integer is kept boxed until it is checked. Unboxing a missing entry's null directly
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/activity_web_0" gives R.layout.activity_web, while
    // "layout/activity_web_1" is absent and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout table in its own nested class. Java initialises it on the first read
   * of sKeys, so the map is built only when getLayoutId first runs with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map grows past its initial capacity as the 45 entries below are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key must be character-for-character identical to the string tested in the matching
      // getDataBinder case. Otherwise a tag accepted there maps to 0 here, or the reverse.
      sKeys.put("layout/activity_start_up_0", R.layout.activity_start_up);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/progress_dialog_0", R.layout.progress_dialog);
      sKeys.put("layout/fragment_total_order_0", R.layout.fragment_total_order);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/item_no_more_0", R.layout.item_no_more);
      sKeys.put("layout/item_new_order_0", R.layout.item_new_order);
      sKeys.put("layout/item_common_order_0", R.layout.item_common_order);
      sKeys.put("layout/item_cancel_order_0", R.layout.item_cancel_order);
      sKeys.put("layout/item_pic_0", R.layout.item_pic);
      sKeys.put("layout/dialog_choose_0", R.layout.dialog_choose);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/fragment_order_info_0", R.layout.fragment_order_info);
      sKeys.put("layout/fragment_order_log_0", R.layout.fragment_order_log);
      sKeys.put("layout/item_log_0", R.layout.item_log);
      sKeys.put("layout/item_log_first_0", R.layout.item_log_first);
      sKeys.put("layout/item_log_last_0", R.layout.item_log_last);
      sKeys.put("layout/image_detail_fragment_0", R.layout.image_detail_fragment);
      sKeys.put("layout/activity_printer_0", R.layout.activity_printer);
      sKeys.put("layout/activity_printer_first_0", R.layout.activity_printer_first);
      sKeys.put("layout/activity_printer_bind_0", R.layout.activity_printer_bind);
      sKeys.put("layout/dialog_printer_type_0", R.layout.dialog_printer_type);
      sKeys.put("layout/activity_order_statistics_0", R.layout.activity_order_statistics);
      sKeys.put("layout/statistics_date_dialog_0", R.layout.statistics_date_dialog);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_password_modify_0", R.layout.activity_password_modify);
      sKeys.put("layout/activity_mobile_0", R.layout.activity_mobile);
      sKeys.put("layout/activity_location_0", R.layout.activity_location);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/activity_location_search_0", R.layout.activity_location_search);
      sKeys.put("layout/item_location_search_result_0", R.layout.item_location_search_result);
      sKeys.put("layout/activity_used_address_list_0", R.layout.activity_used_address_list);
      sKeys.put("layout/item_used_address_0", R.layout.item_used_address);
      sKeys.put("layout/activity_used_address_edit_0", R.layout.activity_used_address_edit);
      sKeys.put("layout/dialog_remind_0", R.layout.dialog_remind);
      sKeys.put("layout/activity_balance_0", R.layout.activity_balance);
      sKeys.put("layout/item_account_log_0", R.layout.item_account_log);
      sKeys.put("layout/activity_deposit_0", R.layout.activity_deposit);
      sKeys.put("layout/fragment_order_edit_0", R.layout.fragment_order_edit);
      sKeys.put("layout/fragment_manual_edit_order_0", R.layout.fragment_manual_edit_order);
      sKeys.put("layout/fragment_photo_edit_order_0", R.layout.fragment_photo_edit_order);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_business_center_0", R.layout.activity_business_center);
    }
  }

  /**
   * Holds the binding-variable id to name table used by convertBrIdToString. It is filled on the
   * first access, like the layout lookup above.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString names nothing but "_all".
      sKeys.put(0, "_all");
    }
  }
}

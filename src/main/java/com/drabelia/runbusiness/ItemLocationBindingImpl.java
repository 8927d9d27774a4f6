/*
 * Fills one location row from a PoiItem and wires the row's click to a PoiViewHolder. Setting
 * either variable marks a dirty bit and requests a rebind. executeBindings then copies the title
 * and snippet into the two TextViews when the item changed, and sets a click listener on the root
 * RelativeLayout when the handler changed. Neither variable is observed for property changes, so
 * later edits inside a PoiItem appear only after setPoiItem or invalidateAll runs again. A single
 * LocationClickListener is cached and re-pointed at each new handler instead of a new one being
 * made per bind.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.view.location.LocationAdapter.PoiViewHolder;

public class ItemLocationBindingImpl extends ItemLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // ivSelect is found by id and placed in slot 4; slots 0 to 3 are the root, llContent,
        // tvName and tvAddress, whose tags the constructor clears.
        viewsWithIds.put(R.id.iv_select, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlItem;
    /**
     * Created on the first bind with a non-null handler and reused after that.
     */
    private LocationClickListener clickListener;
    // State for data binding
    private long dirtyFlags = -1;

    public ItemLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ItemLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.llContent.setTag(null);
        this.rlItem = (android.widget.RelativeLayout) bindings[0];
        this.rlItem.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 stands for the item and 0x2 for the click
                // handler.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the binding id of the item, 15 that of the click handler
        if (32 == variableId) {
            setPoiItem((com.amap.api.services.core.PoiItem) variable);
        }
        else if (15 == variableId) {
            setClickHandler((PoiViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPoiItem(@Nullable com.amap.api.services.core.PoiItem PoiItem) {
        this.mPoiItem = PoiItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable PoiViewHolder ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String poiItemTitle = null;
        com.amap.api.services.core.PoiItem poiItem = mPoiItem;
        java.lang.String poiItemSnippet = null;
        PoiViewHolder clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnItemSelectedAndroidViewViewOnClickListener = null;

        // 0x5 is the item bit plus full refresh: a new item or invalidateAll reloads both texts,
        // while a handler change alone (0x2) skips them.
        if ((dirtyFlags & 0x5L) != 0) {
            if (poiItem != null) {
                // read poiItem.title
                poiItemTitle = poiItem.getTitle();
                // read poiItem.snippet
                poiItemSnippet = poiItem.getSnippet();
            }


        }
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null handler the listener stays null, so setOnClickListener below removes
                // any earlier click target from the row.
                if (clickHandler != null) {
                    // read LocationClickListener.setValue(clickHandler)::onItemSelected
                    clickHandlerOnItemSelectedAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new LocationClickListener()) : clickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rlItem.setOnClickListener(clickHandlerOnItemSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, poiItemSnippet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, poiItemTitle);
        }
    }
    // Listener Stub Implementations
    public static class LocationClickListener implements android.view.View.OnClickListener{
        private PoiViewHolder value;
        public LocationClickListener setValue(PoiViewHolder value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener instead
            // of installing one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler most recently given to setValue.
            this.value.onItemSelected(arg0); 
        }
    }
}

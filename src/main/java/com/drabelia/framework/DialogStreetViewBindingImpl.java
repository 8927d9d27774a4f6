/*
 * Wires the street-view dialog layout to its three variables. Each setter stores its value, ORs a
 * bit into mDirtyFlags (1 isLastVisible, 2 viewModel, 4 isPositiveVisible), notifies observers and
 * requests a rebind; invalidateAll sets bit 8. executeBindings then takes and clears the flags
 * under the lock and updates only the views whose inputs changed. isLastVisible controls the
 * second button, isPositiveVisible controls the first button and tvLine, and the view model
 * supplies both click handlers through two reusable listener objects.
 */
package com.drabelia.framework;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabelia.framework.support.dialog.LoadMoreListDialog;

public class DialogStreetViewBindingImpl extends DialogStreetViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_bottom, 6);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
    }
    /**
     * Created lazily in executeBindings and kept for later passes; each pass only retargets them
     * at the current view model.
     */
    private NegativeClickListener mSecondListener;
    private PositiveClickListener mFirstListener;
    // views
    @NonNull
    private final RelativeLayout mLayoutRoot;
    @NonNull
    private final TextView mSecondButton;
    @NonNull
    private final TextView mFirstButton;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 8, and every mask that
     * executeBindings checks (9, 0xa, 0xc) includes bit 8, so the first pass still updates all
     * views.
     */
    private long mDirtyFlags = -1L;

    public DialogStreetViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and a value of the wrong type throws
        // ClassCastException at the cast. An unknown id leaves everything untouched and returns
        // false.
        if (BindingVariables.IS_LAST_VISIBLE == variableId) {
            setIsLastVisible((Boolean) variable);
        }
        else if (BindingVariables.VM == variableId) {
            setViewModel((LoadMoreListDialog) variable);
        }
        else if (BindingVariables.IS_POSITIVE_VISIBLE == variableId) {
            setIsPositiveVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because bit 8 on its own already selects every branch
                // in executeBindings.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIsLastVisible(@Nullable Boolean IsLastVisible) {
        this.isLastVisible = IsLastVisible;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.IS_LAST_VISIBLE);
        // requestRebind only schedules the view update, so several setter calls in a row can be
        // handled by a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setIsPositiveVisible(@Nullable Boolean IsPositiveVisible) {
        this.isPositiveVisible = IsPositiveVisible;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.IS_POSITIVE_VISIBLE);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoadMoreListDialog Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.VM);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass ORs its bit into the cleared field and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastVisible = this.isLastVisible;
        com.drabelia.framework.support.dialog.LoadMoreListDialog viewModel = this.viewModel;
        java.lang.Boolean isPositiveVisible = this.isPositiveVisible;
        int isLastVisibleViewGONEViewVISIBLE = 0;
        int isPositiveVisibleViewGONEViewVISIBLE = 0;

        // 9 is isLastVisible's bit 1 plus bit 8. For example, after setIsLastVisible(null) the
        // flags are 1, so only this branch and the matching write run. safeUnbox turns null into
        // false, and the second button becomes GONE.
        if ((dirtyFlags & 9) != 0) {



                isLastVisibleViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(isLastVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        com.drabelia.framework.DialogStreetViewBindingImpl.NegativeClickListener viewModelOnNegativeClickAndroidViewView = null;
        com.drabelia.framework.DialogStreetViewBindingImpl.PositiveClickListener viewModelOnPositiveClickAndroidViewView = null;

        // 0xa is the viewModel bit 2 plus bit 8. With a null model both listener locals stay null,
        // so the buttons' click listeners are set to null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read viewModel::onNegativeClick
                    if (mSecondListener == null) {
                        mSecondListener = new com.drabelia.framework.DialogStreetViewBindingImpl.NegativeClickListener();
                    }
                    // For a non-null model, setValue returns the same listener instance, so no new
                    // listener object is created per pass.
                    viewModelOnNegativeClickAndroidViewView = mSecondListener.setValue(viewModel);
                    // read viewModel::onPositiveClick
                    if (mFirstListener == null) {
                        mFirstListener = new com.drabelia.framework.DialogStreetViewBindingImpl.PositiveClickListener();
                    }
                    viewModelOnPositiveClickAndroidViewView = mFirstListener.setValue(viewModel);
                }
        }
        // 0xc is isPositiveVisible's bit 4 plus bit 8. One computed value drives both the first
        // button and tvLine.
        if ((dirtyFlags & 0xcL) != 0) {



                isPositiveVisibleViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(isPositiveVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each view is written under the same mask as the computation that produced its value. A
        // skipped branch therefore never writes the default 0, which equals View.VISIBLE, over a
        // view's current state.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mSecondButton.setOnClickListener(viewModelOnNegativeClickAndroidViewView);
            this.mFirstButton.setOnClickListener(viewModelOnPositiveClickAndroidViewView);
        }
        if ((dirtyFlags & 9) != 0) {

            this.mSecondButton.setVisibility(isLastVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mFirstButton.setVisibility(isPositiveVisibleViewGONEViewVISIBLE);
            this.tvLine.setVisibility(isPositiveVisibleViewGONEViewVISIBLE);
        }
    }
    private DialogStreetViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mLayoutRoot = (RelativeLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.mSecondButton = (TextView) bindings[1];
        this.mSecondButton.setTag(null);
        this.mFirstButton = (TextView) bindings[3];
        this.mFirstButton.setTag(null);
        // tvLine is cleared together with the private views because it too is found without an id
        // and receives a visibility update.
        this.tvLine.setTag(null);
        setRootTag(root);
        invalidateAll();

    }
    /**
     * Forwards clicks on the first button to onPositiveClick of whatever view model the last
     * binding pass stored.
     */
    public static class PositiveClickListener implements android.view.View.OnClickListener{
        private LoadMoreListDialog viewModel;

        public DialogStreetViewBindingImpl.PositiveClickListener setValue(LoadMoreListDialog value) {
            this.viewModel = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onPositiveClick(arg0);
        }
    }
    /**
     * Forwards clicks on the second button to the stored view model's onNegativeClick, and is
     * retargeted on each pass in the same way.
     */
    public static class NegativeClickListener implements android.view.View.OnClickListener{
        private LoadMoreListDialog viewModel;

        public DialogStreetViewBindingImpl.NegativeClickListener setValue(LoadMoreListDialog value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onNegativeClick(arg0);
        }
    }
}

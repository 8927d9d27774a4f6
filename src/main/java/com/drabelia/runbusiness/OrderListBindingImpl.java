/*
 * Binds the order-list search bar to an OrderListViewModel: the search EditText shows the model's
 * keyword and writes it back, and an ImageButton clears it. The model is observed through field
 * slot 0, so changes to its keyword and keywordEmpty properties set bits in dirtyFlags through
 * onChangeViewModel. executeBindings consumes those bits and refreshes the text and the clear
 * button's visibility; when the model itself changed, it also refreshes the button's click
 * listener. Typing flows the other way, through searchTextListener into setKeyword. After
 * construction, dirtyFlags changes only under synchronized(this).
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderListBindingImpl extends OrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only the refresh layout is found by id, into slot 3; slots 0 to 2 are the root, the
        // search field and the clear button.
        viewsWithIds.put(R.id.refresh_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton clearButton;
    /**
     * Created on first use and re-pointed at each new model instead of being recreated.
     */
    private ClearClickListener clearListener;
    // listeners
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.getKeyword()
            String viewModelKeyword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            boolean viewModelJavaLangObjectNull = false;
            com.drabelia.runbusiness.view.orderlist.OrderListViewModel viewModel = OrderListBindingImpl.this.viewModel;

            // With no model set, the typed keyword is not recorded anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setKeyword(viewModelKeyword);
            }
        }
    };
    // State for data binding
    private long dirtyFlags = -1;

    public OrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the search field, the clear button and the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private OrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout) bindings[3]
            );
        this.etSearch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (android.widget.ImageButton) bindings[2];
        this.clearButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; 0x1 is the model, 0x2 the keyword and 0x4
                // keywordEmpty.
                dirtyFlags = 0x8L;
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
        // 98 is the binding id of the view model variable
        if (98 == variableId) {
            setViewModel((com.drabelia.runbusiness.view.orderlist.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drabelia.runbusiness.view.orderlist.OrderListViewModel ViewModel) {
        // Slot 0 is the only observed field, matching the count of 1 passed to the base
        // constructor.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 alone reloads the keyword, the visibility and the clear listener, but does not
            // reattach the text watcher, which needs 0x8.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drabelia.runbusiness.view.orderlist.OrderListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drabelia.runbusiness.view.orderlist.OrderListViewModel ViewModel, int fieldId) {
        // 0: any property, 40: keyword, 41: keywordEmpty
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelKeyword = null;
        com.drabelia.runbusiness.view.orderlist.OrderListViewModel viewModel = this.viewModel;
        boolean viewModelKeywordEmpty = false;
        android.view.View.OnClickListener viewModelOnClearClickAndroidViewViewOnClickListener = null;

        // Example: a keywordEmpty change sets 0x4. Then 0x4 & 0xd is nonzero but 0x4 & 0xb and 0x4
        // & 0x9 are zero, so only isKeywordEmpty is read and only the clear button's visibility is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.getKeyword();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keywordEmpty
                        viewModelKeywordEmpty = viewModel.isKeywordEmpty();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelKeywordEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // A keyword change alone does not reach this step, because the clear listener depends
            // only on which model is set, not on its properties.
            if ((dirtyFlags & 0x9L) != 0) {


                    if (viewModel != null) {
                        // read ClearClickListener.setValue(viewModel)::onClearClick
                        viewModelOnClearClickAndroidViewViewOnClickListener = (((clearListener == null) ? (clearListener = new ClearClickListener()) : clearListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyword);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The search watcher is attached only on a full refresh, not on each model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.clearButton.setOnClickListener(viewModelOnClearClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The clear button is GONE while the keyword is empty. With no model, keywordEmpty
            // stays false and the button is shown.
            this.clearButton.setVisibility(viewModelKeywordEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }



    // Listener Stub Implementations
    public static class ClearClickListener implements android.view.View.OnClickListener{
        private com.drabelia.runbusiness.view.orderlist.OrderListViewModel value;
        public ClearClickListener setValue(com.drabelia.runbusiness.view.orderlist.OrderListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model most recently given to setValue.
            this.value.onClearClick(arg0); 
        }
    }
}

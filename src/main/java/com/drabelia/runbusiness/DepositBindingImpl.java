/*
 * Keeps the deposit screen's other-amount field in step with a DepositViewModel, in both
 * directions. mapBindings fills a 19-slot array from the root view. The constructor passes the
 * typed views to DepositBinding, keeps the three containers and calls invalidateAll so that a
 * first pass runs. setViewModel and the view model's observed property changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and pushes getMoney
 * into the EditText, while user edits flow back through amountWatcher into setMoney. Every read
 * and write of the flags is synchronized on the binding itself.
 */
package com.drabelia.runbusiness;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabelia.runbusiness.view.deposit.DepositViewModel;

/**
 * Binds the deposit layout to a DepositViewModel. Only the other-amount EditText is bound, and in
 * both directions. The other views are only looked up.
 */
public class DepositBindingImpl extends DepositBinding {

    /**
     * There are no included layouts, so mapBindings treats every slot as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 3 are
        // the tagged views the constructor casts directly, so these ids start at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 becomes the plain View argument of the superclass constructor. Slot 5 is cast to
        // RelativeLayout and the others to the widget types listed there, so each id's view must
        // have that type.
        sViewsWithIds.put(R.id.label_pick_up_info, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_toolbar_back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_alipay, 8);
        sViewsWithIds.put(R.id.cb_alipay, 9);
        sViewsWithIds.put(R.id.tv_wechat, 10);
        sViewsWithIds.put(R.id.cb_wechat, 11);
        sViewsWithIds.put(R.id.cb_rmb_30, 12);
        sViewsWithIds.put(R.id.cb_rmb_50, 13);
        sViewsWithIds.put(R.id.cb_rmb_100, 14);
        sViewsWithIds.put(R.id.cb_rmb_200, 15);
        sViewsWithIds.put(R.id.cb_rmb_300, 16);
        sViewsWithIds.put(R.id.cb_rmb_500, 17);
        sViewsWithIds.put(R.id.tv_submit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llAmount;
    /**
     * llAmount, llPayType and rlSubmit are held only here, not in DepositBinding. They take slots
     * 0 to 2, which are resolved by tag rather than by id.
     */
    @NonNull
    private final android.widget.LinearLayout llPayType;
    @NonNull
    private final android.widget.RelativeLayout rlSubmit;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change and passes the current EditText text to viewModel.setMoney. While no
        // view model is set, the edit is dropped.
        @Override
        public void onChange() {
            // Pushes the edited text back into the view model
            String viewModelAmount = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherMoney);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DepositViewModel viewModel = DepositBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMoney(((java.lang.String) (viewModelAmount)));
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;
    /**
     * This is the entry point for inflation. It builds the bindings array and hands it to the
     * private constructor, which does the casting.
     */
    public DepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot used (18) plus one. Adding a view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments follow the DepositBinding constructor's parameter order, not slot order.
        // Eight of them are CheckBoxes, so swapping two still compiles but wires the wrong box.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.CheckBox) bindings[15]
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.CheckBox) bindings[16]
                , (android.widget.CheckBox) bindings[13]
                , (android.widget.CheckBox) bindings[17]
                , (android.widget.CheckBox) bindings[11]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
        );
        // etOtherMoney is set by the superclass from slot 3. Its tag, and those of the containers
        // below, held the markers that mapBindings matched, so the tags are cleared once the views
        // are resolved.
        this.etOtherMoney.setTag(null);
        this.llAmount = (android.widget.LinearLayout) bindings[0];
        this.llAmount.setTag(null);
        this.llPayType = (android.widget.LinearLayout) bindings[1];
        this.llPayType.setTag(null);
        this.rlSubmit = (android.widget.RelativeLayout) bindings[2];
        this.rlSubmit.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Invalidate to trigger bindings to be executed
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x4 rather than OR-ing it in, which loses nothing:
                // executeBindings tests 0x7 for the text, so 0x4 alone refreshes everything.
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass instead of running executeBindings now, so several changes before the
        // next frame share one pass.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending. This includes the initial -1, which stays until
        // invalidateAll replaces it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the only variable id handled. Any other id returns false and leaves viewModel
        // untouched.
        if (98 == variableId) {
            setViewModel((com.drabelia.runbusiness.view.deposit.DepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable  com.drabelia.runbusiness.view.deposit.DepositViewModel Vm) {
        // Registers the view model as local field 0, so its property changes reach onFieldChange
        // and mark the binding dirty.
        updateRegistration(0, Vm);
        // Registration comes first so that a listener on a previous view model is dropped before
        // the new one is stored and marked dirty.
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that variable 98 changed. This is separate from
        // the view rebind that the next line requests.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.drabelia.runbusiness.view.deposit.DepositViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.drabelia.runbusiness.view.deposit.DepositViewModel Vm, int fieldId) {
        // Field 0 marks the whole view model dirty and field 53 sets 0x2. Any other field id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock. A change arriving during this pass then sets
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable name
        com.drabelia.runbusiness.view.deposit.DepositViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getMoney()
        java.lang.String viewModelAmount = null;

        // Any of the three bits re-reads the text. With a null view model, viewModelAmount stays
        // null and setText receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // This is the only getter read. When it returns null, the field is cleared.
                viewModelAmount = viewModel.getMoney();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text. So after typing "50", setMoney("50") can mark field 53 dirty, and the next
            // pass reads "50" back without touching the EditText or firing the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherMoney, viewModelAmount);
        }
        // The watcher is attached only on a full invalidate, so setViewModel and field changes
        // don't reinstall it. It is added after setText, so the first pass never pushes the
        // initial text back into the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            // setTextWatcher removes the watcher that an earlier call installed on this view
            // before adding the new one, so a repeated invalidateAll does not stack duplicate
            // watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountWatcher);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel field 53
        flag 2 (0x4L): null
    flag mapping end*/
}

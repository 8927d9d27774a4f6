/*
 * Two-way binds the password change form to a PasswordModifyViewModel: the old, new and confirm
 * password EditTexts show the model's values, user edits flow back through three inverse
 * listeners, and the submit TextView gets its enabled state and click handler from the model.
 * Property changes reported by the observed model set bits in mDirtyFlags through onFieldChange.
 * executeBindings then snapshots and clears those bits and refreshes only the views whose masks
 * match. setViewModel registers the model at local slot 0, which is how its change notices reach
 * onChangeViewModel.
 */
package com.drabelia.runbusiness;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabelia.runbusiness.view.password.PasswordModifyViewModel;

public class ActivityPasswordModifyBindingImpl extends ActivityPasswordModifyBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout fieldsLayout;
    @NonNull
    private final TextView submitButton;
    /**
     * This watcher reads etConfirmPassword and writes the view model's confirm password. It is
     * attached to etConfirmPassword in executeBindings.
     */
    private androidx.databinding.InverseBindingListener confirmPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text; the null check below means edits made while no model
            // is set are simply not stored.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            PasswordModifyViewModel viewModel = ActivityPasswordModifyBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setConfirmPassword(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Attached to etNewPassword; it writes the view model's new password.
     */
    private androidx.databinding.InverseBindingListener newPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the confirm watcher, writing to the new password instead.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            PasswordModifyViewModel viewModel = ActivityPasswordModifyBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNewPassword(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * This watcher reads etOldPassword and writes the view model's old password. It is attached to
     * etOldPassword in executeBindings.
     */
    private androidx.databinding.InverseBindingListener oldPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern again, writing to the old password.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPassword);
            PasswordModifyViewModel viewModel = ActivityPasswordModifyBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOldPassword(((java.lang.String) (textString)));
            }
        }
    };

    /**
     * Created lazily in executeBindings and reused across rebinds; only the model it points to
     * changes.
     */
    private SubmitClickListener submitListener;

    /**
     * Forwards a click on the submit view to the model's submit method, passing the clicked view.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private PasswordModifyViewModel viewModel;

        public SubmitClickListener bind(PasswordModifyViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model makes executeBindings pass null to
            // setOnClickListener, removing the handler, so onClick only runs while a model is
            // held.
            return (viewModel == null) ? null : this;
        }

        @Override public void onClick(android.view.View arg0) {
            this.viewModel.submit(arg0);
        }
    }

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_toolbar_back, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.tv_password_modify_old_password, 9);
        sViewsWithIds.put(R.id.cb_password_modify_old_password_visible, 10);
        sViewsWithIds.put(R.id.tv_password_modify_new_password, 11);
        sViewsWithIds.put(R.id.cb_password_modify_new_password_visible, 12);
        sViewsWithIds.put(R.id.tv_password_modify_confirm_password, 13);
        sViewsWithIds.put(R.id.cb_password_modify_confirm_password_visible, 14);
    }

    public ActivityPasswordModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, sViewsWithIds));
    }
    private ActivityPasswordModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the view model observed through updateRegistration in
        // setViewModel.
        super(bindingComponent, root, 1
            ,(android.widget.CheckBox) bindings[14]
            ,(android.widget.CheckBox) bindings[12]
            ,(android.widget.CheckBox) bindings[10]
            ,(android.widget.EditText) bindings[4]
            ,(android.widget.EditText) bindings[3]
            ,(android.widget.EditText) bindings[2]
            ,(android.widget.ImageView) bindings[7]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.RelativeLayout) bindings[6]
            ,(android.widget.TextView) bindings[13]
            ,(android.widget.TextView) bindings[11]
            ,(android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these tagged views.
        this.etConfirmPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etOldPassword.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fieldsLayout = (android.widget.LinearLayout) bindings[1];
        this.fieldsLayout.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags, so the first pass refreshes every view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is needed: every mask in executeBindings contains
                // 0x20, so this one bit refreshes all views and reattaches the three watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // viewModel
        if (98 == variableId) {
            setViewModel((PasswordModifyViewModel) variable);
        }
        else {
            // Any other ID is reported as not handled, so the caller can tell the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasswordModifyViewModel viewModel) {
        // Moves change observation from any previous model to this one at slot 0; a null model
        // just drops the registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new model refreshes all three
            // texts, the enabled state and the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules the
        // rebind that applies it.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other slot is ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PasswordModifyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PasswordModifyViewModel ViewModel, int fieldId) {
        // Field ID 0 means the whole object changed, so it is treated like a new model; returning
        // true from this path lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each remaining ID sets one bit, 0x2 to 0x10, matching the flag table at the end of the
        // class; an unknown ID returns false and changes nothing.
        if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: all three texts are set to null and the submit
        // view is disabled.
        java.lang.String viewModelConfirmPassword = null;
        PasswordModifyViewModel viewModel = this.viewModel;
        java.lang.String viewModelOldPassword = null;
        boolean viewModelSubmittable = false;
        java.lang.String viewModelNewPassword = null;
        SubmitClickListener viewModelSubmitAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits; when none is set every read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is the property's own bit plus 0x1 (new model) and 0x20 (invalidate all);
            // for example, an oldPassword change alone gives dirtyFlags 0x2, which matches 0x23
            // but not 0x31, 0x25, 0x21 or 0x29, so only etOldPassword is rewritten.
            if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                // read ViewModel.getOldPassword()
                viewModelOldPassword = viewModel.getOldPassword();
            }
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                // read ViewModel.isSubmittable()
                viewModelSubmittable = viewModel.isSubmittable();
            }
            if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                // read ViewModel.getNewPassword()
                viewModelNewPassword = viewModel.getNewPassword();
            }
            if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                // read ViewModel::submit
                viewModelSubmitAndroidViewViewOnClickListener = (((submitListener == null) ? (submitListener = new SubmitClickListener()) : submitListener).bind(viewModel));
            }
            if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                // read ViewModel.getConfirmPassword()
                viewModelConfirmPassword = viewModel.getConfirmPassword();
            }
        }

        // Runs only for a new model or invalidate-all, since no property change replaces the
        // submit method.
        if ((dirtyFlags & 0x21L) != 0) {
            this.submitButton.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelConfirmPassword);
        }
        // Watchers are attached only on invalidate-all, at construction or a later invalidateAll
        // call, not on each property change; setTextWatcher replaces any watcher this adapter
        // attached before.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, confirmPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, null, null, newPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPassword, null, null, null, oldPasswordWatcher);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPassword, viewModelOldPassword);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Bit 0x10 (submittable) reaches only this line, so a change in the submittable state
            // never rewrites the text fields.
            this.submitButton.setEnabled(viewModelSubmittable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.oldPassword
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): viewModel.submittable
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}

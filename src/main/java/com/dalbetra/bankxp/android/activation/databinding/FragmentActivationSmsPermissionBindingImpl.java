/*
 * Finds the three views of the SMS permission layout by id and gives them to the base class. One
 * dirty flag records whether a pass is due. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. There is nothing else to bind, because the layout has no variables.
 */
package com.dalbetra.bankxp.android.activation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.activation.R;

/**
 * Binding of fragment_activation_sms_permission. It has no variables; each pass only clears the flag.
 */
public class FragmentActivationSmsPermissionBindingImpl extends FragmentActivationSmsPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots in the array filled by mapBindings: 0 for the root, then 1 to 3 for the two texts
        // and the button. Four slots in all gives the count of 4 below.
        sViewsWithIds.put(R.id.act_sms_verification_content_one, 1);
        sViewsWithIds.put(R.id.act_sms_verification_content_two, 2);
        sViewsWithIds.put(R.id.act_sms_verification_grant_permission, 3);
    }

    /**
     * All bits are set initially, so hasPendingBindings is already true before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivationSmsPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts slots 1 and 2 to TextView and slot 3 to MaterialButton in
        // the order the base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentActivationSmsPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules one pass right after construction by setting the flag and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to hold; every call returns true and does nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass consists only of resetting the flag.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for fragment_fone_credit_register_v2. mapBindings walks the tree, placing the
 * root LinearLayout in slot 0 and the three id-mapped views in slots 1 to 3, and the private
 * constructor passes those slots to the abstract parent by position. With no variables,
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Binding of fragment_fone_credit_register_v2; the root is slot 0, its views are found by id. */
public class FragmentFoneCreditRegisterV2BindingImpl extends FragmentFoneCreditRegisterV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; adding an id here also requires a larger array size and a
        // matching constructor cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCustomerName, 1);
        sViewsWithIds.put(R.id.tvAccountNumber, 2);
        sViewsWithIds.put(R.id.btnRegister, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFoneCreditRegisterV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus three mapped views; for example, R.id.btnRegister lands in
        // bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFoneCreditRegisterV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts at indexes 1, 2 and 3 must line up with the slots put in sViewsWithIds, or the
        // wrong view reaches a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass only after every field holds its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

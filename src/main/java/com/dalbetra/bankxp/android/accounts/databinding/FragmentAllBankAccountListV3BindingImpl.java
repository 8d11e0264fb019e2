/*
 * Builds the account list binding from an inflated root: mapBindings collects the root and five id
 * views into a six-slot array, the private constructor casts each slot to its field type, and the
 * root is tagged with this binding. The only state is a dirty flag that invalidateAll sets and
 * executeBindings clears, since the layout binds no data.
 */
package com.dalbetra.bankxp.android.accounts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.accounts.R;

/**
 * fragment_all_bank_account_list_v3 has no variables; the fragment fills the views found by id
 * (slots 1 to 5). The root, main_container, is slot 0.
 */
public class FragmentAllBankAccountListV3BindingImpl extends FragmentAllBankAccountListV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value on each id is its array slot; slot 0 is left for the root, which has no entry
        // here.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.all_ac_recycler, 2);
        sViewsWithIds.put(R.id.all_ac_product_container, 3);
        sViewsWithIds.put(R.id.all_acc_add_btn_card, 4);
        sViewsWithIds.put(R.id.all_acc_add_btn, 5);
    }

    public FragmentAllBankAccountListV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAllBankAccountListV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        // Clears the root's tag once mapping has read it; mainContainer is the root itself, taken
        // from slot 0.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, which for this layout does nothing but
        // reset the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return false;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

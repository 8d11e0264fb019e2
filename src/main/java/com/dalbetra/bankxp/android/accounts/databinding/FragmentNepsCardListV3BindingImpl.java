/*
 * Creates the card list binding from an inflated root: mapBindings gathers the root and six id
 * views into a seven-slot array, the private constructor casts each slot into its base class
 * field, and the root is tagged with this binding. Because the layout binds no data, the dirty
 * flag only says whether the scheduled pass has run: invalidateAll sets it and requests a rebind,
 * and executeBindings resets it.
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
 * fragment_neps_card_list_v3 has no variables; the fragment fills the views found by id
 * (slots 1 to 6). The root, main_container, is slot 0.
 */
public class FragmentNepsCardListV3BindingImpl extends FragmentNepsCardListV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the base constructor's arguments; card_helper_info takes slot
        // 2, so the list and button views sit one slot later than in the account list binding.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.card_helper_info, 2);
        sViewsWithIds.put(R.id.all_ac_recycler, 3);
        sViewsWithIds.put(R.id.all_ac_product_container, 4);
        sViewsWithIds.put(R.id.all_acc_add_btn_card, 5);
        sViewsWithIds.put(R.id.all_acc_add_btn, 6);
    }

    public FragmentNepsCardListV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNepsCardListV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        // Clears the root's tag after mapping; mainContainer is the root, cast from slot 0.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for a pass, which here only resets the flag to 0.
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
            // No variable id is recognised, so every call returns false.
            return false;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing can mark this binding dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires the filled-button layout to its binding: the view tree is mapped into a 2-slot array, the
 * FrameLayout root stays in slot 0 and the MaterialButton at slot 1 goes to the base class. No
 * variables or observed fields exist, so the only state is a dirty flag that one initial pass
 * clears.
 */
package com.dalbetra.bankxp.android.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.menu.R;

/** Binding of row_menu_action_item_filled; the root is slot 0, its button is found by id. */
public class RowMenuActionItemFilledBindingImpl extends RowMenuActionItemFilledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnMenu must sit at slot 1, the index the private constructor casts to MaterialButton; a
        // different view type there would fail the cast.
        sViewsWithIds.put(R.id.btnMenu, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RowMenuActionItemFilledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowMenuActionItemFilledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // The root is a FrameLayout, so casting slot 0 to another type would throw when the layout
        // is bound.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and asks the framework to schedule executeBindings, which here only clears
        // it.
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

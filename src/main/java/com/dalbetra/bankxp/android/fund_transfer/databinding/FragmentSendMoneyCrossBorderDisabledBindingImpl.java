/*
 * Concrete binding for fragment_send_money_cross_border_disabled, with no include and no
 * variables. mapBindings fills four slots from the id table. The constructor casts three of them
 * into the parent's fields and stores this binding on the root. invalidateAll then schedules a
 * rebind whose execution just clears the dirty bit.
 */
package com.dalbetra.bankxp.android.fund_transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.fund_transfer.R;

/** Binding of fragment_send_money_cross_border_disabled; the root is slot 0; sdCbDisabledTitle slot 1, sdCbDisabledDescription slot 2, sdCbDisabledAction slot 3. */
public class FragmentSendMoneyCrossBorderDisabledBindingImpl extends FragmentSendMoneyCrossBorderDisabledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is null because the layout has no include.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdCbDisabledTitle, 1);
        sViewsWithIds.put(R.id.sdCbDisabledDescription, 2);
        sViewsWithIds.put(R.id.sdCbDisabledAction, 3);
    }

    public FragmentSendMoneyCrossBorderDisabledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root in slot 0 and the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSendMoneyCrossBorderDisabledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with the single layout bit and requests the first
        // rebind.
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
        // There are no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else happens here: no view in this layout is set from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

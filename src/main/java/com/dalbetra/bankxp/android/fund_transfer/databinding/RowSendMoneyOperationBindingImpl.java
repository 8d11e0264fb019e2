/*
 * Builds the binding for row_send_money_operation. mapBindings fills slots 0 to 3 with the root
 * card and its three children, and the constructor passes them to the base class in that class's
 * order and requests a first rebind. The layout has no variables, so the dirty flag is the only
 * state: invalidateAll sets it and executeBindings clears it.
 */
package com.dalbetra.bankxp.android.fund_transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.fund_transfer.R;

/** Binding of row_send_money_operation; the root is slot 0; fgSdMnDbWalletCard slot 0, fgSdMnDbWalletImg slot 1, fgSdMnDbWalletTitle slot 2, fgSdMnDbWalletBody slot 3. */
public class RowSendMoneyOperationBindingImpl extends RowSendMoneyOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fgSdMnDbWalletCard is the root and fills slot 0 without an entry. The image, title and
        // body take slots 1, 2 and 3.
        sViewsWithIds.put(R.id.fgSdMnDbWalletImg, 1);
        sViewsWithIds.put(R.id.fgSdMnDbWalletTitle, 2);
        sViewsWithIds.put(R.id.fgSdMnDbWalletBody, 3);
    }

    public RowSendMoneyOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root card plus three children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSendMoneyOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes first because the base constructor lists the body before the card.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root card so the view's binding can be looked up later.
        setRootTag(root);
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
        // There are no observed fields, so nothing here reacts to data changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound values to apply, so the reset only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

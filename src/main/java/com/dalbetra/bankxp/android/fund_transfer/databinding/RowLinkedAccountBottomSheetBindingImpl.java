/*
 * Builds the binding for row_linked_account_bottom_sheet from the inflated root. mapBindings
 * collects the root and four children into a five-slot array, and the constructor reorders them
 * into the base class's parameter order. The binding holds no data: invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag under a lock.
 */
package com.dalbetra.bankxp.android.fund_transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.fund_transfer.R;

/** Binding of row_linked_account_bottom_sheet; the root is slot 0; feLiCcLinkedAccount slot 0, feLiIvLinkedAccount slot 1, feLiTvFundTransferType slot 2, feLiTvBankName slot 3, feLiTvAccountDetail slot 4. */
public class RowLinkedAccountBottomSheetBindingImpl extends RowLinkedAccountBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root LinearLayout is slot 0 and needs no id entry. The children take slots 1 to 4 in
        // this order.
        sViewsWithIds.put(R.id.feLiIvLinkedAccount, 1);
        sViewsWithIds.put(R.id.feLiTvFundTransferType, 2);
        sViewsWithIds.put(R.id.feLiTvBankName, 3);
        sViewsWithIds.put(R.id.feLiTvAccountDetail, 4);
    }

    public RowLinkedAccountBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root plus four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowLinkedAccountBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, feLiTvAccountDetail is slot 4 but the third parameter, and
        // feLiTvFundTransferType is slot 2 but the fifth. The three text views share a type, so a
        // mix-up here still passes the casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind. Until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initial value with the single flag.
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
        // Refuses every variable id, since none are declared.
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

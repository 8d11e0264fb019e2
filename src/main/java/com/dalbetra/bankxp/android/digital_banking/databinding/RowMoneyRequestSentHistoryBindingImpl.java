/*
 * Locates the sent-history row's views by id once, hands them to the abstract binding and tracks
 * the dirty flag that ViewDataBinding checks. The layout defines neither variables nor
 * expressions, so setVariable refuses all ids and executeBindings only clears the flag. Calls
 * proceed from the public constructor to mapBindings, then to the private constructor, then to
 * invalidateAll.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.digital_banking.R;

/** Binding of row_money_request_sent_history; the root is slot 0, the views found by id: tvReference slot 1, tvName slot 2, tvMobileNumber slot 3, tvAmount slot 4, tvRemarks slot 5, tvStatus slot 6. */
public class RowMoneyRequestSentHistoryBindingImpl extends RowMoneyRequestSentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which slot each id fills. Slots must stay under 7 and line up with the
     * private constructor's casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReference, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvMobileNumber, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.tvRemarks, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
    }
    /**
     * Slot 0 is the root. A root that is not a LinearLayout, or a mapped view that is not a
     * TextView, raises ClassCastException while constructing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the view tree a single time into seven slots: the root at 0 and the six ids from
     * sViewsWithIds at 1 to 6.
     */
    public RowMoneyRequestSentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowMoneyRequestSentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag mapBindings relied on, after which setRootTag saves this binding on
        // the root for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because the field initializer has already run, the all-ones flags become 0x1 here and a
        // first rebind is scheduled.
        invalidateAll();
    }

    /**
     * The flag is set under the lock and requestRebind is called outside it. executeBindings, once
     * run, clears the flag again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so false is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Local field count 0 means nothing is observed, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view values are set; resetting the flags under the lock is the whole rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

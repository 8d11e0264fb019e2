/*
 * Wires row_neps_card_v3 into a data binding that has no variables. The public constructor walks
 * the inflated tree once and gathers the root and seven views with ids into an eight-slot array.
 * It passes slots 1 to 7 to the parent constructor and keeps slot 0 itself. One dirty bit records
 * whether a rebind is scheduled, and executeBindings only clears it.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Binding of row_neps_card_v3; the root is slot 0, its views are found by id. */
public class RowNepsCardV3BindingImpl extends RowNepsCardV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and these numbers must agree with the
        // casts in the private constructor. For example, R.id.csRdcCardNumber lands in slot 3 and
        // is passed third, as a TextView.
        sViewsWithIds.put(R.id.cardContentContainer, 1);
        sViewsWithIds.put(R.id.csRdcCardType, 2);
        sViewsWithIds.put(R.id.csRdcCardNumber, 3);
        sViewsWithIds.put(R.id.csRdcHolderName, 4);
        sViewsWithIds.put(R.id.csRdcExpiryValue, 5);
        sViewsWithIds.put(R.id.csRdcStatusContainer, 6);
        sViewsWithIds.put(R.id.csRdcCardStatus, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowNepsCardV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root's slot 0 plus the seven id entries above, so it must grow with
        // any id that is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowNepsCardV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root after mapping; setRootTag then records this binding on
        // the root so bind and getBinding can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, and this narrows it to bit 0; both
        // values are non-zero, so a first rebind is pending.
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
        // No layout variables exist, so every id is rejected with false and the value is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the pending bindings only marks the binding clean and
            // makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the offline-payment bottom sheet, whose LinearLayout root is slot 0 and whose seven named
 * views take slots 1 to 7. mapBindings fills an eight-slot array from the tree, the constructor
 * casts each slot and passes it to the base class, then tags the root and marks the binding dirty.
 * With no variables, executeBindings only clears the flag.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Binding of fragment_fonetag_offline_payment_dashboard_bottomsheet; the root is slot 0, its views are found by id. */
public class FragmentFonetagOfflinePaymentDashboardBottomsheetBindingImpl extends FragmentFonetagOfflinePaymentDashboardBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table maps each view id to its slot; mapBindings uses it to put a view found with
        // that id into that array index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foneTagOfflinePaymentCancel, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.btnFoneTagSetupNow, 4);
        sViewsWithIds.put(R.id.btnFoneTagRemindMeLater, 5);
        sViewsWithIds.put(R.id.foneTagOfflinePaymentImage, 6);
        sViewsWithIds.put(R.id.btnRemindMeLater, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFonetagOfflinePaymentDashboardBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFonetagOfflinePaymentDashboardBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its base-class field expects, for example slot 2, filled
        // by R.id.heading, becomes the heading TextView; a mismatched type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

/*
 * Ties fragment_dashboard_with_qfc_variant's views to the superclass fields. The public
 * constructor has mapBindings walk the root once into a 17-slot array, with the root in slot 0 and
 * the 16 id'd views in slots 1 to 16, and the private one casts each slot into its field. With no
 * variables or observable fields, the dirty word only tracks whether a bind pass is pending:
 * invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/**
 * Binding of fragment_dashboard_with_qfc_variant; the root is slot 0 and the views the fragment
 * reads are found by id (slots 1 to 16).
 */
public class FragmentDashboardWithQfcVariantBindingImpl extends FragmentDashboardWithQfcVariantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the cast positions in the private constructor; slot 0 is kept
        // for the root.
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.scrollDown, 2);
        sViewsWithIds.put(R.id.ivUserImage, 3);
        sViewsWithIds.put(R.id.greetingFirstLine, 4);
        sViewsWithIds.put(R.id.greetingSecondLine, 5);
        sViewsWithIds.put(R.id.imgPrivilege, 6);
        sViewsWithIds.put(R.id.ivGlobalSearch, 7);
        sViewsWithIds.put(R.id.btnOffer, 8);
        sViewsWithIds.put(R.id.offerCount, 9);
        sViewsWithIds.put(R.id.ivNotification, 10);
        sViewsWithIds.put(R.id.notificationCount, 11);
        sViewsWithIds.put(R.id.searchView, 12);
        sViewsWithIds.put(R.id.btnHome, 13);
        sViewsWithIds.put(R.id.btnCards, 14);
        sViewsWithIds.put(R.id.homeCardFragmentContainer, 15);
        sViewsWithIds.put(R.id.fab, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDashboardWithQfcVariantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root plus sixteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardWithQfcVariantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange is never asked to mark anything dirty.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root has no id and is reached through slot 0; its binding marker tag is cleared once
        // it is mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from that view; invalidateAll then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit stands for everything, since there are no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at all ones and are reset by each pass, so this reports true only
            // between an invalidation and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view here is written by an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

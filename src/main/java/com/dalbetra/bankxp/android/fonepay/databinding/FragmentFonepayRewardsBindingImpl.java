/*
 * Concrete binding for fragment_fonepay_rewards. The constructor gathers the root and three
 * id-tagged views into slots 0 to 3 and hands slots 1 to 3 to the parent. setVm stores the vm and
 * marks bit 0x1, and executeBindings takes and clears the flags. No view is written from the vm
 * during a rebind, so the views hold whatever the caller sets on them directly.
 */
package com.dalbetra.bankxp.android.fonepay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.fonepay.R;

/** Binding of fragment_fonepay_rewards; the root is slot 0, its views are found by id. Dirty bits: 0x1 the variable, 0x2 full rebind. */
public class FragmentFonepayRewardsBindingImpl extends FragmentFonepayRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; mapBindings uses it to
        // place each view found with that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRewardPoint, 1);
        sViewsWithIds.put(R.id.feFonepayRewardsFilterContainer, 2);
        sViewsWithIds.put(R.id.rvRewardsList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFonepayRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFonepayRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending 0x1 from setVm is dropped; 0x2 alone still
            // counts as pending.
            mDirtyFlags = 0x2L;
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
        // Refuses every id, so the vm reaches this binding only through setVm.
        return false;
    }

    @Override
    public void setVm(@Nullable com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm vm) {
        // The field is written outside the lock; only the flag update is synchronized, pairing
        // with the read in executeBindings.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

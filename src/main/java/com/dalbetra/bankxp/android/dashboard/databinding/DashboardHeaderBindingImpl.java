/*
 * Binds the dashboard header layout and routes its two variables. setVariable matches the id
 * against the BR constants and passes the value to setVm or setRewardPointVm. Those setters only
 * store it in the protected fields that the base class exposes through its getters. Construction
 * maps a two-slot tree, passes slot 1 as the reward points view, tags the root and requests a
 * rebind. executeBindings only clears the dirty flags.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm;
import com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm;
import com.dalbetra.bankxp.android.dashboard.BR;
import com.dalbetra.bankxp.android.dashboard.R;

/**
 * The root (slot 0) and the reward points entry (slot 1). The two variables are kept for the
 * layout; no view is bound to an expression.
 */
public class DashboardHeaderBindingImpl extends DashboardHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 here is the index the constructor casts and passes on as the reward points view.
    sViewsWithIds.put(R.id.fonepoints, 1);
  }

  private long mDirtyFlags = -1L;

  public DashboardHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots cover the root and the one id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DashboardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A non-zero value, so hasPendingBindings reports true until the requested rebind reaches
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An id matching neither variable leaves both fields unchanged and returns false, so the
    // caller can tell the variable does not belong to this layout.
    if (BR.vm == variableId) {
      // The cast throws if a value of another type is passed under the vm id.
      setVm((DashboardVm) variable);
    } else if (BR.rewardPointVm == variableId) {
      setRewardPointVm((FonepayRewardsVm) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable DashboardVm vm) {
    // No dirty bit is set and no rebind is requested, so storing a new view model triggers no view
    // update.
    this.mVm = vm;
  }

  @Override
  public void setRewardPointVm(@Nullable FonepayRewardsVm rewardPointVm) {
    // Like setVm, this only stores the reference for getRewardPointVm to return.
    this.mRewardPointVm = rewardPointVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

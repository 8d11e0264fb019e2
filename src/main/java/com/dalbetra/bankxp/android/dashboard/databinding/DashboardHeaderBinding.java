package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm;
import com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm;

/**
 * Binding for dashboard_header, included in the account dashboard: the Fonepay reward points
 * entry (fonepoints, which opens FONEPAY_REWARD), bound to the dashboard and reward view models.
 */
public abstract class DashboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View fonepoints;

  @Nullable
  protected DashboardVm mVm;

  @Nullable
  protected FonepayRewardsVm mRewardPointVm;

  protected DashboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fonepoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fonepoints = fonepoints;
  }

  public abstract void setVm(@Nullable DashboardVm vm);

  @Nullable
  public DashboardVm getVm() {
    return mVm;
  }

  public abstract void setRewardPointVm(@Nullable FonepayRewardsVm rewardPointVm);

  @Nullable
  public FonepayRewardsVm getRewardPointVm() {
    return mRewardPointVm;
  }
}

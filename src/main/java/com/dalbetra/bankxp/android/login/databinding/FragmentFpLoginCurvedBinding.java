/*
 * Holds typed references to the views of the curved fingerprint login page, plus the LoginVm
 * variable, as the abstract base that the layout's generated implementation fills in. The
 * implementation maps the inflated tree into numbered slots, casts each slot and hands it to the
 * constructor, which stores it in a public final field. The included password form arrives as its
 * own binding rather than as a view. setVm is left to the implementation, and getVm returns the
 * stored mVm, which is null until a model is set.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.login.login.LoginVm;

/**
 * Binding for fragment_fp_login_curved, the curved login page with a fingerprint tab: the tabs,
 * the included password form (layout_login_form_with_card, its own binding), the fingerprint
 * quick login, and the containers of the embedded blocks (offers, Fonepay, banner services,
 * online services).
 */
public abstract class FragmentFpLoginCurvedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnNeedHelp;
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fgFpLgBannerContainer;
  @NonNull
  public final android.view.View fgFpLgCurvedBg;
  @NonNull
  public final android.widget.ImageView fgFpLgFingerPrintIcon;
  /**
   * This is a nested binding, not a view. The implementation forwards its lifecycle owner,
   * invalidation and pending checks to it, and runs the form's bindings inside its own pass.
   */
  @NonNull
  public final com.dalbetra.bankxp.android.login.databinding.LayoutLoginFormWithCardBinding fgFpLgLoginForm;
  /**
   * The implementation takes this from slot 0 of its mapped views.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView fgFpLgNestedScroll;
  @NonNull
  public final android.view.View fgFpLgOfferBottomMargin;
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fgFpLgOfferContainer;
  @NonNull
  public final com.google.android.material.card.MaterialCardView fgFpLgQuickLogin;
  /**
   * This comes from slot 1, which is the view the implementation's include table names as holding
   * the form.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fgFpLgRootConstraint;
  @NonNull
  public final com.google.android.material.tabs.TabLayout fgFpLgTabLayout;
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fgNfpLgFonepayContainer;
  @NonNull
  public final androidx.fragment.app.FragmentContainerView llOnlineServicesContainer;
  @NonNull
  public final android.widget.TextView unableToLogin;

  /**
   * This stays null until the implementation's setVm stores a model. Nothing in the
   * implementation's binding pass reads it.
   */
  @Nullable
  protected LoginVm mVm;

  /**
   * _localFieldCount is the number of observed fields the implementation reserves. It passes 1
   * here, and onFieldChange treats field 0 as the included form.
   */
  protected FragmentFpLoginCurvedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnNeedHelp,
      androidx.fragment.app.FragmentContainerView fgFpLgBannerContainer,
      android.view.View fgFpLgCurvedBg,
      android.widget.ImageView fgFpLgFingerPrintIcon,
      com.dalbetra.bankxp.android.login.databinding.LayoutLoginFormWithCardBinding fgFpLgLoginForm,
      androidx.core.widget.NestedScrollView fgFpLgNestedScroll,
      android.view.View fgFpLgOfferBottomMargin,
      androidx.fragment.app.FragmentContainerView fgFpLgOfferContainer,
      com.google.android.material.card.MaterialCardView fgFpLgQuickLogin,
      androidx.constraintlayout.widget.ConstraintLayout fgFpLgRootConstraint,
      com.google.android.material.tabs.TabLayout fgFpLgTabLayout,
      androidx.fragment.app.FragmentContainerView fgNfpLgFonepayContainer,
      androidx.fragment.app.FragmentContainerView llOnlineServicesContainer,
      android.widget.TextView unableToLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeedHelp = btnNeedHelp;
    this.fgFpLgBannerContainer = fgFpLgBannerContainer;
    this.fgFpLgCurvedBg = fgFpLgCurvedBg;
    this.fgFpLgFingerPrintIcon = fgFpLgFingerPrintIcon;
    this.fgFpLgLoginForm = fgFpLgLoginForm;
    this.fgFpLgNestedScroll = fgFpLgNestedScroll;
    this.fgFpLgOfferBottomMargin = fgFpLgOfferBottomMargin;
    this.fgFpLgOfferContainer = fgFpLgOfferContainer;
    this.fgFpLgQuickLogin = fgFpLgQuickLogin;
    this.fgFpLgRootConstraint = fgFpLgRootConstraint;
    this.fgFpLgTabLayout = fgFpLgTabLayout;
    this.fgNfpLgFonepayContainer = fgNfpLgFonepayContainer;
    this.llOnlineServicesContainer = llOnlineServicesContainer;
    this.unableToLogin = unableToLogin;
  }

  /**
   * The implementation only stores the model; it marks nothing dirty and requests no rebind.
   */
  public abstract void setVm(@Nullable LoginVm vm);

  @Nullable
  public LoginVm getVm() {
    return mVm;
  }
}

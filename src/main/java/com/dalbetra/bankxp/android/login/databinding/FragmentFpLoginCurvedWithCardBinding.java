/*
 * Typed binding for a login screen layout. It holds references to twenty-four views and one nested
 * binding for an included login form, plus a slot for a login view model. Static factories inflate
 * the layout or bind an existing view. The short forms supply the default binding component and
 * forward to deprecated overloads, which pass the layout resource id to the data binding library
 * and cast the result. The concrete subclass finds each view, passes it to the protected
 * constructor and implements the abstract view model setter, while the getter here reads the
 * shared protected field.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalbetra.bankxp.android.login.R;
import com.dalbetra.bankxp.android.login.login.LoginVm;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFpLoginCurvedWithCardBinding extends ViewDataBinding {
  public final LinearLayout avtFgArVaDetailContactLayout;

  public final TextView avtFgArVaDetailTitle;

  public final TextView blockMb;

  public final TextView btnNeedHelp;

  public final MaterialCardView contactDetailsContainer;

  public final TextView fgForgotPassword;

  public final FragmentContainerView fgFpLgBannerContainer;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  public final View fgFpLgCurvedBg;

  public final ImageView fgFpLgFingerPrintIcon;

  public final TextView fgFpLgFingerPrintText;

  /**
   * ConstraintLayout barriers take their position from the views they reference; three such
   * barriers are exposed by this binding.
   */
  public final Barrier fgFpLgLoginBarrier;

  public final Barrier fgFpLgLoginBarrierLoginGetStarted;

  public final Barrier fgFpLgLoginBarrierLoginServices;

  /**
   * This is the binding of the included form layout, not a view. Its own views are reached through
   * it, and the subclass forwards invalidation, pending checks and the lifecycle owner to it.
   */
  public final LayoutLoginFormWithCardBinding fgFpLgLoginForm;

  /**
   * In the subclass this is slot 0 of the mapped views, which is the layout root.
   */
  public final NestedScrollView fgFpLgNestedScroll;

  public final View fgFpLgOfferBottomMargin;

  public final FragmentContainerView fgFpLgOfferContainer;

  public final MaterialCardView fgFpLgQuickLogin;

  public final ConstraintLayout fgFpLgRootConstraint;

  public final TabLayout fgFpLgTabLayout;

  public final FragmentContainerView fgNfpLgFonepayContainer;

  public final FragmentContainerView llGetStartedContainer;

  public final FragmentContainerView llOnlineServicesContainer;

  public final TextView onlineDematAccount;

  public final TextView unableToLogin;

  /**
   * Written by the subclass setter and returned by getVm. It stays null until setVm is called.
   */
  protected LoginVm mVm;

  /**
   * Subclasses pass the views already cast to these types, in field order, and each one is stored
   * as given. The observed field count goes to the base class.
   */
  protected FragmentFpLoginCurvedWithCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout avtFgArVaDetailContactLayout,
      TextView avtFgArVaDetailTitle, TextView blockMb, TextView btnNeedHelp,
      MaterialCardView contactDetailsContainer, TextView fgForgotPassword,
      FragmentContainerView fgFpLgBannerContainer, View fgFpLgCurvedBg,
      ImageView fgFpLgFingerPrintIcon, TextView fgFpLgFingerPrintText, Barrier fgFpLgLoginBarrier,
      Barrier fgFpLgLoginBarrierLoginGetStarted, Barrier fgFpLgLoginBarrierLoginServices,
      LayoutLoginFormWithCardBinding fgFpLgLoginForm, NestedScrollView fgFpLgNestedScroll,
      View fgFpLgOfferBottomMargin, FragmentContainerView fgFpLgOfferContainer,
      MaterialCardView fgFpLgQuickLogin, ConstraintLayout fgFpLgRootConstraint,
      TabLayout fgFpLgTabLayout, FragmentContainerView fgNfpLgFonepayContainer,
      FragmentContainerView llGetStartedContainer, FragmentContainerView llOnlineServicesContainer,
      TextView onlineDematAccount, TextView unableToLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avtFgArVaDetailContactLayout = avtFgArVaDetailContactLayout;
    this.avtFgArVaDetailTitle = avtFgArVaDetailTitle;
    this.blockMb = blockMb;
    this.btnNeedHelp = btnNeedHelp;
    this.contactDetailsContainer = contactDetailsContainer;
    this.fgForgotPassword = fgForgotPassword;
    this.fgFpLgBannerContainer = fgFpLgBannerContainer;
    this.fgFpLgCurvedBg = fgFpLgCurvedBg;
    this.fgFpLgFingerPrintIcon = fgFpLgFingerPrintIcon;
    this.fgFpLgFingerPrintText = fgFpLgFingerPrintText;
    this.fgFpLgLoginBarrier = fgFpLgLoginBarrier;
    this.fgFpLgLoginBarrierLoginGetStarted = fgFpLgLoginBarrierLoginGetStarted;
    this.fgFpLgLoginBarrierLoginServices = fgFpLgLoginBarrierLoginServices;
    this.fgFpLgLoginForm = fgFpLgLoginForm;
    this.fgFpLgNestedScroll = fgFpLgNestedScroll;
    this.fgFpLgOfferBottomMargin = fgFpLgOfferBottomMargin;
    this.fgFpLgOfferContainer = fgFpLgOfferContainer;
    this.fgFpLgQuickLogin = fgFpLgQuickLogin;
    this.fgFpLgRootConstraint = fgFpLgRootConstraint;
    this.fgFpLgTabLayout = fgFpLgTabLayout;
    this.fgNfpLgFonepayContainer = fgNfpLgFonepayContainer;
    this.llGetStartedContainer = llGetStartedContainer;
    this.llOnlineServicesContainer = llOnlineServicesContainer;
    this.onlineDematAccount = onlineDematAccount;
    this.unableToLogin = unableToLogin;
  }

  /**
   * The subclass implementation only stores the value in mVm.
   */
  public abstract void setVm(LoginVm vm);

  public LoginVm getVm() {
    return mVm;
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static FragmentFpLoginCurvedWithCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFpLoginCurvedWithCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFpLoginCurvedWithCardBinding bind(View view,
      Object component) {
    return (FragmentFpLoginCurvedWithCardBinding)bind(component, view, R.layout.fragment_fp_login_curved_with_card);
  }

  @Deprecated
  public static FragmentFpLoginCurvedWithCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent is used only for layout params and the inflated view
    // stays detached.
    return (FragmentFpLoginCurvedWithCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fp_login_curved_with_card, root, attachToRoot, component);
  }

  public static FragmentFpLoginCurvedWithCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFpLoginCurvedWithCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return (FragmentFpLoginCurvedWithCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fp_login_curved_with_card, null, false, component);
  }
}

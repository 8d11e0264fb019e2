/*
 * Exposes the views of the activity_user_profile layout, including bindings for several included
 * layouts. It also holds three view-model slots that a concrete subclass fills through setVm,
 * setRewardPointVm and setProfileVm. Callers get an instance from an inflate or bind overload,
 * each of which ends in a ViewDataBinding call with the same layout id, and then assign the view
 * models. The getters only return what was last stored in the protected fields; the subclass
 * decides how a set value is stored and applied.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm;
import com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm;
import com.dalbetra.bankxp.android.dashboard.R;
import com.dalbetra.bankxp.android.dashboard.profile.ProfileVm;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import imageview.avatar.com.avatarimageview.AvatarImageView;

/**
 * Keeps the bindings of included layouts as fields, so code reaches views inside an include
 * through that binding's own fields.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basicInfoMenuContainer;

  @NonNull
  public final MaterialButton btnViewPoints;

  @NonNull
  public final MaterialButton btnVisitFonepayApp;

  @NonNull
  public final FrameLayout consentQrContainer;

  @NonNull
  public final FrameLayout creditScoreContainer;

  /**
   * A binding object, not a view. Its fields point at the views inside the included curved toolbar
   * layout.
   */
  @NonNull
  public final InclCurveEdgeToolbarViewBinding dhBdAvtUsrPrfCurvedToolbarBg;

  /**
   * The logout and my-info rows share the DashboardRowProfileOptionsBinding type, so code written
   * for one row works on the other.
   */
  @NonNull
  public final DashboardRowProfileOptionsBinding dhbActUpLogout;

  @NonNull
  public final DashboardRowProfileOptionsBinding dhbActUpMyInfo;

  @NonNull
  public final RowProfileSubscriptionBinding dhbActUpSubscription;

  @NonNull
  public final TextView dhbdActProfileStatus;

  @NonNull
  public final TextView dhbdActUpKycStatus;

  @NonNull
  public final TextView feDaMobileNumber;

  @NonNull
  public final AvatarImageView feDaProfileImage;

  @NonNull
  public final TextView feDaRewardPoints;

  @NonNull
  public final RecyclerView feDaRvSecurity;

  @NonNull
  public final TextView feDaUsername;

  @NonNull
  public final FrameLayout genericPreferenceContainer;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final LinearLayout multipleRewardPointsContainer;

  @NonNull
  public final LinearLayout pointsContainer;

  @NonNull
  public final FragmentContainerView profileMenuContainer;

  @NonNull
  public final RecyclerView profileOtherMenusRv;

  @NonNull
  public final LinearLayout profileSocialLinkContainer;

  @NonNull
  public final LinearLayout securitySettingsMenuContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final ConstraintLayout userProfileFonepayRewardContainer;

  @NonNull
  public final MaterialCardView userProfileFonepayRewardContainerCardView;

  /**
   * Stays null until setVm stores a value. getVm returns the field as it is, so callers must
   * handle null; the same holds for mRewardPointVm and mProfileVm.
   */
  @Nullable
  protected CustomerInfoVm mVm;

  @Nullable
  protected FonepayRewardsVm mRewardPointVm;

  @Nullable
  protected ProfileVm mProfileVm;

  /**
   * Receives every view and include binding from the subclass in declaration order. Swapping two
   * arguments of the same type would still compile but would wire the wrong view to a field.
   * Examples are the two FrameLayouts consentQrContainer and creditScoreContainer, or the rows
   * dhbActUpLogout and dhbActUpMyInfo.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout basicInfoMenuContainer, MaterialButton btnViewPoints,
      MaterialButton btnVisitFonepayApp, FrameLayout consentQrContainer,
      FrameLayout creditScoreContainer, InclCurveEdgeToolbarViewBinding dhBdAvtUsrPrfCurvedToolbarBg,
      DashboardRowProfileOptionsBinding dhbActUpLogout,
      DashboardRowProfileOptionsBinding dhbActUpMyInfo,
      RowProfileSubscriptionBinding dhbActUpSubscription, TextView dhbdActProfileStatus,
      TextView dhbdActUpKycStatus, TextView feDaMobileNumber, AvatarImageView feDaProfileImage,
      TextView feDaRewardPoints, RecyclerView feDaRvSecurity, TextView feDaUsername,
      FrameLayout genericPreferenceContainer, ImageView ivTrophy,
      LinearLayout multipleRewardPointsContainer, LinearLayout pointsContainer,
      FragmentContainerView profileMenuContainer, RecyclerView profileOtherMenusRv,
      LinearLayout profileSocialLinkContainer, LinearLayout securitySettingsMenuContainer,
      TextView title, ToolbarMainBinding toolbar, ConstraintLayout userProfileFonepayRewardContainer,
      MaterialCardView userProfileFonepayRewardContainerCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInfoMenuContainer = basicInfoMenuContainer;
    this.btnViewPoints = btnViewPoints;
    this.btnVisitFonepayApp = btnVisitFonepayApp;
    this.consentQrContainer = consentQrContainer;
    this.creditScoreContainer = creditScoreContainer;
    this.dhBdAvtUsrPrfCurvedToolbarBg = dhBdAvtUsrPrfCurvedToolbarBg;
    this.dhbActUpLogout = dhbActUpLogout;
    this.dhbActUpMyInfo = dhbActUpMyInfo;
    this.dhbActUpSubscription = dhbActUpSubscription;
    this.dhbdActProfileStatus = dhbdActProfileStatus;
    this.dhbdActUpKycStatus = dhbdActUpKycStatus;
    this.feDaMobileNumber = feDaMobileNumber;
    this.feDaProfileImage = feDaProfileImage;
    this.feDaRewardPoints = feDaRewardPoints;
    this.feDaRvSecurity = feDaRvSecurity;
    this.feDaUsername = feDaUsername;
    this.genericPreferenceContainer = genericPreferenceContainer;
    this.ivTrophy = ivTrophy;
    this.multipleRewardPointsContainer = multipleRewardPointsContainer;
    this.pointsContainer = pointsContainer;
    this.profileMenuContainer = profileMenuContainer;
    this.profileOtherMenusRv = profileOtherMenusRv;
    this.profileSocialLinkContainer = profileSocialLinkContainer;
    this.securitySettingsMenuContainer = securitySettingsMenuContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.userProfileFonepayRewardContainer = userProfileFonepayRewardContainer;
    this.userProfileFonepayRewardContainerCardView = userProfileFonepayRewardContainerCardView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the layout with no parent and does not attach it, through the two-argument overload.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast depends on R.layout.activity_user_profile mapping to a subclass of this type; any
    // other layout id would fail here with ClassCastException.
    return (ActivityUserProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityUserProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_profile, null, false, _bindingComponent);
  }

  /**
   * Binds a view that is already the root of this layout, using the default component, instead of
   * inflating a new one.
   */
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The component comes first, so this calls the protected ViewDataBinding.bind rather than
    // recursing into this overload.
    return (ActivityUserProfileBinding)bind(_bindingComponent, view, R.layout.activity_user_profile);
  }

  /**
   * Left to the subclass. getVm reads mVm, so the setter and getter agree only if the subclass
   * stores the value in that field.
   */
  public abstract void setVm(@Nullable CustomerInfoVm vm);

  @Nullable
  public CustomerInfoVm getVm() {
    return mVm;
  }

  /**
   * The subclass implements this. getRewardPointVm returns mRewardPointVm, so the subclass must
   * write the value there for the getter to see it.
   */
  public abstract void setRewardPointVm(@Nullable FonepayRewardsVm rewardPointVm);

  @Nullable
  public FonepayRewardsVm getRewardPointVm() {
    return mRewardPointVm;
  }

  /**
   * The subclass implements this. getProfileVm reads mProfileVm and returns null until a value has
   * been stored.
   */
  public abstract void setProfileVm(@Nullable ProfileVm profileVm);

  @Nullable
  public ProfileVm getProfileVm() {
    return mProfileVm;
  }
}

/*
 * Holds typed references to every view of the curved login page without fingerprint login, plus
 * the LoginVm variable, as the abstract base that the generated implementation fills in. The
 * implementation maps the root into slot 0 and twenty views with ids into slots 1 to 20, then
 * casts them in that order for the constructor, which stores each one in a public final field.
 * Only the username and password edit fields take part in binding; the rest are plain handles for
 * the fragment. setVm is left to the implementation, and getVm returns mVm, which is null until a
 * model is set.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.login.login.LoginVm;

/**
 * Binding for fragment_no_fp_login_curved_with_card, the curved login page without fingerprint
 * login: username and password (bound two-way to LoginVm's username and password), remember
 * username, login, the links under the form, the contact rows and the containers of the embedded
 * blocks (offers, Fonepay, banner services, online services, merchant offers, get started).
 */
public abstract class FragmentNoFpLoginCurvedWithCardBinding extends ViewDataBinding {
  /**
   * Slot 1 of the implementation's map.
   */
  @NonNull
  public final android.widget.LinearLayout avtFgArVaDetailContactLayout;
  @NonNull
  public final android.widget.TextView blockMb;
  @NonNull
  public final android.widget.TextView btnNeedHelp;
  /**
   * Slot 4, a MaterialCardView; the implementation binds nothing to it.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView contactDetailsContainer;
  @NonNull
  public final android.widget.TextView fgForgotPassword;
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fgNfpLgBannerContainer;
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fgNfpLgFonepayContainer;
  /**
   * Slot 8. It is not bound, so any click handling must be attached from outside this binding.
   */
  @NonNull
  public final android.widget.Button fgNfpLgLogin;
  @NonNull
  public final android.view.View fgNfpLgOfferBottomMargin;
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fgNfpLgOfferContainer;
  /**
   * The implementation writes vm.password into this field on each relevant pass. Its text watcher
   * writes typed text back into vm.password.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText fgNfpLgPasswordEdit;
  /**
   * The implementation binds nothing here; only the password edit field in slot 11 is bound.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fgNfpLgPasswordInput;
  /**
   * Slot 13. The box is not bound to the model, so its checked state lives only in the view unless
   * code elsewhere reads it.
   */
  @NonNull
  public final android.widget.CheckBox fgNfpLgRememberUsername;
  @NonNull
  public final android.widget.TextView fgNfpLgUnableLogin;
  /**
   * The implementation writes vm.username into this field on each relevant pass. Its text watcher
   * writes typed text back into vm.username.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText fgNfpLgUsernameEdit;
  /**
   * The implementation binds nothing here; only the username edit field in slot 15 is bound.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fgNfpLgUsernameInput;
  @NonNull
  public final androidx.fragment.app.FragmentContainerView llGetStartedContainer;
  @NonNull
  public final androidx.fragment.app.FragmentContainerView llMerchantOfferContainer;
  @NonNull
  public final androidx.fragment.app.FragmentContainerView llOnlineServicesContainer;
  /**
   * Slot 20, the last view in the map.
   */
  @NonNull
  public final android.widget.TextView onlineDematAccount;

  /**
   * Read by the implementation's binding pass and by both text listeners. While it is null, both
   * fields are given null text and typed text is written nowhere.
   */
  @Nullable
  protected LoginVm mVm;

  /**
   * _localFieldCount is 2 here, because the implementation observes vm.username as field 0 and
   * vm.password as field 1.
   */
  protected FragmentNoFpLoginCurvedWithCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout avtFgArVaDetailContactLayout,
      android.widget.TextView blockMb,
      android.widget.TextView btnNeedHelp,
      com.google.android.material.card.MaterialCardView contactDetailsContainer,
      android.widget.TextView fgForgotPassword,
      androidx.fragment.app.FragmentContainerView fgNfpLgBannerContainer,
      androidx.fragment.app.FragmentContainerView fgNfpLgFonepayContainer,
      android.widget.Button fgNfpLgLogin,
      android.view.View fgNfpLgOfferBottomMargin,
      androidx.fragment.app.FragmentContainerView fgNfpLgOfferContainer,
      com.google.android.material.textfield.TextInputEditText fgNfpLgPasswordEdit,
      com.google.android.material.textfield.TextInputLayout fgNfpLgPasswordInput,
      android.widget.CheckBox fgNfpLgRememberUsername,
      android.widget.TextView fgNfpLgUnableLogin,
      com.google.android.material.textfield.TextInputEditText fgNfpLgUsernameEdit,
      com.google.android.material.textfield.TextInputLayout fgNfpLgUsernameInput,
      androidx.fragment.app.FragmentContainerView llGetStartedContainer,
      androidx.fragment.app.FragmentContainerView llMerchantOfferContainer,
      androidx.fragment.app.FragmentContainerView llOnlineServicesContainer,
      android.widget.TextView onlineDematAccount) {
    // The base constructor must run before the fields are assigned; the assignments below only
    // copy the cast views.
    super(_bindingComponent, _root, _localFieldCount);
    this.avtFgArVaDetailContactLayout = avtFgArVaDetailContactLayout;
    this.blockMb = blockMb;
    this.btnNeedHelp = btnNeedHelp;
    this.contactDetailsContainer = contactDetailsContainer;
    this.fgForgotPassword = fgForgotPassword;
    this.fgNfpLgBannerContainer = fgNfpLgBannerContainer;
    this.fgNfpLgFonepayContainer = fgNfpLgFonepayContainer;
    this.fgNfpLgLogin = fgNfpLgLogin;
    this.fgNfpLgOfferBottomMargin = fgNfpLgOfferBottomMargin;
    this.fgNfpLgOfferContainer = fgNfpLgOfferContainer;
    this.fgNfpLgPasswordEdit = fgNfpLgPasswordEdit;
    this.fgNfpLgPasswordInput = fgNfpLgPasswordInput;
    this.fgNfpLgRememberUsername = fgNfpLgRememberUsername;
    this.fgNfpLgUnableLogin = fgNfpLgUnableLogin;
    this.fgNfpLgUsernameEdit = fgNfpLgUsernameEdit;
    this.fgNfpLgUsernameInput = fgNfpLgUsernameInput;
    this.llGetStartedContainer = llGetStartedContainer;
    this.llMerchantOfferContainer = llMerchantOfferContainer;
    this.llOnlineServicesContainer = llOnlineServicesContainer;
    this.onlineDematAccount = onlineDematAccount;
  }

  /**
   * The implementation stores the model, sets flag 0x4 and requests a rebind, so both fields
   * re-read their LiveData on the next pass.
   */
  public abstract void setVm(@Nullable LoginVm vm);

  @Nullable
  public LoginVm getVm() {
    // Returns whatever was last passed to setVm, with no copy.
    return mVm;
  }
}

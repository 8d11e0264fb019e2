/*
 * Abstract binding for the dynamic login form. It exposes eight views as public final fields, set
 * once by the constructor from views the subclass found, and holds an optional LoginVm. Setting
 * the model goes through the abstract setVm, which the shown subclass uses to store the model and
 * schedule a rebind. getVm only reads the stored field.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.login.login.LoginVm;

/**
 * Binding for layout_login_form_dynamic, the password form of the dynamic login page: username
 * (with its country-code prefix) and password (bound two-way to LoginVm's username and password),
 * remember-username, login, the fingerprint entry, and the links under the form (unable to log in,
 * need help).
 */
public abstract class LayoutLoginFormDynamicBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ltLgfUsernameInput;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText ltLgfUsernameEdit;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText ltLgfPasswordEdit;
  @NonNull
  public final android.widget.CheckBox ltLgfRememberUsername;
  @NonNull
  public final android.widget.Button ltLgfLogin;
  @NonNull
  public final android.widget.TextView ltLgfUnableLogin;
  @NonNull
  public final android.widget.LinearLayout biometricContainer;
  @NonNull
  public final android.widget.TextView btnNeedHelp;

  /**
   * Null until setVm is called; while it is null the inputs show no text and typed text is not
   * written anywhere.
   */
  @Nullable
  protected LoginVm mVm;

  /**
   * The local field count tells ViewDataBinding how many observed objects to track; the shown
   * subclass passes 2.
   */
  protected LayoutLoginFormDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout ltLgfUsernameInput,
      com.google.android.material.textfield.TextInputEditText ltLgfUsernameEdit,
      com.google.android.material.textfield.TextInputEditText ltLgfPasswordEdit,
      android.widget.CheckBox ltLgfRememberUsername, android.widget.Button ltLgfLogin,
      android.widget.TextView ltLgfUnableLogin, android.widget.LinearLayout biometricContainer,
      android.widget.TextView btnNeedHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltLgfUsernameInput = ltLgfUsernameInput;
    this.ltLgfUsernameEdit = ltLgfUsernameEdit;
    this.ltLgfPasswordEdit = ltLgfPasswordEdit;
    this.ltLgfRememberUsername = ltLgfRememberUsername;
    this.ltLgfLogin = ltLgfLogin;
    this.ltLgfUnableLogin = ltLgfUnableLogin;
    this.biometricContainer = biometricContainer;
    this.btnNeedHelp = btnNeedHelp;
  }

  /**
   * Abstract because marking the binding dirty depends on the subclass's flag bits.
   */
  public abstract void setVm(@Nullable LoginVm vm);

  @Nullable
  public LoginVm getVm() {
    // Returns whatever setVm last stored, including null.
    return mVm;
  }
}

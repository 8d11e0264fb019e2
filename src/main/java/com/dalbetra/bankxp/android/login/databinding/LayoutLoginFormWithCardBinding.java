/*
 * Abstract binding for the card-style login form. It exposes nine views as public final fields,
 * assigned once by the constructor from views the subclass has already found and cast, and holds
 * an optional LoginVm for two-way binding. The abstract setVm lets the subclass store the model
 * and mark its own dirty bits. getVm just reads the stored field.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.login.login.LoginVm;

/**
 * Binding for layout_login_form_with_card, the password form of the curved login pages: username
 * and password (bound two-way to LoginVm's username and password), remember-username, login, and
 * the links under the form (unable to log in, forgot password, need help, block mobile banking).
 */
public abstract class LayoutLoginFormWithCardBinding extends ViewDataBinding {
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
  public final android.widget.TextView fgForgotPassword;
  @NonNull
  public final android.widget.TextView btnNeedHelp;
  @NonNull
  public final android.widget.TextView blockMb;

  /**
   * Stays null until setVm is called. The subclass's listeners and executeBindings check it, so a
   * null model blanks both inputs and drops typed text.
   */
  @Nullable
  protected LoginVm mVm;

  /**
   * The local field count sizes ViewDataBinding's table of observed objects; the shown subclass
   * passes 2.
   */
  protected LayoutLoginFormWithCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout ltLgfUsernameInput,
      com.google.android.material.textfield.TextInputEditText ltLgfUsernameEdit,
      com.google.android.material.textfield.TextInputEditText ltLgfPasswordEdit,
      android.widget.CheckBox ltLgfRememberUsername, android.widget.Button ltLgfLogin,
      android.widget.TextView ltLgfUnableLogin, android.widget.TextView fgForgotPassword,
      android.widget.TextView btnNeedHelp, android.widget.TextView blockMb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltLgfUsernameInput = ltLgfUsernameInput;
    this.ltLgfUsernameEdit = ltLgfUsernameEdit;
    this.ltLgfPasswordEdit = ltLgfPasswordEdit;
    this.ltLgfRememberUsername = ltLgfRememberUsername;
    this.ltLgfLogin = ltLgfLogin;
    this.ltLgfUnableLogin = ltLgfUnableLogin;
    this.fgForgotPassword = fgForgotPassword;
    this.btnNeedHelp = btnNeedHelp;
    this.blockMb = blockMb;
  }

  /**
   * Abstract because the bit to raise for a new model belongs to the subclass's flag layout.
   */
  public abstract void setVm(@Nullable LoginVm vm);

  @Nullable
  public LoginVm getVm() {
    return mVm;
  }
}

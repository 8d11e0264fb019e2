/*
 * Holds references to the views of an activation form layout, plus the view model that layout is
 * bound to, for a concrete subclass to fill in. The subclass passes each view to the constructor,
 * which stores them as final fields. The constructor then exposes the pin and password fields a
 * second time under set-password names and looks up the two policy rows by id under the root view.
 * Callers read views through the public fields and get the bound model through getVm; how a model
 * is stored and applied is left to the subclass's setVm.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.dalbetra.bankxp.android.activation.ActivationVmV6;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivationFormBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.button.MaterialButton nextButton;

  @NonNull
  public final LinearLayout otpResendContainer;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final ActivationGenericViewBinding genericView;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final NoChangingBackgroundTextInputLayout passwordInputLayout;

  @NonNull
  public final RelativeLayout pinLayout;

  @NonNull
  public final TextInputEditText pinInput;

  @NonNull
  public final ImageView pinToggle;

  @NonNull
  public final NoChangingBackgroundTextInputLayout pinInputLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /** The set-password layout's names: the new password is the pin field, the confirmation the password field. */
  @NonNull
  public final TextInputEditText newPasswordEditText;
  @NonNull
  public final NoChangingBackgroundTextInputLayout newPasswordTextLayoutContainer;
  @NonNull
  public final NoChangingBackgroundTextInputLayout confirmPasswordTextLayoutContainer;
  /** Policy rows under each field. */
  @NonNull
  public final LinearLayout acvtSetPassPolicyRv;
  @NonNull
  public final LinearLayout acvtSetConfirmPassPolicyRv;

  // variables
  protected ActivationVmV6 vm;

  /**
   * All views must come from the same inflated root: most arrive as arguments, but the two policy
   * rows are searched for under _root itself.
   */
  protected ActivationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextButton, LinearLayout otpResendContainer, FrameLayout firstFrame,
      FrameLayout secondFrame, LinearLayout otpLayout, ActivationGenericViewBinding genericView,
      RelativeLayout passwordLayout, TextInputEditText passwordInput, ImageView passwordToggle,
      NoChangingBackgroundTextInputLayout passwordInputLayout, RelativeLayout pinLayout,
      TextInputEditText pinInput, ImageView pinToggle,
      NoChangingBackgroundTextInputLayout pinInputLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.otpResendContainer = otpResendContainer;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.otpLayout = otpLayout;
    this.genericView = genericView;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.passwordToggle = passwordToggle;
    this.passwordInputLayout = passwordInputLayout;
    this.pinLayout = pinLayout;
    this.pinInput = pinInput;
    this.pinToggle = pinToggle;
    this.pinInputLayout = pinInputLayout;
    this.scrollView = scrollView;
    // These three fields hold the same objects as pinInput, pinInputLayout and
    // passwordInputLayout, so text, errors or visibility set through either name act on one view.
    this.newPasswordEditText = pinInput;
    this.newPasswordTextLayoutContainer = pinInputLayout;
    this.confirmPasswordTextLayoutContainer = passwordInputLayout;
    // Looked up with findViewById while the object is built, so these fields hold whatever the
    // root's tree contains at that moment; they are not part of the argument list and are not
    // looked up again.
    this.acvtSetPassPolicyRv = _root.findViewById(com.dalbetra.nabilmbank.R.id.acvt_set_pass_policy_rv);
    this.acvtSetConfirmPassPolicyRv = _root.findViewById(com.dalbetra.nabilmbank.R.id.acvt_set_confirm_pass_policy_rv);
  }

  /**
   * Returns whatever vm currently holds; it stays null until a subclass stores a model.
   */
  @Nullable
  public ActivationVmV6 getVm() {
      return vm;
  }

  /**
   * Left to the subclass, which decides how storing a model, or null, updates the views.
   */
  public abstract void setVm(@Nullable ActivationVmV6 Vm);
}

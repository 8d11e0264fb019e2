/*
 * Declares the views of an activation screen binding: a submit button, an included input layout
 * binding, a message label, an OTP entry view and a scroll container. The constructor sets each
 * one once, and they are final afterwards. The view model sits in mVm and is read through getVm;
 * setVm is left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.pinview.OtpView;
import com.dalbetra.bankxp.android.activation.ActivationVmV6;
import com.google.android.material.button.MaterialButton;

public abstract class ActivationBinding extends ViewDataBinding {

  protected ActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, ActivationGenericViewBinding inputContainer,
      TextView messageText, OtpView otpView, NestedScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputContainer = inputContainer;
    // The same included binding is stored under both field names, so anything done through one is
    // seen through the other.
    this.acvtMpinContainer = inputContainer;
    this.messageText = messageText;
    this.otpView = otpView;
    this.scrollContainer = scrollContainer;
  }

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ActivationGenericViewBinding inputContainer;

  /** The layout's own name for inputContainer. */
  @NonNull
  public final ActivationGenericViewBinding acvtMpinContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Null until a subclass assigns it; getVm returns it as is.
   */
  protected ActivationVmV6 mVm;

  @Nullable
  public ActivationVmV6 getVm() {
      return mVm;
  }

  public abstract void setVm(@Nullable ActivationVmV6 vm);
}

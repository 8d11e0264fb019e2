/*
 * Declares the views and the model slot of an OTP step: an OtpView, a next button, a resend text
 * inside its container, a timer text and an included generic-view binding, alongside a
 * NestedScrollView. nextButton and timerText alias acvtBtnNext and acvtOtpTimer. setVm is left to
 * a subclass, and getVm reads the mVm field that the subclass fills.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.pinview.OtpView;
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm;
import com.google.android.material.button.MaterialButton;

public abstract class NbCardOtpActivationBinding extends ViewDataBinding {

  public final MaterialButton acvtBtnNext;

  public final ActivationGenericViewBinding genericView;

  public final TextView acvtOtpResend;

  public final LinearLayout acvtOtpResendContainer;

  public final TextView acvtOtpTimer;

  public final OtpView otpView;

  public final NestedScrollView scrollView;

  /** The fragment's names for the next button and the timer text. */
  public final MaterialButton nextButton;

  /**
   * The same object as acvtOtpTimer, assigned in the constructor.
   */
  public final TextView timerText;

  protected NbCardActivationVm mVm;

  /**
   * acvtOtpResend and acvtOtpTimer are both TextView, so passing them swapped still compiles.
   */
  protected NbCardOtpActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acvtBtnNext, ActivationGenericViewBinding genericView,
      TextView acvtOtpResend, LinearLayout acvtOtpResendContainer, TextView acvtOtpTimer,
      OtpView otpView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acvtBtnNext = acvtBtnNext;
    this.genericView = genericView;
    this.acvtOtpResend = acvtOtpResend;
    this.acvtOtpResendContainer = acvtOtpResendContainer;
    this.acvtOtpTimer = acvtOtpTimer;
    this.otpView = otpView;
    this.scrollView = scrollView;
    this.nextButton = acvtBtnNext;
    this.timerText = acvtOtpTimer;
  }

  /**
   * Returns whatever setVm last stored, which is null until setVm is called.
   */
  public NbCardActivationVm getVm() {
    return mVm;
  }

  public abstract void setVm(NbCardActivationVm vm);
}

/*
 * Holds the views of the account-activation form: two edit texts with their input layouts, two
 * text views, a verify button and an included generic-view binding, plus an mVm slot for
 * subclasses. The accountNumberEd and dobEd edit texts can each be reached under a second field
 * name, and the constructor sets that name to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.dalbetra.bankxp.android.activation.ActivationVmV6;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivationAccountFormBinding extends ViewDataBinding {

  public final TextInputEditText accountNumberEd;

  public final NoChangingBackgroundTextInputLayout accountNumberTextInput;

  public final TextView acvtAcctActAccForm;

  public final MaterialButton acvtBtnVerify;

  public final TextInputEditText dobEd;

  public final NoChangingBackgroundTextInputLayout dobTextInput;

  public final TextView acvtAcctAccQuote;

  public final ActivationGenericViewBinding genericView;

  /** The names the card form (CardActivationBinding2) gives the two inputs. */
  public final TextInputEditText accountNumberInput;

  /**
   * Set from dobEd, so it and dobEd always hold the same view.
   */
  public final TextInputEditText dobInput;

  protected ActivationVmV6 mVm;

  /**
   * The parameters come in a different order from the field declarations, starting with
   * acvtAcctAccQuote. Several parameters share a type, so swapping two of them still compiles.
   */
  protected ActivationAccountFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acvtAcctAccQuote, TextView acvtAcctActAccForm,
      MaterialButton acvtBtnVerify, ActivationGenericViewBinding genericView,
      TextInputEditText accountNumberEd, NoChangingBackgroundTextInputLayout accountNumberTextInput,
      TextInputEditText dobEd, NoChangingBackgroundTextInputLayout dobTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acvtAcctAccQuote = acvtAcctAccQuote;
    this.acvtAcctActAccForm = acvtAcctActAccForm;
    this.acvtBtnVerify = acvtBtnVerify;
    this.genericView = genericView;
    this.accountNumberEd = accountNumberEd;
    this.accountNumberTextInput = accountNumberTextInput;
    this.dobEd = dobEd;
    this.dobTextInput = dobTextInput;
    // These are aliases, not separate views: text set through accountNumberInput shows in
    // accountNumberEd.
    this.accountNumberInput = accountNumberEd;
    this.dobInput = dobEd;
  }
}

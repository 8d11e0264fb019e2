/*
 * Holds the views of a terms step: an AdvancedWebView, two MaterialCheckBoxes, a next button and
 * the enclosing NestedScrollView, plus an mVm slot for a subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.activation.ActivationVmV6;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import im.delight.android.webview.AdvancedWebView;

public abstract class NbCardTermsActivationBinding extends ViewDataBinding {

  public final MaterialButton nextButton;

  public final MaterialCheckBox policyCheckBox;

  public final MaterialCheckBox termsCheckBox;

  /**
   * An AdvancedWebView from the im.delight.android.webview library.
   */
  public final AdvancedWebView termsWebView;

  public final NestedScrollView scrollView;

  /**
   * No getter or setter is declared here. A subclass's setVm writes this field.
   */
  protected ActivationVmV6 mVm;

  /**
   * Both checkboxes share one type, so swapping policyCheckBox and termsCheckBox still
   * compiles.
   */
  protected NbCardTermsActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton nextButton, MaterialCheckBox policyCheckBox,
      MaterialCheckBox termsCheckBox, AdvancedWebView termsWebView,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument of the same name, in declaration order.
    this.nextButton = nextButton;
    this.policyCheckBox = policyCheckBox;
    this.termsCheckBox = termsCheckBox;
    this.termsWebView = termsWebView;
    this.scrollView = scrollView;
  }
}

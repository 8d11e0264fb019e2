package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.activation.ActivationVmV6;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import im.delight.android.webview.AdvancedWebView;

/**
 * Holds the views of the terms screen. There is no abstract setVm here; the subclass declares its
 * own and writes mVm.
 */
public abstract class NbCardTermsActivationBinding extends ViewDataBinding {

  public final MaterialButton acvtBtnNext;

  public final MaterialCheckBox quickAccTcCbPolicy;

  public final MaterialCheckBox quickAccTcCbTc;

  public final AdvancedWebView quickAccTcWvTerms;

  public final NestedScrollView scrollView;

  protected ActivationVmV6 mVm;

  /**
   * Both checkboxes share one type, so swapping quickAccTcCbPolicy and quickAccTcCbTc still
   * compiles.
   */
  protected NbCardTermsActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton acvtBtnNext, MaterialCheckBox quickAccTcCbPolicy,
      MaterialCheckBox quickAccTcCbTc, AdvancedWebView quickAccTcWvTerms,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acvtBtnNext = acvtBtnNext;
    this.quickAccTcCbPolicy = quickAccTcCbPolicy;
    this.quickAccTcCbTc = quickAccTcCbTc;
    this.quickAccTcWvTerms = quickAccTcWvTerms;
    this.scrollView = scrollView;
  }
}

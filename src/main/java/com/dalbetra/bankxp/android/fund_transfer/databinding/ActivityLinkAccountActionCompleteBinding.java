/*
 * Declares the typed binding for activity_link_account_action_complete: four final fields filled
 * once by the constructor, plus static inflate and bind entry points. The non-deprecated entry
 * points forward to the deprecated overloads with DataBindingUtil's default component. Those
 * overloads hand this layout's id to ViewDataBinding, which returns an instance of the concrete
 * subclass.
 */
package com.dalbetra.bankxp.android.fund_transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.bankxp.android.fund_transfer.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_link_account_action_complete. Every field is a view with an id in that
 * layout or the included toolbar's binding, so none is null once bound.
 */
public abstract class ActivityLinkAccountActionCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLinkAccountContinue;

  /**
   * This is the included toolbar's binding, not a View; reach its views through its own fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvRegistrationCompleteDesc;

  @NonNull
  public final TextView tvRegistrationCompleteTitle;

  /**
   * _localFieldCount is the number of observables the subclass watches; the subclass passes 1, for
   * the toolbar binding.
   */
  protected ActivityLinkAccountActionCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnLinkAccountContinue, ToolbarMainBinding toolbar,
      TextView tvRegistrationCompleteDesc, TextView tvRegistrationCompleteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkAccountContinue = btnLinkAccountContinue;
    this.toolbar = toolbar;
    this.tvRegistrationCompleteDesc = tvRegistrationCompleteDesc;
    this.tvRegistrationCompleteTitle = tvRegistrationCompleteTitle;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityLinkAccountActionCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityLinkAccountActionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkAccountActionCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding looked up is the one registered for this layout id.
    return (ActivityLinkAccountActionCompleteBinding)bind(component, view, R.layout.activity_link_account_action_complete);
  }

  @NonNull
  @Deprecated
  public static ActivityLinkAccountActionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkAccountActionCompleteBinding>inflateInternal(inflater, R.layout.activity_link_account_action_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkAccountActionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkAccountActionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout attributes are not applied until the caller adds it to
    // a parent.
    return ViewDataBinding.<ActivityLinkAccountActionCompleteBinding>inflateInternal(inflater, R.layout.activity_link_account_action_complete, null, false, component);
  }
}

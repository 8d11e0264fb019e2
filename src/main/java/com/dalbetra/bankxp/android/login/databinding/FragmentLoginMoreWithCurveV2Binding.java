/*
 * Abstract base binding for the login-more layout. It holds only the menu list RecyclerView, which
 * the generated implementation passes in from slot 1 of its mapped views.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_login_more_with_curve_v2.
 */
public abstract class FragmentLoginMoreWithCurveV2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLoginMoreMenus;

  protected FragmentLoginMoreWithCurveV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvLoginMoreMenus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLoginMoreMenus = rvLoginMoreMenus;
  }
}

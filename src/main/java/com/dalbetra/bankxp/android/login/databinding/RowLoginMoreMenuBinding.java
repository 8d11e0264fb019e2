/*
 * Exposes the single title text view of a more-menu row as a public final field. The subclass
 * finds the view, and the constructor stores it after forwarding the root to ViewDataBinding.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for row_login_more_menu.
 */
public abstract class RowLoginMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMenuTitle;

  protected RowLoginMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMenuTitle = tvMenuTitle;
  }
}

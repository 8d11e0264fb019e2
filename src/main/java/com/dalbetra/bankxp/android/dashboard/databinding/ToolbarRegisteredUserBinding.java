package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for toolbar_registered_user: the logged-in home's toolbar, with its action button
 * (btnLogout, which the home shows as the profile icon) and the progress bar that shows loading.
 */
public abstract class ToolbarRegisteredUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLogout;

  @NonNull
  public final ProgressBar progressBar;

  protected ToolbarRegisteredUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLogout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.progressBar = progressBar;
  }
}

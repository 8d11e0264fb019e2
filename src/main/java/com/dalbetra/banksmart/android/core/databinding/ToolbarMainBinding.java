/*
 * Gives screens direct final references to the main toolbar's views: the AppCompat Toolbar, its
 * title TextView, the end ImageView and the ProgressBar. The subclass maps them from the inflated
 * tree and passes them to the single constructor. inflate builds the tree under a parent the
 * caller chooses, and bind attaches to a view already inflated from toolbar_main.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/**
 * Binding for toolbar_main: the toolbar with its title, the action button on its end (hidden until
 * a screen gives it an icon) and the thin progress bar under it.
 */
public abstract class ToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLogout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLogout, Toolbar myToolbar, TextView pageTitle, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.myToolbar = myToolbar;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller must choose a parent and whether to attach; with attachToRoot true, the root is
    // added to that parent at once.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarMainBinding bind(@NonNull View view) {
    return (ToolbarMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_main);
  }
}

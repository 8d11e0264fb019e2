/*
 * Plain view binding for dialog_header_view. inflate creates the views with LayoutInflater, and
 * bind wraps a given root and looks up its title view. It has no data binding machinery, dirty
 * flags or rebind scheduling.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalbetra.banksmart.android.core.R;

/**
 * Holds the views of the dialog_header_view layout.
 */
public final class DialogHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, directly or through inflate.
   */
  private DialogHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give the root no parent layout params and leave it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params; attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.dialog_header_view, parent, false);
    // addView on a null parent throws NullPointerException, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderViewBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws ClassCastException; tvTitle is looked up
    // anywhere in the root's subtree.
    return new DialogHeaderViewBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tvTitle));
  }
}

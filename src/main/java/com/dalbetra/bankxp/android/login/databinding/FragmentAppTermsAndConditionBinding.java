/*
 * Gives typed access to the views of the terms and conditions screen. inflate builds the layout,
 * and bind looks up the accept and reject buttons, the agree checkbox, the web view and its
 * progress indicator by id, once, storing them in final fields. Unlike the data bindings of this
 * package, it keeps no dirty state and runs no binding pass.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalbetra.bankxp.android.login.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import im.delight.android.webview.AdvancedWebView;

/**
 * Holds the views of the fragment_app_terms_and_condition layout.
 */
public final class FragmentAppTermsAndConditionBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as LinearLayout because bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton lgAppTacAccept;

  @NonNull
  public final MaterialCheckBox lgAppTacAgreeCheckbox;

  @NonNull
  public final MaterialButton lgAppTacReject;

  @NonNull
  public final AdvancedWebView lgAppTacWebView;

  @NonNull
  public final CircularProgressIndicator lgAppTacWebViewProgress;

  private FragmentAppTermsAndConditionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton lgAppTacAccept, @NonNull MaterialCheckBox lgAppTacAgreeCheckbox,
      @NonNull MaterialButton lgAppTacReject, @NonNull AdvancedWebView lgAppTacWebView,
      @NonNull CircularProgressIndicator lgAppTacWebViewProgress) {
    this.rootView = rootView;
    this.lgAppTacAccept = lgAppTacAccept;
    this.lgAppTacAgreeCheckbox = lgAppTacAgreeCheckbox;
    this.lgAppTacReject = lgAppTacReject;
    this.lgAppTacWebView = lgAppTacWebView;
    this.lgAppTacWebViewProgress = lgAppTacWebViewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the root is added below only when asked; passing true
    // for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppTermsAndConditionBinding bind(@NonNull View rootView) {
    // Expects the root to be a LinearLayout holding all five ids; each lookup runs only here, not
    // on later access.
    return new FragmentAppTermsAndConditionBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.lg_app_tac_accept),
        rootView.findViewById(R.id.lg_app_tac_agree_checkbox),
        rootView.findViewById(R.id.lg_app_tac_reject),
        rootView.findViewById(R.id.lg_app_tac_web_view),
        rootView.findViewById(R.id.lg_app_tac_web_view_progress));
  }
}

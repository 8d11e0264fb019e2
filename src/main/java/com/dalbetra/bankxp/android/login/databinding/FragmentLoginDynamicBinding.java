package com.dalbetra.bankxp.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_login_dynamic: the scrolling page with the "log in to continue" banner, the
 * password form (layout_login_form_dynamic), the container of the form's server-driven blocks, and
 * the chat mascot over the page.
 */
public abstract class FragmentLoginDynamicBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLoginFormDynamicBinding layoutLoginForm;
  @NonNull
  public final androidx.core.widget.NestedScrollView mainContainerScroll;
  @NonNull
  public final android.widget.LinearLayout loginRequiredContainer;
  @NonNull
  public final android.widget.FrameLayout startJourneyContainer;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView chatAnimationView;

  protected FragmentLoginDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoginFormDynamicBinding layoutLoginForm,
      androidx.core.widget.NestedScrollView mainContainerScroll,
      android.widget.LinearLayout loginRequiredContainer,
      android.widget.FrameLayout startJourneyContainer,
      com.airbnb.lottie.LottieAnimationView chatAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoginForm = layoutLoginForm;
    this.mainContainerScroll = mainContainerScroll;
    this.loginRequiredContainer = loginRequiredContainer;
    this.startJourneyContainer = startJourneyContainer;
    this.chatAnimationView = chatAnimationView;
  }
}

/*
 * Holds typed references to the views of the fragment_account_recovery_va layout, including five
 * LayoutMenuCardItemBinding children for the included menu cards. The concrete subclass
 * FragmentAccountRecoveryVaBindingImpl fills every field through the protected constructor.
 * Callers get an instance from inflate when the hierarchy is being created, or from bind when it
 * already exists. The overloads without a component pass DataBindingUtil's default component, and
 * all of them end in ViewDataBinding's bind or inflateInternal with this layout's id.
 */
package com.dalbetra.bankxp.android.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding;
import com.dalbetra.bankxp.android.activation.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentAccountRecoveryVaBinding extends ViewDataBinding {
  /**
   * Child binding of an included menu card, not a plain view; its views are reached through its
   * own fields or getRoot(). The parent forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final LayoutMenuCardItemBinding accountRecoveryVideoTutorial;

  @NonNull
  public final LayoutMenuCardItemBinding avtFgArVaBranchesAtms;

  @NonNull
  public final CircularProgressIndicator avtFgArVaCardProgress;

  @NonNull
  public final MaterialCardView avtFgArVaCardRoot;

  /**
   * A ConstraintLayout Group applies visibility and elevation to all of its referenced views
   * together, so toggling it shows or hides that whole set of card views in one call.
   */
  @NonNull
  public final Group avtFgArVaCardStaticGroup;

  @NonNull
  public final LinearLayout avtFgArVaDetailContactLayout;

  @NonNull
  public final ImageView avtFgArVaDetailImage;

  @NonNull
  public final FrameLayout avtFgArVaDetailImageContainer;

  @NonNull
  public final ImageView avtFgArVaDetailImg;

  @NonNull
  public final MaterialCardView avtFgArVaDetailImgContainer;

  @NonNull
  public final LinearLayout avtFgArVaDetailSocialLayout;

  @NonNull
  public final TextView avtFgArVaDetailTitle;

  /**
   * Guidelines and the two barriers below only position other views in the constraint layout; they
   * draw nothing and are exposed for constraint changes made in code.
   */
  @NonNull
  public final Guideline avtFgArVaDetailsGuideEnd;

  @NonNull
  public final Guideline avtFgArVaDetailsGuideStart;

  @NonNull
  public final LayoutMenuCardItemBinding avtFgArVaForgotPassword;

  @NonNull
  public final Guideline avtFgArVaGuideEnd;

  @NonNull
  public final Guideline avtFgArVaGuideStart;

  @NonNull
  public final LayoutMenuCardItemBinding avtFgArVaNeedHelp;

  @NonNull
  public final LayoutMenuCardItemBinding avtFgArVaRegister;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LottieAnimationView chatAnimationView;

  @NonNull
  public final Barrier imgBarrier;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change callbacks;
   * the Impl passes 5, one per included card binding. The other arguments must arrive in exactly
   * this order, because they are assigned positionally to the final fields.
   */
  protected FragmentAccountRecoveryVaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMenuCardItemBinding accountRecoveryVideoTutorial,
      LayoutMenuCardItemBinding avtFgArVaBranchesAtms, CircularProgressIndicator avtFgArVaCardProgress,
      MaterialCardView avtFgArVaCardRoot, Group avtFgArVaCardStaticGroup,
      LinearLayout avtFgArVaDetailContactLayout, ImageView avtFgArVaDetailImage,
      FrameLayout avtFgArVaDetailImageContainer, ImageView avtFgArVaDetailImg,
      MaterialCardView avtFgArVaDetailImgContainer, LinearLayout avtFgArVaDetailSocialLayout,
      TextView avtFgArVaDetailTitle, Guideline avtFgArVaDetailsGuideEnd,
      Guideline avtFgArVaDetailsGuideStart, LayoutMenuCardItemBinding avtFgArVaForgotPassword,
      Guideline avtFgArVaGuideEnd, Guideline avtFgArVaGuideStart,
      LayoutMenuCardItemBinding avtFgArVaNeedHelp, LayoutMenuCardItemBinding avtFgArVaRegister,
      Barrier barrier, LottieAnimationView chatAnimationView, Barrier imgBarrier,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRecoveryVideoTutorial = accountRecoveryVideoTutorial;
    this.avtFgArVaBranchesAtms = avtFgArVaBranchesAtms;
    this.avtFgArVaCardProgress = avtFgArVaCardProgress;
    this.avtFgArVaCardRoot = avtFgArVaCardRoot;
    this.avtFgArVaCardStaticGroup = avtFgArVaCardStaticGroup;
    this.avtFgArVaDetailContactLayout = avtFgArVaDetailContactLayout;
    this.avtFgArVaDetailImage = avtFgArVaDetailImage;
    this.avtFgArVaDetailImageContainer = avtFgArVaDetailImageContainer;
    this.avtFgArVaDetailImg = avtFgArVaDetailImg;
    this.avtFgArVaDetailImgContainer = avtFgArVaDetailImgContainer;
    this.avtFgArVaDetailSocialLayout = avtFgArVaDetailSocialLayout;
    this.avtFgArVaDetailTitle = avtFgArVaDetailTitle;
    this.avtFgArVaDetailsGuideEnd = avtFgArVaDetailsGuideEnd;
    this.avtFgArVaDetailsGuideStart = avtFgArVaDetailsGuideStart;
    this.avtFgArVaForgotPassword = avtFgArVaForgotPassword;
    this.avtFgArVaGuideEnd = avtFgArVaGuideEnd;
    this.avtFgArVaGuideStart = avtFgArVaGuideStart;
    this.avtFgArVaNeedHelp = avtFgArVaNeedHelp;
    this.avtFgArVaRegister = avtFgArVaRegister;
    this.barrier = barrier;
    this.chatAnimationView = chatAnimationView;
    this.imgBarrier = imgBarrier;
    this.scrollView = scrollView;
  }

  /**
   * Wraps a view that has already been inflated from fragment_account_recovery_va, using the
   * default binding component.
   */
  public static FragmentAccountRecoveryVaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentAccountRecoveryVaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountRecoveryVaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_account_recovery_va, since the
    // base bind looks up the binding class from the layout id passed here.
    return (FragmentAccountRecoveryVaBinding)bind(component, view, R.layout.fragment_account_recovery_va);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountRecoveryVaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_account_recovery_va through the data binding machinery, so
    // the result already has every field populated.
    return (FragmentAccountRecoveryVaBinding)inflateInternal(inflater, R.layout.fragment_account_recovery_va, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountRecoveryVaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and must be added to a container
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountRecoveryVaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no layout params from a parent are applied and nothing is
    // attached.
    return (FragmentAccountRecoveryVaBinding)inflateInternal(inflater, R.layout.fragment_account_recovery_va, null, false, component);
  }
}

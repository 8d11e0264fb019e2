/*
 * Typed binding for the roadblock screen layout. It holds final references to eight views from
 * that layout and offers static factories that either inflate the layout or bind a view that is
 * already inflated. The factories without a component pass the default binding component and
 * delegate to the deprecated overloads. Those overloads hand the layout resource id to the data
 * binding library and cast what it returns. The concrete subclass locates each view and passes it
 * to the protected constructor, so every field is fixed once the binding is built.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.circulartimer.CircularTimerView;
import com.dalbetra.bankxp.android.login.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import im.delight.android.webview.AdvancedWebView;

public abstract class ActivityRoadblockBinding extends ViewDataBinding {
  public final MaterialButton learnMoreBtn;

  public final MaterialButton lgAppTacAccept;

  public final MaterialCardView lgAppTacCard;

  public final MaterialButton lgAppTacSkip;

  public final AdvancedWebView lgAppTacWebView;

  public final CircularProgressIndicator lgAppTacWebViewProgress;

  public final LinearLayout llActionsContainer;

  public final CircularTimerView progressCircularTimer;

  /**
   * Subclasses pass the view arguments in field order, and each one is stored as given. The
   * component, the root and the count of observed local fields go straight to the base class.
   */
  protected ActivityRoadblockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton learnMoreBtn, MaterialButton lgAppTacAccept, MaterialCardView lgAppTacCard,
      MaterialButton lgAppTacSkip, AdvancedWebView lgAppTacWebView,
      CircularProgressIndicator lgAppTacWebViewProgress, LinearLayout llActionsContainer,
      CircularTimerView progressCircularTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnMoreBtn = learnMoreBtn;
    this.lgAppTacAccept = lgAppTacAccept;
    this.lgAppTacCard = lgAppTacCard;
    this.lgAppTacSkip = lgAppTacSkip;
    this.lgAppTacWebView = lgAppTacWebView;
    this.lgAppTacWebViewProgress = lgAppTacWebViewProgress;
    this.llActionsContainer = llActionsContainer;
    this.progressCircularTimer = progressCircularTimer;
  }

  /**
   * Binds a view already inflated from the roadblock layout, using the default component.
   */
  public static ActivityRoadblockBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoadblockBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoadblockBinding bind(View view, Object component) {
    return (ActivityRoadblockBinding)bind(component, view, R.layout.activity_roadblock);
  }

  @Deprecated
  public static ActivityRoadblockBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing a parent lets the layout params come from it; with attachToRoot false the new view
    // is left detached.
    return (ActivityRoadblockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_roadblock, root, attachToRoot, component);
  }

  public static ActivityRoadblockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoadblockBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityRoadblockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_roadblock, null, false, component);
  }
}

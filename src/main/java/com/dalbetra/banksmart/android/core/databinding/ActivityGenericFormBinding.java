/*
 * Exposes activity_generic_form's parts: the included toolbar and curved-edge bindings, the scroll
 * view holding the prefix container and the form's field container, the proceed button, and the
 * ConstraintLayout root. Subclasses supply the views through one of two constructors; the shorter
 * one leaves curveBg null. inflate and bind resolve through ViewDataBinding with
 * R.layout.activity_generic_form and the default component.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/**
 * Binding for activity_generic_form: the included toolbar and curved edge, the scrolling form (a slot for views a
 * screen puts before the fields, then the fields' container) and the proceed button. crMainParent
 * is the root.
 */
public abstract class ActivityGenericFormBinding extends ViewDataBinding {
  /**
   * Sits inside the scroll view ahead of llFormContainer; screens add their own leading views
   * here.
   */
  @NonNull
  public final LinearLayout actGnCtPrefixContainer;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout crMainParent;

  /**
   * The container that receives the form's field views.
   */
  @NonNull
  public final LinearLayout llFormContainer;

  @NonNull
  public final ScrollView svContainerMain;

  /**
   * A child binding; the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /** The curved edge under the toolbar; screens that show no toolbar hide it too. */
  public final InclCurveEdgeToolbarViewBinding curveBg;

  protected ActivityGenericFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actGnCtPrefixContainer, Button btnProceed, ConstraintLayout crMainParent,
      LinearLayout llFormContainer, ScrollView svContainerMain, ToolbarMainBinding toolbarMain) {
    // Delegates with null for curveBg, so a binding built through this overload has no curved-edge
    // binding and code reading curveBg must allow for null.
    this(_bindingComponent, _root, _localFieldCount, actGnCtPrefixContainer, btnProceed, crMainParent,
        llFormContainer, svContainerMain, toolbarMain, null);
  }

  protected ActivityGenericFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actGnCtPrefixContainer, Button btnProceed, ConstraintLayout crMainParent,
      LinearLayout llFormContainer, ScrollView svContainerMain, ToolbarMainBinding toolbarMain,
      InclCurveEdgeToolbarViewBinding curveBg) {
    // The fields are set after super; curveBg comes first, but the order of these final
    // assignments has no effect.
    super(_bindingComponent, _root, _localFieldCount);
    this.curveBg = curveBg;
    this.actGnCtPrefixContainer = actGnCtPrefixContainer;
    this.btnProceed = btnProceed;
    this.crMainParent = crMainParent;
    this.llFormContainer = llFormContainer;
    this.svContainerMain = svContainerMain;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityGenericFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id selects which generated binding class the library builds for the root.
    return ViewDataBinding.<ActivityGenericFormBinding>inflateInternal(inflater, R.layout.activity_generic_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGenericFormBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of an activity_generic_form view.
    return (ActivityGenericFormBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_generic_form);
  }
}

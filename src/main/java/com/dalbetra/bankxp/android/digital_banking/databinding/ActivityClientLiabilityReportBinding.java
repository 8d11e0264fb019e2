/*
 * Abstract data binding for the client liability report layout. It holds the root container,
 * curved and main toolbar nested bindings, an empty-state card view and a recycler view. The
 * inflate overloads create the layout and the bind overloads wrap a view already inflated from it.
 * Each short overload fills in DataBindingUtil's default component before forwarding to its
 * deprecated counterpart, which calls ViewDataBinding.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.banksmart.android.core.view.common.EmptyCardView;
import com.dalbetra.bankxp.android.digital_banking.R;

@SuppressWarnings("unchecked")
public abstract class ActivityClientLiabilityReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding for the included curved-edge toolbar rather than a plain view.
   */
  @NonNull
  public final InclCurveEdgeToolbarViewBinding crAvtCntCurvedToolbarBg;

  /**
   * An EmptyCardView field, stored next to the recycler view.
   */
  @NonNull
  public final EmptyCardView llNoDataFound;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * The protected constructor only stores the resolved views; _localFieldCount sets how many
   * observed slots the base class tracks.
   */
  protected ActivityClientLiabilityReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container,
      InclCurveEdgeToolbarViewBinding crAvtCntCurvedToolbarBg, EmptyCardView llNoDataFound,
      RecyclerView recyclerview, ToolbarMainBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.crAvtCntCurvedToolbarBg = crAvtCntCurvedToolbarBg;
    this.llNoDataFound = llNoDataFound;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityClientLiabilityReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClientLiabilityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientLiabilityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_client_liability_report and returns the binding
    // DataBindingUtil creates for it.
    return ViewDataBinding.<ActivityClientLiabilityReportBinding>inflateInternal(inflater, R.layout.activity_client_liability_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClientLiabilityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityClientLiabilityReportBinding>inflateInternal(inflater, R.layout.activity_client_liability_report, null, false, component);
  }

  public static ActivityClientLiabilityReportBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientLiabilityReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the base bind looks
    // up by this layout id.
    return (ActivityClientLiabilityReportBinding)bind(component, view, R.layout.activity_client_liability_report);
  }
}

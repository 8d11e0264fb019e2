/*
 * Holds the three views of fragment_account_opening_requested as final, non-null fields that the
 * subclass constructor sets once; the binding declares no variables.
 */
package com.dalbetra.bankxp.android.promotions.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_account_opening_requested: the requested product, the bank's message and
 * the button back to the dashboard.
 */
public abstract class FragmentAccountOpeningRequestedBinding extends ViewDataBinding {
  @NonNull
  public final TextView promoTvAccountOpening;

  @NonNull
  public final TextView promoTvAccountOpeningDesc;

  @NonNull
  public final Button promoGoToDashboard;

  /**
   * _localFieldCount is the number of observed fields; FragmentAccountOpeningRequestedBindingImpl
   * passes 0 because the layout observes nothing.
   */
  protected FragmentAccountOpeningRequestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView promoTvAccountOpening, TextView promoTvAccountOpeningDesc, Button promoGoToDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoTvAccountOpening = promoTvAccountOpening;
    this.promoTvAccountOpeningDesc = promoTvAccountOpeningDesc;
    this.promoGoToDashboard = promoGoToDashboard;
  }
}

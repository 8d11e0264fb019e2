package com.dalbetra.bankxp.android.promotions.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_promo_curved_toolbar: the coloured band behind a curved toolbar (root only).
 */
public abstract class LayoutPromoCurvedToolbarBinding extends ViewDataBinding {

  protected LayoutPromoCurvedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Holds typed, non-null references to the product list layout's banner RecyclerView and
 * empty-state card. A subclass looks them up and hands them to the constructor, which sets the
 * final fields once.
 */
package com.dalbetra.bankxp.android.promotions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_product_v6.
 */
public abstract class FragmentProductV6Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBanners;

  @NonNull
  public final com.dalbetra.banksmart.android.core.view.common.EmptyCardView productEmptyView;

  protected FragmentProductV6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvBanners,
      com.dalbetra.banksmart.android.core.view.common.EmptyCardView productEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBanners = rvBanners;
    this.productEmptyView = productEmptyView;
  }
}

/*
 * Keeps typed, non-null handles on the child banner item's card, image, title text and description
 * text. The constructor sets them once from the views a subclass looked up, so callers never
 * search the tree again.
 */
package com.dalbetra.bankxp.android.promotions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for row_banner_child_item.
 */
public abstract class RowBannerChildItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView productWrap;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvProductTitle;

  @NonNull
  public final android.widget.TextView tvProductDesc;

  /**
   * Views arrive in the order card, image, title, description, and the implementation's casts
   * follow this order.
   */
  protected RowBannerChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView productWrap,
      android.widget.ImageView ivImage,
      android.widget.TextView tvProductTitle,
      android.widget.TextView tvProductDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productWrap = productWrap;
    this.ivImage = ivImage;
    this.tvProductTitle = tvProductTitle;
    this.tvProductDesc = tvProductDesc;
  }
}

/*
 * Keeps typed, non-null handles on the banner group item's header container, its two header text
 * views and the nested RecyclerView. The constructor fills them once from views a subclass looked
 * up, so later code reaches them directly.
 */
package com.dalbetra.bankxp.android.promotions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for row_banner_group_item.
 */
public abstract class RowBannerGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout headerWrap;

  @NonNull
  public final android.widget.TextView tvBannerType;

  @NonNull
  public final android.widget.TextView tvAllBanners;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSpecificBannerType;

  /**
   * Parameter order is header, type text, all-banners text, nested list, and the implementation's
   * casts follow it.
   */
  protected RowBannerGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout headerWrap,
      android.widget.TextView tvBannerType,
      android.widget.TextView tvAllBanners,
      androidx.recyclerview.widget.RecyclerView rvSpecificBannerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerWrap = headerWrap;
    this.tvBannerType = tvBannerType;
    this.tvAllBanners = tvAllBanners;
    this.rvSpecificBannerType = rvSpecificBannerType;
  }
}

/*
 * Declares the views of fragment_banner_detail and a PromoProductOfferVm variable. The views are
 * final fields that the constructor sets once. The variable lives in mVm; it is written through
 * the abstract setVm and read back through getVm.
 */
package com.dalbetra.bankxp.android.promotions.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.bankxp.android.promotions.PromoProductOfferVm;

/**
 * Binding for fragment_banner_detail: the curved band and toolbar, the card with the offer's image,
 * name, descriptions and the interested / not interested buttons (in wrap, shown once loaded).
 */
public abstract class FragmentBannerDetailBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included layout_promo_curved_toolbar, not a view; its own
   * views are reached through it.
   */
  @NonNull
  public final LayoutPromoCurvedToolbarBinding prmFgBanDtlCurvedToolbar;

  /**
   * Also a nested binding, of ToolbarMainBinding from the core module.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final LinearLayout prmFgBanDtlCard;

  @NonNull
  public final LinearLayout wrap;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvOfferHeader;

  @NonNull
  public final TextView tvOfferShortDescription;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final Button btnIamInterested;

  @NonNull
  public final Button btnNotInterested;

  @Bindable
  protected PromoProductOfferVm mVm;

  protected FragmentBannerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPromoCurvedToolbarBinding prmFgBanDtlCurvedToolbar, ToolbarMainBinding toolbar,
      LinearLayout prmFgBanDtlCard, LinearLayout wrap, ImageView ivBanner, TextView tvOfferHeader,
      TextView tvOfferShortDescription, TextView tvOfferDescription, Button btnIamInterested,
      Button btnNotInterested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prmFgBanDtlCurvedToolbar = prmFgBanDtlCurvedToolbar;
    this.toolbar = toolbar;
    this.prmFgBanDtlCard = prmFgBanDtlCard;
    this.wrap = wrap;
    this.ivBanner = ivBanner;
    this.tvOfferHeader = tvOfferHeader;
    this.tvOfferShortDescription = tvOfferShortDescription;
    this.tvOfferDescription = tvOfferDescription;
    this.btnIamInterested = btnIamInterested;
    this.btnNotInterested = btnNotInterested;
  }

  /**
   * Abstract here, so storing the value in mVm and any rebinding belong to the concrete subclass.
   */
  public abstract void setVm(@Nullable PromoProductOfferVm vm);

  @Nullable
  public PromoProductOfferVm getVm() {
    return mVm;
  }
}

/*
 * Holds the typed views of the curved scan-to-pay login layout as public final fields, each set
 * once through the protected constructor. The base ViewDataBinding receives the binding component,
 * the root and the count of observed fields. The views arrive in the constructor's parameter order
 * and are stored as given.
 */
package com.dalbetra.bankxp.android.scan_to_pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_scan_2_pay_login_with_curve: the permission panel (allow button, pick image), the
 * scanner with the payment-network logos, the pick-image and flash buttons.
 */
public abstract class FragmentScan2PayLoginWithCurveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerPermission;

  @NonNull
  public final android.widget.Button btnPermission;

  @NonNull
  public final android.widget.ImageView ivSelectImage;

  @NonNull
  public final android.widget.FrameLayout containerScanner;

  /**
   * The barcode scanner view from the me.dm7 ZXing library. It is the only field that is not a
   * plain framework widget.
   */
  @NonNull
  public final me.dm7.barcodescanner.zxing.ZXingScannerView scanner;

  @NonNull
  public final android.widget.ImageView ivNqr;

  @NonNull
  public final android.widget.ImageView ivSmartQr;

  @NonNull
  public final android.widget.ImageView ivNpci;

  @NonNull
  public final android.widget.ImageView ivFoneloanQr;

  @NonNull
  public final android.widget.ImageView ivSelectImageNew;

  @NonNull
  public final android.widget.ImageView ivFlashLight;

  /**
   * Seven of these parameters share the ImageView type, so swapping two of them still compiles but
   * stores each view under the other's name.
   */
  protected FragmentScan2PayLoginWithCurveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerPermission, android.widget.Button btnPermission, android.widget.ImageView ivSelectImage, android.widget.FrameLayout containerScanner, me.dm7.barcodescanner.zxing.ZXingScannerView scanner, android.widget.ImageView ivNqr, android.widget.ImageView ivSmartQr, android.widget.ImageView ivNpci, android.widget.ImageView ivFoneloanQr, android.widget.ImageView ivSelectImageNew, android.widget.ImageView ivFlashLight) {
    // The Impl passes 0 here, so the base tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPermission = containerPermission;
    this.btnPermission = btnPermission;
    this.ivSelectImage = ivSelectImage;
    this.containerScanner = containerScanner;
    this.scanner = scanner;
    this.ivNqr = ivNqr;
    this.ivSmartQr = ivSmartQr;
    this.ivNpci = ivNpci;
    this.ivFoneloanQr = ivFoneloanQr;
    this.ivSelectImageNew = ivSelectImageNew;
    this.ivFlashLight = ivFlashLight;
  }
}

/*
 * Abstract binding that only holds four views of the PIN card; the concrete subclass finds each
 * one by id and hands it in.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_authentication: the transaction-PIN card (optional image, PIN field, confirm).
 */
public abstract class FragmentAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final TextInputLayout txnPinLayout;

  @NonNull
  public final TextInputEditText etTxnPin;

  @NonNull
  public final Button btnAuthenticate;

  /**
   * View arguments arrive in the same order as the fields; _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAuthentication, TextInputLayout txnPinLayout,
      TextInputEditText etTxnPin, Button btnAuthenticate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthentication = ivAuthentication;
    this.txnPinLayout = txnPinLayout;
    this.etTxnPin = etTxnPin;
    this.btnAuthenticate = btnAuthenticate;
  }
}

/*
 * Declares the typed views of the clear-cache dialog layout and its static inflate entry points.
 * The three-argument inflate uses the default binding component and calls the deprecated
 * four-argument form. That form inflates R.layout.dialog_clear_cache through ViewDataBinding and
 * casts the result to this type. The constructor stores the checkbox and the two buttons in the
 * order its subclass passes them.
 */
package com.dalbetra.bankxp.android.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.settings.R;

/**
 * Binding for dialog_clear_cache: the fingerprint-login checkbox and the Clear and Cancel buttons.
 */
public abstract class DialogClearCacheBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox lgClsCheBiometricCheckbox;

  @NonNull
  public final Button stgClsCheBiometricCancel;

  @NonNull
  public final Button stgClsCheBiometricClearCache;

  /**
   * The two Button parameters are adjacent, so swapping them still compiles but stores Cancel
   * under the Clear name and Clear under the Cancel name.
   */
  protected DialogClearCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox lgClsCheBiometricCheckbox, Button stgClsCheBiometricCancel,
      Button stgClsCheBiometricClearCache) {
    // The Impl passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.lgClsCheBiometricCheckbox = lgClsCheBiometricCheckbox;
    this.stgClsCheBiometricCancel = stgClsCheBiometricCancel;
    this.stgClsCheBiometricClearCache = stgClsCheBiometricClearCache;
  }

  @NonNull
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the module mapper returns DialogClearCacheBindingImpl for this
    // layout. A root with the wrong tag throws IllegalArgumentException in the mapper before the
    // cast is reached.
    return (DialogClearCacheBinding)inflateInternal(inflater, R.layout.dialog_clear_cache, root, attachToRoot, component);
  }
}

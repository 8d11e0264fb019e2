/*
 * Abstract binding for the cross-border consent row: it exposes the row's five views as final
 * fields and offers two ways to get an instance. inflate builds the views from the layout and
 * binds them. bind attaches to a view that was already inflated. Both go through the default
 * binding component. A concrete subclass fills the fields through the protected constructor.
 */
package com.dalbetra.bankxp.android.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.settings.R;

/**
 * Binding for row_cross_border_preference_settings: one consent row (icon, title, description, its
 * on/off switch and the arrow shown instead of the switch).
 */
public abstract class RowCrossBorderPreferenceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIconIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwitchCompat switchIcon;

  @NonNull
  public final TextView titleTv;

  /**
   * Called by the concrete binding with the views it mapped. _localFieldCount is the number of
   * observed fields, which the subclass passes as 0.
   */
  protected RowCrossBorderPreferenceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIconIv, TextView descTv, ImageView ivIcon,
      SwitchCompat switchIcon, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIconIv = arrowIconIv;
    this.descTv = descTv;
    this.ivIcon = ivIcon;
    this.switchIcon = switchIcon;
    this.titleTv = titleTv;
  }

  @NonNull
  public static RowCrossBorderPreferenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal finds the binding class for this layout id through the registered mappers.
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<RowCrossBorderPreferenceSettingsBinding>inflateInternal(inflater,
        R.layout.row_cross_border_preference_settings, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static RowCrossBorderPreferenceSettingsBinding bind(@NonNull View view) {
    // The lookup is keyed by this layout id, and the cast assumes the mapper returns this binding
    // type for it.
    return (RowCrossBorderPreferenceSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.row_cross_border_preference_settings);
  }
}

/*
 * Declares the typed holder for the views of the cross-border preference settings layout. Each
 * public final field is one view, or one included sub-binding, from that layout, and each is set
 * once in the constructor. The static bind methods attach to a view tree that already exists, and
 * the inflate methods create the tree from the layout resource. Both hand off to the data binding
 * library, which builds the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil's default component, while the overloads that take one are marked deprecated.
 */
package com.dalbetra.bankxp.android.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.bankxp.android.settings.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityCrossBorderPreferenceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountNumberContainer;

  @NonNull
  public final TextView associatedAccountNumberLabel;

  @NonNull
  public final TextView associatedAccountNumberValue;

  @NonNull
  public final MaterialCardView bottomCardViewContainer;

  @NonNull
  public final ImageView brandLogoIv;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds a nested binding for an included layout, not a plain view, so the views inside it are
   * reached through that binding's own fields.
   */
  @NonNull
  public final InclCurveEdgeToolbarViewBinding crAvtCntCurvedToolbarBg;

  @NonNull
  public final TextView crossBorderSettingsLabel;

  @NonNull
  public final TextView infoIdTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Like crAvtCntCurvedToolbarBg, this holds the binding of an included layout and not the view
   * itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final MaterialCardView topCardViewContainer;

  /**
   * Protected, so only a subclass can build the holder. _localFieldCount tells the base class how
   * many observable slots to track, and every view argument is stored in the field of the same
   * name.
   */
  protected ActivityCrossBorderPreferenceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountNumberContainer,
      TextView associatedAccountNumberLabel, TextView associatedAccountNumberValue,
      MaterialCardView bottomCardViewContainer, ImageView brandLogoIv, MaterialButton btnCopy,
      ConstraintLayout container, InclCurveEdgeToolbarViewBinding crAvtCntCurvedToolbarBg,
      TextView crossBorderSettingsLabel, TextView infoIdTv, RecyclerView recyclerView,
      ToolbarMainBinding toolbar, MaterialCardView topCardViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberContainer = accountNumberContainer;
    this.associatedAccountNumberLabel = associatedAccountNumberLabel;
    this.associatedAccountNumberValue = associatedAccountNumberValue;
    this.bottomCardViewContainer = bottomCardViewContainer;
    this.brandLogoIv = brandLogoIv;
    this.btnCopy = btnCopy;
    this.container = container;
    this.crAvtCntCurvedToolbarBg = crAvtCntCurvedToolbarBg;
    this.crossBorderSettingsLabel = crossBorderSettingsLabel;
    this.infoIdTv = infoIdTv;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.topCardViewContainer = topCardViewContainer;
  }

  /**
   * Binds a view that was already inflated from this layout and uses the default binding
   * component.
   */
  public static ActivityCrossBorderPreferenceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for use under root. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityCrossBorderPreferenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build for the view, and the result is
   * then cast to this type.
   */
  @Deprecated
  public static ActivityCrossBorderPreferenceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCrossBorderPreferenceSettingsBinding)bind(component, view, R.layout.activity_cross_border_preference_settings);
  }

  @NonNull
  @Deprecated
  public static ActivityCrossBorderPreferenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrossBorderPreferenceSettingsBinding>inflateInternal(inflater, R.layout.activity_cross_border_preference_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrossBorderPreferenceSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the new root view is neither attached to a container nor
   * given layout parameters from one.
   */
  @NonNull
  @Deprecated
  public static ActivityCrossBorderPreferenceSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrossBorderPreferenceSettingsBinding>inflateInternal(inflater, R.layout.activity_cross_border_preference_settings, null, false, component);
  }
}

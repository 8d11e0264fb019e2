/*
 * Gives typed access to the views of the activity_home_dynamic_layout_container layout, and offers
 * static ways to get that access: inflating the layout, or binding a view that was already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * protected ViewDataBinding.bind, always with the same layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The view fields are final and are
 * set once, in the constructor.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dalbetra.bankxp.android.dashboard.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract because a subclass finds the views and passes them to the constructor; callers keep
 * this type and read its public fields.
 */
public abstract class ActivityHomeDynamicLayoutContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final BottomNavigationView dbBottomNavigation;

  @NonNull
  public final LinearLayout dbScanToPayContainer;

  @NonNull
  public final ViewPager dhBdHmViewpager;

  @NonNull
  public final ImageView diyoImageView;

  @NonNull
  public final ImageView festivalThemePlayIv;

  @NonNull
  public final LinearLayout llMascotContainer;

  @NonNull
  public final ImageView mascotIv;

  @NonNull
  public final ImageView scan2payImageView;

  /**
   * Stores each view found by the subclass in its field. _localFieldCount goes straight to
   * ViewDataBinding, which uses it as the number of observable fields this binding tracks.
   */
  protected ActivityHomeDynamicLayoutContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, BottomNavigationView dbBottomNavigation,
      LinearLayout dbScanToPayContainer, ViewPager dhBdHmViewpager, ImageView diyoImageView,
      ImageView festivalThemePlayIv, LinearLayout llMascotContainer, ImageView mascotIv,
      ImageView scan2payImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.dbBottomNavigation = dbBottomNavigation;
    this.dbScanToPayContainer = dbScanToPayContainer;
    this.dhBdHmViewpager = dhBdHmViewpager;
    this.diyoImageView = diyoImageView;
    this.festivalThemePlayIv = festivalThemePlayIv;
    this.llMascotContainer = llMascotContainer;
    this.mascotIv = mascotIv;
    this.scan2payImageView = scan2payImageView;
  }

  @NonNull
  public static ActivityHomeDynamicLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, through the two-argument overload, so the
   * caller must add the returned root view to a container.
   */
  @NonNull
  public static ActivityHomeDynamicLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeDynamicLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The cast holds only because this layout id maps to a subclass of this type; passing any
    // other layout id would throw ClassCastException at the cast.
    return (ActivityHomeDynamicLayoutContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_dynamic_layout_container, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeDynamicLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (ActivityHomeDynamicLayoutContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_dynamic_layout_container, null, false, _bindingComponent);
  }

  /**
   * Binds an existing view instead of inflating a new one; the view must be the root of this
   * layout.
   */
  public static ActivityHomeDynamicLayoutContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeDynamicLayoutContainerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // This call resolves to the protected ViewDataBinding.bind(Object, View, int) and not to this
    // class's own bind overloads, because the component is the first argument.
    return (ActivityHomeDynamicLayoutContainerBinding)bind(_bindingComponent, view, R.layout.activity_home_dynamic_layout_container);
  }
}

/*
 * Declares the typed views of the home screen layout, which a generated subclass fills from the
 * slots found in the inflated view tree. The constructor takes each view in alphabetical order of
 * its field name, not in layout order, and stores it in a final field. toolbar is a nested binding
 * rather than a view, so its own data and lifecycle are handled through the subclass.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for activity_home: the logged-in home with its pager (account page, home container),
 * the bottom navigation with the scan FAB, the toolbar whose progress bar shows loading, and the
 * swipe-hint overlay of the walkthrough.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager dhBdHmViewpager;

  @NonNull
  public final ImageView dhBdHmWalkThroughImage;

  @NonNull
  public final LinearLayout dhBdHmWalkThroughLayout;

  @NonNull
  public final TextView dhBdHmWalkThroughText;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * This is the binding of the included toolbar_main layout, so its views are reached through it
   * rather than directly.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * The parameters follow the field names alphabetically, so the subclass has to pass the slots in
   * that order rather than in slot order.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ViewPager dhBdHmViewpager,
      ImageView dhBdHmWalkThroughImage, LinearLayout dhBdHmWalkThroughLayout,
      TextView dhBdHmWalkThroughText, FloatingActionButton fab, ToolbarMainBinding toolbar) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.dhBdHmViewpager = dhBdHmViewpager;
    this.dhBdHmWalkThroughImage = dhBdHmWalkThroughImage;
    this.dhBdHmWalkThroughLayout = dhBdHmWalkThroughLayout;
    this.dhBdHmWalkThroughText = dhBdHmWalkThroughText;
    this.fab = fab;
    this.toolbar = toolbar;
  }
}

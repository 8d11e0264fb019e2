/*
 * Holds a home screen's views for a concrete subclass to fill in: a bottom navigation bar, a
 * floating action button, a fragment container, a walk-through image, text and layout, the
 * coordinator root, and the binding of an included toolbar layout. The subclass maps these from
 * one inflated tree and passes them to the constructor, which only stores them. Callers then reach
 * the views, and the toolbar's own binding, through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalbetra.banksmart.android.core.view.common.FabBottomNavigationView;
import com.dalbetra.bankxp.android.dashboard.databinding.ToolbarRegisteredUserBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final FabBottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView walkThroughImage;

  @NonNull
  public final LinearLayout walkThroughLayout;

  @NonNull
  public final TextView walkThroughText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FragmentContainerView homeContainer;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarRegisteredUserBinding toolbarRegisteredUser;

  protected HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FabBottomNavigationView bottomNavigation, ImageView walkThroughImage,
      LinearLayout walkThroughLayout, TextView walkThroughText, FloatingActionButton fab,
      FragmentContainerView homeContainer, CoordinatorLayout coordinatorRoot,
      ToolbarRegisteredUserBinding toolbarRegisteredUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.walkThroughImage = walkThroughImage;
    this.walkThroughLayout = walkThroughLayout;
    this.walkThroughText = walkThroughText;
    this.fab = fab;
    this.homeContainer = homeContainer;
    this.coordinatorRoot = coordinatorRoot;
    this.toolbarRegisteredUser = toolbarRegisteredUser;
  }
}

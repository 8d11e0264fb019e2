/*
 * Keeps three final view references: the root layout, a RecyclerView and the LinearLayout around
 * it. The constructor sets each one once from the arguments a concrete subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding holding a root ConstraintLayout, a RecyclerView and the container around it.
 */
public abstract class RecyclerContainerBinding extends ViewDataBinding {

  /**
   * _localFieldCount, the number of observable fields the subclass tracks, is only forwarded to
   * ViewDataBinding here.
   */
  protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView recyclerView, LinearLayout dhbDynamicMenuGroupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recyclerView = recyclerView;
    this.dhbDynamicMenuGroupContainer = dhbDynamicMenuGroupContainer;
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout dhbDynamicMenuGroupContainer;
}

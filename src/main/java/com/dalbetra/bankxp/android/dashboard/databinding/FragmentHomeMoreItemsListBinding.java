/*
 * Binding type for the home "More" items list layout. It exposes the layout's RecyclerView, which
 * the subclass constructor hands in from the view mapped at slot 1.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_home_more_items_list: the list of "More" menus.
 */
public abstract class FragmentHomeMoreItemsListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor.
   */
  @NonNull
  public final RecyclerView dhBdFgHmMrItmLstRecyclerView;

  protected FragmentHomeMoreItemsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dhBdFgHmMrItmLstRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dhBdFgHmMrItmLstRecyclerView = dhBdFgHmMrItmLstRecyclerView;
  }
}

/*
 * Binds the dynamic layout container, in which the toolbar comes from an included layout with a
 * binding of its own. mapBindings fills four slots from the include and id tables, and the
 * constructor links the toolbar binding as a child. Invalidation, pending checks, the lifecycle
 * owner and each binding pass then reach the toolbar through this binding.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalbetra.banksmart.android.core.databinding.ToolbarLoginV3Binding;
import com.dalbetra.bankxp.android.login.R;

/**
 * No variables: the root (slot 0), the included toolbar (slot 1) and the views found by id
 * (slots 2-3). The toolbar is the only local field.
 */
public class ActivityLoginDynamicLayoutContainerBindingImpl extends ActivityLoginDynamicLayoutContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root, the included toolbar and the two views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Index 0 puts the include inside the root view, and its binding goes to slot 1.
    sIncludes.setIncludes(0,
        new String[] {"toolbar_login_v3"},
        new int[] {1},
        new int[] {R.layout.toolbar_login_v3});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lgDlViewContainer, 2);
    sViewsWithIds.put(R.id.bottomNavigation, 3);
  }

  private long mDirtyFlags = -1L;

  public ActivityLoginDynamicLayoutContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityLoginDynamicLayoutContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (ToolbarLoginV3Binding) bindings[1],
        (android.widget.FrameLayout) bindings[2],
        (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]);
    // Makes the toolbar's rebind requests go through this binding instead of running separately.
    setContainedBinding(this.toolbarLoginV3);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Marks the toolbar dirty as well, so the next pass refreshes both bindings.
    toolbarLoginV3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The toolbar's pending work counts as this binding's, and it is read after the lock is
    // released.
    return toolbarLoginV3.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as not handled, so no variable is accepted.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLoginV3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings after this binding's flag is cleared.
    executeBindingsOn(toolbarLoginV3);
  }
}

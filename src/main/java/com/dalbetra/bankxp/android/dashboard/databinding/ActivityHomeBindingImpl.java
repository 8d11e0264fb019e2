/*
 * Builds the home screen binding by mapping eight slots and passing them to the abstract parent in
 * its parameter order. The slots are the root at 0, the toolbar include at 1 and six id-only views
 * at 2 to 7. This layout holds no variables, so every lifecycle call forwards to the contained
 * toolbar binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on the toolbar, so the toolbar rebinds inside this binding's passes.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.bankxp.android.dashboard.R;

/**
 * activity_home has no variables of its own; rebinds only pass through to the included toolbar
 * (slot 1, included on the root). The root is slot 0, the id-only views slots 2 to 7.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the eight slots. The include is registered on slot 0, the root, and its binding
    // lands in slot 1 as a toolbar_main layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_main"},
        new int[] {1},
        new int[] {R.layout.toolbar_main});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dh_bd_hm_viewpager, 2);
    sViewsWithIds.put(R.id.bottom_navigation, 3);
    sViewsWithIds.put(R.id.fab, 4);
    sViewsWithIds.put(R.id.dh_bd_hm_walk_through_layout, 5);
    sViewsWithIds.put(R.id.dh_bd_hm_walk_through_image, 6);
    sViewsWithIds.put(R.id.dh_bd_hm_walk_through_text, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 covers the root, the toolbar and the six views in sViewsWithIds, which use indices 2
    // to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: 0 is the included toolbar.
    super(bindingComponent, root, 1
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (ToolbarMainBinding) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    // Makes this binding the toolbar's container, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With one local field, bit 0 belongs to the toolbar field, so 0x2L, bit 1, is the flag for
      // a full invalidation.
      mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated first so its own pending state is set before this binding
    // schedules a rebind.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding is clean, a pending toolbar rebind still counts as pending.
    return toolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as handled, though there is nothing to set.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar so its bindings follow the home screen's lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The toolbar field is never reported as changed, so toolbar updates come from its own
    // binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // This runs the toolbar's pending bindings as part of this pass, and that is the only work
    // done.
    executeBindingsOn(toolbar);
  }
}

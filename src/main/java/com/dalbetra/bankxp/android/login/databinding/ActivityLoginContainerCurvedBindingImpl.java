/*
 * Builds the curved container binding, in which two included layouts get bindings of their own.
 * The static include and id tables tell mapBindings which slots to fill, and the constructor links
 * the included bindings as children. From then on, invalidation, pending checks, the lifecycle
 * owner and each binding pass are forwarded from this binding to both children. The parent's own
 * dirty flag is the only state it keeps.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainLoginBinding;
import com.dalbetra.bankxp.android.login.R;

/**
 * No variables: the root (slot 0), the included curve and toolbar (slots 1-2) and the views found
 * by id (slots 3-7).
 */
public class ActivityLoginContainerCurvedBindingImpl extends ActivityLoginContainerCurvedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots in all: the root, the two includes and the five views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Index 0 places both includes inside the root; their layouts come from the core module's R
    // class, so they resolve against that module's resources.
    sIncludes.setIncludes(0,
        new String[] {"incl_curve_edge_toolbar_view", "toolbar_main_login"},
        new int[] {1, 2},
        new int[] {com.dalbetra.banksmart.android.core.R.layout.incl_curve_edge_toolbar_view,
            com.dalbetra.banksmart.android.core.R.layout.toolbar_main_login});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llFragmentContainer, 3);
    sViewsWithIds.put(R.id.bottomNavigation, 4);
    sViewsWithIds.put(R.id.fab, 5);
    sViewsWithIds.put(R.id.chatbot, 6);
    sViewsWithIds.put(R.id.bottomSheetContainer, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivityLoginContainerCurvedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLoginContainerCurvedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2,
        (InclCurveEdgeToolbarViewBinding) bindings[1],
        (ToolbarMainLoginBinding) bindings[2],
        (android.widget.FrameLayout) bindings[3],
        (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4],
        (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5],
        (android.widget.ImageView) bindings[6],
        (android.widget.LinearLayout) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Linking the children makes them report rebind requests up to this binding instead of
    // rebinding on their own.
    setContainedBinding(this.curveBg);
    setContainedBinding(this.toolbarMainLogin);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    curveBg.invalidateAll();
    toolbarMainLogin.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock: a child with pending work keeps this binding pending even after
    // its own flag is cleared.
    return curveBg.hasPendingBindings() || toolbarMainLogin.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so both children observe with the same owner as this binding.
    curveBg.setLifecycleOwner(lifecycleOwner);
    toolbarMainLogin.setLifecycleOwner(lifecycleOwner);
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
    // Runs the children's pending bindings within this pass, the curve first, then the toolbar.
    executeBindingsOn(curveBg);
    executeBindingsOn(toolbarMainLogin);
  }
}

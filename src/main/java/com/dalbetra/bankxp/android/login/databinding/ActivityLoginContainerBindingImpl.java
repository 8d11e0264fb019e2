/*
 * Builds the concrete binding for activity_login_container. A static id-to-slot table tells
 * mapBindings where to put each view, and the private constructor hands those slots to the
 * abstract parent's fields. With no variables or observed fields, a binding pass only clears the
 * dirty flag, so the binding is pending after construction and clear after its first
 * executeBindings.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.login.R;

/**
 * No variables: the root (slot 0) and the views found by id (slots 1-7).
 */
public class ActivityLoginContainerBindingImpl extends ActivityLoginContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the array indexes the private constructor casts; the array has
    // eight entries so the root can take slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llFragmentContainer, 1);
    sViewsWithIds.put(R.id.bottomNavigation, 2);
    sViewsWithIds.put(R.id.fab, 3);
    sViewsWithIds.put(R.id.btnSms, 4);
    sViewsWithIds.put(R.id.btnChangeLanguage, 5);
    sViewsWithIds.put(R.id.btnPrivilege, 6);
    sViewsWithIds.put(R.id.bottomSheetContainer, 7);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll lowers it to the single bit 0x1,
   * which executeBindings then clears.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLoginContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.FrameLayout) bindings[1],
        (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2],
        (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3],
        (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[5],
        (android.widget.ImageView) bindings[6],
        (android.widget.LinearLayout) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it, since the layout declares none.
    return true;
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
  }
}

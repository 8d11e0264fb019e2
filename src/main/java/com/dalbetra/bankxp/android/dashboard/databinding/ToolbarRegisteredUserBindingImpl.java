/*
 * Binds toolbar_registered_user. mapBindings collects the root and, through the id table, the
 * btnLogout ImageView and the progressBar into three slots. The constructor passes slots 1 and 2
 * to the base class and clears the root's plain tag without keeping a field for the root. It then
 * tags the root with this binding and invalidates. The only state is mDirtyFlags, which
 * executeBindings resets.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/**
 * No variables: the root (slot 0), the action button (slot 1) and the progress bar (slot 2).
 */
public class ToolbarRegisteredUserBindingImpl extends ToolbarRegisteredUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnLogout, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
  }

  /**
   * -1L has all bits set, so a binding reports pending work before the constructor's invalidateAll
   * narrows the flag to bit 0.
   */
  private long mDirtyFlags = -1L;

  public ToolbarRegisteredUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarRegisteredUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        );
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
      // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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

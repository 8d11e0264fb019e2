/*
 * Concrete binding for the consent row, with no variables or observed fields. The constructor maps
 * the root and the five views with ids into slots and hands them to the abstract parent. It then
 * clears the root's layout tag and marks the binding dirty. Executing the binding only resets the
 * dirty flag, so the row's content is set from outside through the view fields.
 */
package com.dalbetra.bankxp.android.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.settings.R;

/**
 * No variables: the root (slot 0) and the views found by id (slots 1-5).
 */
public class RowCrossBorderPreferenceSettingsBindingImpl extends RowCrossBorderPreferenceSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to the slot its view takes in the array built by mapBindings; slot 0 stays the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrowIconIv, 1);
    sViewsWithIds.put(R.id.descTv, 2);
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.switchIcon, 4);
    sViewsWithIds.put(R.id.titleTv, 5);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll; 0x1 is the only flag ever written after that.
   */
  private long mDirtyFlags = -1L;

  public RowCrossBorderPreferenceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 must be at least one more than the highest slot in sViewsWithIds, or mapBindings has
    // no room for the titleTv view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RowCrossBorderPreferenceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.ImageView) bindings[3],
        (androidx.appcompat.widget.SwitchCompat) bindings[4],
        (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root, so a later bind on the same view finds it
    // instead of mapping again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single flag marks everything dirty; requestRebind then schedules executeBindings
      // rather than running it at once.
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
    // Reports every variable id as set while storing nothing, as the binding holds no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole bind; hasPendingBindings answers false from here until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Creates the concrete binding for the unlink layout. mapBindings fills a seven-slot array from
 * the inflated tree, with the root NestedScrollView at slot 0 and the six id-mapped views at slots
 * 1 to 6. The private constructor then casts each slot into the parent's fields. With nothing to
 * bind, the dirty flag only goes to 1 in invalidateAll and back to 0 in executeBindings.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.bankxp.android.digital_banking.R;

public class LayoutSsfUnlinkBottomsheetBindingImpl extends LayoutSsfUnlinkBottomsheetBinding {

  private static final IncludedLayouts sIncludes;
  /**
   * Each slot number here is the index the private constructor casts, so changing an entry means
   * changing its cast too.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.tvDesc, 3);
    sViewsWithIds.put(R.id.remarkTextInputlayout, 4);
    sViewsWithIds.put(R.id.remarkEditText, 5);
    sViewsWithIds.put(R.id.unlinkBtn, 6);
  }

  public LayoutSsfUnlinkBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutSsfUnlinkBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the observed field count. The remaining arguments follow the parent's parameter
    // order, so bindings[2] comes first for imageView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.ltBhStBsRoot.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the flag ends at 1 and a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads under the same lock as the writers, so a flag set in invalidateAll is seen here.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Reports true for any id and stores nothing, since no variable field exists here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observable fields are registered, so this never requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

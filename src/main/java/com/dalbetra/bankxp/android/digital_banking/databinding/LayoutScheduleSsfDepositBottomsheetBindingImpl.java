/*
 * Builds the concrete binding for the schedule layout by mapping the inflated tree into an array
 * and casting its slots into the parent's fields. Nothing is bound, so the rebind cycle only moves
 * a dirty flag. invalidateAll sets the flag to 1 and requestRebind schedules executeBindings,
 * which sets it back to 0. hasPendingBindings reads the flag, and every access holds the instance
 * lock.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.bankxp.android.digital_banking.R;

public class LayoutScheduleSsfDepositBottomsheetBindingImpl extends LayoutScheduleSsfDepositBottomsheetBinding {

  private static final IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the four ids
   * fill slots 1 to 4 and mapBindings is asked for 5 slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.tvDesc, 2);
    sViewsWithIds.put(R.id.infoRv, 3);
    sViewsWithIds.put(R.id.unlinkBtn, 4);
  }

  public LayoutScheduleSsfDepositBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutScheduleSsfDepositBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed fields, which matches onFieldChange watching nothing. bindings[0],
    // the root NestedScrollView, becomes ltBhStBsRoot.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.ltBhStBsRoot.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the flag ends at 1 with a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
   * Reports true for any id and stores nothing, since no field here holds a variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Runs after requestRebind. Zeroing the flag under the lock makes hasPendingBindings return
   * false afterwards.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

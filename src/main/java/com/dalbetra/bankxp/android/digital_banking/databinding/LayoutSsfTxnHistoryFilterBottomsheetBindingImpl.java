/*
 * Builds the concrete binding for the filter layout. mapBindings walks the inflated tree into a
 * seven-slot array using the id table, and the private constructor casts each slot into the
 * parent's fields. No expressions or variables are bound, so a rebind only moves the dirty flag
 * from 1 to 0.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.bankxp.android.digital_banking.R;

public class LayoutSsfTxnHistoryFilterBottomsheetBindingImpl extends LayoutSsfTxnHistoryFilterBottomsheetBinding {

  private static final IncludedLayouts sIncludes;
  /**
   * The root sits at slot 0 and the six ids at slots 1 to 6, which is why mapBindings is asked for
   * 7 slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.tvDesc, 2);
    sViewsWithIds.put(R.id.radioGroup, 3);
    sViewsWithIds.put(R.id.radioButtonAll, 4);
    sViewsWithIds.put(R.id.radioButtonSuccess, 5);
    sViewsWithIds.put(R.id.radioButtonFailed, 6);
  }

  public LayoutSsfTxnHistoryFilterBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutSsfTxnHistoryFilterBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, slot 6
    // (radioButtonFailed) is passed before slot 5 (radioButtonSuccess).
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's tag, then setRootTag stores this binding on it.
    this.ltBhStBsRoot.setTag(null);
    setRootTag(root);
    // Runs last, so the flag, first set to all ones by its field initializer, ends at 1 with a
    // rebind requested.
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
   * True from invalidateAll until executeBindings clears the flag. The lock pairs this read with
   * those writes.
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
   * Accepts every id and stores nothing, since no variable field exists here.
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
   * Only clears the flag. No view is written here.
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

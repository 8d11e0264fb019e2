/*
 * Gives the curved scan-to-pay login layout its binding with no variables. A static table assigns
 * each view id a slot, and mapBindings fills a 12-slot array from the inflated root. The private
 * constructor then hands slots 1-11, each cast to its widget type, to
 * FragmentScan2PayLoginWithCurveBinding in that class's parameter order. The dirty flags only
 * record that a rebind is pending, since executeBindings has nothing to apply.
 */
package com.dalbetra.bankxp.android.scan_to_pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.scan_to_pay.R;

/**
 * No variables: the root (slot 0) and the views found by id (slots 1-11).
 */
public class FragmentScan2PayLoginWithCurveBindingImpl extends FragmentScan2PayLoginWithCurveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the superclass's parameter order: slot 1 is containerPermission and slot
    // 11 is ivFlashLight. A table entry and its cast must change together.
    sViewsWithIds.put(R.id.containerPermission, 1);
    sViewsWithIds.put(R.id.btnPermission, 2);
    sViewsWithIds.put(R.id.ivSelectImage, 3);
    sViewsWithIds.put(R.id.containerScanner, 4);
    sViewsWithIds.put(R.id.scanner, 5);
    sViewsWithIds.put(R.id.ivNqr, 6);
    sViewsWithIds.put(R.id.ivSmartQr, 7);
    sViewsWithIds.put(R.id.ivNpci, 8);
    sViewsWithIds.put(R.id.ivFoneloanQr, 9);
    sViewsWithIds.put(R.id.ivSelectImageNew, 10);
    sViewsWithIds.put(R.id.ivFlashLight, 11);
  }

  /**
   * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentScan2PayLoginWithCurveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: index 0 for the root plus the 11 mapped ids. Adding an id to the table means
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentScan2PayLoginWithCurveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[1],
        (android.widget.Button) bindings[2],
        (android.widget.ImageView) bindings[3],
        (android.widget.FrameLayout) bindings[4],
        (me.dm7.barcodescanner.zxing.ZXingScannerView) bindings[5],
        (android.widget.ImageView) bindings[6],
        (android.widget.ImageView) bindings[7],
        (android.widget.ImageView) bindings[8],
        (android.widget.ImageView) bindings[9],
        (android.widget.ImageView) bindings[10],
        (android.widget.ImageView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so the binding can be looked up from that view later.
    setRootTag(root);
    // Sets bit 0 and requests a rebind. The resulting executeBindings clears the flags and binds
    // nothing.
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
    // Returns true for every variable id and ignores the value, because this layout has no
    // variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so this is never asked to rebind on a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the PIN card. A static table maps four view ids to slots 1 to 4,
 * mapBindings fills a five-slot array from the root, and the constructor casts each slot to its
 * field type. With no variables or observed fields, executeBindings only clears the dirty flag set
 * by invalidateAll.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/**
 * No variables: the root (slot 0) and the four views found by id (slots 1-4).
 */
public class FragmentAuthenticationBindingImpl extends FragmentAuthenticationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Filled once per class load; mapBindings uses it to place each view it finds by id, for
    // example btnAuthenticate into slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAuthentication, 1);
    sViewsWithIds.put(R.id.txnPinLayout, 2);
    sViewsWithIds.put(R.id.etTxnPin, 3);
    sViewsWithIds.put(R.id.btnAuthenticate, 4);
  }

  /**
   * All bits are set before the constructor body runs; its invalidateAll then narrows the value to
   * bit 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (com.google.android.material.textfield.TextInputLayout) bindings[2],
        (com.google.android.material.textfield.TextInputEditText) bindings[3],
        (android.widget.Button) bindings[4]);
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

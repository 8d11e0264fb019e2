/*
 * Concrete binding with nothing bound. mapBindings uses the static id table to fill a four-slot
 * array from the inflated tree, and the private constructor casts slots 1 to 3 into the parent's
 * fields. invalidateAll then schedules one pass, and that pass, executeBindings, only clears the
 * dirty flags that hasPendingBindings reads.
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
 * No variables: the root (slot 0) and the views found by id (slots 1-3).
 */
public class FragmentStartupHomeLoginBindingImpl extends FragmentStartupHomeLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the bindings indices cast in the private constructor; slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llWelcomeTitleDescContainer, 1);
    sViewsWithIds.put(R.id.lgFonepayContainer, 2);
    sViewsWithIds.put(R.id.btnStartupLogin, 3);
  }

  private long mDirtyFlags = -1L;

  public FragmentStartupHomeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentStartupHomeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[1],
        (android.widget.FrameLayout) bindings[2],
        (android.widget.Button) bindings[3]);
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
    // Returns true for every id although nothing is stored, so callers that set variables
    // generically see them as accepted.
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

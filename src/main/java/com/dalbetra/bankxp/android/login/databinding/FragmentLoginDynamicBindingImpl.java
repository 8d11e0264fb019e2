/*
 * Builds the dynamic login page binding from its inflated tree. It declares no variables and binds
 * no expressions, so its work is to slot the views and pass lifecycle, invalidation and execution
 * down to the included form. mapBindings fills 7 slots from two tables: the include table (form
 * inside slot 1, bound into slot 2) and the id table (slots 3 to 6). The private constructor then
 * casts those slots into the base fields.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalbetra.bankxp.android.login.R;

/**
 * No variables: the root (slot 0), the page's column (slot 1) holding the included form (slot 2),
 * and the views found by id (slots 3-6). The included form is the only local field.
 */
public class FragmentLoginDynamicBindingImpl extends FragmentLoginDynamicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 7 is the total slot count, matching the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1,
        new String[] {"layout_login_form_dynamic"},
        new int[] {2},
        new int[] {R.layout.layout_login_form_dynamic});
    // Slot numbers follow the cast order in the private constructor. For example,
    // chatAnimationView is read from slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainContainerScroll, 3);
    sViewsWithIds.put(R.id.loginRequiredContainer, 4);
    sViewsWithIds.put(R.id.startJourneyContainer, 5);
    sViewsWithIds.put(R.id.chatAnimationView, 6);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentLoginDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Every slot in the tables must be found in the root, or the cast in the private constructor
    // gets null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentLoginDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved, although onFieldChange ignores every field.
    super(bindingComponent, root, 1,
        (LayoutLoginFormDynamicBinding) bindings[2],
        (androidx.core.widget.NestedScrollView) bindings[3],
        (android.widget.LinearLayout) bindings[4],
        (android.widget.FrameLayout) bindings[5],
        (com.airbnb.lottie.LottieAnimationView) bindings[6]);
    // Makes the form's rebind requests go through this binding.
    setContainedBinding(this.layoutLoginForm);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    // Lets the binding be looked up later from the root view.
    setRootTag(root);
    // Schedules the first pass so the form is bound without waiting for an outside change.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    // The form holds the actual bindings, so invalidating only this binding would leave the form
    // stale.
    layoutLoginForm.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The page is pending whenever the form is, even with this binding's flags clear.
    return layoutLoginForm.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The form observes LoginVm's username and password on the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutLoginForm.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field of this binding changes its flags.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared under the lock before the work, so a change during the pass schedules another.
      mDirtyFlags = 0;
    }
    // Runs the form's pending bindings within this pass.
    executeBindingsOn(layoutLoginForm);
  }
}

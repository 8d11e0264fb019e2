/*
 * Keeps the two text inputs in step with the model's username and password LiveData. Setting the
 * model or a LiveData change raises bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits, re-registers each LiveData and pushes its value into its input.
 * On the first pass it also attaches text watchers whose listeners write typed text back through
 * setValue.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalbetra.bankxp.android.login.BR;
import com.dalbetra.bankxp.android.login.R;
import com.dalbetra.bankxp.android.login.login.LoginVm;

/**
 * Binds vm.username to ltLgfUsernameEdit and vm.password to ltLgfPasswordEdit in both directions.
 * Slots: the root (0), the two inputs (1-2), the other views found by id (3-8). Local fields:
 * 0 is vm.username, 1 is vm.password.
 */
public class LayoutLoginFormDynamicBindingImpl extends LayoutLoginFormDynamicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ltLgfUsernameEdit, 1);
    sViewsWithIds.put(R.id.ltLgfPasswordEdit, 2);
    sViewsWithIds.put(R.id.ltLgfUsernameInput, 3);
    sViewsWithIds.put(R.id.ltLgfRememberUsername, 4);
    sViewsWithIds.put(R.id.ltLgfLogin, 5);
    sViewsWithIds.put(R.id.ltLgfUnableLogin, 6);
    sViewsWithIds.put(R.id.biometricContainer, 7);
    sViewsWithIds.put(R.id.btnNeedHelp, 8);
  }

  /** Typing in the username field writes vm.username. */
  private final InverseBindingListener usernameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      LoginVm vm = mVm;
      if (vm != null) {
        // Runs on each text change. The LiveData write comes back through onFieldChange as bit
        // 0x1, and the next pass finds the text equal and leaves the field alone.
        vm.getUsername().setValue(TextViewBindingAdapter.getTextString(ltLgfUsernameEdit));
      }
    }
  };

  /** Typing in the password field writes vm.password. */
  private final InverseBindingListener passwordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      LoginVm vm = mVm;
      if (vm != null) {
        vm.getPassword().setValue(TextViewBindingAdapter.getTextString(ltLgfPasswordEdit));
      }
    }
  };

  /** 0x1 username changed, 0x2 password changed, 0x4 vm set, 0x8 first pass (listeners). */
  private long mDirtyFlags = -1L;

  public LayoutLoginFormDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutLoginFormDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves local fields 0 and 1 for the username and password LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 2,
        (com.google.android.material.textfield.TextInputLayout) bindings[3],
        (com.google.android.material.textfield.TextInputEditText) bindings[1],
        (com.google.android.material.textfield.TextInputEditText) bindings[2],
        (android.widget.CheckBox) bindings[4],
        (android.widget.Button) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x8 is set, yet both value masks 0xd and 0xe include it, so the pass rebinds both
      // inputs and attaches the watchers.
      mDirtyFlags = 0x8L;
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
    if (BR.vm == variableId) {
      setVm((LoginVm) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable LoginVm vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Lets anything observing this binding's vm property hear of the swap before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.vm);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any field id other than BR._all is ignored, and any local field other than 0 is counted as
    // the password.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      // Slot 0 raises 0x1 and slot 1 raises 0x2. Returning true tells the base class that a rebind
      // is needed.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are read and cleared under the lock, so a change that arrives mid-pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginVm vm = mVm;
    MutableLiveData<String> username = vm != null ? vm.getUsername() : null;
    MutableLiveData<String> password = vm != null ? vm.getPassword() : null;
    // 0xd covers username changed, vm set or first pass. For example, flags 0x2 (password only)
    // give 0x2 & 0xd = 0, so the username field is not touched.
    if ((dirtyFlags & 0xdL) != 0) {
      // Moves the slot-0 observer to the current vm's LiveData, or drops it when vm is null. The
      // data binding library only observes LiveData once a lifecycle owner is set on the binding.
      updateLiveDataRegistration(0, username);
      // setText only when the text differs, so typing does not move the cursor.
      TextViewBindingAdapter.setText(ltLgfUsernameEdit, username != null ? username.getValue() : null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      updateLiveDataRegistration(1, password);
      TextViewBindingAdapter.setText(ltLgfPasswordEdit, password != null ? password.getValue() : null);
    }
    // Runs only on the 0x8 pass, so the watchers are attached when the binding is built and again
    // after each invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(ltLgfUsernameEdit, null, null, null, usernameListener);
      TextViewBindingAdapter.setTextWatcher(ltLgfPasswordEdit, null, null, null, passwordListener);
    }
  }
}

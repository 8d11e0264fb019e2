/*
 * Keeps the username and password fields of the no-fingerprint login page in step with the model's
 * two LiveData strings, in both directions. From model to view, setVm or a LiveData change sets a
 * dirty bit and requests a rebind. executeBindings then re-registers the observer for each
 * affected LiveData and copies its value into the field. From view to model, text watchers are
 * attached on the first pass, and each typed change runs a listener that writes the field's text
 * into the current model's LiveData. The dirty bits, read and cleared under the instance lock,
 * decide which of these steps a pass runs.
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
 * Binds vm.username to fgNfpLgUsernameEdit and vm.password to fgNfpLgPasswordEdit in both
 * directions. Slots: the root (0), the views found by id (1-20). Local fields: 0 is vm.username,
 * 1 is vm.password.
 */
public class FragmentNoFpLoginCurvedWithCardBindingImpl extends FragmentNoFpLoginCurvedWithCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There is no include table; the id table plus the root make 21 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avt_fg_ar_va_detail_contact_layout, 1);
    sViewsWithIds.put(R.id.blockMb, 2);
    sViewsWithIds.put(R.id.btnNeedHelp, 3);
    sViewsWithIds.put(R.id.contactDetailsContainer, 4);
    sViewsWithIds.put(R.id.fgForgotPassword, 5);
    sViewsWithIds.put(R.id.fg_nfp_lg_banner_container, 6);
    sViewsWithIds.put(R.id.fg_nfp_lg_fonepay_container, 7);
    sViewsWithIds.put(R.id.fg_nfp_lg_login, 8);
    sViewsWithIds.put(R.id.fg_nfp_lg_offer_bottom_margin, 9);
    sViewsWithIds.put(R.id.fg_nfp_lg_offer_container, 10);
    sViewsWithIds.put(R.id.fg_nfp_lg_password_edit, 11);
    sViewsWithIds.put(R.id.fg_nfp_lg_password_input, 12);
    sViewsWithIds.put(R.id.fg_nfp_lg_remember_username, 13);
    sViewsWithIds.put(R.id.fg_nfp_lg_unable_login, 14);
    sViewsWithIds.put(R.id.fg_nfp_lg_username_edit, 15);
    sViewsWithIds.put(R.id.fg_nfp_lg_username_input, 16);
    sViewsWithIds.put(R.id.llGetStartedContainer, 17);
    sViewsWithIds.put(R.id.llMerchantOfferContainer, 18);
    sViewsWithIds.put(R.id.llOnlineServicesContainer, 19);
    sViewsWithIds.put(R.id.onlineDematAccount, 20);
  }

  /** Typing in the username field writes vm.username. */
  private final InverseBindingListener usernameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads mVm once into a local, so the null check and the write use the same model even if
      // setVm runs in between.
      LoginVm vm = mVm;
      if (vm != null) {
        // The LiveData change that follows marks field 0 dirty, and the next pass hands the same
        // text back to setText.
        vm.getUsername().setValue(TextViewBindingAdapter.getTextString(fgNfpLgUsernameEdit));
      }
    }
  };

  /** Typing in the password field writes vm.password. */
  private final InverseBindingListener passwordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      LoginVm vm = mVm;
      if (vm != null) {
        // The same round trip as the username listener, but through local field 1.
        vm.getPassword().setValue(TextViewBindingAdapter.getTextString(fgNfpLgPasswordEdit));
      }
    }
  };

  /** 0x1 username changed, 0x2 password changed, 0x4 vm set, 0x8 first pass (listeners). */
  private long mDirtyFlags = -1L;

  public FragmentNoFpLoginCurvedWithCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: the root at 0 and the id table's entries at 1 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentNoFpLoginCurvedWithCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields, indexed as in the updateLiveDataRegistration calls: 0 for username and 1 for
    // password.
    super(bindingComponent, root, 2,
        (android.widget.LinearLayout) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (com.google.android.material.card.MaterialCardView) bindings[4],
        (android.widget.TextView) bindings[5],
        (androidx.fragment.app.FragmentContainerView) bindings[6],
        (androidx.fragment.app.FragmentContainerView) bindings[7],
        (android.widget.Button) bindings[8],
        (android.view.View) bindings[9],
        (androidx.fragment.app.FragmentContainerView) bindings[10],
        (com.google.android.material.textfield.TextInputEditText) bindings[11],
        (com.google.android.material.textfield.TextInputLayout) bindings[12],
        (android.widget.CheckBox) bindings[13],
        (android.widget.TextView) bindings[14],
        (com.google.android.material.textfield.TextInputEditText) bindings[15],
        (com.google.android.material.textfield.TextInputLayout) bindings[16],
        (androidx.fragment.app.FragmentContainerView) bindings[17],
        (androidx.fragment.app.FragmentContainerView) bindings[18],
        (androidx.fragment.app.FragmentContainerView) bindings[19],
        (android.widget.TextView) bindings[20]);
    ((View) bindings[0]).setTag(null);
    // Lets the binding be looked up later from the root view.
    setRootTag(root);
    // Sets 0x8, so the first pass attaches the watchers and, through both masks, also binds both
    // fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone is enough, because both text masks (0xd and 0xe) include it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from any set bit until the next pass clears them all.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the vm variable is accepted; any other id returns false.
    if (BR.vm == variableId) {
      setVm((LoginVm) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable LoginVm vm) {
    // The model is stored before the bit is set, so the pass that follows reads the new model.
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies anything observing this binding's vm property, separate from the rebind below.
    notifyPropertyChanged(BR.vm);
    // Schedules the pass that re-registers both LiveData observers against the new model.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes, reported as BR._all, are acted on.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      // Any id other than 0 is taken as password; with two local fields, that can only be 1.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are snapshotted and cleared together, so a change during this pass sets new bits
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginVm vm = mVm;
    // A null model gives null LiveData. Registration then drops the old observer, and the field
    // gets null text.
    MutableLiveData<String> username = vm != null ? vm.getUsername() : null;
    MutableLiveData<String> password = vm != null ? vm.getPassword() : null;
    // 0xd is 0x1|0x4|0x8, so the username is rebound when its LiveData changed, the model was set,
    // or this is the first pass. A password-only change, 0x2, gives 0x2 & 0xd = 0 and skips it.
    if ((dirtyFlags & 0xdL) != 0) {
      // Points observer 0 at the current LiveData and drops any earlier one. The LiveData is
      // observed only while a lifecycle owner is set.
      updateLiveDataRegistration(0, username);
      // setText only when the text differs, so typing does not move the cursor.
      TextViewBindingAdapter.setText(fgNfpLgUsernameEdit, username != null ? username.getValue() : null);
    }
    // 0xe is 0x2|0x4|0x8, the same rule as above but for the password.
    if ((dirtyFlags & 0xeL) != 0) {
      // Points observer 1 at the current password LiveData.
      updateLiveDataRegistration(1, password);
      TextViewBindingAdapter.setText(fgNfpLgPasswordEdit, password != null ? password.getValue() : null);
    }
    // Watchers are attached only on the first pass. Their listeners read mVm when an event fires,
    // so a later setVm does not need them re-attached.
    if ((dirtyFlags & 0x8L) != 0) {
      // The before, on and after callbacks are null; only the inverse listener, which writes to
      // the model, is used.
      TextViewBindingAdapter.setTextWatcher(fgNfpLgUsernameEdit, null, null, null, usernameListener);
      TextViewBindingAdapter.setTextWatcher(fgNfpLgPasswordEdit, null, null, null, passwordListener);
    }
  }
}

/*
 * Connects an OTP entry screen to an ActivationVmV6 in both directions: the model's token LiveData
 * fills the OTP field, and typing in the field writes back into that LiveData. Changes are
 * recorded as bits in dirtyFlags. setVm, a token update, a change in the included generic view and
 * invalidateAll each set one bit. executeBindings later takes and clears all bits in one locked
 * step and redoes only the work those bits call for. The included generic-view binding is
 * invalidated, checked for pending work, given the lifecycle owner and rebound together with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalbetra.banksmart.android.core.pinview.OtpView;
import com.dalbetra.bankxp.android.activation.ActivationVmV6;
import com.dalbetra.nabilmbank.R;

public class ActivationOtpFragmentBindingImpl extends ActivationViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine binding slots in all; the generic-view layout is included inside the view in slot 1,
    // and its binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
      new String[] {"layout_nabil_activation_generic_view"},
      new int[] {3},
      new int[] {R.layout.layout_nabil_activation_generic_view});
    // Slots 4 to 8 are found by id; the remaining slots 0 to 2 are the views whose tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dynamix.R.id.scrollView, 4);
    sViewsWithIds.put(R.id.acvt_otp_resend_container, 5);
    sViewsWithIds.put(R.id.acvt_otp_timer, 6);
    sViewsWithIds.put(R.id.acvt_otp_resend, 7);
    sViewsWithIds.put(R.id.acvt_btn_next, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // Inverse Binding Event Handlers
  private InverseBindingListener tokenListener = new InverseBindingListener() {
    // Runs when the OTP field's text changes and copies that text into vm.token. It does nothing
    // when no model is set or the model's token is null, so text typed before a model is set is
    // kept in no model.
    @Override
    public void onChange() {
      // Inverse of vm.token.getValue()
      //         is the text of otpView
      java.lang.String otpViewTextContent = TextViewBindingAdapter.getTextString(otpView);
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.token != null
      boolean vmTokenJavaLangObjectNull = false;
      // vm
      ActivationVmV6 vm = ActivationOtpFragmentBindingImpl.this.vm;
      // vm.token
      androidx.lifecycle.MutableLiveData<java.lang.String> vmToken = null;



      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmToken = vm.getToken();

        vmTokenJavaLangObjectNull = (vmToken) != (null);
        if (vmTokenJavaLangObjectNull) {




          // setValue, not postValue, so this relies on the text-change callback arriving on the
          // main thread, as view callbacks do.
          vmToken.setValue(((java.lang.String) otpViewTextContent));
        }
      }
    }
  };
  // Dirty Notifier
  private long dirtyFlags = -1;

  public ActivationOtpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the nine slots described by sIncludes
    // and sViewsWithIds; the private constructor then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivationOtpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields are watched: id 0 is vm.token and id 1 is the generic view, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (app.databinding.ActivationGenericViewBinding) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (OtpView) bindings[2]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      );
    // Registers the included binding as a child of this one, so the two are rebound together.
    setContainedBinding(this.genericView);
    // Clears the tags now that every slot is filled.
    this.otpView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets the text and attaches the text
    // watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs the flags with 0x8, the one bit only this method sets. 0x8 is
      // inside the 0xd mask used in executeBindings, so a full invalidate also refreshes the token
      // text.
      dirtyFlags = 0x8L;
    }
    genericView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included binding counts as pending here too.
    if (genericView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 14 is accepted, the same id setVm reports through notifyPropertyChanged. Any other
    // id returns false, telling the caller that this binding took no variable.
    if (14 == variableId) {
      setVm((ActivationVmV6) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ActivationVmV6 Vm) {
    this.vm = Vm;
    synchronized(this) {
      // Bit 0x4 makes the next executeBindings re-read the token from the new model and move the
      // LiveData registration to it.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding's LiveData observers follow the same lifecycle.
    genericView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 match the local field count given to the constructor; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmToken((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeGenericView((app.databinding.ActivationGenericViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmToken(androidx.lifecycle.MutableLiveData<java.lang.String> VmToken, int fieldId) {
    // Only fieldId 0 marks the token dirty; returning true reports that the change needs a rebind,
    // and other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGenericView(app.databinding.ActivationGenericViewBinding GenericView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change arriving while views are updated
    // sets fresh bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String vmTokenGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmToken = null;
    ActivationVmV6 vm = this.vm;

    // 0xd is 0x1 | 0x4 | 0x8: the token changed, the model changed, or a full invalidate happened.
    // After setVm alone the flags are 0x4, and 0x4 & 0xd = 0x4, so the token is re-read. After
    // only a generic-view change the flags are 0x2, and 0x2 & 0xd = 0, so the OTP text is left
    // alone.
    if ((dirtyFlags & 0xdL) != 0) {



        if (vm != null) {
          // read vm.token
          vmToken = vm.getToken();
        }
        // Called even when vmToken is null, so that slot 0 follows the current model's token.
        updateLiveDataRegistration(0, vmToken);


        if (vmToken != null) {
          // read vm.token.getValue()
          vmTokenGetValue = vmToken.getValue();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // vmTokenGetValue stays null when there is no model, no token or no value, and that null
        // is what gets passed to the field.
        TextViewBindingAdapter.setText(this.otpView, vmTokenGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The watcher is attached only under 0x8, which only invalidateAll sets, so it is not
        // added again on every token or model change.
        TextViewBindingAdapter.setTextWatcher(this.otpView, null, null, null, tokenListener);
    }
    // Runs the included binding's pending work after this layout's own.
    executeBindingsOn(genericView);
  }
    /* flag mapping
        flag 0 (0x1L): vm.token
        flag 1 (0x2L): genericView
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Connects the login layout to a LoginVm, with two-way text binding for the username and password
 * fields. Construction maps 36 view slots, including an included layout at slot 3, then
 * invalidates everything so the first pass installs the text listeners. setVm and the LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the affected LiveData, writes the text fields
 * and then runs the included binding. In the other direction, the InverseBindingListeners copy
 * each edit from the fields back into the view model's LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.dalbetra.bankxp.android.login.login.LoginVm;
import com.dalbetra.nabilmbank.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginBindingImpl extends LoginBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // Declares 36 slots and places the included layout's binding in slot 3, under the root at
        // slot 0. Slots 1 and 2 go to the two text fields, which viewsWithIds does not list, and
        // slots 4 to 35 go to id-marked views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(36);
        includedLayouts.setIncludes(0, new String[]{"fragment_nabil_login_use_anyway"}, new int[]{3}, new int[]{R.layout.fragment_nabil_login_use_anyway});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.brand_logo_container, 4);
        viewsWithIds.put(R.id.loginIvSmallBrandIcon, 5);
        viewsWithIds.put(R.id.anniversaryAnimatedLogo, 6);
        viewsWithIds.put(R.id.midContainer, 7);
        viewsWithIds.put(R.id.nabilTvLoginByNabil, 8);
        viewsWithIds.put(R.id.loginHiText, 9);
        viewsWithIds.put(R.id.loginWelcomeToText, 10);
        viewsWithIds.put(R.id.llLoginSaveAndEditUserName, 11);
        viewsWithIds.put(R.id.iv_selected_image, 12);
        viewsWithIds.put(R.id.tvSaveUserName, 13);
        viewsWithIds.put(R.id.ivEditSavedMobileNumber, 14);
        viewsWithIds.put(R.id.loginNabilSmartBank, 15);
        viewsWithIds.put(R.id.bottomContainer, 16);
        viewsWithIds.put(R.id.tvLoginPleaseEnterYourMobileNumber, 17);
        viewsWithIds.put(R.id.tvLoginEnterYourPassword, 18);
        viewsWithIds.put(R.id.etUsernameWrapper, 19);
        viewsWithIds.put(R.id.nabilRlLoginCountryCodeWithImage, 20);
        viewsWithIds.put(R.id.nabilIvCountryCodeFlag, 21);
        viewsWithIds.put(R.id.nabilTvCountryCode, 22);
        viewsWithIds.put(R.id.rlLoginPassword, 23);
        viewsWithIds.put(R.id.etPasswordLayout, 24);
        viewsWithIds.put(R.id.loginIvFingerPrint, 25);
        viewsWithIds.put(R.id.nabilLoginPasswordVisibility, 26);
        viewsWithIds.put(R.id.loginButtonContinueWithPassword, 27);
        viewsWithIds.put(R.id.ll_havin_trouble_logging_in, 28);
        viewsWithIds.put(R.id.tvLoginHavingTroubleLoggingIn, 29);
        viewsWithIds.put(R.id.tvLoginGetAssistance, 30);
        viewsWithIds.put(R.id.tvLoginForgotPassword, 31);
        viewsWithIds.put(R.id.llScanAndPay, 32);
        viewsWithIds.put(R.id.ivScanAndPayImage, 33);
        viewsWithIds.put(R.id.btnLoginContinue, 34);
        viewsWithIds.put(R.id.viewEmpty, 35);
    }
    // views
    private final CoordinatorLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the password field's text changes. It reads the current text and stores it in
        // vm.getPassword() only if both the model and its LiveData are non-null; otherwise the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.getPassword().getValue()
            String passwordGetValue = TextViewBindingAdapter.getTextString(etPassword);
            LoginVm vm = mVm;
            boolean vmJavaLangObjectNull = (vm) != (null);
            boolean passwordJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> password = null;

            // The check short-circuits, so getPassword is never called on a null model. The
            // assignment keeps the LiveData for the setValue call below.
            passwordJavaLangObjectNull = (vmJavaLangObjectNull) ? ((password = vm.getPassword())) != (null) : false;

            if (passwordJavaLangObjectNull) {
                // setValue notifies observers, which sets flag 0x2 through onFieldChange case 1
                // and leads to a pass that writes the value back into the field.
                password.setValue(((java.lang.String) passwordGetValue));
            }
        }
    };
    /**
     * Works like the password listener, for the username field and vm.getUsername().
     */
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getUsername().getValue()
            String usernameGetValue = TextViewBindingAdapter.getTextString(etUsername);
            LoginVm vm = mVm;
            boolean vmJavaLangObjectNull = (vm) != (null);
            boolean usernameJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> username = null;

            usernameJavaLangObjectNull = (vmJavaLangObjectNull) ? ((username = vm.getUsername())) != (null) : false;

            if (usernameJavaLangObjectNull) {
                username.setValue(((java.lang.String) usernameGetValue));
            }
        }
    };

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, includedLayouts, viewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks three local fields: 0 is the included binding, 1 the password LiveData and 2 the
        // username LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (LottieAnimationView) bindings[6]
            , (LinearLayout) bindings[16]
            , (ScrollContentBinding) bindings[3]
            , (FrameLayout) bindings[4]
            , (MaterialButton) bindings[34]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[24]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[19]
            , (ImageView) bindings[14]
            , (ImageView) bindings[33]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[32]
            , (ImageView) bindings[27]
            , (TextView) bindings[9]
            , (ImageView) bindings[25]
            , (ImageView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[21]
            , (ImageView) bindings[26]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (View) bindings[35]
            );
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.useAnywayInclude);
        setRootTag(root);
        // Must come last, once every field is set, because it sets flag 0x10 and schedules the
        // first pass, which installs the watchers and writes the fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x10, but that bit is in every mask executeBindings tests. A full
                // pass therefore re-reads both LiveData values and reinstalls both text watchers.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        useAnywayInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the included binding has any, even when this binding's own flags
        // are clear.
        if (useAnywayInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of vm
        if (14 == variableId) {
            setVm((LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(LoginVm Vm) {
        // The model is stored before the flag is set, so a pass triggered by the flag reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 lies in both masks 0x1a and 0x1c, so the next pass re-reads and rewrites
            // both fields but does not reinstall the text watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so anything it observes follows the
        // same lifecycle.
        useAnywayInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as relevant, so a rebind follows. Any other local field
        // id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUseAnywayInclude((ScrollContentBinding) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0: the whole object changed
    private boolean onChangeUseAnywayInclude(ScrollContentBinding UseAnywayInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 is in none of the masks executeBindings tests, so it only leads to
                    // a pass in which the included binding is executed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 falls only within mask 0x1a, so only the password field is
                    // refreshed. For example, 0x2 & 0x1c is 0, so the username is left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x4 falls only within mask 0x1c, so only the username field is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step under the lock. Changes that arrive during this
        // pass set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVm vm = mVm;
        java.lang.String vmPasswordGetValue = null;
        java.lang.String vmUsernameGetValue = null;

        // 0x1e covers password, username, model and full refresh. 0x1a is the password's subset
        // (0x2|0x8|0x10), and 0x1c is the username's (0x4|0x8|0x10).
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
                if (vm != null) {
                    // read vm.getPassword()
                    vmPassword = vm.getPassword();
                }
                // Points observer slot 1 at the current password LiveData, or at none when the
                // model or LiveData is null. Later changes then arrive through onFieldChange case
                // 1.
                updateLiveDataRegistration(1, vmPassword);

                if ((vmPassword) != null) {
                    // read vm.getPassword().getValue()
                    vmPasswordGetValue = vmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
                if (vm != null) {
                    // read vm.getUsername()
                    vmUsername = vm.getUsername();
                }
                updateLiveDataRegistration(2, vmUsername);

                if ((vmUsername) != null) {
                    // read vm.getUsername().getValue()
                    vmUsernameGetValue = vmUsername.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Writes null when there is no model, no LiveData or no value.
            TextViewBindingAdapter.setText(this.etPassword, vmPasswordGetValue);
        }
        // Watchers are installed only on a full refresh, after construction or invalidateAll. A
        // setVm alone (0x8) does not reinstall them.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUsername, null, null, null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.etUsername, vmUsernameGetValue);
        }
        // Runs after this binding's own fields on every pass, whatever flags were set.
        ViewDataBinding.executeBindingsOn(useAnywayInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): useAnywayInclude
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.username
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}

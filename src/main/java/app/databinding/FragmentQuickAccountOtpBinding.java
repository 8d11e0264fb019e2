/*
 * Wires the OTP screen's views, found with findViewById, into its base binding and copies typed
 * text into the view model by hand instead of through binding expressions. The header container is
 * wrapped in its own ActivationGenericViewBinding. A TextWatcher pushes each edit to whatever
 * model setVm stored. The binding itself keeps no dirty state.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.banksmart.android.components.vm.QuickAccountActivationVm;
import com.dalbetra.nabilmbank.R;

/**
 * Binding of fragment_quick_account_otp, the quick account OTP page. The typed code goes to the
 * vm's token, which openQuickAccount sends.
 */
public class FragmentQuickAccountOtpBinding extends QuickActivationBindingBase {

    public FragmentQuickAccountOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the header view once, so the private constructor can wrap it inside the super
        // call.
        this(bindingComponent, root, root.findViewById(R.id.acvt_otp_container));
    }

    private FragmentQuickAccountOtpBinding(DataBindingComponent bindingComponent, View root, View header) {
        super(bindingComponent, root, 0
                , root.findViewById(R.id.acvt_otp_btn_confirm)
                , new ActivationGenericViewBinding(bindingComponent, header)
                , root.findViewById(R.id.acvt_otp_timer)
                , root.findViewById(R.id.acvt_otp_content)
                , root.findViewById(R.id.acvt_otp_resend)
                , root.findViewById(R.id.acvt_otp_view)
                , root.findViewById(com.dynamix.R.id.scrollView));
        setRootTag(root);
        // Attached in the constructor, so it is active before any vm is set.
        otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made while mVm is null are dropped and not replayed when a vm arrives
                // later. Each call sends the whole current text: typing 1, 2, 3 sends "1", "12",
                // then "123".
                if (mVm != null) mVm.getToken().setValue(s.toString());
            }
        });
    }

    @Override
    public void setVm(@Nullable QuickAccountActivationVm vm) {
        this.mVm = vm;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

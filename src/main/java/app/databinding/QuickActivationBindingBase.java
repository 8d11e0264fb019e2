/*
 * Holds the views and the view model slot for quick activation bindings. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding and fixes seven views as
 * public final fields. The view model lives in the protected mVm field; subclasses implement
 * setVm, and getVm returns whatever mVm holds, which is null until it is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.components.vm.QuickAccountActivationVm;
import com.dalbetra.banksmart.android.core.pinview.OtpView;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract parent for a quick activation screen: button, included generic header, OTP timer,
 * container, resend link, OTP view and scroll view.
 */
public abstract class QuickActivationBindingBase extends ViewDataBinding {

    protected QuickActivationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                , MaterialButton button
                , ActivationGenericViewBinding acvtOtpContainer
                , TextView acvtOtpTimer
                , LinearLayout container
                , TextView acvtOtpResend
                , OtpView otpView
                , NestedScrollView scrollView
                    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.button = button;
        this.acvtOtpContainer = acvtOtpContainer;
        this.acvtOtpTimer = acvtOtpTimer;
        this.container = container;
        this.acvtOtpResend = acvtOtpResend;
        this.otpView = otpView;
        this.scrollView = scrollView;
    }

    public final MaterialButton button;
    /**
     * This field holds the included generic view's binding, not a plain view.
     */
    public final ActivationGenericViewBinding acvtOtpContainer;
    public final TextView acvtOtpTimer;
    public final LinearLayout container;
    public final TextView acvtOtpResend;
    public final OtpView otpView;
    public final NestedScrollView scrollView;

    protected QuickAccountActivationVm mVm;

    /**
     * Each subclass decides how the view model is stored in mVm and whether a rebind follows.
     */
    public abstract void setVm(@Nullable QuickAccountActivationVm vm);

    @Nullable
    public QuickAccountActivationVm getVm() {
        return mVm;
    }
}

/*
 * Holds typed references to an activation layout's views and to the view model they show, so a
 * screen reaches its views without lookups. A subclass passes the views into the constructor and
 * supplies setVm; getVm returns whatever has been stored in vm. Several public fields are second
 * names for the same objects, so either name reaches the same view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.activation.ActivationVmV6;

public abstract class ActivationViewBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton nextButton;
    public final ActivationGenericViewBinding includedBinding;
    public final android.widget.TextView infoTextView;
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.TextView titleTextView;
    public final com.dalbetra.banksmart.android.core.pinview.OtpView otpView;
    public final androidx.core.widget.NestedScrollView scrollView;
    /** The layout's own names for the header binding, the resend label and the timer label. */
    public final ActivationGenericViewBinding acvtOtpContainer;
    public final android.widget.TextView acvtOtpResend;
    public final android.widget.TextView acvtOtpTimer;
    /** The name the generated implementation uses for the header binding. */
    public final ActivationGenericViewBinding genericView;
    /**
     * _localFieldCount tells the base class how many observed fields the subclass will register.
     */
    protected ActivationViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton nextButton
            , ActivationGenericViewBinding includedBinding
            , android.widget.TextView infoTextView
            , android.widget.LinearLayout containerLayout
            , android.widget.TextView titleTextView
            , com.dalbetra.banksmart.android.core.pinview.OtpView otpView
            , androidx.core.widget.NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.includedBinding = includedBinding;
        this.infoTextView = infoTextView;
        this.containerLayout = containerLayout;
        this.titleTextView = titleTextView;
        this.otpView = otpView;
        this.scrollView = scrollView;
        // Aliases: acvtOtpContainer and genericView hold the same binding as includedBinding,
        // acvtOtpResend holds infoTextView and acvtOtpTimer holds titleTextView.
        this.acvtOtpContainer = includedBinding;
        this.acvtOtpResend = infoTextView;
        this.acvtOtpTimer = titleTextView;
        this.genericView = includedBinding;
    }

    /**
     * Stays null until a view model is assigned to it.
     */
    protected ActivationVmV6 vm;
    @Nullable
    public ActivationVmV6 getVm() {
        return vm;
    }

    /**
     * Each subclass decides how a new model is stored and rebound.
     */
    public abstract void setVm(@Nullable ActivationVmV6 Vm);
}

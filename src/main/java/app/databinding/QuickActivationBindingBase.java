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
 * Abstract parent for a quick activation screen: button, included generic view binding, title,
 * container, message, OTP view and scroll view.
 */
public abstract class QuickActivationBindingBase extends ViewDataBinding {

    protected QuickActivationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                , MaterialButton button
                , ActivationGenericViewBinding includedBinding
                , TextView titleText
                , LinearLayout container
                , TextView messageText
                , OtpView otpView
                , NestedScrollView scrollView
                    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.button = button;
        this.includedBinding = includedBinding;
        this.titleText = titleText;
        this.container = container;
        this.messageText = messageText;
        this.otpView = otpView;
        this.scrollView = scrollView;
    }

    public final MaterialButton button;
    public final ActivationGenericViewBinding includedBinding;
    public final TextView titleText;
    public final LinearLayout container;
    public final TextView messageText;
    public final OtpView otpView;
    public final NestedScrollView scrollView;

    protected QuickAccountActivationVm vm;

    /**
     * Takes null, so subclasses must handle a missing vm when binding.
     */
    public abstract void setVm(@Nullable QuickAccountActivationVm vm);
}

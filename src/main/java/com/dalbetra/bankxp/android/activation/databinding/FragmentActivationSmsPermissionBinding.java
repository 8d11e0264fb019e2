/*
 * Keeps the three views of the SMS permission screen as final fields assigned once in the
 * constructor: two text blocks and the grant button. The layout binds no variables, so callers use
 * the views directly.
 */
package com.dalbetra.bankxp.android.activation.databinding;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_activation_sms_permission: the two explanations and the grant button.
 */
public abstract class FragmentActivationSmsPermissionBinding extends ViewDataBinding {

    @NonNull
    public final TextView actSmsVerificationContentOne;

    @NonNull
    public final TextView actSmsVerificationContentTwo;

    @NonNull
    public final MaterialButton actSmsVerificationGrantPermission;

    protected FragmentActivationSmsPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actSmsVerificationContentOne, TextView actSmsVerificationContentTwo, MaterialButton actSmsVerificationGrantPermission) {
        // The count passed to the base class is zero in the subclass, because this layout observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.actSmsVerificationContentOne = actSmsVerificationContentOne;
        this.actSmsVerificationContentTwo = actSmsVerificationContentTwo;
        this.actSmsVerificationGrantPermission = actSmsVerificationGrantPermission;
    }
}

/*
 * Holds the username input and the submit button of the forgot-password SMS username layout as
 * final fields, assigned once by the constructor. ForgotPasswordSMSValidationUsernameActivity
 * reads both views directly, because the layout declares no binding variables.
 */
package com.dalbetra.bankxp.android.activation.databinding;

import android.view.View;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_forgot_password_sms_validation_username: the username field and the submit button.
 */
public abstract class ActivityForgotPasswordSmsValidationUsernameBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText fpSmsUsernameEditText;

    @NonNull
    public final MaterialButton fpSmsUsernameSubmit;

    protected ActivityForgotPasswordSmsValidationUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText fpSmsUsernameEditText, MaterialButton fpSmsUsernameSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fpSmsUsernameEditText = fpSmsUsernameEditText;
        this.fpSmsUsernameSubmit = fpSmsUsernameSubmit;
    }
}

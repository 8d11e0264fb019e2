/*
 * Holds the username input and the submit button of the activation SMS username layout as final
 * fields, each set once through the constructor. The layout declares no binding variables, so the
 * class has no setters or getters beyond the two views.
 */
package com.dalbetra.bankxp.android.activation.databinding;

import android.view.View;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_activation_sms_validation_username: the username field and the submit button.
 */
public abstract class ActivityActivationSmsValidationUsernameBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText actSmsUsernameEditText;

    @NonNull
    public final MaterialButton actSmsUsernameSubmit;

    protected ActivityActivationSmsValidationUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText actSmsUsernameEditText, MaterialButton actSmsUsernameSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actSmsUsernameEditText = actSmsUsernameEditText;
        this.actSmsUsernameSubmit = actSmsUsernameSubmit;
    }
}

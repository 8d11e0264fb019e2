/*
 * Holds typed references to the pre-login toolbar's views, so a screen can set the title and
 * attach click handling without looking views up. The four-view constructor fills the title and
 * three login controls, then chains to the seven-view form with the SMS, language and privilege
 * buttons null. The seven-view form assigns all seven fields. inflate and bind go through
 * ViewDataBinding with the default component and this layout's id.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/**
 * Binding of toolbar_main_login: the page title and the login buttons of the pre-login home
 * (password login, fingerprint login, and the saved user's account button), and the SMS-banking,
 * language and privilege-card buttons (hidden until a home shows them).
 */
public abstract class ToolbarMainLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView pageTitle;
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.ImageView btnLoginFingerPrint;
    @NonNull
    public final android.widget.ImageView btnUserAccount;
    public final android.widget.ImageView btnSms;
    public final android.widget.ImageView btnChangeLanguage;
    public final android.widget.ImageView btnPrivilege;

    protected ToolbarMainLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView pageTitle, android.widget.Button btnLogin,
            android.widget.ImageView btnLoginFingerPrint, android.widget.ImageView btnUserAccount) {
        // Fills the last three fields with null; a subclass that has those views must call the
        // seven-argument constructor instead.
        this(_bindingComponent, _root, _localFieldCount, pageTitle, btnLogin, btnLoginFingerPrint,
                btnUserAccount, null, null, null);
    }

    protected ToolbarMainLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView pageTitle, android.widget.Button btnLogin,
            android.widget.ImageView btnLoginFingerPrint, android.widget.ImageView btnUserAccount,
            android.widget.ImageView btnSms, android.widget.ImageView btnChangeLanguage,
            android.widget.ImageView btnPrivilege) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageTitle = pageTitle;
        this.btnLogin = btnLogin;
        this.btnLoginFingerPrint = btnLoginFingerPrint;
        this.btnUserAccount = btnUserAccount;
        this.btnSms = btnSms;
        this.btnChangeLanguage = btnChangeLanguage;
        this.btnPrivilege = btnPrivilege;
    }

    @NonNull
    public static ToolbarMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached root: no parent and no attach, for callers that place the view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarMainLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarMainLoginBinding>inflateInternal(inflater, R.layout.toolbar_main_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarMainLoginBinding bind(@NonNull View view) {
        return (ToolbarMainLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_main_login);
    }
}

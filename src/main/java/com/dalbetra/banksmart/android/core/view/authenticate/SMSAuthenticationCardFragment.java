package com.dalbetra.banksmart.android.core.view.authenticate;

import androidx.lifecycle.f_2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class SMSAuthenticationCardFragment extends AuthenticationCardFragment {

    /**
     * The SMS card only adjusts the transaction PIN layout visibility.
     */
    @Override
    public void setupLayout() {
        txnPinLayoutVisibility();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return f_2.a(this);
    }
}

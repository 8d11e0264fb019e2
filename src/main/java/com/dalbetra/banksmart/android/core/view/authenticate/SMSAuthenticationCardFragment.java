/*
 * Authentication card whose layout setup only applies the transaction PIN layout visibility.
 */
package com.dalbetra.banksmart.android.core.view.authenticate;

public final class SMSAuthenticationCardFragment extends AuthenticationCardFragment {

    @Override
    public void setupLayout() {
        txnPinLayoutVisibility();
    }
}

package com.dalbetra.banksmart.android.core.view.authenticate;

import android.view.View;

/**
 * The GPRS_AUTHENTICATION card registered by AppController: the transaction-PIN card with its
 * header image shown.
 */
public class AuthenticationCardWithImageFragment extends AuthenticationCardFragment {

    @Override
    public void setupLayout() {
        mBinding.ivAuthentication.setVisibility(View.VISIBLE);
        txnPinLayoutVisibility();
    }
}

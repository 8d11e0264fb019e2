package com.dalbetra.banksmart.android.components.changepassword;

import com.dalbetra.banksmart.android.core.base.BaseActivity;
import com.dalbetra.nabilmbank.R;

import app.databinding.ChangePasswordBinding;

/**
 * This screen supplies only its layout; the three setup hooks below are overridden to do nothing.
 */
public final class NabilChangePasswordActivity extends BaseActivity<ChangePasswordBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_nabil_change_password;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupEventListeners() {

    }

    @Override
    public void setupObservers() {

    }
}

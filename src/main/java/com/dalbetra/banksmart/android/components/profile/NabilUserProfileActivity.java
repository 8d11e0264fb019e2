/*
 * Shows the account fragment full-screen in a container layout without a toolbar; the BaseActivity
 * setup hooks have nothing to do.
 */
package com.dalbetra.banksmart.android.components.profile;

import android.os.Bundle;

import com.dalbetra.banksmart.android.core.base.BaseActivity;
import com.dalbetra.nabilmbank.R;

import app.databinding.ContainerLayoutBinding;

import app.myaccount.MyAccountFragment;

public final class NabilUserProfileActivity extends BaseActivity<ContainerLayoutBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every creation, so after a recreation a new fragment replaces the one the
        // manager restored. commitAllowingStateLoss lets the commit go through even after state
        // was saved.
        getSupportFragmentManager().beginTransaction()
                .replace(getMBinding().secondaryLayout.getId(), new MyAccountFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nabil_container_without_toolbar;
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

/*
 * Runs the parent startup login setup, then hides the welcome title and description container
 * after super.setupViews.
 */
package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.startuphome

import android.view.View

import com.dalbetra.bankxp.android.login.startuphome.StartupHomeLoginFragment

open class StartupHomeLoginFragmentWithoutWelcome : StartupHomeLoginFragment() {

    override fun setupViews() {
        super.setupViews()
        mBinding.llWelcomeTitleDescContainer.visibility = View.GONE
    }

}

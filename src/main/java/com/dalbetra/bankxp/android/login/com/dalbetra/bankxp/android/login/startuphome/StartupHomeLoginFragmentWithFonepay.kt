/*
 * Adds a Fonepay section to the welcome-less startup login screen. setupViews embeds
 * FonepayPublicLoginFragment in lgFonepayContainer through the child fragment manager. When config
 * enables Fonepay on login, setupObservers requests categories and shows the container only while
 * the observed list is non-empty.
 */
package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.startuphome

import android.view.View

import com.dalbetra.banksmart.android.core.vm.PaymentVm
import com.dalbetra.bankxp.android.payment.payment.fonepaylogin.FonepayPublicLoginFragment

import org.koin.android.ext.android.inject

class StartupHomeLoginFragmentWithFonepay : StartupHomeLoginFragmentWithoutWelcome() {

    private val paymentVm: PaymentVm by inject()

    override fun setupObservers() {
        super.setupObservers()
        if (config.shouldDisplayFonepayOnLogin) {
            paymentVm.getFonepayCategories()
            // Observed with the fragment as lifecycle owner.
            paymentVm.fonepayCategories.observe(this) {
                mBinding.lgFonepayContainer.visibility =
                        if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

    }

    override fun setupViews() {
        super.setupViews()
        val instance = FonepayPublicLoginFragment.getInstance()
        val containerViewId = mBinding.lgFonepayContainer.id
        loadFragment(instance, containerViewId, childFragmentManager)
    }

}

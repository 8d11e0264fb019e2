package com.dalbetra.bankxp.android.dashboard

import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentCrossBorderConsentQrBinding

/**
 * The profile's cross-border consent block (shown when the server asks for Fonepay P2M consent
 * and NPCI payment is on): its layout only; the consent settings themselves open from the
 * CROSS_BORDER menu.
 */
class CrossBorderConsentQrFragment : BaseFragment<FragmentCrossBorderConsentQrBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_cross_border_consent_qr

    override fun setupViews() {}

    override fun setupEventListeners() {}

    override fun setupObservers() {}

    companion object {
        fun getInstance(): CrossBorderConsentQrFragment {
            return CrossBorderConsentQrFragment()
        }
    }
}

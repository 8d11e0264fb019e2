package com.dalbetra.bankxp.android.foneloanv2.components.foneloanconfirmation

import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.QREmiV2
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFoneloanPayInEmiV2Binding

/**
 * The pay-in-EMI part of a QR payment's confirmation (FoneLoanEmiConfirmationActivityV2 adds it
 * when the payment may be paid back in EMIs). It gets the payment and loan range as QREmiV2 under
 * "data". The first commit holds no views of its layout (fragment_foneloan_pay_in_emi_v2 is an
 * empty root), so it shows that layout as it is.
 */
class PayInEmiFragmentV2 : BaseFragment<FragmentFoneloanPayInEmiV2Binding>() {

    override fun getLayoutId(): Int = R.layout.fragment_foneloan_pay_in_emi_v2

    /** This fragment with [qrEMI] as its "data" argument. */
    fun getInstance(qrEMI: QREmiV2): Fragment = apply {
        arguments = android.os.Bundle().apply { putParcelable("data", qrEMI) }
    }

    override fun setupViews() {}

    override fun setupEventListeners() {}

    override fun setupObservers() {}
}

/*
 * Reads a serialized map from the "data" bundle extra, copies the EMI choices into fields, titles
 * the toolbar according to the QR flag and hosts EMIApplyForLoanFragmentV2 built from those
 * values.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.applyforloan

import android.os.Bundle

import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.components.FoneLoanBaseActivityWithToolbarV2

class EMIApplyForLoanActivityV2 : FoneLoanBaseActivityWithToolbarV2() {
    /**
     * When the intent carries no "data" extra or a key is absent, these defaults are kept: null,
     * false or "".
     */
    private var selctedEMIPeriod: String? = null
    private var emiPaymentStartDate: String? = null
    private var isFromFoneloanQr = false
    private var isNoCostEmiSelected = ""
    private var productPrice = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("data")) {
            // The map is stored under "data" inside a bundle that is itself stored under "data",
            // and the cast assumes exactly that shape.
            val data = intent.getBundleExtra("data")?.getSerializable("data") as Map<String?, Any>
            // Calling toString on a missing entry gives the text "null" rather than a null value.
            selctedEMIPeriod = data["SELECTED_EMI_PERIOD"].toString()
            emiPaymentStartDate =
                data["EMI_PAYMENT_START_DATE"].toString()
            if (data.containsKey("IS_FROM_FONELOAN_QR"))
                // The value must be a Boolean, otherwise the cast throws.
                isFromFoneloanQr = data["IS_FROM_FONELOAN_QR"] as Boolean
            if (data.containsKey("IS_NO_COST_EMI_SELECT"))
                isNoCostEmiSelected = data["IS_NO_COST_EMI_SELECT"].toString()
            if (data.containsKey("PRODUCT_PRICE"))
                productPrice = data["PRODUCT_PRICE"].toString()

        } else
            finish()
        // finish() does not return from onCreate, so the title and fragment are still set up with
        // the default values when "data" is missing.
        mBinding.toolbar.pageTitle.text =
            if(isFromFoneloanQr) getString(R.string.foneloan_v2_title_emi_details)
            else getString(R.string.foneloan_v2_title_apply_for_loan)
        supportFragmentManager.beginTransaction()
            .replace(
                mBinding.fragmentContainer.id, EMIApplyForLoanFragmentV2.getInstance(
                    selctedEMIPeriod, emiPaymentStartDate, isFromFoneloanQr, isNoCostEmiSelected, productPrice
                )
            ).commit()
    }
}

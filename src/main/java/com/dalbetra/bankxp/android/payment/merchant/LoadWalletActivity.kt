package com.dalbetra.bankxp.android.payment.merchant

import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.constants.StringConstants
import com.google.android.material.textfield.TextInputLayout

/**
 * LOAD_ESEWA_THROUGH_QR: an eSewa wallet's QR scanned (its id handed over as "eSewaId"): the wallet
 * merchant's payment form (eSewa, "EC"), its wallet id field (the ESEWAID input) filled with the
 * scanned id; the load is booked and paid as any merchant's.
 */
open class LoadEsewaActivity : MerchantPaymentActivity() {

    override val merchantCode: String? = BaseMenuConfig.ESEWA

    /** The key the scanner hands the wallet id under. */
    protected open val walletIdKey: String = StringConstants.ESEWA_ID

    override fun onFormFieldAdded() {
        super.onFormFieldAdded()
        val walletId = intent.getBundleExtra("data")?.getString(walletIdKey) ?: return
        val field = formFieldList.firstOrNull { it.formField.fieldType == 18 } ?: return
        (field.view as? TextInputLayout)?.editText?.setText(walletId)
    }
}

/** LOAD_KHALTI_THROUGH_QR: a Khalti wallet's QR ("khaltiId"), loaded through the Khalti merchant ("KHL"). */
class LoadKhaltiActivity : LoadEsewaActivity() {
    override val merchantCode: String? = BaseMenuConfig.KHALTI
    override val walletIdKey: String = StringConstants.KHALTI_ID
}

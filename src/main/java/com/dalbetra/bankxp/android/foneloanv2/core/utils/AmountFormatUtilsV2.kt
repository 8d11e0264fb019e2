package com.dalbetra.bankxp.android.foneloanv2.core.utils

import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil

/**
 * Foneloan v2 amounts for display, as AmountFormatUtil writes them: thousands separators and two
 * decimals ("20401.3" gives "20,401.30"); a value that is not a number is shown as it came.
 */
object AmountFormatUtilsV2 {

    /** Currency code, a space, then the amount ("NPR 60,000.00"); a blank code falls back to NPR. */
    fun formatAmountWithCurrencyCodeNew(currencyCode: String?, amount: String?): String =
        AmountFormatUtil.formatAmountWithCurrencyCode(currencyCode, amount)

    /** The amount alone, with two decimals ("20,000.00"). */
    fun amountFormatWithDec(amount: String?): String = AmountFormatUtil.formatAmount(amount)
}

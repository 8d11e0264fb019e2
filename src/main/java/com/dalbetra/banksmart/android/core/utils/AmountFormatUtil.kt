package com.dalbetra.banksmart.android.core.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats amounts as they come from the server (plain decimal strings) for display: thousands
 * separators and two decimals, e.g. "1234.5" gives "1,234.50". A value that is not a number is
 * shown as it came.
 */
object AmountFormatUtil {
    private const val DEFAULT_CURRENCY_CODE = "NPR"

    private fun format(amount: BigDecimal): String =
        DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(amount)

    private fun parse(amount: String?): BigDecimal? =
        amount?.replace(",", "")?.trim()?.toBigDecimalOrNull()

    fun formatAmount(amount: String?): String {
        val value = parse(amount) ?: return amount.orEmpty()
        return format(value)
    }

    /**
     * The amount in the default currency, NPR.
     */
    fun formatAmountWithCurrencyCode(amount: String?): String =
        formatAmountWithCurrencyCode(DEFAULT_CURRENCY_CODE, amount)

    /**
     * Currency code, a space, then the formatted amount with its sign kept (balances can be
     * negative). A blank code falls back to NPR.
     */
    fun formatAmountWithCurrencyCode(currencyCode: String?, amount: String?): String {
        val code = if (currencyCode.isNullOrBlank()) DEFAULT_CURRENCY_CODE else currencyCode
        return "$code ${formatAmount(amount)}"
    }

    /**
     * Currency code and the formatted amount without its sign: statement rows put their own
     * "+", "-" or brackets around it. A blank code leaves just the amount.
     */
    fun amountWithCurrencyCode(currencyCode: String?, amount: String?): String {
        val value = parse(amount)
        val formatted = if (value != null) format(value.abs()) else amount.orEmpty()
        return if (currencyCode.isNullOrBlank()) formatted else "$currencyCode $formatted"
    }

    /**
     * Currency code, a space, then the amount exactly as given (already formatted by the caller or
     * the server).
     */
    fun appendAmountWithCurrencyCode(currencyCode: String?, amount: String?): String =
        if (currencyCode.isNullOrBlank()) amount.orEmpty() else "$currencyCode ${amount.orEmpty()}"
}

package com.dalbetra.bankxp.android.nb_card.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * One NB card's details (CARD_LIST_DETAIL, or CARD_INQUIRY_NUMBER for a virtual card's full
 * details): number, holder, scheme, type, status, expiry, the mobile number tied to it, the next
 * payment date and its balances. Texts are kept as the server sends them.
 */
data class NbCardDetailsApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val cardNumber: String = "",
    val cardHolderName: String = "",
    val cardScheme: String = "",
    val cardType: String = "",
    val cardStatus: String = "",
    val cardExpiryDate: String = "",
    val mobileNumber: String = "",
    val nextPaymentDate: String = "",
    val cvv: String = "",
    val balance: NbCardBalance = NbCardBalance()
)

/** The amounts of an NB card; a credit card fills the limit, due and last-payment ones. */
data class NbCardBalance(
    val availableBalance: String = "",
    val currencyCode: String = "",
    val dueAmount: String = "",
    val creditLimit: String = "",
    val availableCreditLimit: String = "",
    val availableCashLimit: String = "",
    val lastPaidDate: String = "",
    val lastPaidAmount: String = ""
)

package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The accounts response of the card and deposit routes: the card list (creditCardInformationList),
 * a single card's details (cardDetail, from the card-detail routes), the fixed deposits and the
 * card payment's merchantCode, the recurring deposits (RECURRING_DEPOSIT_INQUIRY) and the loans
 * (LOAN_INQUIRY_V3).
 * getCreditCards never returns null; an absent list reads as empty. The success flag and message
 * are constructor properties so they survive copy().
 */
data class MyAccounts(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val creditCardInformationList: ArrayList<CreditCardInformation>? = null,
    val cardDetail: CreditCardInformation = CreditCardInformation(),
    val fixedDeposits: List<BankAccountInformation> = emptyList(),
    /** The code the card list's payment goes to (saved for the credit card payment). */
    val merchantCode: String = "",
    val recurringDeposits: List<RecurringDepositInformation> = emptyList(),
    val loans: List<LoanInformation> = emptyList()
) {
    fun getCreditCards(): List<CreditCardInformation> = creditCardInformationList ?: emptyList()
}

package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One card (credit, debit or prepaid) as the card list and card-detail routes return it, or the
 * card-payment inquiry. Amounts and dates are kept as the server's text; every field defaults to
 * empty so a caller names only what it sets. cardNo is the display number and cardNumber the full
 * (or masked) number; a screen shows cardNo when present. layout picks the own-bank card face
 * ("layout1".."layout8") and schemeCode the scheme icon (e.g. "MASTER"). Parcelable: a card list
 * hands the whole list on in a bundle.
 */
@Parcelize
data class CreditCardInformation(
    val cardId: String = "",
    val cardNo: String = "",
    val cardNumber: String = "",
    val maskedCardNo: String = "",
    val maskedCardNumber: String = "",
    val cardName: String = "",
    val cardHolderName: String = "",
    val cardType: String = "",
    val cardTypeCode: String = "",
    val categoryType: String = "",
    val cardStatus: String = "",
    val status: String = "",
    val statusCode: String = "",
    val isCardStatusActive: Boolean = false,
    val isCardStatusInactive: Boolean = false,
    val expiryDate: String = "",
    val accountNumber: String = "",
    val currency: String = "",
    val currencyCode: String = "",
    val creditLimit: String = "",
    val availableCreditLimit: String = "",
    val availableBalance: String = "",
    val currentBalance: String = "",
    val totalOutstanding: String = "",
    val totalDue: String = "",
    val totalDebt: String = "",
    val dueAmount: String = "",
    val dueDate: String = "",
    val minimumDue: String = "",
    val minimumDueAmount: String = "",
    val minPaymentAmount: String = "",
    val remainingDue: String = "",
    val lastPaymentDetail: String = "",
    val graceDate: String = "",
    val detailDate: String = "",
    val fullPayment: String = "",
    val openedDate: String = "",
    val currentTransnDesc: String = "",
    val statementRequestDate: String = "",
    val statementDate: String = "",
    val validFrom: String = "",
    val nextStatementDate: String = "",
    val branchDesc: String = "",
    val cbsAccountStatus: String = "",
    val cbsCustomerNo: String = "",
    val customerName: String = "",
    val emirate: String = "",
    val totalPurchaseAmount: String = "",
    val contactNo: String = "",
    val currentEmiAmount: String = "",
    val isStatementEnabled: Boolean = false,
    val yearlyReloadedAmount: String = "",
    val yearlyReloadAvailableBalance: String = "",
    val featureList: List<String> = emptyList(),
    val layout: String? = null,
    val schemeCode: String? = null,
    val panNumber: String = "",
    val totalDueAmount: String = "",
    val holdAmount: String = "",
    val totalPayableAmount: String = "",
    val minAmount: String = "",
) : ApiModel(), Parcelable

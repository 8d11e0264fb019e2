package com.dalbetra.banksmart.android.core.domain.model.ccms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A debit card of the card management (CCMS) service, passed to its action screens in a Bundle
 * (hence Parcelable). card holds the card's own details; cardStatus is e.g. "Card Blocked".
 */
@Parcelize
data class CCMSDebitCard(
    val card: Card = Card()
) : Parcelable {
    @Parcelize
    data class Card(
        val cardId: String = "",
        val cardNumber: String = "",
        val cardName: String = "",
        val cardHolderName: String = "",
        val cardStatus: String = "",
        val cardGroup: String = "",
        val cardCategory: String = "",
        val expiryDate: String = ""
    ) : Parcelable
}

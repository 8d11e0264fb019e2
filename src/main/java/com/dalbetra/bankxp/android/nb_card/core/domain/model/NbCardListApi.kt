package com.dalbetra.bankxp.android.nb_card.core.domain.model

import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.google.gson.annotations.SerializedName

/** The customer's NB cards (CREDIT_CARD_INQUIRY_V2). */
data class NbCardListApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val cards: List<CreditCardInformation> = emptyList()
)

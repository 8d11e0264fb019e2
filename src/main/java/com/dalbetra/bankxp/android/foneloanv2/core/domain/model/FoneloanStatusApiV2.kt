package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Whether the signed-in customer is already registered for Foneloan (route FONECREDIT_STATUS), with
 * the customer and the account the loans are paid into (the apply and EMI screens read them).
 */
data class FoneloanStatusApiV2(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    @SerializedName("registered")
    val isRegistered: Boolean = false,
    val customerDetails: FoneloanCustomerDetailsV2 = FoneloanCustomerDetailsV2(),
    val accountDetails: FoneloanAccountDetailsV2 = FoneloanAccountDetailsV2()
)

/** The Foneloan customer: the name shown with the profile picture. */
data class FoneloanCustomerDetailsV2(
    val name: String = ""
)

/** The customer's Foneloan account: isEMIEligible "Y" when a QR payment may be paid back in EMIs. */
data class FoneloanAccountDetailsV2(
    val accountNumber: String = "",
    val isEMIEligible: String = ""
)

package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The LOGIN answer: the session token and who logged in. LoginSession keeps the last one for the
 * rest of the session. Only the fields the app reads so far.
 */
class LoginApi(
    @SerializedName("valid")
    val isValid: Boolean = false,
    val token: String = "",
    val customerLoginId: String = "",
    val customerName: String = "",
    val bankCode: String = "",
    val bankName: String = "",
    val digipassEnabled: Boolean = false,
    val bankAccounts: List<BankAccountInformation> = emptyList(),
    /** "FL" first login or "PE" expired: the login password must be changed. */
    val passwordStatusCode: String = "",
    /** "Y"/"N" flags. */
    val hasAccount: String = "",
    val hasCard: String = "",
    val hasPolicyAccepted: String = "",
    val hasSecurityQuestion: String = "",
    /** The time of the login before this one, "" on a first login. */
    val lastLoginTime: String = "",
    /** "Y" when the bank has verified the customer's KYC, "N" when not. */
    @SerializedName("bankKycVerified")
    val isBankKycVerified: String = "",
    /** "Y" when this login comes from another country than the customer's last one. */
    val countryChanged: String = "",
    /** "N" when the customer has not chosen a security image yet. */
    val hasSecurityImage: String = "",
    /** On a login refused for an expired subscription: the token the renewal is booked with. */
    val userToken: String = "",
    /** The kinds of activity the customer's activity log can be filtered by. */
    val customerActivityTypes: List<CustomerActivityType> = emptyList()
) : ApiModel()

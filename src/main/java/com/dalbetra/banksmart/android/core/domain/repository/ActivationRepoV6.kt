package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import io.reactivex.Observable

/**
 * The activation calls: the customer's details are checked first, then an OTP is sent, either
 * straight away or once the customer has confirmed by SMS. After the OTP the identity is checked
 * (date of birth or citizenship number), the password is checked against the policy and the
 * activation is confirmed with the transaction PIN.
 */
interface ActivationRepoV6 {

    /** The number being activated, kept from the last details check. */
    var username: String

    /** The account number of the last successful details check. */
    var accountNumber: String

    /** The token of the last passed OTP check, sent with the later steps. */
    var activationToken: String

    /** The login password that passed the policy check, sent with the confirmation. */
    var password: String

    /** VALIDATE_USERNAME: the username with an account number, or with a card number and expiry. */
    fun validateUsername(data: Map<String, Any>): Observable<CustomerAccountSetupApi>

    /** ACTIVATION_GENERATE_OTP: sends the OTP to the number being activated. */
    fun generateOTP(): Observable<CustomerAccountSetupApi>

    /** ACTIVATION_GENERATE_OTP_AFTER_SMS_VERIFY: the OTP once the "ACT <code>" SMS went out. */
    fun generateOtpAfterSmsVerify(data: Map<String, Any>): Observable<CustomerAccountSetupApi>

    /** ACTIVATION_TOKEN_VALIDATION: the OTP ({username, otpCode}); keeps the activation token. */
    fun validateToken(data: Map<String, Any>): Observable<CustomerAccountSetupApi>

    /** ACTIVATION_VALIDATE_ACCOUNT_DETAILS: which identity check the customer needs after the OTP. */
    fun validateAccountDetails(data: Map<String, Any>): Observable<CustomerAccountSetupApi>

    /** ACTIVATION_VALIDATE_ACCOUNT_VALIDATION: the date of birth or citizenship number. */
    fun validateAccount(data: Map<String, Any>): Observable<CustomerAccountSetupApi>

    /** ACTIVATION_VALIDATE_PASSWORD: the new login password against the policy; keeps it on success. */
    fun validatePassword(data: Map<String, Any>): Observable<CustomerAccountSetupApi>

    /** ACTIVATION_CONFIRMATION: username, password, transaction PIN and device; activates the user. */
    fun activationConfirmation(data: Map<String, Any>): Observable<CustomerAccountSetupApi>
}

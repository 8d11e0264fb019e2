/*
 * Runs the account activation calls against routes looked up by code and keeps the state that
 * later calls need. The username lives in shared preferences, and the activation token and
 * password live in memory. validateUsername stores the username on success, and generateOTP sends
 * that stored username. validateToken stores the returned token, and activationStep adds both
 * username and token to each later request. The later steps therefore depend on validateUsername
 * and validateToken having succeeded first. Each call uses only the first route the provider
 * emits.
 */
package com.dalbetra.bankxp.android.activation.data.activation

import android.content.SharedPreferences
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.domain.repository.ActivationRepoV6
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * The activation calls through the endpoint. The number being activated is kept in the
 * preferences under "activationUsername", as the login screen stores it.
 */
open class ActivationRepoImplV6(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider,
    private val sharedPreferences: SharedPreferences
) : ActivationRepoV6 {

    /**
     * A read returns an empty string when nothing is stored. A write uses apply(), so the disk
     * write happens in the background, but reads in this process see the new value at once.
     */
    override var username: String
        get() = sharedPreferences.getString("activationUsername", "") ?: ""
        set(value) = sharedPreferences.edit().putString("activationUsername", value).apply()

    override var accountNumber: String = ""

    /**
     * Empty until validateToken succeeds; activationStep sends whatever it holds at that moment.
     */
    override var activationToken: String = ""

    override var password: String = ""

    override fun validateUsername(data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        routeProvider.getUrl("VALIDATE_USERNAME").take(1)
            .flatMap { endpoint.validateActivationUsername(it.url, data) }
            .map {
                // Only a successful reply stores the username, so a rejected number never replaces
                // the stored one.
                if (it.isSuccess) username = data["username"].toString()
                it
            }

    override fun generateOTP(): Observable<CustomerAccountSetupApi> =
        routeProvider.getUrl("ACTIVATION_GENERATE_OTP").take(1)
            .flatMap { endpoint.generateActivationOtp(it.url, mapOf("username" to username)) }

    /**
     * Unlike generateOTP, this call sends the caller's map as it is, without adding the stored
     * username.
     */
    override fun generateOtpAfterSmsVerify(data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        routeProvider.getUrl("ACTIVATION_GENERATE_OTP_AFTER_SMS_VERIFY").take(1)
            .flatMap { endpoint.generateActivationOtp(it.url, data) }

    override fun validateToken(data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        activationStep("ACTIVATION_TOKEN_VALIDATION", data)
            .map {
                // The token is taken from the reply only on success; a failed validation keeps the
                // previous token.
                if (it.isSuccess) activationToken = it.activationToken
                it
            }

    override fun validateAccountDetails(data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        activationStep("ACTIVATION_VALIDATE_ACCOUNT_DETAILS", data)

    override fun validateAccount(data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        activationStep("ACTIVATION_VALIDATE_ACCOUNT_VALIDATION", data)

    override fun validatePassword(data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        activationStep("ACTIVATION_VALIDATE_PASSWORD", data)
            .map {
                // Held in memory only, not in the preferences.
                if (it.isSuccess) password = data["password"].toString()
                it
            }

    override fun activationConfirmation(data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        activationStep("ACTIVATION_CONFIRMATION", data)

    /** Every step after the OTP carries the username and the activation token. */
    private fun activationStep(code: String, data: Map<String, Any>): Observable<CustomerAccountSetupApi> {
        // The map is copied so the caller's map is left unchanged; username and activationToken
        // overwrite any entries of the same name in data.
        val body = HashMap(data)
        body["username"] = username
        body["activationToken"] = activationToken
        return routeProvider.getUrl(code).take(1)
            .flatMap { endpoint.activationStep(it.url, body) }
    }
}

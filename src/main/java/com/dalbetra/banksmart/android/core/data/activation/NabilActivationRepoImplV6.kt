/*
 * Changes the base activation repo so that later validation requests carry the account number
 * saved during username validation. A successful validateUsername stores the account number it was
 * sent. validateAccount and validateToken then add that stored number to their requests.
 * generateOTP sends the stored username and account number back through validateUsername. Because
 * of this, validateUsername should succeed first, so that the stored number is the one the server
 * accepted.
 */
package com.dalbetra.banksmart.android.core.data.activation

import android.content.SharedPreferences

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.bankxp.android.activation.data.activation.ActivationRepoImplV6

import io.reactivex.Observable

class NabilActivationRepoImplV6(
    endpoint: Endpoint,
    routeProvider: RouteProvider,
    sharedPreferences: SharedPreferences,
) : ActivationRepoImplV6(endpoint, routeProvider, sharedPreferences) {
    override fun generateOTP(): Observable<CustomerAccountSetupApi> {
        // This goes through the overridden validateUsername, so a success stores the same account
        // number again.
        val data: MutableMap<String, Any> = HashMap()
        data["username"] = username
        data["accountNumber"] = accountNumber
        return validateUsername(data)
    }

    override fun validateAccount(data: Map<String, Any>): Observable<CustomerAccountSetupApi> {
        // The map is copied because the parameter is read-only. put runs after putAll, so the
        // stored number replaces any accountNumber the caller passed.
        val data = mutableMapOf<String, Any>().apply {
            putAll(data)
            put("accountNumber", accountNumber)
        }
        return super.validateAccount(data)
    }

    override fun validateToken(data: Map<String, Any>): Observable<CustomerAccountSetupApi> {
        // Same copy-and-override as validateAccount, applied to token validation.
        val data = mutableMapOf<String, Any>().apply {
            putAll(data)
            put("accountNumber", accountNumber)
        }
        return super.validateToken(data)
    }

    override fun validateUsername(data: Map<String, Any>): Observable<CustomerAccountSetupApi> {
        return super.validateUsername(data)
            .map {
                if (it.isSuccess) {
                    // The number is stored only on success. If the map had no accountNumber, the
                    // text "null" is stored, because toString on a null value gives that.
                    accountNumber = data["accountNumber"].toString()
                }
                return@map it
            }
    }


}

/*
 * Verifies the entered OTP through the activation use case and turns the result into one-shot
 * LiveData events for the screen. The call runs on the IO scheduler and its results arrive on the
 * main thread, where LiveData values are set. On success, the reply's navigation flags choose the
 * next step, and the chosen verification type is saved in SharedPreferences under
 * NABIL_ACTIVATION_VERIFICATION_TYPE. Failures, and stream errors, end in a contact-us event or a
 * failure event.
 */
package com.dalbetra.banksmart.android.core.data.activation

import android.content.SharedPreferences

import com.dalbetra.banksmart.android.core.domain.interactor.activation.ActivationUcV6
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.bankxp.android.activation.ActivationVmV6

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NabilActivationVmV6(
    mActivationUcV6: ActivationUcV6,
    private val sharedPreferences: SharedPreferences
) : ActivationVmV6(mActivationUcV6) {
    override fun verifyActivationToken() {
        val data: MutableMap<String, Any> = HashMap()
        // If no token was entered, an empty string is sent.
        data["otpCode"] = token.value ?: ""
        loading.value = true
        // The subscription goes into disposables so it can be cleared with the view model.
        disposables.add(
            mActivationUc.verifyActivationToken(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading is reset in both the result and error handlers, so the spinner stops
                    // either way.
                    loading.value = false
                    if (it.isSuccess) {
                        // The date-of-birth flag is checked first, so if both flags are set, the
                        // DOB path wins.
                        if (it.isNavigateToDateOfBirth) { //validate from dob
                            // apply writes asynchronously. The navigation event is posted without
                            // waiting for the write to finish.
                            sharedPreferences.edit()
                                .putString(
                                    "NABIL_ACTIVATION_VERIFICATION_TYPE",
                                    "DOB"
                                )
                                .apply()
                            validateAccountNavigateToDob.value = Event(it)
                        } else if (it.isNavigateToCitizenshipId) { //validate from citizenshipId
                            sharedPreferences.edit()
                                .putString(
                                    "NABIL_ACTIVATION_VERIFICATION_TYPE",
                                    "CITIZENSHIP"
                                )
                                .apply()
                            validateAccountNavigateToCitizenshipId.value = Event(it)
                        } else {
                            // With no navigation flag set, the account details count as validated.
                            validateAccountDetailsSuccess.value = Event(it)
                        }
                    } else {
                        // On a failed reply, contact-us takes precedence over the generic failure
                        // message.
                        if (it.isNavigateToContactUs) {
                            navigateToContactUs.value = Event(it)
                        } else {
                            validateAccountDetailsFailure.value = Event(getApiModel(it.message))
                        }
                    }
                }, {
                    // Stream errors, as opposed to failed replies, are logged and turned into a
                    // failure event through getErrorMessage.
                    Logger.error(it)
                    loading.value = false
                    validateAccountDetailsFailure.value = Event(getErrorMessage(it))
                })
        )
    }
}

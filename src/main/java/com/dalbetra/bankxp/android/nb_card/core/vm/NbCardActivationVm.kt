/*
 * Holds the card activation forms' values and runs their three server calls through
 * NbCardActivationUc. Each call sets loading, works on the io scheduler, comes back on the main
 * thread, clears loading, and then posts the reply to a success value or to an error value. The
 * base class's loading, failure and disposables are shared by all three calls.
 */
package com.dalbetra.bankxp.android.nb_card.core.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import com.dalbetra.bankxp.android.nb_card.core.domain.interactor.NbCardActivationUc
import com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardActivationApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Card activation: the card and its expiry are checked, then the OTP, the login password and the
 * transaction PIN; the forms bind their fields to the values below.
 */
class NbCardActivationVm(private val nbCardActivationUc: NbCardActivationUc) : BaseVm() {

    /**
     * Each one holds null until the bound view writes to it, and the checks below count null as
     * empty.
     */
    val username = MutableLiveData<String>()
    val cardNumber = MutableLiveData<String>()
    val expiryDate = MutableLiveData<String>()
    val token = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val rePassword = MutableLiveData<String>()
    val mpin = MutableLiveData<String>()
    val rempin = MutableLiveData<String>()

    val activationStatusSuccess = MutableLiveData<NbCardActivationApi>()
    val cardActivationSuccess = MutableLiveData<NbCardActivationApi>()
    val cardActivationValidateUsingSMS = MutableLiveData<Event<CustomerAccountSetupApi>>()

    /**
     * These are private and handed out read-only by the two getters, so only validatePassword
     * posts to them.
     */
    private val passwordValidated = MutableLiveData<Event<ApiModel>>()
    private val passwordValidationFailed = MutableLiveData<Event<ApiModel>>()

    fun getPasswordValidated(): LiveData<Event<ApiModel>> = passwordValidated

    fun getPasswordValidationFailed(): LiveData<Event<ApiModel>> = passwordValidationFailed

    /**
     * Blank counts as empty here, so a card number made only of spaces fails this check, while the
     * password checks use isNullOrEmpty and accept spaces as input.
     */
    fun isCardNumberEmpty(): Boolean = cardNumber.value.isNullOrBlank()

    fun isCardExpiryDateEmpty(): Boolean = expiryDate.value.isNullOrBlank()

    fun isPasswordEmpty(): Boolean = password.value.isNullOrEmpty()

    fun isReEnteredPasswordEmpty(): Boolean = rePassword.value.isNullOrEmpty()

    /**
     * This uses plain != on the two values, so two nulls count as equal: with neither field
     * touched it returns false, and only the emptiness checks catch that case.
     */
    fun passwordNotSame(): Boolean = password.value != rePassword.value

    /** Which activation path the card takes, from {username, cardNumber, expiryDate}. */
    fun activationStatus(data: Map<String, Any>) {
        loading.value = true
        disposables.add(
            nbCardActivationUc.activationStatus(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // observeOn puts this on the main thread, and loading is cleared first so both
                    // outcomes stop the progress.
                    loading.value = false
                    if (it.isSuccess) activationStatusSuccess.value = it
                    else failure.value = getApiModel(it.message)
                }, {
                    // Network or parsing errors arrive here instead of as a reply, and
                    // getErrorMessage turns the throwable into the failure model.
                    Logger.error(it)
                    loading.value = false
                    failure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * One activation step; requestType is its route code. When SMS activation control is on and
     * the server gave an activation code, the customer sends "ACT <code>" first.
     */
    fun cardActivation(requestType: String, data: Map<String, Any>) {
        loading.value = true
        disposables.add(
            nbCardActivationUc.cardActivation(requestType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // The order matters here: a refused reply goes to failure even if it carries
                    // an activationCode. For example, a successful reply with the flag on and
                    // activationCode "" goes to cardActivationSuccess, while one with code "1234"
                    // goes to the SMS event.
                    if (!it.isSuccess) {
                        failure.value = getApiModel(it.message)
                    } else if (ApplicationConfiguration.enableSmsActivationControl && it.activationCode.isNotEmpty()) {
                        // Only the activation code is passed on, so the reply's token and ids are
                        // not part of this event.
                        cardActivationValidateUsingSMS.value =
                            Event(CustomerAccountSetupApi(it.activationCode))
                    } else {
                        cardActivationSuccess.value = it
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    failure.value = getErrorMessage(it)
                })
        )
    }

    /** Checks the new login password against the bank's policy before the PIN step. */
    fun validatePassword(data: Map<String, Any>) {
        loading.value = true
        disposables.add(
            nbCardActivationUc.validatePassword(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Unlike the other calls, a refusal goes to its own failed event with the
                    // whole reply, not to failure.
                    loading.value = false
                    if (it.isSuccess) passwordValidated.value = Event(it)
                    else passwordValidationFailed.value = Event(it)
                }, {
                    Logger.error(it)
                    loading.value = false
                    // Errors reach the same failed event as refusals, so the screen handles both
                    // through one observer.
                    passwordValidationFailed.value = Event(getErrorMessage(it))
                })
        )
    }
}

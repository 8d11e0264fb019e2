/*
 * The wizard pages write their inputs into the MutableLiveData fields here and observe one
 * Event-wrapped LiveData per outcome. Most server calls share one shape: set loading, run the
 * ActivationUcV6 call on the io scheduler, switch to the main thread and clear loading. They then
 * post the reply to a success stream when isSuccess holds, or getApiModel(message) to a failure
 * stream. A thrown error is logged and posted to the failure stream through getErrorMessage.
 * validateUsername and validateAccount branch further on flags in the reply. The is…Empty and
 * passwordNotSame checks read the fields locally and make no request.
 */
package com.dalbetra.bankxp.android.activation

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.interactor.activation.ActivationUcV6
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The activation wizard's view model: the customer's details are checked, then, when SMS
 * activation control is on and the server gave an activation code, the customer sends
 * "ACT <code>" before the OTP goes out. The wizard pages then check the OTP (token), the date of
 * birth or citizenship number, the new password (password / rePassword) and set the transaction
 * PIN (mpin / rempin), which activates the user.
 */
open class ActivationVmV6(protected val mActivationUc: ActivationUcV6) : BaseVm() {

    /**
     * Set only by fetchUsername, from the use case, not typed by the customer.
     */
    val username = MutableLiveData<String>()
    val accountNumber = MutableLiveData<String>()
    /** The ATM card number field of the account-details page (fragment_activation_account_details_v6). */
    val atmNumber = MutableLiveData<String>()

    /**
     * Posted by two routes: validateUsername when no SMS step is needed, and postSmsValidation
     * after the SMS step. Observers therefore continue the same way after either route.
     */
    val activationStatusSuccess = MutableLiveData<Event<CustomerAccountSetupApi>>()
    val activationStatusFailure = MutableLiveData<Event<ApiModel>>()
    /**
     * Posted only when SMS activation control is on and the reply carries a non-empty
     * activationCode.
     */
    val validateUsingSms = MutableLiveData<Event<CustomerAccountSetupApi>>()
    val showTermsAndCondition = MutableLiveData<Event<Boolean>>()
    val generateTokenSuccess = MutableLiveData<Event<CustomerAccountSetupApi>>()
    val generateTokenFailure = MutableLiveData<Event<ApiModel>>()

    val token = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val rePassword = MutableLiveData<String>()
    val mpin = MutableLiveData<String>()
    val rempin = MutableLiveData<String>()

    val verifyTokenSuccess = MutableLiveData<Event<CustomerAccountSetupApi>>()
    val verifyTokenAccountDetailsSuccess = MutableLiveData<Event<CustomerAccountSetupApi>>()
    val verifyTokenPersonalDetailsSuccess = MutableLiveData<Event<CustomerAccountSetupApi>>()
    val verifyTokenFailure = MutableLiveData<Event<ApiModel>>()
    val resendTokenSuccess = MutableLiveData<Event<CustomerAccountSetupApi>>()
    val resendTokenFailure = MutableLiveData<Event<ApiModel>>()

    val validateAccountDetailsSuccess = MutableLiveData<Event<CustomerAccountSetupApi>>()
    val validateAccountDetailsFailure = MutableLiveData<Event<ApiModel>>()
    val validateAccountNavigateToDob = MutableLiveData<Event<CustomerAccountSetupApi>>()
    val validateAccountNavigateToCitizenshipId = MutableLiveData<Event<CustomerAccountSetupApi>>()
    val navigateToContactUs = MutableLiveData<Event<CustomerAccountSetupApi>>()
    val showErrorCount = MutableLiveData<Event<ApiModel>>()

    val passwordValidationSuccess = MutableLiveData<Event<ApiModel>>()
    val passwordValidationNonAccountHolderSuccess = MutableLiveData<Event<ApiModel>>()
    val passwordValidationFailure = MutableLiveData<Event<ApiModel>>()

    val setupMPinSuccess = MutableLiveData<Event<ApiModel>>()
    val setupMPinFailure = MutableLiveData<Event<ApiModel>>()

    /**
     * A blank account number counts as empty, so "   " gives true. The two password checks use
     * isNullOrEmpty, so a password of spaces is not empty.
     */
    fun isAccountNumberEmpty(): Boolean = accountNumber.value.isNullOrBlank()

    fun isPasswordEmpty(): Boolean = password.value.isNullOrEmpty()

    fun isReEnteredPasswordEmpty(): Boolean = rePassword.value.isNullOrEmpty()

    /**
     * Two untouched (null) fields compare equal and count as the same. null against "a" counts as
     * different.
     */
    fun passwordNotSame(): Boolean = password.value != rePassword.value

    /** The number being activated, for the pages that show it. */
    fun fetchUsername() {
        username.value = mActivationUc.username
    }

    /** Forgets what was typed on the wizard pages. */
    fun clearData() {
        // Only the typed secrets are cleared, set to "" rather than null. username, accountNumber
        // and atmNumber keep their values.
        token.value = ""
        password.value = ""
        rePassword.value = ""
        mpin.value = ""
        rempin.value = ""
    }

    /** Checks the OTP the customer typed. */
    open fun verifyActivationToken() {
        val data: MutableMap<String, Any> = HashMap()
        // A null token is sent as an empty otpCode; the request is still made.
        data["otpCode"] = token.value ?: ""
        loading.value = true
        disposables.add(
            mActivationUc.verifyActivationToken(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        verifyTokenSuccess.value = Event(it)
                    } else {
                        verifyTokenFailure.value = Event(getApiModel(it.message))
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    verifyTokenFailure.value = Event(getErrorMessage(it))
                })
        )
    }

    /**
     * This call has its own resendToken streams, separate from the generateToken streams used by
     * generateOTP.
     */
    fun resendActivationToken() {
        loading.value = true
        disposables.add(
            mActivationUc.resendActivationToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        resendTokenSuccess.value = Event(it)
                    } else {
                        resendTokenFailure.value = Event(getApiModel(it.message))
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    resendTokenFailure.value = Event(getErrorMessage(it))
                })
        )
    }

    /** The date of birth ({dob, dateOfBirth}, yyyy-MM-dd) of the account holder. */
    fun validateDob(data: Map<String?, String?>) = validateAccount(data)

    /** The citizenship number ({citizenshipId, citizenshipNumber}) of the account holder. */
    fun validateCitizenshipId(data: Map<String?, String?>) = validateAccount(data)

    /**
     * A refused check may send the customer on to the citizenship check or to the bank; otherwise
     * the server's message (with the attempts left) is shown.
     */
    private fun validateAccount(data: Map<String?, String?>) {
        val body = HashMap<String, Any>()
        // Null keys are dropped and null values become "", because the request body is a
        // HashMap<String, Any> and cannot hold nulls. For example, {"citizenshipId": "123", null:
        // "x", "citizenshipNumber": null} becomes {"citizenshipId": "123", "citizenshipNumber":
        // ""}.
        data.forEach { (key, value) -> if (key != null) body[key] = value ?: "" }
        loading.value = true
        disposables.add(
            mActivationUc.validateAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // The branch order matters. Success wins even if a navigation flag is set, and
                    // citizenship navigation beats contact-us. Only a refusal with neither flag
                    // shows the server's message through showErrorCount.
                    when {
                        it.isSuccess -> validateAccountDetailsSuccess.value = Event(it)
                        it.isNavigateToCitizenshipId -> validateAccountNavigateToCitizenshipId.value = Event(it)
                        it.isNavigateToContactUs -> navigateToContactUs.value = Event(it)
                        else -> showErrorCount.value = Event(getApiModel(it.message))
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    // A thrown error goes to validateAccountDetailsFailure, not showErrorCount, so
                    // pages must observe both to show every failure.
                    validateAccountDetailsFailure.value = Event(getErrorMessage(it))
                })
        )
    }

    /** Checks the new login password against the bank's policy. */
    fun passwordValidation() {
        loading.value = true
        disposables.add(
            mActivationUc.validatePassword(password.value ?: "", rePassword.value ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        passwordValidationSuccess.value = Event(it)
                    } else {
                        passwordValidationFailure.value = Event(getApiModel(it.message))
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    passwordValidationFailure.value = Event(getErrorMessage(it))
                })
        )
    }

    /** Sets the transaction PIN, which completes the activation. */
    fun setupMPin() {
        loading.value = true
        disposables.add(
            mActivationUc.setupMPin(mpin.value ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        setupMPinSuccess.value = Event(it)
                    } else {
                        setupMPinFailure.value = Event(getApiModel(it.message))
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    setupMPinFailure.value = Event(getErrorMessage(it))
                })
        )
    }

    /** Checks the username with the account number (or card details) in params. */
    fun validateUsername(params: Map<String, Any>) {
        loading.value = true
        disposables.add(
            mActivationUc.validateUsername(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // Checked in order: a refusal comes first. The SMS route needs both the
                    // configuration flag and a non-empty activationCode. For example, with the
                    // flag on but activationCode "", the reply goes straight to
                    // activationStatusSuccess.
                    if (!it.isSuccess) {
                        activationStatusFailure.value = Event(getApiModel(it.message))
                    } else if (ApplicationConfiguration.enableSmsActivationControl && it.activationCode.isNotEmpty()) {
                        validateUsingSms.value = Event(it)
                    } else {
                        activationStatusSuccess.value = Event(it)
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    activationStatusFailure.value = Event(getErrorMessage(it))
                })
        )
    }

    /** Sends the OTP for the number whose details were checked. */
    fun generateOTP() {
        loading.value = true
        disposables.add(
            mActivationUc.generateOTP()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        generateTokenSuccess.value = Event(it)
                    } else {
                        generateTokenFailure.value = Event(getApiModel(it.message))
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    generateTokenFailure.value = Event(getErrorMessage(it))
                })
        )
    }

    /** After the "ACT <code>" SMS went out: the server checks the code and sends the OTP. */
    fun postSmsValidation(api: CustomerAccountSetupApi) {
        loading.value = true
        disposables.add(
            mActivationUc.postSmsValidation(api)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        // On success this posts to the same activationStatusSuccess stream as the
                        // no-SMS route of validateUsername.
                        activationStatusSuccess.value = Event(it)
                    } else {
                        activationStatusFailure.value = Event(getApiModel(it.message))
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    activationStatusFailure.value = Event(getErrorMessage(it))
                })
        )
    }
}

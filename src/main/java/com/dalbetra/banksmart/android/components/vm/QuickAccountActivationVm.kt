/*
 * Drives quick account activation. validateQuickAccount checks the submitted details, resendOTP
 * asks for a new code and openQuickAccount submits the value held in token. Each call raises
 * loading, runs on the io scheduler, clears loading on the main thread and sends the result to its
 * own LiveData. Unsuccessful responses and thrown errors go to the error outputs. The name, email,
 * citizenship and document LiveData hold form input that the empty checks and isEmailAddressValid
 * read.
 */
package com.dalbetra.banksmart.android.components.vm

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.domain.usecase.QuickAccountActivationUc
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.SingleLiveEvent
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class QuickAccountActivationVm(private val uc: QuickAccountActivationUc) :
    BaseVm() {

    val accountSetupResult = MutableLiveData<CustomerAccountSetupApi>()
    val accountSetupError = MutableLiveData<String>()
    val openSuccessResult = MutableLiveData<ApiModel>()
    val openFailureResult = MutableLiveData<ApiModel>()
    val otpRequiredResult = MutableLiveData<ApiModel>()
    val firstName = MutableLiveData<String>()
    val middleName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val emailAddress = MutableLiveData<String>()
    private val otpStatus = MutableLiveData<String>()
    val citizenshipNumber = MutableLiveData<String>()
    val documentNumber = MutableLiveData<String>()
    val token = MutableLiveData<String>()

    /**
     * Resend outcomes are wrapped in Event and posted to SingleLiveEvent, separate from the
     * validation outputs.
     */
    val resendTokenSuccess = SingleLiveEvent<Event<CustomerAccountSetupApi>>()
    val resendTokenFailure = SingleLiveEvent<Event<String>>()

    fun validateQuickAccount(requestData: Map<String, Any?>) {
        loading.value = true

        val subscribe = uc.validateQuickAccount(requestData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                loading.value = false

                if (it.isSuccess()) {
                    accountSetupResult.value = it
                } else {
                    accountSetupError.value = it.message
                }
            }, {
                loading.value = false

                this.accountSetupError.value = it.localizedMessage
                val localizedMessage = it.localizedMessage ?: it.toString()
                Logger.error(localizedMessage)
            })

        disposables.add(subscribe)
    }

    fun resendOTP() {
        loading.value = true

        val subscribe = uc.resendOTP()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                loading.value = false

                if (it.isSuccess()) {
                    resendTokenSuccess.value = Event(it)
                } else {
                    resendTokenFailure.value = Event(it.message)
                }
            }, {
                loading.value = false
                // A thrown error reaches the same failure event as an unsuccessful response,
                // carrying the message from getErrorMessage.
                resendTokenFailure.value = Event(getErrorMessage(it).message)
                Logger.error(it.localizedMessage ?: it.toString())
            })

        disposables.add(subscribe)
    }

    fun openQuickAccount() {
        val params = HashMap<String, Any?>()
        // A null token is sent as an empty otpCode rather than left out of the map.
        params["otpCode"] = token.value ?: ""
        loading.value = true

        val subscribe = uc.quickAccountOpen(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ apiModel ->
                loading.value = false
                if (apiModel.isSuccess()) {
                    openSuccessResult.value = apiModel
                } else {
                    // An unsuccessful response whose txnPasswordStatusCode is "IOTP" goes to
                    // otpRequiredResult. Any other code, including null, goes to
                    // openFailureResult.
                    when (apiModel.txnPasswordStatusCode) {
                        "IOTP" -> {
                            otpRequiredResult.value = apiModel
                        }
                        else -> {
                            openFailureResult.value = apiModel
                        }
                    }
                }
            }, {
                Logger.error(it.localizedMessage ?: it.toString())
                loading.value = false
                // A thrown error posts a new default ApiModel, so observers of openFailureResult
                // get no server message in this case.
                openFailureResult.value = ApiModel()
            })

        disposables.add(subscribe)
    }


    fun isCitizenshipNumberEmpty(): Boolean {
        // This is a case-insensitive compare with the empty string: null and "" count as empty,
        // while " " does not.
        return citizenshipNumber.value == null || citizenshipNumber.value?.equals(
            "",
            true
        ) ?: true
    }

    fun isEmailAddressValid(): Boolean {
        return CommonUtils.validateRegex(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+",
            emailAddress.value!!
        )
    }

    fun isFirstNameEmpty(): Boolean {
        // The name checks use the same rule: null or "" is empty, and any other text, even spaces,
        // is not.
        return firstName.value == null || firstName.value?.equals("", true) ?: true
    }

    fun isLastNameEmpty(): Boolean {
        return lastName.value == null || lastName.value?.equals("", true) ?: true
    }

    fun isDocumentNumberEmpty(): Boolean {
        return documentNumber.value == null || documentNumber.value?.equals("", true) ?: true
    }

    fun isEmailAddressEmpty(): Boolean {
        return emailAddress.value == null || emailAddress.value?.equals("", true) ?: true
    }
}

package com.dalbetra.banksmart.android.core.vm.userdata

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.userdata.UserDataUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The user's own data: resending the e-mail verification link, and changing the e-mail address
 * (the new address, then the code the bank sent for it). A successful answer goes to success
 * (emailCodeSent, emailChanged), a refused one or a failed call to error, each with the server's
 * (or the error's) message.
 */
class UserDataVm(private val userDataUc: UserDataUc) : BaseVm() {

    val success = MutableLiveData<ApiModel>()

    fun resendEmailVerification() {
        loading.value = true
        disposables.add(userDataUc.resendEmailVerification(emptyMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) success.value = it else error.value = it
            }, {
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }

    val emailCodeSent = MutableLiveData<ApiModel>()
    val emailChanged = MutableLiveData<ApiModel>()

    /** Without "otpCode" the new address is sent (the bank sends a code); with it, the change is confirmed. */
    fun changeEmailAddress(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(userDataUc.changeEmailAddress(requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                when {
                    !it.isSuccess -> error.value = it
                    requestData.containsKey("otpCode") -> emailChanged.value = it
                    else -> emailCodeSent.value = it
                }
            }, {
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }
}

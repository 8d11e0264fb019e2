/*
 * View model behind the first-login password screens. Each public method builds a field map and
 * hands the resulting use-case call to send. send sets loading, runs the call on the io scheduler,
 * and on the main thread posts the outcome as a one-shot Event to changed or changeFailed.
 */
package com.dalbetra.bankxp.android.login.firstlogin

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.login.LoginUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The password changes the server asks for right after a login: the login password (FLCP) and the
 * transaction PIN (FLCTP). Both send oldPassword and newPassword; a first PIN (FLSTP) only newPassword.
 */
class FirstLoginPasswordVm(private val loginUc: LoginUc) : BaseVm() {

    /**
     * Wrapped in Event so an observer handles each result once, even after it re-subscribes.
     */
    val changed = MutableLiveData<Event<ApiModel>>()
    val changeFailed = MutableLiveData<Event<String>>()

    fun changeLoginPassword(oldPassword: String, newPassword: String) {
        send(loginUc.changeFirstLoginPassword(fields(oldPassword, newPassword)))
    }

    fun changeTxnPassword(oldPassword: String, newPassword: String) {
        send(loginUc.changeFirstTxnPassword(fields(oldPassword, newPassword)))
    }

    fun setTxnPassword(newPassword: String) {
        send(loginUc.setFirstTxnPassword(mapOf("newPassword" to newPassword)))
    }

    private fun fields(oldPassword: String, newPassword: String): Map<String, Any> =
        mapOf("oldPassword" to oldPassword, "newPassword" to newPassword)

    private fun send(call: Observable<ApiModel>) {
        loading.value = true
        disposables.add(call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                // A reply with isSuccess false still lands here, not in the error branch, and its
                // message goes to changeFailed.
                if (it.isSuccess) changed.value = Event(it) else changeFailed.value = Event(it.message)
            }, {
                Logger.error(it)
                loading.value = false
                // Thrown errors are turned into a message by the inherited getErrorMessage.
                changeFailed.value = Event(getErrorMessage(it).message)
            }))
    }
}

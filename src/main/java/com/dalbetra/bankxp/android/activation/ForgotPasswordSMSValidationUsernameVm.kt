/*
 * Resolves the FORGOT_PASSWORD_USERNAME_VALIDATION route, posts the username to it and reports the
 * result through LiveData that the activity observes: loading from BaseVm,
 * usernameValidationSuccess, and failure from BaseVm. The request runs on the io scheduler and the
 * result arrives on the main thread, so the subscriber can set LiveData values directly rather
 * than posting them.
 */
package com.dalbetra.bankxp.android.activation

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.endpoint.NabilEndpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Forgot password by SMS, first step: asks the server whether the username may reset its password
 * (FORGOT_PASSWORD_USERNAME_VALIDATION). An answer that is not a success goes to failure.
 */
class ForgotPasswordSMSValidationUsernameVm(
    private val endpoint: NabilEndpoint,
    private val routeProvider: RouteProvider
) : BaseVm() {

    /**
     * Each success is wrapped in a new Event, so an observer can take its content once through
     * contentIfNotHandled.
     */
    val usernameValidationSuccess = MutableLiveData<Event<ApiModel>>()

    fun validateUsername(username: String) {
        loading.value = true
        val body = hashMapOf<String, Any>("username" to username)
        // The subscription goes into disposables so it can be disposed with the view model's other
        // work; take(1) uses only the first route the provider emits.
        disposables.add(
            routeProvider.getUrl("FORGOT_PASSWORD_USERNAME_VALIDATION").take(1)
                .flatMap { route -> endpoint.forgotPasswordUsernameValidation(route.url, body) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // A reply that is not a success is passed to failure unchanged, so the
                    // server's own message is shown.
                    if (it.isSuccess) usernameValidationSuccess.value = Event(it)
                    else failure.value = it
                }, {
                    loading.value = false
                    // Network or parsing errors are turned into a message by getErrorMessage.
                    failure.value = getErrorMessage(it)
                })
        )
    }
}

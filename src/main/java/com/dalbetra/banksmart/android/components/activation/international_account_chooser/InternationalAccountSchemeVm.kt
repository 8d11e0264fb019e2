/*
 * Fetches the international account schemes from a URL looked up by route name and publishes the
 * outcome through two LiveData fields. loadAccountSchemes raises loading, runs the request on the
 * IO scheduler and delivers it on the main thread. A successful reply with schemes goes to
 * schemeResult. A failure flag, an empty list or a thrown error goes to messageResult as text. The
 * subscription is kept in disposables.
 */
package com.dalbetra.banksmart.android.components.activation.international_account_chooser

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.OnboardingAccountSchemeApi
import com.dalbetra.banksmart.android.core.endpoint.NabilEndpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InternationalAccountSchemeVm(
    private val routeProvider: RouteProvider,
    private val endPoint: NabilEndpoint
) : BaseVm() {

    val schemeResult = MutableLiveData<OnboardingAccountSchemeApi>()
    val messageResult = MutableLiveData<String>()

    fun loadAccountSchemes() {
        val url = routeProvider.getRoute("CUSTOMIZATION_ONBOARDING_ACCOUNT_SCHEME").url
        loading.value = true
        val request = endPoint.getInternationalAccountSchemes(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            request.subscribe({ res ->
                loading.value = false
                // A failed reply and a successful one with no schemes are handled the same way:
                // the server message is posted and schemeResult is left untouched.
                if (!res.isSuccess || res.schemes.isEmpty()) {
                    messageResult.value = res.message
                } else {
                    schemeResult.value = res
                }
            }, { err ->
                Logger.error(err)
                loading.value = false
                messageResult.value = err.localizedMessage
            })
        )
    }
}

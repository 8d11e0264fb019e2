package com.dalbetra.banksmart.android.core.vm

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.FonepayCategory
import com.dalbetra.banksmart.android.core.domain.model.FonepayUserTokenApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Payments shared by the home, search, list and login screens: the Fonepay hub's categories, and
 * the Fonepay user token, whose pathUrl the caller opens in the web view.
 */
class PaymentVm(
    private val routeProvider: RouteProvider,
    private val endPoint: Endpoint
) : BaseVm() {

    val fonepayUserTokenSuccess = MutableLiveData<FonepayUserTokenApi>()
    val fonepayUserTokenFailure = MutableLiveData<ApiModel>()
    val fonepayCategories = MutableLiveData<List<FonepayCategory>>()

    fun getFonepayUserToken(fonepayCategory: FonepayCategory, routeCode: String = "FONEPAY_USER_TOKEN") {
        loading.value = true
        disposables.add(routeProvider.getUrl(routeCode).take(1)
            .flatMap { endPoint.fonepayUserToken(it.url, fonepayCategory) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) {
                    fonepayUserTokenSuccess.value = it
                } else {
                    fonepayUserTokenFailure.value = it
                }
            }, {
                Logger.error(it)
                loading.value = false
                fonepayUserTokenFailure.value = getApiModel(it.message)
            })
        )
    }

    /** A failed call gives an empty list, so a screen simply hides its Fonepay services. */
    fun getFonepayCategories(routeCode: String = "FONEPAY_CATEGORIES") {
        disposables.add(routeProvider.getUrl(routeCode).take(1).singleOrError()
            .flatMap { endPoint.getFonepayCategories(it.url) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                fonepayCategories.value = if (it.isSuccess) it.categories else emptyList()
            }, {
                Logger.error(it)
                fonepayCategories.value = emptyList()
            })
        )
    }
}

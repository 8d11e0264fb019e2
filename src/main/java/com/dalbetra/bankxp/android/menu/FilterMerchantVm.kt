package com.dalbetra.bankxp.android.menu

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.Merchant
import com.dalbetra.banksmart.android.core.domain.model.MerchantGroup
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Resolves a merchant-group ("MG") menu code against the bank's merchants: a group with one
 * merchant opens that merchant, a larger group opens the merchant list, and a code naming a single
 * merchant opens it. Anything else (no match, a failed call) reports merchantNotFound, and the
 * screen then routes the menu itself.
 */
class FilterMerchantVm(
    private val routeProvider: RouteProvider,
    private val endPoint: Endpoint
) : BaseVm() {

    val openMerchant = MutableLiveData<Event<Merchant>>()
    val openMerchantList = MutableLiveData<Event<MerchantGroup>>()
    val merchantNotFound = MutableLiveData<Event<Boolean>>()

    fun searchMerchants(code: String, routeCode: String = "MERCHANT") {
        loading.value = true
        disposables.add(routeProvider.getUrl(routeCode).take(1).singleOrError()
            .flatMap { endPoint.getMerchantsApi(it.url) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ api ->
                loading.value = false
                val groups = if (api.isSuccess) api.merchantGroups else emptyList()
                val group = groups.firstOrNull { it.code.equals(code, true) }
                val merchant = groups.flatMap { it.merchants }.firstOrNull { it.code.equals(code, true) }
                when {
                    group != null && group.merchants.size == 1 -> openMerchant.value = Event(group.merchants[0])
                    group != null && group.merchants.isNotEmpty() -> openMerchantList.value = Event(group)
                    merchant != null -> openMerchant.value = Event(merchant)
                    else -> merchantNotFound.value = Event(true)
                }
            }, {
                Logger.error(it)
                loading.value = false
                merchantNotFound.value = Event(true)
            })
        )
    }
}

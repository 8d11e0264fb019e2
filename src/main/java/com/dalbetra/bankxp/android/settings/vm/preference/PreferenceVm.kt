package com.dalbetra.bankxp.android.settings.vm.preference

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.p2p_vpa.CrossBorderFundTransferUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's preferences as the send-money menu asks for them. crossBorderStatus tells whether
 * cross-border transfers are enabled for the customer: the payment address inquiry's outward
 * consent ("N" means the customer has not enabled them).
 */
class PreferenceVm(private val crossBorderFundTransferUc: CrossBorderFundTransferUc) : BaseVm() {

    val crossBorderEnabled = MutableLiveData<Boolean>()
    val crossBorderDisabled = MutableLiveData<Boolean>()
    val crossBorderException = MutableLiveData<ApiModel>()

    fun crossBorderStatus() {
        loading.value = true
        disposables.add(crossBorderFundTransferUc.p2pVpaInquiry()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                when {
                    !it.isSuccess -> crossBorderException.value = getApiModel(it.message)
                    it.details.isNotEmpty() && it.details.first().outwardConsent.equals("N", true) ->
                        crossBorderDisabled.value = true
                    else -> crossBorderEnabled.value = true
                }
            }, {
                Logger.error(it)
                loading.value = false
                crossBorderException.value = getErrorMessage(it)
            }))
    }
}

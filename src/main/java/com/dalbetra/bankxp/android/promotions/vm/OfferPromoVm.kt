package com.dalbetra.bankxp.android.promotions.vm

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.offerpromo.OfferPromoUc
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The dashboard's offer badge: how many offers the customer has not seen yet. */
class OfferPromoVm(private val offerPromoUc: OfferPromoUc) : BaseVm() {

    val unReadOfferPromo = MutableLiveData<Int>()

    /** A failure is only logged, so the badge keeps its last count. */
    fun getUnreadOfferPromoCount() {
        disposables.add(offerPromoUc.getOffers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ offers ->
                unReadOfferPromo.value = offers.count { !it.seen }
            }, {
                Logger.error(it)
            }))
    }
}

package com.dalbetra.bankxp.android.promotions

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BannerType
import com.dalbetra.banksmart.android.core.domain.repository.PromoProductOfferRepo
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The product offer banners of the products screens. The screens add it as a lifecycle observer.
 */
class PromoProductOfferVm(private val promoProductOfferRepo: PromoProductOfferRepo) : BaseVm(),
    LifecycleObserver {

    /** The banner groups of a successful reply. */
    val allBannerInformationSuccessList = MutableLiveData<List<BannerType>>()

    /** An unsuccessful reply, an empty one, or the error of a failed call. */
    val allBannerInformationFailureList = MutableLiveData<ApiModel>()

    fun productImage() {
        loading.value = true
        disposables.add(promoProductOfferRepo.productImage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess && it.products.isNotEmpty()) {
                    allBannerInformationSuccessList.value = it.products
                } else {
                    allBannerInformationFailureList.value = it
                }
            }, {
                loading.value = false
                allBannerInformationFailureList.value = getErrorMessage(it)
            }))
    }
}

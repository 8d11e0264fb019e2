package com.dalbetra.bankxp.android.promotions

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BannerType
import com.dalbetra.banksmart.android.core.domain.model.OfferImageDetailApi
import com.dalbetra.banksmart.android.core.domain.repository.PromoProductOfferRepo
import com.dalbetra.banksmart.android.core.vm.BaseVm
import com.dalbetra.banksmart.android.core.domain.model.DashboardBannerApi
import io.reactivex.Observable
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

    /** The banner groups of OFFER_IMAGE, or of the call given (products). */
    fun productImage(products: Observable<DashboardBannerApi> = promoProductOfferRepo.productImage()) {
        loading.value = true
        disposables.add(products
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

    /** The bank's products of one type (PRODUCTS), shown as the banners are. */
    fun products(productType: String) = productImage(promoProductOfferRepo.products(productType))

    /**
     * The banner group of one code (ProductOfferFragment's offer): the same reply as productImage,
     * kept to the groups with that code. No such group is a failure, as an empty reply is.
     */
    fun productImageByCode(code: String) {
        loading.value = true
        disposables.add(promoProductOfferRepo.productImage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                val groups = it.products.filter { group -> group.code.equals(code, true) }
                if (it.isSuccess && groups.isNotEmpty()) {
                    allBannerInformationSuccessList.value = groups
                } else {
                    allBannerInformationFailureList.value = it
                }
            }, {
                loading.value = false
                allBannerInformationFailureList.value = getErrorMessage(it)
            }))
    }

    /** A successful reply with one offer's details. */
    val bannerSpecificDetailSuccess = MutableLiveData<OfferImageDetailApi>()

    /** An unsuccessful reply or the error of a failed detail call. */
    val bannerSpecificDetailFailure = MutableLiveData<ApiModel>()

    /** A successful reply to the interest request. */
    val offerInterestedSuccess = MutableLiveData<ApiModel>()

    /** An unsuccessful reply or the error of a failed interest request. */
    val offerInterestedFailure = MutableLiveData<ApiModel>()

    fun getBannerSpecificItem(offerId: String) {
        loading.value = true
        disposables.add(promoProductOfferRepo.bannerSpecificItem(mapOf("offerId" to offerId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) {
                    bannerSpecificDetailSuccess.value = it
                } else {
                    bannerSpecificDetailFailure.value = it
                }
            }, {
                loading.value = false
                bannerSpecificDetailFailure.value = getErrorMessage(it)
            }))
    }

    fun offerInterested(data: Map<String, Any>) {
        loading.value = true
        disposables.add(promoProductOfferRepo.offerInterested(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) {
                    offerInterestedSuccess.value = it
                } else {
                    offerInterestedFailure.value = it
                }
            }, {
                loading.value = false
                offerInterestedFailure.value = getErrorMessage(it)
            }))
    }
}

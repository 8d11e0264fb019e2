/*
 * Loads the district list through ProvinceLocationUc on an IO thread and publishes the outcome on
 * the main thread: a successful answer goes to districts, and a refused answer or a thrown error
 * goes to error. The inherited loading flag is set before the call and cleared on either outcome,
 * and the subscription is added to the inherited disposables.
 */
package com.dalbetra.banksmart.android.core.vm.location

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.location.ProvinceLocationUc
import com.dalbetra.banksmart.android.core.domain.model.location.District
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The districts for the district picker: districts gets those of a successful answer; a refused
 * or failed one goes to error with its message.
 */
class ProvinceLocationVm(private val provinceLocationUc: ProvinceLocationUc) : BaseVm() {

    val districts = MutableLiveData<List<District>>()

    fun fetchDistricts() {
        loading.value = true
        disposables.add(
            provinceLocationUc.getProvinceLocations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        // A successful answer that carries no list still publishes an empty list,
                        // so observers get a value instead of null.
                        districts.value = it.districts.orEmpty()
                    } else {
                        error.value = it
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    error.value = getErrorMessage(it)
                })
        )
    }
}

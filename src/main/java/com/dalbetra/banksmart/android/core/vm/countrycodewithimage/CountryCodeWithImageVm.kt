package com.dalbetra.banksmart.android.core.vm.countrycodewithimage

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.countrycodewithimage.CountryCodeWithImageUc
import com.dalbetra.banksmart.android.core.domain.model.CountryCodeWithImage
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The country list of the username's country-code picker. */
class CountryCodeWithImageVm(private val countryCodeWithImageUc: CountryCodeWithImageUc) : BaseVm() {

    val countryCodeWithImage = MutableLiveData<List<CountryCodeWithImage>>()

    /** Fetches the list; loading is cleared on success and on error, which goes to error. */
    fun countryCodeWithImage() {
        loading.value = true
        disposables.add(countryCodeWithImageUc.countryCodeWithImage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                loading.value = false
                countryCodeWithImage.value = it
            }, {
                Logger.error(it)
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }
}

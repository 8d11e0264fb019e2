/*
 * Loads the country code list with images and passes it to observers. Loading is raised and the
 * use case runs on the io scheduler. On the main thread, countryCodeWithImageResult then receives
 * the list, or error receives a message from getErrorMessage.
 */
package com.dalbetra.banksmart.android.components.vm

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.NabilCountryCodeWithImage
import com.dalbetra.banksmart.android.core.domain.usecase.NabilCountryCodeWithImageUc
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class BankCodeWithImageVm(private val bankCodeWithImageUc: NabilCountryCodeWithImageUc) : BaseVm() {

    val countryCodeWithImageResult = MutableLiveData<ArrayList<NabilCountryCodeWithImage>>()

    fun countryCodeWithImage() {
        loading.value = true
        disposables.add(bankCodeWithImageUc.countryCodeWithImage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    loading.value = false
                    countryCodeWithImageResult.value = it
                }, {
                    Logger.error(it)
                    // Loading is cleared on both paths, so a failed call does not leave the
                    // indicator on.
                    loading.value = false
                    error.value = getErrorMessage(it)
                }))
    }

}

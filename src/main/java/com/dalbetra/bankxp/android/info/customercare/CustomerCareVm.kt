/*
 * Loads customer care contact details and the app's initial data in parallel and spreads the
 * result over LiveData fields for the support screen. fetchCustomerCareDetails zips both use-case
 * streams on the io scheduler. Then, on the main thread, it copies each non-empty contact field
 * into a value and visibility pair and fills the list and social-network fields. The visibility
 * flags start false in init, so a field with no data stays hidden. A failure of either source only
 * ends loading and publishes an error message.
 */
package com.dalbetra.bankxp.android.info.customercare

import android.util.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.contract.CustomerCareVmInterface
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.interactor.customercare.CustomerCareUc
import com.dalbetra.banksmart.android.core.domain.interactor.initialdata.InitialDataUc
import com.dalbetra.banksmart.android.core.domain.model.CustomerCareApi
import com.dalbetra.banksmart.android.core.domain.model.CustomerCareBankContact
import com.dalbetra.banksmart.android.core.domain.model.CustomerCareLabelValue
import com.dalbetra.banksmart.android.core.domain.model.InitialData
import com.dalbetra.banksmart.android.core.domain.model.SocialNetwork
import com.dalbetra.banksmart.android.core.utils.Logger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class CustomerCareVm(
        private val customerCareUc: CustomerCareUc,
        private val initialDataUc: InitialDataUc
) : CustomerCareVmInterface() {
    /**
     * Each string field is paired with a Boolean flag that turns true only when the API returns a
     * non-empty value for it; for a blank value neither the string nor its flag is touched.
     */
    val tolFreeNumber = MutableLiveData<String>()
    val tolFreeNumberVisible = MutableLiveData<Boolean>()
    val telephoneNumber = MutableLiveData<String>()
    val telephoneNumberVisible = MutableLiveData<Boolean>()
    val emailAddress = MutableLiveData<String>()
    val emailAddressVisible = MutableLiveData<Boolean>()
    val sms = MutableLiveData<String>()
    val smsVisible = MutableLiveData<Boolean>()

    /**
     * Exposed read-only through contactInfo; only this class writes it, once per successful fetch.
     */
    private val _contactInfo = MutableLiveData<CustomerCareApi>()
    override val contactInfo: LiveData<CustomerCareApi>
        get() = _contactInfo

    private val _socialNetworks = MutableLiveData<List<SocialNetwork>>()
    override val socialNetworks: LiveData<List<SocialNetwork>>
        get() = _socialNetworks

    /**
     * Set only when the API list is non-null and non-empty, so an empty response leaves any
     * earlier list in place and its observers are not called.
     */
    val tollFreeNumberList = MutableLiveData<List<CustomerCareLabelValue>>()
    val bankContacts = MutableLiveData<List<CustomerCareBankContact>>()

    /**
     * Starts every flag at false so anything bound to them stays hidden until a successful fetch
     * turns it on.
     */
    init {
        tolFreeNumberVisible.value = false
        telephoneNumberVisible.value = false
        emailAddressVisible.value = false
        smsVisible.value = false
    }

    /**
     * Sets the inherited loading flag, then subscribes to both sources at once and keeps the
     * subscription in the inherited disposables.
     */
    override fun fetchCustomerCareDetails() {
        loading.value = true
        // Failed sources fall back to empty models; the combiner then rejects them via isSuccess
        disposables.add(Observable.zip(customerCareUc.customerCare().onErrorReturn { CustomerCareApi() },
                initialDataUc.initialData.onErrorReturn { InitialData() },
                BiFunction { t1, t2 ->
                    if (t1.isSuccess && t2.isSuccess) {
                        // android.util.Pair carries both models to the subscriber: first is the
                        // contact data, second the initial data.
                        return@BiFunction Pair(t1, t2)
                    } else {
                        // Throwing inside the combiner makes zip emit an error, so control reaches
                        // the error consumer below instead of the success branch.
                        throw IllegalArgumentException("failed to get both data")
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading ends before any field is set; for example, a response with an empty
                    // tollFreeNumber and a filled email turns only emailAddressVisible true.
                    loading.value = false
                    _contactInfo.value = it.first
                    if (it.first.tollFreeNumber.isNotEmpty()) {
                        tolFreeNumberVisible.value = true
                        tolFreeNumber.value = it.first.tollFreeNumber
                    }
                    if (it.first.telephoneNumber.isNotEmpty()) {
                        telephoneNumberVisible.value = true
                        telephoneNumber.value = it.first.telephoneNumber
                    }
                    if (it.first.email.isNotEmpty()) {
                        emailAddressVisible.value = true
                        emailAddress.value = it.first.email
                    }
                    if (it.first.sms.isNotEmpty()) {
                        smsVisible.value = true
                        sms.value = it.first.sms
                    }
                    if (!it.first.tollFreeNumberList.isNullOrEmpty()) {
                        tollFreeNumberList.value = it.first.tollFreeNumberList
                    }
                    if (!it.first.bankContacts.isNullOrEmpty()) {
                        bankContacts.value = it.first.bankContacts
                    }
                    // Social networks come from the initial data, not the contact data, and are
                    // published only when the app configuration enables them; otherwise
                    // socialNetworks gets no value.
                    if (ApplicationConfiguration.enableSocialNetworkInCustomerCare) {
                        _socialNetworks.value = it.second.socialNetworks
                    }
                }, { t ->
                    Logger.error(t)
                    // Clears loading and passes the throwable to the inherited getErrorMessage, so
                    // a failure of either source or of the combiner ends in the same error path.
                    loading.value = false
                    error.value = getErrorMessage(t)
                }))
    }

}

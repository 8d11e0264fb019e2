package com.dalbetra.banksmart.android.core.vm.htmlcontent

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.constants.PolicyConstants
import com.dalbetra.banksmart.android.core.domain.repository.ContentPolicyRepo
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * HTML pages the screens show in a web view: one policy of the bank's policy texts (SINGLE_POLICY,
 * by policy code), or the content of an HTMLContentMode.
 * The HTML arrives once through htmlContentSuccess; any failure through htmlContentFailure.
 */
class HTMLContentVm(private val contentPolicyRepo: ContentPolicyRepo) : BaseVm() {

    val htmlContentSuccess = MutableLiveData<Event<String>>()
    val htmlContentFailure = MutableLiveData<Event<Boolean>>()

    /** The consent to the country-change policy was taken (the server's message)... */
    val countryChangeConsentSuccess = MutableLiveData<Event<String>>()

    /** ...or refused, with the message to show. */
    val countryChangeConsentFailure = MutableLiveData<Event<String>>()

    /** Sends the customer's answer to the country-change policy ({acceptPolicy: "Y"}). */
    fun acceptCountryChangePolicy(data: Map<String, String>) {
        loading.value = true
        disposables.add(
            contentPolicyRepo.acceptCountryChangePolicy(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) countryChangeConsentSuccess.value = Event(it.message)
                    else countryChangeConsentFailure.value = Event(it.message)
                }, {
                    Logger.error(it)
                    loading.value = false
                    countryChangeConsentFailure.value = Event(getErrorMessage(it).message)
                })
        )
    }

    /** The HTML of the policy with this code, such as QUICK_ACCOUNT_OPEN_POLICY. */
    fun contentPolicy(policyCode: String) = load(contentPolicyRepo.contentPolicy(policyCode))

    fun getContentPolicy(policyCode: String) = contentPolicy(policyCode)

    /**
     * The content of a mode (HTMLContentMode.value). CUSTOMER_POLICY_CONTENT, the only mode, is the
     * customer policy (CUSTOMER_POLICY), the terms of the activation and card activation pages.
     */
    fun htmlContent(mode: String) = contentPolicy(PolicyConstants.CUSTOMER_POLICY)

    private fun load(html: Observable<String>) {
        loading.value = true
        disposables.add(
            html.take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    htmlContentSuccess.value = Event(it)
                }, {
                    Logger.error(it)
                    loading.value = false
                    htmlContentFailure.value = Event(true)
                })
        )
    }
}

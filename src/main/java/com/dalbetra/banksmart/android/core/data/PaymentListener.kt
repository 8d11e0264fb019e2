package com.dalbetra.banksmart.android.core.data

import androidx.lifecycle.MutableLiveData

/**
 * Shared between the dashboard and its saved and recent payment blocks
 * (FRAGMENT_SAVED_PAYMENT_DASHBOARD, FRAGMENT_RECENT_PAYMENT_DASHBOARD): the blocks report
 * whether they have payments to show, and the dashboard shows the matching container.
 * Saved payments win over recent ones; with neither, both containers are hidden.
 */
class PaymentListener {

    val showSavedPayment = MutableLiveData<Boolean>()
    val showRecentPayment = MutableLiveData<Boolean>()
    val hideAll = MutableLiveData<Boolean>()

    /** Null until the saved payments block has reported. */
    private var hasSavedPayments: Boolean? = null

    /** Null until the recent payments block has reported. */
    private var hasRecentPayments: Boolean? = null

    fun setSavedPaymentsAvailable(available: Boolean) {
        hasSavedPayments = available
        getPaymentsVisibility()
    }

    fun setRecentPaymentsAvailable(available: Boolean) {
        hasRecentPayments = available
        getPaymentsVisibility()
    }

    /**
     * Publishes the visibility for what the blocks have reported so far. Nothing is published
     * before the first report, so the dashboard keeps its layout's visibility until then.
     */
    fun getPaymentsVisibility() {
        val saved = hasSavedPayments
        val recent = hasRecentPayments
        when {
            saved == true -> showSavedPayment.value = true
            recent == true -> showRecentPayment.value = true
            saved == false && recent == false -> hideAll.value = true
        }
    }
}

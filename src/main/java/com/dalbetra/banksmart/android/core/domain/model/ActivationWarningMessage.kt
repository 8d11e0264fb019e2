/*
 * Holds an activation warning and the page it targets; each check method compares that page name
 * to a companion constant, ignoring case.
 */
package com.dalbetra.banksmart.android.core.domain.model

class ActivationWarningMessage {
    var message: String? = null

    var messageToBeShownIn: String? = null
        get() {
            // A null value is stored back as empty on read, so callers never get null from this
            // getter.
            if (field == null) {
                field = ""
            }
            return field
        }

    fun messageInDobPage(): Boolean {
        return messageToBeShownIn.equals(
            DOB_PAGE,
            true
        )
    }

    fun messageInCitizenShipPage(): Boolean {
        return messageToBeShownIn.equals(
            CITIZENSHIP_PAGE,
            true
        )
    }

    fun messageInAccountNumberPage(): Boolean {
        return messageToBeShownIn.equals(
            ACCOUNT_NUMBER_PAGE,
            true
        )
    }

    companion object {
        const val CITIZENSHIP_PAGE = "CITIZENSHIP_PAGE"
        const val DOB_PAGE = "DOB_PAGE"
        const val ACCOUNT_NUMBER_PAGE = "ACCOUNT_NUMBER_PAGE"
    }
}

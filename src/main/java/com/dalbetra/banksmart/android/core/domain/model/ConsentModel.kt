/*
 * Consent record of ten string fields, each defaulting to an empty string, so building it with no
 * arguments gives only empty values.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class ConsentModel(
    val status: String = "",
    val version: String = "",
    val message: String = "",
    val consentCode: String = "",
    val consentName: String = "",
    val txnAuth: String = "",
    val country: String = "",
    val description: String = "",
    val unicodeDescription: String = "",
    val unicodeConsentName: String = ""
)

/*
 * Carries a vpaId with its account, status, consent and eligibility values as strings, each empty
 * by default.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can travel in a Bundle or Intent.
 */
@Parcelize
data class VpaInquiry(
    val vpaId: String = "",
    val accountNumber: String = "",
    val status: String = "",
    val inwardConsent: String = "",
    val outwardConsent: String = "",
    val outwardEligibility: String = "",
    val inwardEligibility: String = "",
    val consentCreated: String = "",
) : Parcelable

package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One product offer banner: id, name, descriptions, image paths and, for the detail page, the
 * action button text, the web page to open and whether to warn about unverified KYC. Parcelable
 * because a group's offers travel in an Intent ("offerDetails").
 */
@Parcelize
data class OfferImage(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val shortDescription: String = "",
    val webImagePath: String = "",
    val mobileImagePath: String = "",
    val actionButtonName: String = "",
    val navigationUrl: String = "",
    val showKycNotVerified: Boolean = false
) : Parcelable

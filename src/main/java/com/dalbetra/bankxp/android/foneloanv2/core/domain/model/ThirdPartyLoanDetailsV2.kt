/*
 * Parcels the seven loan figures of an eligibility answer as strings. writeToParcel writes them in
 * declaration order. The Parcel constructor, which CREATOR calls, reads them back by position.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable

/** The loan figures of a Foneloan v2 eligibility answer, as shown on the apply screen. */
data class ThirdPartyLoanDetailsV2(
    val currencyCode: String = "",
    val eligibleLoanAmount: String = "",
    val totalPayableAmount: String = "",
    val depositAmount: String = "",
    val maturityDate: String = "",
    val lateFeeRemarks: String = "",
    val loanTermsTemplate: String = ""
) : Parcelable {
    /** Reads back in the exact order writeToParcel writes. */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * This write order is the contract with the secondary constructor. Swapping two writes, such
     * as maturityDate and lateFeeRemarks, would silently swap those fields on read, because every
     * value is a String and nothing checks names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        parcel.writeString(eligibleLoanAmount)
        parcel.writeString(totalPayableAmount)
        parcel.writeString(depositAmount)
        parcel.writeString(maturityDate)
        parcel.writeString(lateFeeRemarks)
        parcel.writeString(loanTermsTemplate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR, which Kotlin exposes as the public static field the parcel
     * framework requires.
     */
    companion object CREATOR : Parcelable.Creator<ThirdPartyLoanDetailsV2> {
        override fun createFromParcel(parcel: Parcel): ThirdPartyLoanDetailsV2 {
            return ThirdPartyLoanDetailsV2(parcel)
        }

        override fun newArray(size: Int): Array<ThirdPartyLoanDetailsV2?> {
            return arrayOfNulls(size)
        }
    }
}

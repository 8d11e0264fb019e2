/*
 * Carries six nullable text fields about a current loan and makes them Parcelable, so the object
 * can travel between Android components in an Intent or Bundle. The Parcel constructor must read
 * the fields in the exact order writeToParcel writes them.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CurrentLoanDetailsV2(
    var loanApplyDate: String? = "",
    var loanAmount: String? = "",
    var loanAdministrationFee: String? = "",
    var remainingAmount: String? = "",
    var paidAmount: String? = "",
    var thirdPartyCharge: String? = ""
) : Parcelable {
    /**
     * Each readString result goes straight into a nullable property, so a null that was written
     * comes back as null; because all six values are strings, swapping two reads would silently
     * swap their values instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loanApplyDate)
        parcel.writeString(loanAmount)
        parcel.writeString(loanAdministrationFee)
        parcel.writeString(remainingAmount)
        parcel.writeString(paidAmount)
        parcel.writeString(thirdPartyCharge)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentLoanDetailsV2> {
        override fun createFromParcel(parcel: Parcel): CurrentLoanDetailsV2 {
            return CurrentLoanDetailsV2(parcel)
        }

        override fun newArray(size: Int): Array<CurrentLoanDetailsV2?> {
            return arrayOfNulls(size)
        }
    }
}

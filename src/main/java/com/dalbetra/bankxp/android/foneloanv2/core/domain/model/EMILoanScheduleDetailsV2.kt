/*
 * Carries one instalment row across Android parcels. writeToParcel writes the five strings in
 * field order, and the Parcel constructor reads them back in that same order.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable

/** One instalment row of a Foneloan v2 EMI schedule. emiAmount may be absent. */
data class EMILoanScheduleDetailsV2(
    val emiDate: String = "",
    val principalAmount: String = "",
    val interestAmount: String = "",
    val emiAmount: String? = null,
    val endingBalance: String = ""
) : Parcelable {
    /** Reads back in the exact order writeToParcel writes. */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    )

    /**
     * emiAmount is the only field that may be written as null, and its read has no !!. The other
     * four reads throw a NullPointerException on a null, which their non-null types keep from ever
     * being written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emiDate)
        parcel.writeString(principalAmount)
        parcel.writeString(interestAmount)
        parcel.writeString(emiAmount)
        parcel.writeString(endingBalance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EMILoanScheduleDetailsV2> {
        /**
         * createTypedArrayList in EMILoanScheduleListDetailV2 calls this to rebuild each row of a
         * schedule.
         */
        override fun createFromParcel(parcel: Parcel): EMILoanScheduleDetailsV2 {
            return EMILoanScheduleDetailsV2(parcel)
        }

        override fun newArray(size: Int): Array<EMILoanScheduleDetailsV2?> {
            return arrayOfNulls(size)
        }
    }
}

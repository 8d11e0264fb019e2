/*
 * Parcels the EMI schedule for one loan duration: first the duration string, then its rows as a
 * typed list. On read, EMILoanScheduleDetailsV2.CREATOR rebuilds each row.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable

/** The EMI schedule of one loan duration, the list form of LoanEligibilityInfoApiV2.emiLoanSchedules. */
data class EMILoanScheduleListDetailV2(
    val loanDuration: String = "",
    val emiLoanScheduleDetails: List<EMILoanScheduleDetailsV2> = emptyList()
) : Parcelable {
    /** Reads back in the exact order writeToParcel writes. */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createTypedArrayList(EMILoanScheduleDetailsV2.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loanDuration)
        // writeTypedList writes the list size, then each row through that row's own writeToParcel.
        // An empty list reads back as an empty list, so the constructor's !! would fail only on a
        // null list marker.
        parcel.writeTypedList(emiLoanScheduleDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EMILoanScheduleListDetailV2> {
        override fun createFromParcel(parcel: Parcel): EMILoanScheduleListDetailV2 {
            return EMILoanScheduleListDetailV2(parcel)
        }

        override fun newArray(size: Int): Array<EMILoanScheduleListDetailV2?> {
            return arrayOfNulls(size)
        }
    }
}

package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What the pay-in-EMI part of a QR payment's confirmation starts from: the payment amount, the
 * customer's Foneloan stage, and the loan range (minLoanAmount to maxLoanAmount) with the amount
 * preselected.
 */
data class QREmiV2(
    val amount: String = "",
    val customerStages: String = "",
    val minLoanAmount: String = "",
    val maxLoanAmount: String = "",
    val loanAmount: String = ""
) : Parcelable {
    /** Reads back in the order writeToParcel writes. */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(customerStages)
        parcel.writeString(minLoanAmount)
        parcel.writeString(maxLoanAmount)
        parcel.writeString(loanAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QREmiV2> {
        override fun createFromParcel(parcel: Parcel): QREmiV2 = QREmiV2(parcel)

        override fun newArray(size: Int): Array<QREmiV2?> = arrayOfNulls(size)
    }
}

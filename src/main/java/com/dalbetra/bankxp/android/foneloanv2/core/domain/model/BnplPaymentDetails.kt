/*
 * Holds three non-null text fields for a payment and makes them Parcelable, so Android can pass
 * the object between components by writing the fields to a Parcel and reading them back in the
 * same order.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BnplPaymentDetails(
    val paymentTo: String = "",
    val financedBy: String = "",
    val provisionRemark: String = ""
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; the !! makes a null entry throw
     * instead of producing a field, so every field stays non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentTo)
        parcel.writeString(financedBy)
        parcel.writeString(provisionRemark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BnplPaymentDetails> {
        override fun createFromParcel(parcel: Parcel): BnplPaymentDetails {
            return BnplPaymentDetails(parcel)
        }

        override fun newArray(size: Int): Array<BnplPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }
}

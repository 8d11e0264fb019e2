/*
 * Profile detail response read through Gson, holding a success flag taken from the "success" key,
 * profile and trial strings, and transaction limits. Parcelling keeps none of these values:
 * writeToParcel writes one int, and the Creator reads it back and returns a default instance.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerProfileDetailApi() : Parcelable {
    @SerializedName("success")
    @Expose
    var isSuccess: Boolean = false
        /**
         * Only this class can change the flag; other code can only read it.
         */
        private set

    var message: String = ""

    val profileName: String = ""

    val profileDescription: String = ""


    val onTrial: String = ""

    val trailInterval: String = ""

    val expiryDays: String = ""

    val txnLimits: TxnLimits = TxnLimits()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No data to write, just mark as non-null
        out.writeInt(1) // non-null marker
    }

    class Creator : Parcelable.Creator<CustomerProfileDetailApi> {
        override fun createFromParcel(parcel: Parcel): CustomerProfileDetailApi {
            // Reads the marker so that later reads from the same parcel start at the right
            // position.
            parcel.readInt()
            return CustomerProfileDetailApi()
        }

        override fun newArray(size: Int): Array<CustomerProfileDetailApi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerProfileDetailApi> = Creator()
    }
}

/*
 * Holds a linked account record that Gson fills in and that can be passed between Android
 * components as a Parcelable. writeToParcel writes the ten string fields in declaration order.
 * Creator.createFromParcel passes ten reads to the constructor by position, so both sequences must
 * stay in the same order.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LinkAccount(
    val id: String = "",
    val mobileNumber: String = "",
    val accountNumber: String = "",
    val recordedDate: String = "",
    val reason: String = "",
    val code: String = "",
    val registrationId: String = "",
    @SerializedName("accountType")
    val accountType: String = "",
    @SerializedName("accountTypeCode")
    val accountTypeCode: String = "",
    @SerializedName("accountHolderName")
    val accountHolderName: String = ""
) : Parcelable {

    class Creator : Parcelable.Creator<LinkAccount> {
        override fun createFromParcel(parcel: Parcel): LinkAccount {
            // The arguments are positional: the first read fills id and the tenth fills
            // accountHolderName. readString()!! throws if a null string was stored.
            return LinkAccount(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LinkAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkAccount> = LinkAccount.Creator()
    }

    /**
     * Returns 0 because every field is a string and none holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No size or tag is written, so the reader depends only on field order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.mobileNumber)
        out.writeString(this.accountNumber)
        out.writeString(this.recordedDate)
        out.writeString(this.reason)
        out.writeString(this.code)
        out.writeString(this.registrationId)
        out.writeString(this.accountType)
        out.writeString(this.accountTypeCode)
        out.writeString(this.accountHolderName)
    }
}

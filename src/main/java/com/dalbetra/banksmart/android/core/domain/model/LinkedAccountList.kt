/*
 * Carries one linked account record as eighteen string fields, the first eleven mapped to JSON
 * keys through Gson annotations. It is Parcelable: writeToParcel writes every field in constructor
 * order, and Creator reads them back by position into the constructor, so the two sequences must
 * stay aligned. The merchant flag is stored as the raw string and exposed as a Boolean.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LinkedAccountList(
    @SerializedName("accountToken")
    val accountToken: String = "",
    @SerializedName("partnerName")
    val partnerName: String = "",
    @SerializedName("partnerId")
    val partnerId: String = "",
    @SerializedName("createdDate")
    val createdDate: String = "",
    @SerializedName("accountNumber")
    val accountNumber: String = "",
    @SerializedName("hasMerchant")
    val _hasMerchant: String = "N",
    @SerializedName("partnerIcon")
    val partnerIcon: String = "",
    @SerializedName("merchantId")
    val merchantId: String = "",
    @SerializedName("merchantName")
    val merchantName: String = "",
    @SerializedName("merchantIcon")
    val merchantIcon: String = "",
    @SerializedName("accountType")
    val accountType: String = "",
    val eid: String = "",
    val mobileNumber: String = "",
    val status: String = "",
    val imageUrl: String = "",
    val label: String = "",
    val value: String = "",
    val walletCode: String = ""


) : Parcelable {

    /**
     * True only for the exact string "Y"; the default "N", a lower-case "y" or any other value
     * gives false.
     */
    val hasMerchant: Boolean
        get() = _hasMerchant == "Y"

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout: adding, removing or reordering a field needs the same
     * change in createFromParcel, or values shift into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountToken)
        out.writeString(partnerName)
        out.writeString(partnerId)
        out.writeString(createdDate)
        out.writeString(accountNumber)
        // Writes the raw flag rather than the derived Boolean, so a round trip keeps any value,
        // not just "Y" or "N".
        out.writeString(_hasMerchant)
        out.writeString(partnerIcon)
        out.writeString(merchantId)
        out.writeString(merchantName)
        out.writeString(merchantIcon)
        out.writeString(accountType)
        out.writeString(eid)
        out.writeString(mobileNumber)
        out.writeString(status)
        out.writeString(imageUrl)
        out.writeString(label)
        out.writeString(value)
        out.writeString(walletCode)
    }

    class Creator : Parcelable.Creator<LinkedAccountList> {
        /**
         * Reads the eighteen strings in writeToParcel's order and passes them by position; each !!
         * throws NullPointerException if a string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): LinkedAccountList =
            LinkedAccountList(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        /**
         * Builds an array for the framework to fill during unparcelling; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<LinkedAccountList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedAccountList> = Creator()
    }
}

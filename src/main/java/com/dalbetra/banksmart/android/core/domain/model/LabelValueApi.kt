/*
 * Carries a response made of a success flag, a message and three LabelValue lists, and is made
 * Parcelable by hand. writeToParcel writes the flag as an int and then the message. It then writes
 * each list as its size followed by its items. Creator.createFromParcel reads them back in exactly
 * that order, so reordering or adding a field on one side needs the same change on the other.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LabelValueApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val dataList: List<LabelValue> = emptyList(),
    val relationshipTypes: List<LabelValue> = emptyList(),
    val relationships: List<LabelValue> = emptyList()
) : Parcelable {

    class Creator : Parcelable.Creator<LabelValueApi> {
        override fun createFromParcel(parcel: Parcel): LabelValueApi {
            // Any nonzero int reads as true, which matches the 1 or 0 written by writeToParcel.
            val isSuccess = parcel.readInt() != 0
            val message = parcel.readString()!!
            // The size written before each list sets the ArrayList capacity and bounds the loop,
            // so a size of 0 gives an empty list.
            val dataListSize = parcel.readInt()
            val dataList = ArrayList<LabelValue>(dataListSize)
            for (i in 0 until dataListSize) {
                // LabelValue.CREATOR must read exactly what LabelValue.writeToParcel wrote, or
                // every later field would be read from the wrong position.
                dataList.add(LabelValue.CREATOR.createFromParcel(parcel))
            }
            val relationshipTypesSize = parcel.readInt()
            val relationshipTypes = ArrayList<LabelValue>(relationshipTypesSize)
            for (i in 0 until relationshipTypesSize) {
                relationshipTypes.add(LabelValue.CREATOR.createFromParcel(parcel))
            }
            val relationshipsSize = parcel.readInt()
            val relationships = ArrayList<LabelValue>(relationshipsSize)
            for (i in 0 until relationshipsSize) {
                relationships.add(LabelValue.CREATOR.createFromParcel(parcel))
            }
            return LabelValueApi(
                isSuccess, message, dataList, relationshipTypes, relationships
            )
        }

        override fun newArray(size: Int): Array<LabelValueApi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelValueApi> = LabelValueApi.Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isSuccess) 1 else 0)
        out.writeString(message)
        out.writeInt(dataList.size)
        for (item in dataList) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(relationshipTypes.size)
        for (item in relationshipTypes) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(relationships.size)
        for (item in relationships) {
            item.writeToParcel(out, flags)
        }
    }
}

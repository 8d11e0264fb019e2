package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A label with its value, both text (e.g. "Card Type" and "CREDIT", or a block reason's label and
 * code). Parcelable by hand so LabelValueApi can read and write its items through CREATOR.
 */
data class LabelValue(
    val label: String = "",
    val value: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    // Written and read in the same order: label, then value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelValue> = object : Parcelable.Creator<LabelValue> {
            override fun createFromParcel(parcel: Parcel): LabelValue =
                LabelValue(parcel.readString() ?: "", parcel.readString() ?: "")

            override fun newArray(size: Int): Array<LabelValue?> = arrayOfNulls(size)
        }
    }
}

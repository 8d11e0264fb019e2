/*
 * Holds one retirement fund account's six text fields and lets Android pass the object between
 * components by flattening it into a Parcel. writeToParcel writes the fields in declaration order,
 * and CREATOR.createFromParcel reads them back in that same order into the constructor, so the two
 * lists must stay in step.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RetirementFundAccountItem(
    val accountNumber: String = "",
    val accountName: String = "",
    val companyName: String = "",
    val productType: String = "",
    val accountType: String = "",
    val accountTypeCode: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetirementFundAccountItem> = object : Parcelable.Creator<RetirementFundAccountItem> {
            // Each readString result is forced non-null with !!, so a parcel with a null string in
            // any of the six positions throws here.
            override fun createFromParcel(source: Parcel): RetirementFundAccountItem = RetirementFundAccountItem(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<RetirementFundAccountItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(accountNumber)
            writeString(accountName)
            writeString(companyName)
            writeString(productType)
            writeString(accountType)
            writeString(accountTypeCode)
        }
    }
}

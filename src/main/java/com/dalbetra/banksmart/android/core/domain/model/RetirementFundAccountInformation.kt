/*
 * Holds a retirement-fund account's loan and deposit details as fifteen non-null strings and makes
 * them Parcelable by hand. writeToParcel and Creator.createFromParcel must walk the fields in the
 * same order.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RetirementFundAccountInformation(
    val grantedAmount: String = "",
    val loanOpenDate: String = "",
    val maturityDate: String = "",
    val settlementAmount: String = "",
    val loanOutstanding: String = "",
    val currencyCode: String = "",
    val interestRate: String = "",
    val accountNumber: String = "",
    val accountName: String = "",
    val companyName: String = "",
    val productType: String = "",
    val accountType: String = "",
    val accountTypeCode: String = "",
    val totalDeposit: String = "",
    val accruedInterest: String = "",

    ) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcels carry no field names, so adding, removing or reordering a property needs the same
     * change in createFromParcel, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(grantedAmount)
        dest.writeString(loanOpenDate)
        dest.writeString(maturityDate)
        dest.writeString(settlementAmount)

        dest.writeString(loanOutstanding)
        dest.writeString(currencyCode)
        dest.writeString(interestRate)
        dest.writeString(accountNumber)

        dest.writeString(accountName)
        dest.writeString(companyName)
        dest.writeString(productType)
        dest.writeString(accountType)
        dest.writeString(accountTypeCode)
        dest.writeString(totalDeposit)
        dest.writeString(accruedInterest)
    }

    class Creator : Parcelable.Creator<RetirementFundAccountInformation> {
        /**
         * Reads fifteen strings positionally into the constructor; the !! would throw on a null
         * string, which writeToParcel never writes because every property is non-null.
         */
        override fun createFromParcel(p: Parcel) = RetirementFundAccountInformation(

            p.readString()!!,
            p.readString()!!,
            p.readString()!!,
            p.readString()!!,

            p.readString()!!,
            p.readString()!!,
            p.readString()!!,
            p.readString()!!,

            p.readString()!!,
            p.readString()!!,
            p.readString()!!,
            p.readString()!!,
            p.readString()!!,
            p.readString()!!,
            p.readString()!!
        )

        /**
         * Supplies an empty typed array for the framework to fill when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<RetirementFundAccountInformation?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, where Android looks it up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RetirementFundAccountInformation> = Creator()
    }
}

/*
 * Moves one offered repayment plan between Android components as a parcel of eight strings.
 * writeToParcel writes the fields in declaration order. The nested Creator reads them back by
 * position, in that same order, through the primary constructor. Adding, removing or reordering a
 * field must therefore change both places together.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One repayment plan offered for a Foneloan amount: the tenure in months with its EMI, interest
 * and totals (all as the server formats them).
 */
data class LoanTenureV2(
    val loanTenure: String = "",
    val loanAmount: String = "",
    val monthlyEMI: String = "",
    val interestRate: String = "",
    val interestAmount: String = "",
    val discountAmount: String = "",
    val totalPayableAmountOnMaturity: String = "",
    val bnplOfferCode: String = ""
) : Parcelable {

    /**
     * Write order must mirror createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loanTenure)
        parcel.writeString(loanAmount)
        parcel.writeString(monthlyEMI)
        parcel.writeString(interestRate)
        parcel.writeString(interestAmount)
        parcel.writeString(discountAmount)
        parcel.writeString(totalPayableAmountOnMaturity)
        parcel.writeString(bnplOfferCode)
    }

    override fun describeContents(): Int = 0

    /**
     * A named class rather than a companion object called CREATOR. The companion below exposes an
     * instance of it as the static CREATOR field.
     */
    class Creator : Parcelable.Creator<LoanTenureV2> {
        /**
         * Every readString() carries !!, so a null at any position fails with a
         * NullPointerException. writeToParcel never writes a null, because all eight fields are
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): LoanTenureV2 = LoanTenureV2(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<LoanTenureV2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanTenureV2> = Creator()
    }
}

/*
 * Models a loan dashboard response read with Gson, where the JSON key "success" fills isSuccess,
 * and exposes it both as a LoanInformationDetails and as a Parcelable. Parceling is nested:
 * writeToParcel writes a flag and the message, then passes the same Parcel to each child's
 * writeToParcel, and the Parcel constructor reads them back through each child's CREATOR in that
 * order.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.dalbetra.banksmart.android.core.domain.model.LoanInformationDetails

import com.google.gson.annotations.SerializedName

data class DashboardLoanDetailsApiV2(
    @SerializedName("success") val isSuccess: Boolean = false,
    val message: String = "",
    val customerDetail: DashboardLoanCustomerDetailV2 = DashboardLoanCustomerDetailV2(),
    val virtualCard: VirtualCardV2 = VirtualCardV2(),
    val loanDetail: LoanDetailV2 = LoanDetailV2()
) : LoanInformationDetails, Parcelable {
    /**
     * Returns the same constant for every instance, whatever the response holds.
     */
    override fun loanType(): String = "FONELOAN_ACTIVE_LOAN"

    /**
     * The flag comes back as an Int, so any nonzero value reads as true; reading the children in
     * any order other than the write order would misread the Parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        DashboardLoanCustomerDetailV2.CREATOR.createFromParcel(parcel),
        VirtualCardV2.CREATOR.createFromParcel(parcel),
        LoanDetailV2.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeString(message)
        customerDetail.writeToParcel(parcel, flags)
        virtualCard.writeToParcel(parcel, flags)
        loanDetail.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardLoanDetailsApiV2> {
        override fun createFromParcel(parcel: Parcel): DashboardLoanDetailsApiV2 {
            return DashboardLoanDetailsApiV2(parcel)
        }

        override fun newArray(size: Int): Array<DashboardLoanDetailsApiV2?> {
            return arrayOfNulls(size)
        }
    }
}

package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The customer block (customerDetail) of DashboardLoanDetailsApiV2 (the FoneLoan v2 dashboard reply). No caller reads its
 * fields yet, so it carries none: it is parcelled as an empty record, inline in the parent's
 * parcel.
 */
class DashboardLoanCustomerDetailV2() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardLoanCustomerDetailV2> {
        override fun createFromParcel(parcel: Parcel): DashboardLoanCustomerDetailV2 {
            return DashboardLoanCustomerDetailV2(parcel)
        }

        override fun newArray(size: Int): Array<DashboardLoanCustomerDetailV2?> {
            return arrayOfNulls(size)
        }
    }
}

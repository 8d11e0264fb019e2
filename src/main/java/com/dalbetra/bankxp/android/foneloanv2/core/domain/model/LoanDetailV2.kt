package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The loan block (loanDetail) of DashboardLoanDetailsApiV2 (the FoneLoan v2 dashboard reply). No caller reads its
 * fields yet, so it carries none: it is parcelled as an empty record, inline in the parent's
 * parcel.
 */
class LoanDetailV2() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanDetailV2> {
        override fun createFromParcel(parcel: Parcel): LoanDetailV2 {
            return LoanDetailV2(parcel)
        }

        override fun newArray(size: Int): Array<LoanDetailV2?> {
            return arrayOfNulls(size)
        }
    }
}

package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The prepayment (settlement) details of a foneloan that PrepaymentSettlementFragmentV2 shows and
 * confirms: the loan, the discount and currency of the amounts, the current loan's charges, an
 * info line and whether the customer may take a loan again after settling.
 */
data class PrepaymentApiV2(
    val loanNumber: String? = "",
    val currencyCode: String? = "",
    val discountAmount: String? = "",
    val info: String? = "",
    val currentLoanDetails: CurrentLoanDetailsV2? = null,
    val nextEligibility: PrepaymentNextEligibilityV2 = PrepaymentNextEligibilityV2()
) : Parcelable {
    /**
     * The read order must match writeToParcel. The current loan details carry a null marker
     * (readParcelable); the next eligibility is always present and written inline.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(CurrentLoanDetailsV2::class.java.classLoader),
        PrepaymentNextEligibilityV2.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loanNumber)
        parcel.writeString(currencyCode)
        parcel.writeString(discountAmount)
        parcel.writeString(info)
        parcel.writeParcelable(currentLoanDetails, flags)
        nextEligibility.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepaymentApiV2> {
        override fun createFromParcel(parcel: Parcel): PrepaymentApiV2 {
            return PrepaymentApiV2(parcel)
        }

        override fun newArray(size: Int): Array<PrepaymentApiV2?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Whether the customer may apply again once the loan is settled: an [eligibilityStatus] of
 * "INELIGIBLE" shows [inEligibleMessage] on the settlement screen.
 */
data class PrepaymentNextEligibilityV2(
    val eligibilityStatus: String? = "",
    val inEligibleMessage: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eligibilityStatus)
        parcel.writeString(inEligibleMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepaymentNextEligibilityV2> {
        override fun createFromParcel(parcel: Parcel): PrepaymentNextEligibilityV2 {
            return PrepaymentNextEligibilityV2(parcel)
        }

        override fun newArray(size: Int): Array<PrepaymentNextEligibilityV2?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a loan eligibility response that Gson fills in (the JSON key "success" goes to isSuccess)
 * and lets it travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle every field in the same order and encoding. Strings are written plainly,
 * booleans as 1 or 0 ints, and nested objects through their own writeToParcel and CREATOR. The two
 * nullable collections are written as a presence flag, then sizes, then items. Adding or
 * reordering a field means changing both sides together, or every later read gets the wrong value.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.dalbetra.banksmart.android.core.domain.model.TitleValue
import com.google.gson.annotations.SerializedName

data class LoanEligibilityInfoApiV2(
    @SerializedName("success") val isSuccess: Boolean = false,
    val message: String = "",
    val code: String = "",
    val eligibleLoanAmount: String = "",
    val requestedLoanAmount: String = "",
    val totalPayableAmount: String = "",
    val fcEligibilityId: String = "",
    val loanId: String = "",
    val loanAmount: String = "",
    val depositAmount: String = "N/A",
    val accountHolderName: String = "",
    val accountBranch: String = "",
    val accountNumber: String = "",
    val accountType: String = "",
    val processingFee: String = "",
    val processingFeeRate: String = "",
    val interestRateRemarks: String = "",
    val loanProcessedDate: String = "",
    val maturityDate: String = "",
    val payableAmount: String = "",
    val lateFeeRemarks: String = "",
    val currencyCode: String = "",
    val loanTermsVersion: String = "",
    val loanTermsTemplate: String = "",
    val thirdPartyLoanDetails: ThirdPartyLoanDetailsV2 = ThirdPartyLoanDetailsV2(),
    val isEMI: String = "",
    val monthlyEMI: String = "",
    val totalInterestAmount: String = "",
    val emiLoanSchedules: Map<String, List<EMILoanScheduleDetailsV2>>? = null,
    var emiLoanScheduleListDetailList: List<EMILoanScheduleListDetailV2>? = null,
    val loanAmountForEMI: String = "",
    val creditLimitForEMI: String = "",
    val penaltyInterestRate: String = "",
    val emailVerified: Boolean = false,
    val emailVerification: String = "",
    val emailVerificationInfoTitle: String = "",
    val emailVerificationInfoMsg: String = "",
    val applyMessage: TitleValue = TitleValue(),
    val cvvSuccessRemark: String = "",
    val loanApplyDate: String = "",
    val bnplPaymentDetails: BnplPaymentDetails = BnplPaymentDetails(),
) : Parcelable {
	// Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Each
	// readString()!! throws a NullPointerException if a null string was written in that slot.
	constructor(parcel: Parcel) : this(
		parcel.readInt() != 0,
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
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		ThirdPartyLoanDetailsV2.CREATOR.createFromParcel(parcel),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		if (parcel.readInt() == 0) null else {
			// The map layout is a flag (0 means null), an entry count, then for each entry its
			// key, its list size and that many schedule items. For example, {"k": [a, b]} becomes
			// 1, 1, "k", 2, a, b.
			val size = parcel.readInt()
			(0 until size).associate {
				// A null key comes back as an empty string, so it can collide with a real "" key;
				// associate keeps the last value for that key.
				val key = parcel.readString().orEmpty()
				val eList = mutableListOf<EMILoanScheduleDetailsV2>()
				val eListSize = parcel.readInt()
				for (i in 0 until eListSize) {
					eList.add(EMILoanScheduleDetailsV2.CREATOR.createFromParcel(parcel))
				}
				key to eList
			}
		},
		if (parcel.readInt() == 0) null else {
			// The list uses the same layout without keys: a flag, then a count, then each item
			// read through the item type's CREATOR.
			mutableListOf<EMILoanScheduleListDetailV2>().apply {
				repeat(parcel.readInt()) {
					add(EMILoanScheduleListDetailV2.CREATOR.createFromParcel(parcel))
				}
			}
		},
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt() != 0,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readParcelable<TitleValue>(LoanEligibilityInfoApiV2::class.java.classLoader)!!,
		parcel.readString()!!,
		parcel.readString()!!,
		BnplPaymentDetails.CREATOR.createFromParcel(parcel),
	)

	// Each write here must match the read at the same position in the Parcel constructor.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (isSuccess) 1 else 0)
		parcel.writeString(message)
		parcel.writeString(code)
		parcel.writeString(eligibleLoanAmount)
		parcel.writeString(requestedLoanAmount)
		parcel.writeString(totalPayableAmount)
		parcel.writeString(fcEligibilityId)
		parcel.writeString(loanId)
		parcel.writeString(loanAmount)
		parcel.writeString(depositAmount)
		parcel.writeString(accountHolderName)
		parcel.writeString(accountBranch)
		parcel.writeString(accountNumber)
		parcel.writeString(accountType)
		parcel.writeString(processingFee)
		parcel.writeString(processingFeeRate)
		parcel.writeString(interestRateRemarks)
		parcel.writeString(loanProcessedDate)
		parcel.writeString(maturityDate)
		parcel.writeString(payableAmount)
		parcel.writeString(lateFeeRemarks)
		parcel.writeString(currencyCode)
		parcel.writeString(loanTermsVersion)
		parcel.writeString(loanTermsTemplate)
		thirdPartyLoanDetails.writeToParcel(parcel, flags)
		parcel.writeString(isEMI)
		parcel.writeString(monthlyEMI)
		parcel.writeString(totalInterestAmount)

		// A null map writes only the 0 flag. Otherwise it writes 1, the entry count and each entry
		// in the map's iteration order, which is the order the reader rebuilds it in.
		emiLoanSchedules.let {
			if (it == null) parcel.writeInt(0)
			else {
				parcel.writeInt(1)
				parcel.writeInt(it.size)
				it.forEach { map ->
					parcel.writeString(map.key)
					map.value.run {
						parcel.writeInt(this.size)
						this.forEach { v ->
							v.writeToParcel(parcel, flags)
						}
					}
				}
			}
		}

		// A null list writes only the 0 flag, and the reader then skips the count and items.
		emiLoanScheduleListDetailList.let {
			if (it == null) parcel.writeInt(0)
			else {
				parcel.writeInt(1)
				parcel.run {
					writeInt(it.size)
					it.forEach { v ->
						v.writeToParcel(this, flags)
					}
				}
			}
		}
		parcel.writeString(loanAmountForEMI)
		parcel.writeString(creditLimitForEMI)
		parcel.writeString(penaltyInterestRate)

		parcel.writeInt(if (emailVerified) 1 else 0)
		parcel.writeString(emailVerification)
		parcel.writeString(emailVerificationInfoTitle)
		parcel.writeString(emailVerificationInfoMsg)

		// writeParcelable stores the class name along with the data, so readParcelable with a
		// class loader can rebuild it. The other nested objects are written inline with no type
		// information and read back directly through their CREATOR.
		parcel.writeParcelable(applyMessage, flags)

		parcel.writeString(cvvSuccessRemark)
		parcel.writeString(loanApplyDate)
		bnplPaymentDetails.writeToParcel(parcel, flags)
	}

	// None of the written fields carry file descriptors, so no content flags are reported.
	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<LoanEligibilityInfoApiV2> =
			object : Parcelable.Creator<LoanEligibilityInfoApiV2> {
				override fun createFromParcel(parcel: Parcel): LoanEligibilityInfoApiV2 =
					LoanEligibilityInfoApiV2(parcel)

				// Parcel calls this to create typed arrays when it unpacks several instances at
				// once.
				override fun newArray(size: Int): Array<LoanEligibilityInfoApiV2?> =
					arrayOfNulls(size)
			}
	}
}

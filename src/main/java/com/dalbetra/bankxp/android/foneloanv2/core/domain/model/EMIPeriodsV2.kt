/*
 * Holds a response carrying a success flag, messages, loan tenures, product details, two merchant
 * offers and date-range settings, and turns it into an Android Parcel and back. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so adding or moving a field means changing both together. Nested offers and tenure items
 * write themselves inline instead of through writeParcelable, so on reading their own CREATORs are
 * called directly at the matching spot. The JSON key "success" is mapped by Gson onto isSuccess.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.dalbetra.banksmart.android.core.domain.model.TitleValue
import com.google.gson.annotations.SerializedName

data class EMIPeriodsV2(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val code: String = "",
    val currencyCode: String = "",
    val loanTenures: Array<String>? = null,
    val loanTenureResponse: List<LoanTenureV2>? = null,
    val productDetails: List<TitleValue> = emptyList(),
    val noCostEmiOfferDetails: FoneloanMerchantOfferDetailsModel = FoneloanMerchantOfferDetailsModel(),
    val standardBnplOfferDetails: FoneloanMerchantOfferDetailsModel = FoneloanMerchantOfferDetailsModel(),
    val enableDateRangeOnBnpl: String = "",
    val maxSelectablePaymentDate: String = "",
    val enableDateRangeOneMonth: String = "",
    val enableDateRangeEmi: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(code)
        parcel.writeString(currencyCode)
        // writeStringArray accepts null, and createStringArray gives null back for it, so
        // loanTenures keeps its nullability without a flag.
        parcel.writeStringArray(loanTenures)
        // Presence flag first, then the size and items when the list exists
        loanTenureResponse.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            } else {
                parcel.writeInt(0)
            }
        }
        // The count comes before the items so the reader knows how many readParcelable calls to
        // make. An empty list writes just 0.
        parcel.writeInt(productDetails.size)
        productDetails.forEach {
            parcel.writeParcelable(it, flags)
        }
        // These two offers are non-null by type, so no presence flag is written. Each one's fields
        // sit directly in this parcel.
        noCostEmiOfferDetails.writeToParcel(parcel, flags)
        standardBnplOfferDetails.writeToParcel(parcel, flags)
        parcel.writeString(enableDateRangeOnBnpl)
        parcel.writeString(maxSelectablePaymentDate)
        parcel.writeString(enableDateRangeOneMonth)
        parcel.writeString(enableDateRangeEmi)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EMIPeriodsV2> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): EMIPeriodsV2 {
            // Argument order here must match the write order exactly. One read out of step shifts
            // every later value.
            return EMIPeriodsV2(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArray(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // Reads items one after another from the current position. A size of 3 calls
                    // createFromParcel three times.
                    MutableList(size) { LoanTenureV2.CREATOR.createFromParcel(parcel) }
                } else null,
                MutableList(parcel.readInt()) {
                    // readParcelable returns a nullable type, hence the unchecked cast to
                    // List<TitleValue> allowed by the suppression above.
                    parcel.readParcelable<TitleValue>(EMIPeriodsV2::class.java.classLoader)
                } as List<TitleValue>,
                FoneloanMerchantOfferDetailsModel.CREATOR.createFromParcel(parcel),
                FoneloanMerchantOfferDetailsModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EMIPeriodsV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is what the Android Parcelable runtime
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EMIPeriodsV2> = Creator()
    }
}

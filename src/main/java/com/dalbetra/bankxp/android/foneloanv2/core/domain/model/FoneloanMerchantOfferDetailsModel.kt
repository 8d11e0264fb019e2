/*
 * Holds one merchant offer's title, info, disclaimer, offer code and tenures, and writes them to a
 * Parcel and reads them back. The four strings go first and the tenure list follows. EMIPeriodsV2
 * embeds two of these inline, so the field order here also fixes the layout of that parent parcel.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FoneloanMerchantOfferDetailsModel(
    val title: String = "",
    val info: String = "",
    val disclaimer: String = "",
    val bnplOfferCode: String= "",
    val tenures: List<LoanTenureV2> = emptyList()
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(info)
        parcel.writeString(disclaimer)
        parcel.writeString(bnplOfferCode)
        // The size is written before the items. An empty list writes 0 and reads back as an empty
        // list.
        parcel.writeInt(tenures.size)
        tenures.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FoneloanMerchantOfferDetailsModel> {
        override fun createFromParcel(parcel: Parcel): FoneloanMerchantOfferDetailsModel {
            return FoneloanMerchantOfferDetailsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList<LoanTenureV2>(parcel.readInt()) { LoanTenureV2.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<FoneloanMerchantOfferDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, so the Android runtime and EMIPeriodsV2 can both
         * reach it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FoneloanMerchantOfferDetailsModel> = Creator()
    }

}

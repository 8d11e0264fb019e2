/*
 * Carries a retirement fund response (a success flag, a message, a hasRetirementFund string, one
 * account detail object and a list of account items) and makes it Parcelable. Gson maps the JSON
 * key "success" onto isSuccess. Writing and reading follow the same fixed order, and the nested
 * detail and each list item are handled by their own Parcelable code.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RetirementFundApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val hasRetirementFund: String = "",
    val accountDetail: RetirementFundAccountInformation = RetirementFundAccountInformation(),
    val accountList: List<RetirementFundAccountItem> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetirementFundApi> = object : Parcelable.Creator<RetirementFundApi> {
            override fun createFromParcel(source: Parcel): RetirementFundApi = with(source) {
                // The Boolean is stored as an Int, so any nonzero value reads back as true,
                // matching the 1 or 0 that writeToParcel writes.
                RetirementFundApi(
                    readInt() != 0,
                    readString()!!,
                    readString()!!,
                    RetirementFundAccountInformation.CREATOR.createFromParcel(source),
                    ArrayList<RetirementFundAccountItem>().apply {
                        repeat(readInt()) { add(RetirementFundAccountItem.CREATOR.createFromParcel(source)) }
                    }
                )
            }

            override fun newArray(size: Int): Array<RetirementFundApi?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (isSuccess) 1 else 0)
            writeString(message)
            writeString(hasRetirementFund)
            accountDetail.writeToParcel(this, flags)
            // The item count is written before the items, so reading can loop that many times. For
            // two accounts, the parcel holds 2 followed by two item records.
            writeInt(accountList.size)
            accountList.forEach { accountItem ->
                accountItem.writeToParcel(this, flags)
            }
        }
    }
}

/*
 * Holds the result of verifying a scanned smart QR code and lets it pass between Android
 * components as a Parcelable. Gson maps the JSON "success" key onto isSuccess, and every field has
 * a default. writeToParcel writes the fields in a fixed order, with the info list stored as a
 * count followed by its entries. The nested Creator reads them back in that same order, handing
 * the QR model and each LabelValue to their own creators.
 */
package com.dalbetra.banksmart.android.core.domain.model.smart_qr

import android.os.Parcel
import android.os.Parcelable

import com.dalbetra.banksmart.android.core.domain.model.LabelValue

import com.google.gson.annotations.SerializedName

data class SmartQrVerificationApi(
    @SerializedName(value = "success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val code: String = "",
    val qr: SmartQrModel = SmartQrModel(),
    val amount: String = "",
    val scanId: String = "",
    val info : List<LabelValue> = emptyList(),
    val accountNumber : String = "",
    val bookingId : String = "",
    val merchantName : String = "",
    val merchantCode : String = "",
    val productCode : String = "",
) : Parcelable {
    /**
     * Only emptiness is checked. The default empty amount counts as not dynamic, while any
     * non-empty string, even "0" or spaces, counts as dynamic.
     */
    val isDynamicQR get() = amount.isNotEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and createFromParcel turns any non-zero int back into
        // true.
        out.writeInt(if (isSuccess) 1 else 0)
        out.writeString(message)
        out.writeString(code)
        // The QR model is written inline with no null marker, so the reader must call
        // SmartQrModel.CREATOR at exactly this position.
        qr.writeToParcel(out, flags)
        out.writeString(amount)
        out.writeString(scanId)
        // Writing the size first tells createFromParcel how many LabelValue records to read, for
        // example 2 followed by two entries.
        out.writeInt(info.size)
        for (i in info) {
            i.writeToParcel(out, flags)
        }
        // Any change to the order or set of writes here must be mirrored in createFromParcel, or
        // every later field is read from the wrong position.
        out.writeString(accountNumber)
        out.writeString(bookingId)
        out.writeString(merchantName)
        out.writeString(merchantCode)
        out.writeString(productCode)
    }

    class Creator : Parcelable.Creator<SmartQrVerificationApi> {
        override fun createFromParcel(parcel: Parcel): SmartQrVerificationApi {
            val isSuccess = parcel.readInt() != 0
            // Reads mirror writeToParcel step by step. The !! makes a null string throw here
            // rather than end up in a non-null field.
            val message = parcel.readString()!!
            val code = parcel.readString()!!
            val qr = SmartQrModel.CREATOR.createFromParcel(parcel)
            val amount = parcel.readString()!!
            val scanId = parcel.readString()!!
            val infoSize = parcel.readInt()
            // With infoSize 3, exactly three LabelValue records are read before accountNumber.
            val info = ArrayList<LabelValue>(infoSize).apply {
                repeat(infoSize) {
                    add(LabelValue.CREATOR.createFromParcel(parcel))
                }
            }
            val accountNumber = parcel.readString()!!
            val bookingId = parcel.readString()!!
            val merchantName = parcel.readString()!!
            val merchantCode = parcel.readString()!!
            val productCode = parcel.readString()!!
            return SmartQrVerificationApi(
                isSuccess = isSuccess,
                message = message,
                code = code,
                qr = qr,
                amount = amount,
                scanId = scanId,
                info = info,
                accountNumber = accountNumber,
                bookingId = bookingId,
                merchantName = merchantName,
                merchantCode = merchantCode,
                productCode = productCode,
            )
        }

        override fun newArray(size: Int): Array<SmartQrVerificationApi?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartQrVerificationApi> = Creator()
    }
}

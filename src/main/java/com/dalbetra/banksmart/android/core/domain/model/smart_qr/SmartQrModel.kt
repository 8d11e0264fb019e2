package com.dalbetra.banksmart.android.core.domain.model.smart_qr

import android.os.Parcel
import android.os.Parcelable

/**
 * The "qr" object of a smart QR verification. No screen reads its fields yet, so none are kept;
 * it writes nothing to a Parcel and reads nothing back.
 */
class SmartQrModel : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    class Creator : Parcelable.Creator<SmartQrModel> {
        override fun createFromParcel(parcel: Parcel) = SmartQrModel()

        override fun newArray(size: Int): Array<SmartQrModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartQrModel> = Creator()
    }
}

package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Reply of the QrLogin route; only the shared success flag and message are
 * modelled so far. Parcelable because the scanner hands it to QR_LOGIN_WEB_VERIFY ("qrData"), which
 * shows its message: the parcel carries the flag and the message, the base class's fields.
 */
@Parcelize
class QrLoginApi : ApiModel(), Parcelable {

    companion object : Parceler<QrLoginApi> {
        override fun QrLoginApi.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isSuccess) 1 else 0)
            parcel.writeString(message)
        }

        override fun create(parcel: Parcel) = QrLoginApi().apply {
            isSuccess = parcel.readInt() == 1
            message = parcel.readString().orEmpty()
        }
    }
}

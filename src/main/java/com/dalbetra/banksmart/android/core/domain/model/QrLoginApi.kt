package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Reply of the QrLogin route; only the shared success flag and message are
 * modelled so far. Parcelable because the scanner hands it to QR_LOGIN_WEB_VERIFY ("qrData").
 */
@Parcelize
class QrLoginApi : ApiModel(), Parcelable

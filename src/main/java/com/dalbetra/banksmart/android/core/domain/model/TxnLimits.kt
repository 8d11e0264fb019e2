package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The customer's transaction limits in the profile details; no field of it is read by the app so
 * far. Parcelable because it is handed on in a Bundle.
 */
@Parcelize
class TxnLimits() : Parcelable

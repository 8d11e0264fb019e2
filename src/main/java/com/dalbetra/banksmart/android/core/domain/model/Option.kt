package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One choice of a list: the value sent and the label shown (read positionally). Parcelable because
 * card request replies carry it.
 */
@Parcelize
data class Option(
    val value: String = "",
    val label: String = ""
) : Parcelable

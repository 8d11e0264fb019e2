package com.dalbetra.banksmart.android.core.helper

/** True when the server sent a real value: neither empty nor the "NA"/"N/A" placeholder. */
fun String?.isNotEmptyOrNotNA(): Boolean =
    !isNullOrBlank() && !equals("NA", ignoreCase = true) && !equals("N/A", ignoreCase = true)

/**
 * An amount the server sent as text ("1,250.00", "", "NA") as a number; anything that is not a
 * number counts as zero, so callers can compare it with zero.
 */
fun String?.toEffectiveDouble(): Double = this?.replace(",", "")?.trim()?.toDoubleOrNull() ?: 0.0

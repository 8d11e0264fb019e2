package com.dalbetra.banksmart.android.core.helper

/** True when the server sent a real value: neither empty nor the "NA"/"N/A" placeholder. */
fun String?.isNotEmptyOrNotNA(): Boolean =
    !isNullOrBlank() && !equals("NA", ignoreCase = true) && !equals("N/A", ignoreCase = true)

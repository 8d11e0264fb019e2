package com.dalbetra.bankxp.android.digital_banking.advance_mb_renew

/**
 * Splits on runs of non-alphanumerics; "6 MONTHS" gives (6, "Months"); fewer parts throw.
 */
fun parseRenewLabel(renewLabel : String) : Pair<Int, String>{
    val regex = "[^A-Za-z0-9]+".toRegex()
    val (renewDuration, timeUnit) = renewLabel.split(regex)
    val renewTime = renewDuration.toInt()
    val timeUnitTitle = ( timeUnit.lowercase().replaceFirstChar { it.uppercase() })

    return Pair(renewTime, timeUnitTitle)
}

package com.dalbetra.banksmart.android.core.helper

/**
 * The text with its first letter in upper case and the rest in lower case ("FLAT" -> "Flat").
 */
fun String.firstLetterCapitalize(): String =
    lowercase().replaceFirstChar { it.uppercase() }

/**
 * A masked card number as the card rows show it: each X the server masks with becomes an asterisk
 * ("6011XXXXXXXX5353" -> "6011********5353").
 */
fun String.maskXToAsterisk(): String = replace('X', '*')

package com.dalbetra.banksmart.android.core.helper

/**
 * The text with its first letter in upper case and the rest in lower case ("FLAT" -> "Flat").
 */
fun String.firstLetterCapitalize(): String =
    lowercase().replaceFirstChar { it.uppercase() }

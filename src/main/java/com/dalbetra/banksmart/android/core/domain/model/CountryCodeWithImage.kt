package com.dalbetra.banksmart.android.core.domain.model

/**
 * A country of the dial-code picker: name, dial code (e.g. "+977") and flag emoji.
 */
data class CountryCodeWithImage(
    val name: String? = null,
    val dial_code: String? = null,
    val flag: String? = null
)

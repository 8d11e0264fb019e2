package com.dalbetra.banksmart.android.core.domain.model

/**
 * A country of the dial-code picker as the bank's list sends it: name, dial code (e.g. "+977") and
 * flag emoji.
 */
data class NabilCountryCodeWithImage(
    val name: String? = null,
    val dial_code: String? = null,
    val flag: String? = null
)

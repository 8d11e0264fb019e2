/*
 * Pairs a display label with a code, and both default to empty strings.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class LabelCode(
    val label: String = "",
    val code: String = ""
)

package com.dalbetra.banksmart.android.core.domain.model

/**
 * A remittance purpose, relationship or occupation entry: its id and text.
 */
data class RemitPurpose(
    val id: String = "",
    val purpose: String = ""
)

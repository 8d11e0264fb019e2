/*
 * Labelled group of contact strings; both fields default to empty.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class ContactModel(
    val label: String = "",
    val contactList: List<String> = emptyList()
)

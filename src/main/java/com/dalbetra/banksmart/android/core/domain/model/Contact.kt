package com.dalbetra.banksmart.android.core.domain.model

/**
 * A phone contact picked from the address book.
 */
data class Contact(
    val name: String = "",
    val number: String = ""
)

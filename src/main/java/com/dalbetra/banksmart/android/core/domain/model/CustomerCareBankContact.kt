/*
 * A bank contact entry whose fields all default, so missing values become empty strings and false.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class CustomerCareBankContact(
    val label: String = "",
    val value: String = "",
    val message: String = "",
    val icon: String = "",
    val type: String = "",
    val tint: Boolean = false
)

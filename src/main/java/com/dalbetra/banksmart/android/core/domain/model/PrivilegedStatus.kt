package com.dalbetra.banksmart.android.core.domain.model

/**
 * Whether the customer is a privileged customer ("Y") and their priority.
 */
data class PrivilegedStatus(
    val privilegeStatus: String = "",
    val priority: String = ""
)

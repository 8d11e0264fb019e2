/*
 * Holds one account scheme: its text fields default to empty strings, and only isExpanded can
 * change after construction.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class OnboardingAccountSchemeItem(
    val name: String = "",
    val description: String = "",
    val documentRequired: String = "",
    val detailLink: String = "",
    val navLink: String = "",
    val policies: String = "",
    val imageUrl: String = "",
    var isExpanded: Boolean = false
)

package com.dalbetra.banksmart.android.core.domain.model

import mo.c_2

/**
 * Unless passed, isSuccess is false and schemes is an empty list.
 */
data class OnboardingAccountSchemeApi(
    @c_2("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val schemes: List<OnboardingAccountSchemeItem> = emptyList()
)

package com.dalbetra.banksmart.android.core.domain.model

/**
 * One entry of the customer-care toll-free list as a route returns it: what the number is for
 * (label) and the number itself (value), which the login forms' contact rows dial.
 */
class CustomerCareLabelValue(
    val label: String = "",
    val value: String = ""
)

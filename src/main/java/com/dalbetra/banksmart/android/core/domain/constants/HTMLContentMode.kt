package com.dalbetra.banksmart.android.core.domain.constants

/**
 * Which HTML content page to fetch; value is the route code of its content.
 */
enum class HTMLContentMode(val value: String) {
    CUSTOMER_POLICY_CONTENT("CUSTOMER_POLICY_CONTENT")
}

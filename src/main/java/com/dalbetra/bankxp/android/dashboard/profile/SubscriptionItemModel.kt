package com.dalbetra.bankxp.android.dashboard.profile

import com.dalbetra.banksmart.android.core.domain.model.CustomerProfileDetailApi
import com.dalbetra.banksmart.android.core.domain.model.Menu

/**
 * The profile's subscription row: its menu (SUBSCRIPTION_INFO) and the customer's profile detail
 * (subscription name, trial, expiry and the transaction limits the row opens).
 */
data class SubscriptionItemModel(
    val menu: Menu,
    val data: CustomerProfileDetailApi
)

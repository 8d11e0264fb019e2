package com.dalbetra.bankxp.android.dashboard.profile

import com.dalbetra.banksmart.android.core.utils.UserSubscriptionRenderer
import com.dalbetra.bankxp.android.dashboard.databinding.RowProfileSubscriptionBinding

/** The subscription row of the profile; a tap on it calls onClick. */
class SubscriptionRowLayout(private val binding: RowProfileSubscriptionBinding) {

    fun bind(renderer: UserSubscriptionRenderer, item: SubscriptionItemModel, onClick: () -> Unit) {
        binding.root.setOnClickListener { onClick() }
    }
}

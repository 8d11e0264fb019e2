package com.dalbetra.banksmart.android.core.sim

import android.annotation.SuppressLint
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lets the user pick the SIM that sends the activation SMS. Lists the active subscriptions (the
 * caller has asked for READ_PHONE_STATE first); a tap reports the subscription id and closes the
 * sheet. With no subscription listed, the default SMS subscription is reported at once.
 */
class SimChooserBottomSheet(private val simChooser: SimChooser) : BottomSheetDialogFragment() {

    interface SimChooser {
        fun onSimClicked(subscriptionId: Int)
    }

    @SuppressLint("MissingPermission")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val padding = (16 * resources.displayMetrics.density).toInt()
        val subscriptions =
            SubscriptionManager.from(context).activeSubscriptionInfoList.orEmpty()
        if (subscriptions.isEmpty()) {
            choose(SubscriptionManager.getDefaultSmsSubscriptionId())
            return list
        }
        subscriptions.forEach { info ->
            list.addView(TextView(context).apply {
                text = "SIM ${info.simSlotIndex + 1}: ${info.carrierName ?: info.displayName ?: ""}"
                setPadding(padding, padding, padding, padding)
                setOnClickListener { choose(info.subscriptionId) }
            })
        }
        return list
    }

    private fun choose(subscriptionId: Int) {
        simChooser.onSimClicked(subscriptionId)
        dismissAllowingStateLoss()
    }
}

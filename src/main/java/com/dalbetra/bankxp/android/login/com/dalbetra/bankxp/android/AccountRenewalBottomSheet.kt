package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dalbetra.bankxp.android.login.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Tells the customer at login that the mobile-banking subscription has expired (message from the
 * login answer) and offers to renew it. Renew closes the sheet, then runs onRenew; Cancel only
 * closes it, so the login goes no further.
 */
class AccountRenewalBottomSheet(
    private val message: String,
    private val onRenew: () -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val title = TextView(context).apply { setText(R.string.fe_di_label_renew_mobile_banking) }
        val content = TextView(context).apply { text = message }
        val renew = Button(context).apply {
            setText(R.string.action_renew_subscription)
            setOnClickListener {
                dismiss()
                onRenew()
            }
        }
        val cancel = Button(context).apply {
            setText(R.string.action_cancel)
            setOnClickListener { dismiss() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(content)
            addView(renew)
            addView(cancel)
        }
    }
}

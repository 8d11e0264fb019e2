/*
 * Builds a bottom sheet in code with a title and two rows, each tied to an action string. A tap
 * passes that row's action to the callback and dismisses the sheet. onDismiss then reports
 * CLOSE_SHEET, so one tap reaches the callback twice: the action first, then CLOSE_SHEET. The
 * no-argument constructor is the one the framework uses to recreate the fragment.
 */
package com.dalbetra.bankxp.android.scan_to_pay.personalize_qr

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dalbetra.bankxp.android.scan_to_pay.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * What to do with a scanned bank-account QR: "FUND_TRANSFER" or "ADD_FAVOURITE_ACCOUNT"; every
 * dismissal also reports "CLOSE_SHEET". The callback is not kept across recreation, so a sheet
 * restored without it closes itself.
 */
class PersonalizeQrOptionBottomsheetFragment() : BottomSheetDialogFragment() {

    /**
     * Only the secondary constructor sets this, so it is null in an instance the framework
     * recreates.
     */
    private var onAction: ((String) -> Unit)? = null

    constructor(onAction: (String) -> Unit) : this() {
        this.onAction = onAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismissing in onCreate means a recreated sheet without a callback never shows its rows.
        if (onAction == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp converted to pixels and truncated: a density of 2.0 gives 32 px, and 1.5 gives 24
        // px. The same value pads the sheet and spaces the rows.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.title_option) })
            listOf(
                R.string.action_fund_transfer to "FUND_TRANSFER",
                R.string.action_add_linked_ac to "ADD_FAVOURITE_ACCOUNT"
            ).forEach { (label, action) ->
                addView(TextView(context).apply {
                    setText(label)
                    setPadding(0, padding, 0, padding)
                    setOnClickListener {
                        // Reports the action before dismiss, so the callback sees it ahead of the
                        // CLOSE_SHEET from onDismiss.
                        onAction?.invoke(action)
                        dismiss()
                    }
                })
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for a row tap and also when the dialog is cancelled by swiping or tapping outside,
        // so CLOSE_SHEET ends every interaction.
        onAction?.invoke("CLOSE_SHEET")
    }
}

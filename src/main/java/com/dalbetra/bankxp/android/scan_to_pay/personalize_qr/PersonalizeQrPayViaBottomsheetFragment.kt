package com.dalbetra.bankxp.android.scan_to_pay.personalize_qr

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.bankxp.android.scan_to_pay.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The transfer channels offered for a scanned bank-account QR. A tap reports the channel's
 * service code (its code when it has none, e.g. "NPS_TRANSFER", "CIPS", "FTM"); every dismissal
 * also reports "CLOSE_SHEET". The callback is not kept across recreation, so a sheet restored
 * without it closes itself.
 */
class PersonalizeQrPayViaBottomsheetFragment() : BottomSheetDialogFragment() {

    private val channels get() = requireArguments().getParcelableArrayList<Menu>("channels").orEmpty()

    private var onChannel: ((String) -> Unit)? = null

    constructor(channels: List<Menu>, onChannel: (String) -> Unit) : this() {
        arguments = Bundle().apply { putParcelableArrayList("channels", ArrayList(channels)) }
        this.onChannel = onChannel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onChannel == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.title_option) })
            channels.forEach { channel ->
                addView(TextView(context).apply {
                    text = channel.name
                    setPadding(0, padding, 0, padding)
                    setOnClickListener {
                        onChannel?.invoke(channel.serviceCode?.takeIf { it.isNotEmpty() } ?: channel.code)
                        dismiss()
                    }
                })
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onChannel?.invoke("CLOSE_SHEET")
    }
}

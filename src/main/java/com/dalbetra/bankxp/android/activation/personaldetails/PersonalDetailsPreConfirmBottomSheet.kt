/*
 * Shows a sheet built in code: a line of text with the username, and two buttons that call the
 * listener's onContinue or onCancel. The username is kept in the arguments bundle, so it survives
 * recreation. The listener lives only in a field set by the secondary constructor, so the
 * no-argument constructor leaves it null.
 */
package com.dalbetra.bankxp.android.activation.personaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dalbetra.nabilmbank.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * Before the personal details step, asks the customer to confirm that the activation is for
 * this username; the answer goes to the listener. Recreated by the system without its listener,
 * the sheet closes at once.
 */
class PersonalDetailsPreConfirmBottomSheet() : BottomSheetDialogFragment() {

    private var listener: ClickListener? = null

    /**
     * The username goes into arguments so it is restored with the fragment; the listener is held
     * in memory only.
     */
    constructor(username: String, listener: ClickListener) : this() {
        arguments = bundleOf("username" to username)
        this.listener = listener
    }

    /**
     * requireArguments throws if no arguments were set at all. A missing username key gives an
     * empty string instead.
     */
    private val username get() = requireArguments().getString("username").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // 16 dp converted to pixels; for example, at density 2.0 this gives 32, and toInt() drops
        // any fraction.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                // The username fills the placeholder in the confirmation string.
                text = getString(R.string.nabil_label_confirm_personal_details, username)
            })
            addView(MaterialButton(context).apply {
                setText(R.string.label_continue_activation)
                // The click only informs the listener; the sheet does not close itself here.
                setOnClickListener { listener?.onContinue() }
            })
            addView(MaterialButton(context).apply {
                setText(R.string.label_cancel_activation)
                setOnClickListener { listener?.onCancel() }
            })
        }
    }
}

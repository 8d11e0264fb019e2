/*
 * Shows a caller-supplied title and message on the offline payment sheet layout, with a single OK
 * button. onCreateView overwrites the heading and description, relabels the setup button as OK,
 * hides the remind me later button and wires the listeners. The sheet thus reuses that layout
 * without its setup texts.
 */
package com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentFonetagOfflinePaymentDashboardBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A title and a message with one OK button, on the offline payment layout. OK dismisses and then
 * calls listener; the close control only dismisses.
 */
class FonetagInfoBottomsheet(
    private val title: String,
    private val desc: String,
    private val listener: Listener
) : BottomSheetDialogFragment() {

    fun interface Listener {
        fun onClick()
    }

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment drops the view tree while
     * the fragment itself may live on.
     */
    private var binding: FragmentFonetagOfflinePaymentDashboardBottomsheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.ThemeOverlay_Core_BottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFonetagOfflinePaymentDashboardBottomsheetBinding.inflate(
            LayoutInflater.from(requireContext()), container, false
        )
        binding!!.heading.text = title
        binding!!.description.text = desc
        binding!!.btnFoneTagSetupNow.text = getString(R.string.fonetag_action_ok)
        binding!!.btnFoneTagRemindMeLater.visibility = View.GONE
        binding!!.btnFoneTagSetupNow.setOnClickListener {
            // Because dismiss() runs before listener, the callback starts with this sheet already
            // closing.
            dismiss()
            listener.onClick()
        }
        binding!!.foneTagOfflinePaymentCancel.setOnClickListener {
            dismiss()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

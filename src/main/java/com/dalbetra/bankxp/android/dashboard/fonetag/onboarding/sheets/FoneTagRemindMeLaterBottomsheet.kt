/*
 * Shows the remind me later bottom sheet from its layout alone: onCreateView only inflates the
 * binding and sets no texts or listeners. The sheet's cancelable flag is left at its default, so
 * back and a tap outside can close it. onDismiss calls the listener after the base class has done
 * its own handling.
 */
package com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentFonetagRemindMeLaterBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Tells the user the offer will come back later. Closing the sheet, however it is closed, calls
 * the listener (the callers then point to where the setting lives).
 */
class FoneTagRemindMeLaterBottomsheet(private val listener: onDismissListener = onDismissListener {}) :
    BottomSheetDialogFragment() {

    fun interface onDismissListener {
        fun onDismiss()
    }

    // Held only between onCreateView and onDestroyView, so the fragment keeps no view tree once
    // its view is gone.
    private var binding: FragmentFonetagRemindMeLaterBottomsheetBinding? = null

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
        binding = FragmentFonetagRemindMeLaterBottomsheetBinding.inflate(
            LayoutInflater.from(requireContext()), container, false
        )
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The default listener from the primary constructor does nothing.
        listener.onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

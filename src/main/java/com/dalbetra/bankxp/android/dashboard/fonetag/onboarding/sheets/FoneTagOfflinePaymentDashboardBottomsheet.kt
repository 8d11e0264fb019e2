/*
 * Shows a bottom sheet offering offline payment setup, with set up now, remind me later and close
 * controls. onCreateView inflates the binding and then runs setupViews and setupEventListeners,
 * which are open so subclasses can change the texts or the actions. Set up now routes through
 * Router, and remind me later runs the RemindMeLater callback. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentFonetagOfflinePaymentDashboardBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Offers offline (tap-to-pay) payment enrolment. Set up now opens the tap-to-pay services
 * (FONE_TAG_ALL_SERVICES); remind me later hands over to remindMeLater. cancelableSheet decides
 * whether a tap outside or back closes the sheet (the dashboard's login prompt does not allow it).
 */
open class FoneTagOfflinePaymentDashboardBottomsheet(
    private val cancelableSheet: Boolean,
    private val remindMeLater: RemindMeLater
) : BottomSheetDialogFragment() {

    constructor(remindMeLater: RemindMeLater) : this(false, remindMeLater)

    /**
     * Used when the system recreates the fragment, since that goes through the no-arg constructor;
     * remind me later then does nothing.
     */
    constructor() : this(false, RemindMeLater { })

    fun interface RemindMeLater {
        fun onClick()
    }

    /**
     * Non-null only while the view exists. setupViews and setupEventListeners rely on it through
     * !! and throw if they are called outside that window.
     */
    protected var binding: FragmentFonetagOfflinePaymentDashboardBottomsheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.ThemeOverlay_Core_BottomSheetDialog
        )
        // Applied only on first creation. After recreation, the flag restored with the dialog's
        // saved state is kept rather than this instance's false default.
        if (savedInstanceState == null) isCancelable = cancelableSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFonetagOfflinePaymentDashboardBottomsheetBinding.inflate(
            LayoutInflater.from(requireContext()), container, false
        )
        setupViews()
        setupEventListeners()
        return binding!!.root
    }

    protected open fun setupViews() {
        binding!!.heading.text = getString(R.string.fonetag_label_offline_payment_title)
        binding!!.description.text = getString(R.string.fonetag_label_offline_payment_desc)
        binding!!.btnFoneTagSetupNow.text = getString(R.string.fonetag_action_setup_now)
        binding!!.btnFoneTagRemindMeLater.text = getString(R.string.fonetag_action_remind_me_later)
    }

    // Each button dismisses the sheet before it acts.
    protected open fun setupEventListeners() {
        binding!!.btnFoneTagSetupNow.setOnClickListener {
            dismiss()
            // dismiss() only schedules the fragment's removal, so requireContext() still returns
            // the context within this click.
            Router.getInstance(requireContext()).route("FONE_TAG_ALL_SERVICES")
        }
        binding!!.btnFoneTagRemindMeLater.setOnClickListener {
            dismiss()
            remindMeLater.onClick()
        }
        binding!!.foneTagOfflinePaymentCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

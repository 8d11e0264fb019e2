/*
 * Shows a confirmation screen for a requested account. It displays two texts taken from the
 * fragment arguments and has a button that navigates up to the dashboard home page with a
 * clear-task route.
 */
package com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.promotions.R
import com.dalbetra.bankxp.android.promotions.databinding.FragmentAccountOpeningRequestedBinding

class AccountOpeningRequestedFragment() : BaseFragment<FragmentAccountOpeningRequestedBinding>() {

    /**
     * These are read from the arguments on each access rather than cached. A missing key gives an
     * empty string, and a fragment with no arguments at all makes requireArguments throw.
     */
    private val requestedAccount get() = requireArguments().getString("requestedAccount").orEmpty()
    private val message get() = requireArguments().getString("message").orEmpty()

    /**
     * Stores the values in arguments rather than fields, so a fragment rebuilt through the no-arg
     * constructor reads the same bundle.
     */
    constructor(requestedAccount: String, message: String) : this() {
        arguments = bundleOf("requestedAccount" to requestedAccount, "message" to message)
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        // Both texts come from the arguments and are set as given.
        mBinding.promoTvAccountOpening.text = requestedAccount
        mBinding.promoTvAccountOpeningDesc.text = message
    }

    override fun setupEventListeners() {
        mBinding.promoGoToDashboard.setOnClickListener {
            Router.getInstance(requireContext()).upToClearTask(dashboardHomePage())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_account_opening_requested

    override fun setupObservers() {

    }
}

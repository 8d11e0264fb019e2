/*
 * Builds a failure screen with a fixed layout. Subclasses such as the insufficient-balance screen
 * reuse its binding and done button while replacing how the message is filled.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.technical_failure

import android.os.Bundle

import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentLoanApplyTechnicalErrorV2Binding

/**
 * Shows a loan application failure. An optional error message is passed in `arguments`
 * through the companion's `getInstance`; the done button returns to the dashboard.
 */
open class LoanApplyTechnicalFailureFragmentV2 : BaseFragment<FragmentLoanApplyTechnicalErrorV2Binding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_loan_apply_technical_error_v2
    }

    override fun setupViews() {
        // The message is applied only here, once the views are set up; a missing key leaves the
        // layout's default text.
        arguments?.let { bun ->
            if (bun.containsKey("message")) {
                mBinding.tvMessage.text = bun.getString("message")
            }
        }
    }

    override fun setupObservers() {
    }


    override fun setupEventListeners() {
        mBinding.btnDone.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Uses upTo, whereas the timeout screen uses upToClearTask for the same dashboard target.
     */
    private fun onBackPressed() {
            Router.getInstance(ctx).upTo(dashboardHomePage())

    }

    companion object {
        fun getInstance(msg: String?): LoanApplyTechnicalFailureFragmentV2 {
            val bun = Bundle()
            msg?.let {
                // Comparing against an empty string while ignoring case only tests for emptiness,
                // so a null or empty msg leaves the bundle without a message key.
                if (!it.equals("", true)) {
                    bun.putString("message", it)
                }
            }
            return LoanApplyTechnicalFailureFragmentV2().apply {
                arguments = bun
            }
        }
    }
}

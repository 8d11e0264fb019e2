/*
 * Shows the timeout outcome of a loan application. When the view is created it asks the loan-apply
 * view model to fetch loan details. The response observer then replaces the heading and message,
 * while a technical-failure signal falls back to the message passed to getInstance. The done
 * button returns to the dashboard through the router.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.timeout

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import org.koin.java.KoinJavaComponent

import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.ApplyForLoanApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentLoanApplyTimeoutV2Binding

class LoanApplyTimeOutFragmentV2 :
    BaseFragment<FragmentLoanApplyTimeoutV2Binding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_loan_apply_timeout_v2
    }

    private val mLoanApplyVm: LoanApplyVmV2 = KoinJavaComponent.get(LoanApplyVmV2::class.java)

    /**
     * Starts as a default instance so the property is never null; each response emission replaces
     * it.
     */
    private var applyLoanApi = ApplyForLoanApiV2()

    private val applyLoanApiResponseObs = Observer<ApplyForLoanApiV2> {
        applyLoanApi = it
        // Both title and value must be non-empty to use the applyMessage pair. Otherwise only
        // tvMessage changes, to the top-level message, and the heading is left unchanged; the
        // insufficient-balance screen resets its heading in the same case.
        if (applyLoanApi.loanDetails.applyMessage.title.isNotEmpty() && applyLoanApi.loanDetails.applyMessage.value.isNotEmpty()) {
            mBinding.tvLoanApplicationFailed.text = applyLoanApi.loanDetails.applyMessage.title
            mBinding.tvMessage.text = applyLoanApi.loanDetails.applyMessage.value
        } else {
            mBinding.tvMessage.text = applyLoanApi.message
        }
    }

    private val applyLoanFailureObs = Observer<Boolean> {
        arguments?.let { bun ->
            if (bun.containsKey("message")) {
                mBinding.tvMessage.text = bun.getString("message")
            }
        }
    }

    /**
     * Nothing is filled here, so the argument message is shown only when applyLoanTechnicalFailure
     * emits.
     */
    override fun setupViews() {}

    override fun setupObservers() {
        mLoanApplyVm.apply {
            loading.observe(this@LoanApplyTimeOutFragmentV2, loadingObs)
            applyForLoanApiResponse.observe(this@LoanApplyTimeOutFragmentV2, applyLoanApiResponseObs)
            applyLoanTechnicalFailure.observe(this@LoanApplyTimeOutFragmentV2, applyLoanFailureObs)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoanApplyVm.applyForLoanDetails()
    }

    override fun setupEventListeners() {
        mBinding.btnDone.setOnClickListener {
            onBackPressed()
        }
    }

    private fun onBackPressed() {
            // Uses upToClearTask rather than the upTo used by the technical-failure screen.
            Router.getInstance(ctx).upToClearTask(dashboardHomePage())

    }

    companion object {
        fun getInstance(msg: String?): LoanApplyTimeOutFragmentV2 {
            val bun = Bundle()
            msg?.let {
                if (!it.equals("", true)) {
                    bun.putString("message", it)
                }
            }
            return LoanApplyTimeOutFragmentV2().apply {
                arguments = bun
            }
        }
    }
}

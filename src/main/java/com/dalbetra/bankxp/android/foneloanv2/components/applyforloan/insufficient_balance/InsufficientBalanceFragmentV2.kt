/*
 * Shows the insufficient-balance outcome of a loan application, reusing the technical-failure
 * layout and done button from its parent. Once the view exists it asks the loan-apply view model
 * to fetch loan details. The observers registered in setupObservers then fill the heading and
 * message, either from the response or, on a failure signal, from the message passed to
 * getInstance.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.insufficient_balance

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import org.koin.java.KoinJavaComponent

import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.technical_failure.LoanApplyTechnicalFailureFragmentV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.ApplyForLoanApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2

class InsufficientBalanceFragmentV2 : LoanApplyTechnicalFailureFragmentV2() {

    private val mLoanApplyVm: LoanApplyVmV2 = KoinJavaComponent.get(LoanApplyVmV2::class.java)

    private var applyLoanApi = ApplyForLoanApiV2()

    /**
     * Uses the server's applyMessage pair only when both title and value are non-empty. A title of
     * "Low funds" with an empty value falls to the else branch, which shows the top-level message
     * under the fixed insufficient-balance label.
     */
    private val applyLoanApiResponseObs = Observer<ApplyForLoanApiV2> {
        applyLoanApi = it
        if (applyLoanApi.loanDetails.applyMessage.title.isNotEmpty() && applyLoanApi.loanDetails.applyMessage.value.isNotEmpty()) {
            mBinding.tvLoanApplicationFailed.text = applyLoanApi.loanDetails.applyMessage.title
            mBinding.tvMessage.text = applyLoanApi.loanDetails.applyMessage.value
        } else {
            mBinding.tvMessage.text = applyLoanApi.message
            mBinding.tvLoanApplicationFailed.text =
                getString(R.string.foneloan_v2_label_insufficient_balance)
        }
    }

    /**
     * The emitted Boolean is ignored: any emission resets the heading. tvMessage changes only if
     * getInstance stored a message.
     */
    private val applyLoanFailureObs = Observer<Boolean> {
        mBinding.tvLoanApplicationFailed.text =
            getString(R.string.foneloan_v2_label_insufficient_balance)
        arguments?.let { bun ->
            if (bun.containsKey("message")) {
                mBinding.tvMessage.text = bun.getString("message")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoanApplyVm.applyForLoanDetails()
    }

    /**
     * Left empty, so the parent's setupViews does not run and the stored message is not shown on
     * creation; it appears only through applyLoanFailureObs.
     */
    override fun setupViews() {

    }

    override fun setupObservers() {
        super.setupObservers()
        mLoanApplyVm.apply {
            loading.observe(this@InsufficientBalanceFragmentV2, loadingObs)
            applyForLoanApiResponse.observe(this@InsufficientBalanceFragmentV2, applyLoanApiResponseObs)
            applyLoanTechnicalFailure.observe(this@InsufficientBalanceFragmentV2, applyLoanFailureObs)
        }
    }


    companion object {
        /**
         * A null or empty message is not stored, so the containsKey check in applyLoanFailureObs
         * fails and tvMessage is left unchanged.
         */
        fun getInstance(message: String?): InsufficientBalanceFragmentV2 {
            val bun = Bundle()
            message?.let {
                if (it.isNotEmpty()) {
                    bun.putString(
                        "message",
                        message
                    )
                }
            }
            return InsufficientBalanceFragmentV2().apply {
                arguments = bun
            }
        }
    }
}

package com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.cvv

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import org.koin.java.KoinJavaComponent

import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.insufficient_balance.InsufficientBalanceFragmentV2
import com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.technical_failure.LoanApplyTechnicalFailureFragmentV2
import com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.timeout.LoanApplyTimeOutFragmentV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.ApplyForLoanApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentApplyForLoanCvvV2Binding

/**
 * Takes the CVV the server sent for the loan (FONECREDIT_REQUEST_CVV) and applies for the loan last
 * priced. A granted loan is confirmed and leads to the dashboard; a refusal that may be tried again
 * (a wrong CVV) keeps the form; the other refusals show their outcome page in place of the form.
 */
class ApplyForLoanCvvFragmentV2 : BaseFragment<FragmentApplyForLoanCvvV2Binding>() {

    private val mLoanApplyVm: LoanApplyVmV2 = KoinJavaComponent.get(LoanApplyVmV2::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_apply_for_loan_cvv_v2

    override fun setupViews() {
    }

    override fun setupEventListeners() {
        mBinding.btnApply.setOnClickListener {
            val cvv = mBinding.etCvv.text.toString().trim()
            if (cvv.length != CVV_LENGTH) {
                mBinding.etCvv.error = getString(R.string.foneloan_v2_error_enter_cvv)
                return@setOnClickListener
            }
            mLoanApplyVm.applyForLoan(cvv, arguments?.getBoolean(IS_BNPL_TRANSACTION) ?: false)
        }
    }

    private val applyLoanSuccessObs = Observer<ApplyForLoanApiV2> {
        NotificationUtils.successDialogOpenActivity(ctx, it.message, dashboardHomePage())
    }

    private val applyLoanRetryObs = Observer<ApplyForLoanApiV2> {
        mBinding.etCvv.text.clear()
        NotificationUtils.errorDialog(ctx, it.message)
    }

    /** The outcome page takes the place of the CVV form; its Done leads to the dashboard. */
    private fun showOutcome(page: Fragment) {
        parentFragmentManager.beginTransaction().replace(id, page).commit()
    }

    override fun setupObservers() {
        mLoanApplyVm.apply {
            loading.observe(this@ApplyForLoanCvvFragmentV2, loadingObs)
            applyLoanSuccess.observe(this@ApplyForLoanCvvFragmentV2, applyLoanSuccessObs)
            applyLoanRetry.observe(this@ApplyForLoanCvvFragmentV2, applyLoanRetryObs)
            applyLoanInsufficientBalance.observe(this@ApplyForLoanCvvFragmentV2) {
                showOutcome(InsufficientBalanceFragmentV2.getInstance(it))
            }
            applyLoanTimeout.observe(this@ApplyForLoanCvvFragmentV2) {
                showOutcome(LoanApplyTimeOutFragmentV2.getInstance(it))
            }
            applyLoanFailure.observe(this@ApplyForLoanCvvFragmentV2) {
                showOutcome(LoanApplyTechnicalFailureFragmentV2.getInstance(it))
            }
        }
    }

    companion object {
        private const val IS_BNPL_TRANSACTION = "IS_BNPL_TRANSACTION"
        private const val CVV_LENGTH = 3

        /** [isBnplTransaction]: the loan pays a merchant's product bought through a Foneloan QR. */
        fun getInstance(isBnplTransaction: Boolean): ApplyForLoanCvvFragmentV2 =
            ApplyForLoanCvvFragmentV2().apply {
                arguments = Bundle().apply { putBoolean(IS_BNPL_TRANSACTION, isBnplTransaction) }
            }
    }
}

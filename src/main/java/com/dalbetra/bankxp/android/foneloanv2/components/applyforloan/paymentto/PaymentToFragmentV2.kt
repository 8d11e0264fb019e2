/*
 * Shows who pays and who receives a loan during the apply flow, using data from the loan-apply
 * view model and the login session. The view model is added as an observer of this fragment's
 * lifecycle when the view is created. The payment details are written once the view exists.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.paymentto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.inject.ServiceLocator

import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFoneloanPaymentToV2Binding

class PaymentToFragmentV2 :
    BaseFragment<FragmentFoneloanPaymentToV2Binding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_foneloan_payment_to_v2
    }

    private val mLoanApplyVm: LoanApplyVmV2 = ServiceLocator.resolve(LoanApplyVmV2::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.lifecycleOwner = this
        // Ties the view model to this fragment's lifecycle so it receives the fragment's lifecycle
        // events; this requires LoanApplyVmV2 to be a LifecycleObserver.
        lifecycle.addObserver(mLoanApplyVm)
        return mBinding.root
    }

    override fun setupViews() {
    }

    override fun setupObservers() {

    }

    override fun setupEventListeners() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The comparison ignores case, so "y" also shows the provision section. For any other
        // value the views keep the state the layout gives them.
        if (mLoanApplyVm.isQrTransaction.equals("Y", true)) {
            mBinding.llProvision.visibility = View.VISIBLE
            mBinding.tvProvision.setText(R.string.foneloan_v2_label_as_your_loan_emi_liabilty)
            mBinding.tvLoanPaymentBy.text = LoginSession.loginApi.bankName
            mBinding.tvLoanPaymentTo.text = mLoanApplyVm.paymentName
        }
    }

    companion object {
        fun getInstance(): PaymentToFragmentV2 {
            return PaymentToFragmentV2()
        }
    }
}

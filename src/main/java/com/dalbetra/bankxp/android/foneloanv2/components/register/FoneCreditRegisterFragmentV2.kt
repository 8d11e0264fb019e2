/*
 * Registers the customer for loans against the account the eligibility answer names. setupViews
 * asks for that eligibility, the answer fills the screen and the account number, and Register
 * sends that number. Success opens a dialog that leads to the dashboard; either failure shows an
 * error dialog and leaves the page as it is.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.register

import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.verification.LoanVerificationVmV2
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFoneCreditRegisterV2Binding
import org.koin.java.KoinJavaComponent

/**
 * Foneloan registration: the customer and the account the loans are paid into, as FONECREDIT_STATUS
 * names them; Register registers the customer with that account, then goes to the dashboard.
 */
class FoneCreditRegisterFragmentV2 : BaseFragment<FragmentFoneCreditRegisterV2Binding>() {

    private val mLoanVerificationVm: LoanVerificationVmV2 = KoinJavaComponent.get(LoanVerificationVmV2::class.java)

    /**
     * Set only by the eligibility answer; it is the value Register sends at tap time.
     */
    private var accountNumber = ""

    override fun getLayoutId(): Int = R.layout.fragment_fone_credit_register_v2

    override fun setupViews() {
        // Runs on each view setup, so a recreated view asks for eligibility again.
        mLoanVerificationVm.accountEligibility()
    }

    override fun setupEventListeners() {
        mBinding.btnRegister.setOnClickListener { mLoanVerificationVm.register(accountNumber) }
    }

    override fun setupObservers() {
        with(mLoanVerificationVm) {
            loading.observe(viewLifecycleOwner, loadingObs)
            accountEligibilityInfoSuccess.observe(viewLifecycleOwner) {
                // Kept both for the Register call and for the label below.
                accountNumber = it.accountDetails.accountNumber
                mBinding.tvCustomerName.text = getString(R.string.foneloan_v2_label_customer_name, it.customerDetails.name)
                mBinding.tvAccountNumber.text = getString(R.string.foneloan_v2_label_loan_account, accountNumber)
            }
            accountEligibilityInfoFailure.observe(viewLifecycleOwner) { NotificationUtils.errorDialog(ctx, it.message) }
            registerSuccess.observe(viewLifecycleOwner) {
                NotificationUtils.successDialogOpenActivity(ctx, it.message, dashboardHomePage())
            }
            registerFailure.observe(viewLifecycleOwner) { NotificationUtils.errorDialog(ctx, it.message) }
        }
    }
}

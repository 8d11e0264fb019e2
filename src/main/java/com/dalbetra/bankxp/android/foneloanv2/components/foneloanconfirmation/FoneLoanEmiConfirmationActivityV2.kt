/*
 * Shows the transaction details passed in the "data" extra and, when the customer qualifies, an
 * EMI pay-later fragment. onCreate loads initial data for logged-in account holders, reads an
 * optional convergent payment and the QR amount, and builds the row list. The observers chain the
 * view models: initial data with fone loan enabled starts the eligibility and credit initial-data
 * requests. Their results go into qrEMI and isEMIEligible, and the pay-later check runs once both
 * have arrived, in either order. Confirm returns RESULT_OK; cancel and the toolbar navigation just
 * close the screen.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.foneloanconfirmation

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.view.payment.menumerchant.MerchantInfoPrefixFragment
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.QREmiV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.verification.LoanVerificationVmV2
import com.dalbetra.bankxp.android.foneloanv2.databinding.ActivityFoneloanConfirmationV2Binding
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowFoneloanConfirmationV2Binding
import com.dalbetra.bankxp.android.foneloanv2.R
import org.koin.android.ext.android.inject

class FoneLoanEmiConfirmationActivityV2 : BaseActivity<ActivityFoneloanConfirmationV2Binding>() {
    private val mInitialDataVm: InitialDataVm by inject()
    private val mLoanVerificationVm: LoanVerificationVmV2 by inject()
    private val mLoanApplyVm: LoanApplyVmV2 by inject()

    /**
     * An immutable value that is replaced through copy. It collects the amount, customer stages
     * and loan limits before it is handed to PayInEmiFragmentV2.
     */
    private var qrEMI = QREmiV2()
    private var isEMIEligible = false
    private var mConvergentPayment: ConvergentPayment? = null
    private var qrAmount = ""
    /**
     * Stays null until credit initial data arrives, so an eligibility result that comes first
     * triggers nothing.
     */
    private var payLaterCheck: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_foneloan_confirmation_v2
    }

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (LoginSession.isUserLoggedIn()) {
            if (LoginSession.isAccountHolder()) {
                mInitialDataVm.executeInitialData()
            }
        }
        if (intent == null)
            // With no intent, nothing else in onCreate runs, because the rest sits in the else
            // branch.
            finish()
        else {
            if (intent.hasExtra("CONVERGENT_INFORMATION")) {
                mConvergentPayment =
                    intent.getParcelableExtra("CONVERGENT_INFORMATION")
                if (mConvergentPayment != null) {
                    // The merchant prefix fragment is shown only when the payment has a non-empty
                    // name.
                    if (mConvergentPayment?.paymentName!!.isNotEmpty()) setupPrefixContainer()
                }
                // Passes the parsed payment, which may be null, to the loan-apply view model.
                mLoanApplyVm.saveConvergentInformation(mConvergentPayment)
            }
            if (intent.hasExtra("amount")) {
                // A null extra becomes the text "null" through toString.
                qrAmount = intent.getStringExtra("amount").toString()
            }
            // A missing list becomes empty, so the adapter shows no rows.
            val list = intent.getParcelableArrayListExtra<ConfirmationModel>("data")
                ?: emptyList()
            mBinding.rvConfirmation.adapter =
                GenericRecyclerAdapter(list, R.layout.row_foneloan_confirmation_v2) { binding: RowFoneloanConfirmationV2Binding,
                                                                                      item,
                                                                                      listItems ->
                    for ((key) in listItems) {
                        // Runs on every row bind and checks the keys of all rows. If any key is
                        // "amount" in any case, qrEMI takes qrAmount. For example, with rows
                        // "Merchant" and "Amount" and an amount of "500", each bind sets
                        // qrEMI.amount to "500" again.
                        if (key.equals(other = "amount", ignoreCase = true)) {
                            qrEMI = qrEMI.copy(amount = qrAmount)
                        }
                    }
                    binding.vm = RowFoneloanConfirmationVmV2(item)
                }
        }
    }

    override fun setupViews() {
        mBinding.rvConfirmation.setHasFixedSize(true)
        mBinding.rvConfirmation.layoutManager = LinearLayoutManager(this)
        mBinding.btnConfirm.text = getString(R.string.foneloan_v2_btn_pay_now)
        mBinding.toolbar.pageTitle.text = getString(R.string.label_transaction_details)
    }

    override fun setupEventListeners() {
        mBinding.btnConfirm.setOnClickListener {
            // RESULT_OK tells the caller that the user chose pay now; cancel returns without
            // setting a result.
            setResult(Activity.RESULT_OK)
            finish()
        }

        mBinding.btnCancel.setOnClickListener {
            finish()
        }
        mBinding.toolbar.myToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun setupObservers() {
        mInitialDataVm.getInitialData().observe(this) {
            // Eligibility and credit initial data are requested only when fone loan is enabled in
            // the initial data.
            if (it.isFoneLoanEnabled()) {
                mLoanVerificationVm.accountEligibility()
                mLoanVerificationVm.foneCreditInitialData()
            }
        }

        mLoanVerificationVm.customerStage.observe(this) {
            qrEMI = qrEMI.copy(customerStages = it)
        }

        // Eligibility and initialDataSuccess may arrive in either order; the pay-later check runs
        // again with the latest initial data whenever this flag is updated.
        mLoanVerificationVm.accountEligibilityInfoSuccess.observe(this) {
            // Only "Y" in any case counts as eligible; any other value clears the flag.
            isEMIEligible = it.accountDetails.isEMIEligible
                .equals(other = "Y", ignoreCase = true)
            payLaterCheck?.invoke()
        }

        mLoanVerificationVm.initialDataSuccess.observe(this) {
            // The lambda keeps this emission's data but reads isEMIEligible when it runs. A later
            // eligibility update therefore re-checks against the latest initial data.
            payLaterCheck = {
            if ((it.hasEMILoanConfiguration != null && it.hasEMILoanConfiguration.equals("Y", true)
                        && isEMIEligible)
            ) {
                mBinding.fonecreditPayLaterWrapper.visibility = View.VISIBLE
                // The loan amount starts at the minimum, between the min and max limits passed to
                // the fragment.
                qrEMI = qrEMI.copy(
                    minLoanAmount = it.emiMinimumLoanAmount,
                    maxLoanAmount = it.allowedPrincipalAmount,
                    loanAmount = it.emiMinimumLoanAmount
                )

                // replace swaps out an earlier pay-later fragment, so repeated checks do not stack
                // fragments.
                supportFragmentManager.beginTransaction()
                    .replace(
                        mBinding.fonecreditPayLaterWrapper.id, PayInEmiFragmentV2()
                            .getInstance(qrEMI)
                    )
                    .commit()
            }
            }
            // Runs the check at once in case eligibility has already arrived.
            payLaterCheck?.invoke()
        }
    }


    private fun setupPrefixContainer() {
        // Called only after mConvergentPayment has been checked for null and found to have a name.
        mBinding.actGnCtPrefixContainer.visibility = View.VISIBLE

        supportFragmentManager.beginTransaction()
            .replace(
                mBinding.actGnCtPrefixContainer.id, MerchantInfoPrefixFragment.getInstance(
                    mConvergentPayment!!.paymentName,
                    mConvergentPayment!!.convergentMerchantCode
                )
            )
            .commit()
    }
}

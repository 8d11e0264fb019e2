/*
 * Shows a loan prepayment settlement confirmation screen from a parcelled PrepaymentApiV2, asks
 * the user to authenticate, then submits the settlement through a shared view model and opens an
 * outcome screen. getInstance stores the data in the arguments, and onViewCreated reads it back to
 * bind the details and show or hide the optional sections. Confirm opens authentication. Its OK
 * result puts the transaction password into requestData, and onAuthenticated adds the loan number
 * and sends the request. View model LiveData then routes to success, failure, insufficient-balance
 * or timeout activities, reopens authentication on an invalid PIN, or shows a dialog on the last
 * PIN attempt.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.prepayment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import app.inject.ServiceLocator
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.PrepaymentApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.prepayment.PrepaymentVmV2
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentPrepaymentSettlementV2Binding

class PrepaymentSettlementFragmentV2 :
    BaseFragment<FragmentPrepaymentSettlementV2Binding>() {
    /**
     * Resolved once per fragment from ServiceLocator. It receives the settlement request, and its
     * LiveData drive all routing in setupObservers.
     */
    private val prepaymentVm: PrepaymentVmV2 = ServiceLocator.resolve(PrepaymentVmV2::class.java)
    /**
     * Stays null until onViewCreated reads it from the arguments. onAuthenticated force-unwraps
     * its loanNumber, so submitting needs the arguments to have been read first.
     */
    private var prepaymentApi: PrepaymentApiV2? = null
    /**
     * Request body built up in two steps: txnPassword from the authentication result, then
     * loanNumber in onAuthenticated. A later attempt overwrites the same keys rather than clearing
     * the map.
     */
    private val requestData = HashMap<String, Any>()

    companion object {
        // The "data" key must match the one onViewCreated reads. A null value can be stored here,
        // but onViewCreated force-unwraps what it reads.
        fun getInstance(data: PrepaymentApiV2?): PrepaymentSettlementFragmentV2 {
            val fragment = PrepaymentSettlementFragmentV2()
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Results come back in onActivityResult under REQ_CODE_AUTHENTICATION. The invalid-PIN
     * observer builds the same bundle plus an error message, so both launches share one result
     * path.
     */
    private fun authenticate() {
        val intent = Intent(ctx, ContainerActivity::class.java)
        val bundle = Bundle()
        bundle.putString("title", "Authentication")
        bundle.putString("FRAGMENT_CODE", "GPRS_AUTHENTICATION")
        intent.putExtra("data", bundle)
        startActivityForResult(intent, IntegerConstants.REQ_CODE_AUTHENTICATION)
    }

    /**
     * Acts only on an OK result for the authentication request code; every other code or result is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IntegerConstants.REQ_CODE_AUTHENTICATION) {
                if (data != null) {
                    // Expects a ConfirmAuthentication under "intent_result" with a non-null
                    // transactionPassword; the !! operators throw if either is missing.
                    val confirmAuthentication =
                        data.getParcelableExtra<ConfirmAuthentication>("intent_result")!!
                    requestData["txnPassword"] = confirmAuthentication.transactionPassword!!
                }
                // Runs even when data is null. In that case any txnPassword left from an earlier
                // attempt is what gets sent.
                onAuthenticated()
            }
        }
    }


    override fun setupEventListeners() {
        // Confirm does not submit directly. Submission happens only after authentication returns
        // OK.
        mBinding.btnConfirm.setOnClickListener {
            authenticate()
        }

        mBinding.btnCancel.setOnClickListener {
            onBackPressed(requireActivity())
        }

    }

    /**
     * Every observer uses this fragment as lifecycle owner. Each outcome observer packs its fields
     * into a HashMap, stores it as a Serializable under "data", and opens the activity that
     * ApplicationConfiguration maps to a fixed code.
     */
    override fun setupObservers() {
        prepaymentVm.loading.observe(this, loadingObs)
        prepaymentVm.apply {
            prePaymentSettlement.observe(this@PrepaymentSettlementFragmentV2) {
                val bundle = Bundle()
                val map = hashMapOf<String?, Any?>()
                // Success needs non-null loanNumber and title (!!), while message may be null.
                map.put("loanNumber", it.loanNumber!!)
                map.put("title", it.title!!)
                map.put("message", it.message)
                bundle.putSerializable("data", map)
                Router.getInstance(requireContext(), bundle).upTo(
                    ApplicationConfiguration.getActivityFromCode(
                        "FONECREDIT_PREPAYMENT_SETTLEMENT_SUCCESS"
                    )
                )
            }
            prePaymentSettlementFailure.observe(this@PrepaymentSettlementFragmentV2) {
                val bundle = Bundle()
                val map = hashMapOf<String?, Any?>()
                // Unlike the other outcomes, failure allows a missing title and sends no
                // loanNumber.
                it.title?.let { title -> map.put("title", title) }
                map.put("message", it.message)
                bundle.putSerializable("data", map)
                Router.getInstance(requireContext(), bundle).upTo(
                    ApplicationConfiguration.getActivityFromCode(
                        "FONECREDIT_PREPAYMENT_SETTLEMENT_FAILURE"
                    )
                )
            }
            insufficientBalance.observe(this@PrepaymentSettlementFragmentV2) {
                val bundle = Bundle()
                val map = hashMapOf<String?, Any?>()
                map.put("loanNumber", it.loanNumber!!)
                map.put("title", it.title!!)
                map.put("message", it.message)
                bundle.putSerializable("data", map)
                Router.getInstance(requireContext(), bundle).upTo(
                    ApplicationConfiguration.getActivityFromCode(
                        "FONECREDIT_PREPAYMENT_SETTLEMENT_INSUFFICIENT_BALANCE"
                    )
                )
            }
            prePaymentSettlementTimeout.observe(this@PrepaymentSettlementFragmentV2) {
                val bundle = Bundle()
                val map = hashMapOf<String?, Any?>()
                map.put("loanNumber", it.loanNumber!!)
                map.put("title", it.title!!)
                map.put("message", it.message)
                bundle.putSerializable("data", map)
                Router.getInstance(requireContext(), bundle).upTo(
                    ApplicationConfiguration.getActivityFromCode(
                        "FONECREDIT_PREPAYMENT_SETTLEMENT_TIMEOUT"
                    )
                )
            }

            // Reopens authentication with the same request code and shows the error text. A new OK
            // result resubmits with the new password through onActivityResult.
            invalidTxnPinLiveMsg.observe(this@PrepaymentSettlementFragmentV2) {
                val intent = Intent(requireContext(), ContainerActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "Authentication")
                bundle.putString("FRAGMENT_CODE", "GPRS_AUTHENTICATION")
                bundle.putString("txnPinErrorMessage", it)
                intent.putExtra("data", bundle)
                startActivityForResult(intent, IntegerConstants.REQ_CODE_AUTHENTICATION)
            }

            // Only shows an error dialog; authentication is not reopened here.
            lastAttemptPin.observe(this@PrepaymentSettlementFragmentV2) {
                NotificationUtils.errorDialog(requireContext(), it)
            }

        }
    }

    override fun setupViews() {}

    override fun getLayoutId(): Int = R.layout.fragment_prepayment_settlement_v2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, nothing is bound and every optional container keeps its layout
        // visibility.
        if (arguments != null) {
            prepaymentApi = arguments?.getParcelable<PrepaymentApiV2>("data")
            // Throws if the arguments hold no "data" parcelable.
            mBinding.vm = RowPrepaymentSettlementDetailsV2(prepaymentApi!!)

            //discount
            if (prepaymentApi?.discountAmount?.isNotEmpty()!!) {
                mBinding.discountContainer.visibility = View.VISIBLE
                // Shown only for a non-empty discountAmount, formatted with the offer's
                // currencyCode; the check needs discountAmount to be non-null.
                mBinding.discountValue.text = AmountFormatUtil.formatAmountWithCurrencyCode(
                    prepaymentApi?.currencyCode,
                    prepaymentApi?.discountAmount
                )
            } else {
                mBinding.discountContainer.visibility = View.GONE
            }
            //third party charge
            if (!prepaymentApi?.currentLoanDetails?.thirdPartyCharge.isNullOrEmpty()) {
                // isNullOrEmpty means a null or empty charge, or missing currentLoanDetails, hides
                // the container.
                mBinding.thirdPartyChargeContainer.visibility = View.VISIBLE
                mBinding.thirdPartyChargeValue.text = AmountFormatUtil.formatAmountWithCurrencyCode(
                    prepaymentApi?.currencyCode,
                    prepaymentApi?.currentLoanDetails?.thirdPartyCharge
                )
            } else {
                mBinding.thirdPartyChargeContainer.visibility = View.GONE
            }

            //info
            if (prepaymentApi?.info?.isNotEmpty()!!) {
                mBinding.infoContainer.visibility = View.VISIBLE
                // The label and the info text are joined into one string. Both spans cover only
                // the label's characters, from 0 to info.length. For a 5-character label, indices
                // 0 to 4 become bold at 14dp and the info text keeps the default style.
                val info = getString(R.string.foneloan_v2_label_info_space)
                val spanFinal =
                    SpannableString(info + prepaymentApi?.info)
                spanFinal.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    info.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spanFinal.setSpan(
                    AbsoluteSizeSpan(14, true),
                    0,
                    info.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.infoValueTv.text = spanFinal
            } else {
                mBinding.infoContainer.visibility = View.GONE
            }
            prepaymentApi?.let {
                // Compares against "INELIGIBLE" ignoring case. Any other status leaves the
                // container at its layout visibility and the text unset.
                if (it.nextEligibility.eligibilityStatus.equals(
                        "INELIGIBLE",
                        ignoreCase = true
                    )
                ) {
                    mBinding.nextEligibilityInfoContainer.visibility = View.VISIBLE
                    mBinding.confirmationInfoText.text = prepaymentApi!!.nextEligibility.inEligibleMessage
                }
            }
        }
    }

    private fun onAuthenticated() {
        // The loan number is added only at submit time, which needs prepaymentApi and its
        // loanNumber to be non-null.
        requestData["loanNumber"] = prepaymentApi?.loanNumber!!
        prepaymentVm.prePaymentSettlement(requestData)
    }
}

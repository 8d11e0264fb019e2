/*
 * Builds the screen where the user reviews and confirms an EMI loan application. Values passed to
 * getInstance are read back into fields in onViewCreated, and only then are the account and loan
 * eligibility requests started. The observers fill the screen from those results and from those
 * fields: loan amount, dates, terms HTML, deposit text, total payment and one row per schedule
 * entry. Confirm checks the declaration checkboxes before requesting CVV. A CVV result then routes
 * to either the CVV screen, with the QR flag attached, or the technical failure screen.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.applyforloan

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.domain.utils.LoggerUtils
import com.dalbetra.banksmart.android.core.helper.FormHelper
import com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.HTMLUtils
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.paymentto.PaymentToFragmentV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.AccountEligibilityInfoApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.EMILoanScheduleDetailsV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.LoanEligibilityInfoApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.utils.AmountFormatUtilsV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.RowEMIScheduleDetailsVmV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.verification.LoanVerificationVmV2
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentEmiApplyForLoanV2Binding
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowEmiDetailsChildV2Binding

import org.koin.java.KoinJavaComponent

import java.text.ParseException
import java.util.HashMap

class EMIApplyForLoanFragmentV2 :
    BaseFragment<FragmentEmiApplyForLoanV2Binding>() {
    /**
     * Both view models are fetched from Koin when the fragment is constructed and are bound to the
     * layout in onCreateView.
     */
    private val mLoanVerificationVm: LoanVerificationVmV2 = KoinJavaComponent.get(LoanVerificationVmV2::class.java)
    private val mLoanApplyVm: LoanApplyVmV2 = KoinJavaComponent.get(LoanApplyVmV2::class.java)
    private val mProfileImageManager: ProfileImageManager = KoinJavaComponent.get(ProfileImageManager::class.java)
    /**
     * Expected in yyyy-MM-dd form, because getDate parses it with that pattern before showing it.
     */
    private var emiPaymentStartDate: String? = null
    /**
     * Shown as text in front of the months label once loan eligibility arrives; it is never parsed
     * as a number.
     */
    private var selectedEMIPeriod: String? = null
    /**
     * Only a case-insensitive "Y" changes behaviour: together with isFromFoneloanQr it makes the
     * total payment show productPrice instead of the total payable amount.
     */
    private var isNoCostEmiSelected: String = ""
    private var productPrice: String = ""
    /**
     * Stays false unless the argument is present, and drives the label changes, the loan amount
     * source, the schedule balance column and the flag handed to the CVV screen.
     */
    private var isFromFoneloanQr = false

    override fun getLayoutId(): Int = R.layout.fragment_emi_apply_for_loan_v2

    companion object {
        private const val SELECTED_EMI_PERIOD = "SELECTED_EMI_PERIOD"
        private const val EMI_PERIOD_START_DATE = "EMI_PERIOD_START_DATE"
        private const val IS_FROM_FONELOAN_QR = "IS_FROM_FONELOAN_QR"
        private const val IS_NO_COST_EMI_SELECTED = "IS_NO_COST_EMI_SELECTED"

        /**
         * Every value goes into the arguments bundle, and onViewCreated reads it back. The product
         * price uses the literal key "PRODUCT_PRICE" rather than a constant, so the same literal
         * must be used when reading it.
         */
        fun getInstance(
            emiPeriod: String?,
            emiPaymentStartDate: String?,
            isFromFoneloanQr: Boolean,
            isNoCostEmiSelected: String,
            productPrice: String,
        ) = EMIApplyForLoanFragmentV2().apply {
            val bundle = Bundle()
            bundle.putString(SELECTED_EMI_PERIOD, emiPeriod)
            bundle.putString(EMI_PERIOD_START_DATE, emiPaymentStartDate)
            bundle.putBoolean(IS_FROM_FONELOAN_QR, isFromFoneloanQr)
            bundle.putString(IS_NO_COST_EMI_SELECTED, isNoCostEmiSelected)
            bundle.putString("PRODUCT_PRICE", productPrice)
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The superclass call must come first, because it is what makes mBinding usable for the
        // assignments that follow.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.vm = mLoanApplyVm
        mBinding.flAccountInfo.vm = mLoanVerificationVm
        // A lifecycle owner is needed so that LiveData referenced from the layout updates the
        // views.
        mBinding.lifecycleOwner = this
        // Registering the view models as lifecycle observers lets them react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(mLoanApplyVm)
        lifecycle.addObserver(mLoanVerificationVm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, every field keeps its default (QR false, strings empty or null), yet
        // both eligibility requests below still run.
        arguments?.let { bundle ->
            selectedEMIPeriod = bundle.getString(SELECTED_EMI_PERIOD)
            emiPaymentStartDate = bundle.getString(EMI_PERIOD_START_DATE)
            if (requireArguments().containsKey(IS_FROM_FONELOAN_QR)) {
                isFromFoneloanQr = requireArguments().getBoolean(IS_FROM_FONELOAN_QR)
            }
            // The QR relabelling switches the balance column to EMI, renames the cost labels and
            // reveals the BNPL info block.
            if (requireArguments().containsKey(IS_FROM_FONELOAN_QR) && isFromFoneloanQr) {
                mBinding.totalPayableAmountLabel.text =
                    getString(R.string.foneloan_v2_label_total_cost)
                mBinding.thirdPartyFeeLabel.text =
                    getString(R.string.foneloan_v2_label_third_party_charge)

                mBinding.balanceColumnLabel.text =
                    getString(R.string.label_emi)
                mBinding.bnplInfoContainer.visibility = View.VISIBLE
                mBinding.emiPaymentScheduleLabelTv.text =
                    getString(R.string.foneloan_v2_label_emi_breakdown)
            }
            if (requireArguments().containsKey(IS_NO_COST_EMI_SELECTED)) {
                // toString on a null String? yields the text "null", which is not empty and does
                // not equal "Y", so it behaves like a non-no-cost choice.
                isNoCostEmiSelected = requireArguments().getString(IS_NO_COST_EMI_SELECTED).toString()
                if (isFromFoneloanQr && isNoCostEmiSelected.isNotEmpty()) {
                    if (isNoCostEmiSelected.equals("Y", true)) {
                        mBinding.emiPaymentScheduleLabelTv.text =
                            getString(R.string.foneloan_v2_label_emi_breakdown)
                    } else {
                        mBinding.emiPaymentScheduleLabelTv.text =
                            getString(R.string.foneloan_v2_label_emi_breakdown)
                    }
                }
            }
            if (requireArguments().containsKey("PRODUCT_PRICE")) {
                productPrice = requireArguments().getString("PRODUCT_PRICE").toString()
            }
        }
        // These requests start only after the fields above are set, so the observers that handle
        // their results read the argument values.
        mLoanVerificationVm.accountEligibility()
        mLoanApplyVm.getLoanEligibilityInfo()
    }

    override fun setupViews() {
        // A fixed size is kept because the list is replaced as a whole each time the schedule list
        // emits.
        mBinding.rvEMIDetailsParent.setHasFixedSize(true)
        mBinding.rvEMIDetailsParent.layoutManager = LinearLayoutManager(ctx)

        HTMLUtils.setText(
            mBinding.loanAgreementInfo,
            getString(R.string.foneloan_v2_please_check_your_terms_of_loan_agreement)
        )
    }

    override fun setupObservers() {
        // Each LiveData is observed with the fragment as owner, so callbacks stop when the
        // fragment is destroyed.
        mLoanApplyVm.loading.observe(this, getLoadingObs())
        mLoanVerificationVm.accountEligibilityInfoSuccess.observe(
            this,
            accountEligibilityInfoSuccessObs
        )
        mLoanApplyVm.loanEligibilityInfoSuccess.observe(
            this,
            loanEligibilityInfoSuccessObs
        )
        mLoanApplyVm.loanEligibilityInfoFailure.observe(
            this,
            loanEligibilityInfoFailureObs
        )
        mLoanApplyVm.emiLoanScheduleDetailsListSuccess.observe(
            this,
            emiLoanScheduleDetailsListObs
        )
        mLoanApplyVm.cvvSuccess.observe(this, cvvSuccessObs)
        mLoanApplyVm.cvvFailed.observe(this, cvvFailedObs)
    }

    override fun setupEventListeners() {
        // The CVV request is sent only when validate passes; its outcome arrives through
        // cvvSuccessObs or cvvFailedObs.
        mBinding.btnConfirm.setOnClickListener {
            if (validate()) {
                mLoanApplyVm.requestCvv()
            }
        }

        // Toggles the terms view: a WRAP_CONTENT height means it is expanded, so it collapses to
        // 250dp with the fade gradient and the read-all text; any other height expands it back to
        // WRAP_CONTENT.
        mBinding.btnReadMore.setOnClickListener {
            val layoutParams: LinearLayout.LayoutParams
            if (mBinding.wvTerms.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    FormHelper.dpToPx(ctx, 250f)
                )
                mBinding.btnReadMore.text = getString(R.string.foneloan_v2_read_all)
                mBinding.gradient.visibility = View.VISIBLE
            } else {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                mBinding.btnReadMore.text = getString(R.string.foneloan_v2_show_less)
                mBinding.gradient.visibility = View.GONE
            }
            mBinding.wvTerms.layoutParams = layoutParams
        }
        // Checking the main box reveals the third checkbox and the divider. The additional
        // declaration checkbox is shown or hidden only when the configuration enables it.
        mBinding.cbTermsAndCondition.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                ApplicationConfiguration.also {
                    if (it.enableAdditionalDeclarationCbInApplyLoan) {
                        mBinding.tcLoanNotTakenCb.visibility = View.VISIBLE
                    }
                }
                mBinding.cbTermsAndConditionThird.visibility = View.VISIBLE
                mBinding.cbViewDivider.visibility = View.VISIBLE
            } else {
                ApplicationConfiguration.also {
                    if (it.enableAdditionalDeclarationCbInApplyLoan) {
                        mBinding.tcLoanNotTakenCb.visibility = View.GONE
                    }
                }
                mBinding.cbTermsAndConditionThird.visibility = View.GONE
                mBinding.cbViewDivider.visibility = View.GONE
            }
        }
    }

    /**
     * The eligibility payload is not read here; its arrival only triggers loading the profile
     * image into the account header.
     */
    private val accountEligibilityInfoSuccessObs = Observer<AccountEligibilityInfoApiV2> {
        mProfileImageManager.setProfileImage(
            mBinding.flAccountInfo.ivUserImage
        )
    }

    @SuppressLint("SetTextI18n")
    private val loanEligibilityInfoSuccessObs = Observer<LoanEligibilityInfoApiV2> {
        mBinding.tvEMIPeriod.text = selectedEMIPeriod + " " + getString(R.string.foneloan_v2_months)
        // When the server sends no apply date, the date from DateUtils.getDate is shown instead.
        if(it.loanApplyDate.isNotEmpty()){
            mBinding.tvLoanApplyDate.text = it.loanApplyDate
        } else {
            mBinding.tvLoanApplyDate.text = DateUtils.getDate()
        }
        mBinding.tvEmIPaymentStartDate.text = getDate()
        // For a QR transaction the EMI loan amount is shown; otherwise the eligible amount is
        // shown. Either way, the block below overrides this with the EMI loan amount when the
        // screen was opened from a QR flow.
        if (mLoanApplyVm.isQrTransaction.equals("Y", true)) {
            mBinding.tvLoanAmount.text = AmountFormatUtilsV2.formatAmountWithCurrencyCodeNew(
                it.thirdPartyLoanDetails.currencyCode,
                it.loanAmountForEMI
            )
        } else {
            mBinding.tvLoanAmount.text = AmountFormatUtilsV2.formatAmountWithCurrencyCodeNew(
                it.thirdPartyLoanDetails.currencyCode,
                it.thirdPartyLoanDetails.eligibleLoanAmount
            )
        }
        if(isFromFoneloanQr){
            mBinding.tvLoanAmount.text = AmountFormatUtilsV2.formatAmountWithCurrencyCodeNew(
                it.thirdPartyLoanDetails.currencyCode,
                it.loanAmountForEMI
            )
        }
        // replace rather than add keeps a single payment-to fragment in the container even if
        // eligibility emits more than once.
        if (mLoanApplyVm.isQrTransaction.equals("Y", true)) {
            mBinding.llPaymentToContainer.visibility = View.VISIBLE
            mBinding.viewPaymentToBottom.visibility = View.VISIBLE
            fragmentManager!!.beginTransaction()
                .replace(
                    mBinding.llPaymentToContainer.id,
                    PaymentToFragmentV2.getInstance(),
                ).commit()
        }
        HTMLUtils.setText(
            mBinding.valuesInCurrency,
            getString(
                R.string.foneloan_v2_values_are_in_currency,
                it.thirdPartyLoanDetails.currencyCode
            )
        )
        // Placeholders in the template are filled by literal string replacement; the !! throws if
        // the server sends no template.
        mBinding.wvTerms.loadHtml(
            it.thirdPartyLoanDetails.loanTermsTemplate!!
                .replace("\${bankName}", LoginSession.getLoginApi().bankName)
                .replace(
                    "\${totalPayableOnMaturity}",
                    it.thirdPartyLoanDetails.totalPayableAmount
                )
                .replace("\${maturityDate}", it.thirdPartyLoanDetails.maturityDate)
                .replace("\${lateFees}", it.thirdPartyLoanDetails.lateFeeRemarks),
            "text/html; charset=utf-8", "UTF-8"
        )
        mBinding.tvAmountDepositInAccount.text =
            getString(
                R.string.foneloan_v2_msg_amount_deposit_in_account,
                AmountFormatUtilsV2.formatAmountWithCurrencyCodeNew(
                    it.thirdPartyLoanDetails.currencyCode,
                    it.thirdPartyLoanDetails.depositAmount
                )
            )
        // Example: from QR with no-cost "y", the formatted productPrice is shown; in every other
        // case the total payable amount is shown.
        if(isFromFoneloanQr&&isNoCostEmiSelected.equals("Y", true)){
            mBinding.totalPaymentValue.text =
                AmountFormatUtilsV2.formatAmountWithCurrencyCodeNew(
                    it.thirdPartyLoanDetails.currencyCode,
                    productPrice
                )
        }
        else{
            mBinding.totalPaymentValue.text =
                AmountFormatUtilsV2.formatAmountWithCurrencyCodeNew(
                    it.thirdPartyLoanDetails.currencyCode,
                    it.thirdPartyLoanDetails.totalPayableAmount
                )
        }
    }

    /**
     * The context is cast to an Activity; if it is null no dialog is shown. Otherwise the error
     * dialog also finishes the activity.
     */
    private val loanEligibilityInfoFailureObs = Observer<ApiModel> { apiModel ->
        (ctx as Activity?)?.let { activity ->
            NotificationUtils.errorDialogFinishActivity(activity, apiModel.message)
        }
    }

    private val cvvSuccessObs = Observer<ApiModel> {
        Router.getInstance(ctx, Bundle().apply {
            // The flag is copied into a HashMap so it can be stored with putSerializable under the
            // "data" key for the next activity.
            val data: Map<String, Boolean> = hashMapOf(IS_FROM_FONELOAN_QR to isFromFoneloanQr)
            putSerializable("data", HashMap<String, Any>(data))
        }).upTo(ApplicationConfiguration.getActivityFromCode("FONECREDIT_APPLY_FOR_LOAN_CVV"))
    }

    /**
     * Any CVV failure leads straight to the technical failure activity resolved from
     * configuration, with no extra data.
     */
    private val cvvFailedObs = Observer<ApiModel> {
        Router.getInstance(ctx).upTo(
            ApplicationConfiguration.getActivityFromCode("FONECREDIT_APPLY_FOR_LOAN_TECHNICAL_FAILURE")
        )
    }

    /**
     * Each emission replaces the adapter with a new one, so the list always shows exactly the
     * latest schedule.
     */
    private val emiLoanScheduleDetailsListObs =
        Observer<List<EMILoanScheduleDetailsV2>> { emiList ->
            mBinding.rvEMIDetailsParent.adapter = GenericRecyclerAdapter(
                emiList,
                R.layout.row_emi_details_child_v2,
                { binding: RowEmiDetailsChildV2Binding, emi, _ ->
                    binding.vm = RowEMIScheduleDetailsVmV2(emi)
                    binding.tvPaymentDate.text = emi.emiDate
                    binding.tvPrincipal.text = AmountFormatUtilsV2.amountFormatWithDec(emi.principalAmount)
                    binding.tvInterest.text = AmountFormatUtilsV2.amountFormatWithDec(emi.interestAmount)
                    // In the QR flow the balance column shows the EMI amount, with null passed as
                    // an empty string; otherwise it shows the ending balance.
                    if (isFromFoneloanQr){
                        binding.tvBalance.text = AmountFormatUtilsV2.amountFormatWithDec(emi.emiAmount?:"")
                    } else {
                        binding.tvBalance.text = AmountFormatUtilsV2.amountFormatWithDec(emi.endingBalance)
                    }
                })
        }

    private fun validate(): Boolean {
        // Both the main and the third checkbox must be ticked. The third one is only visible after
        // the main one has been checked.
        if (!mBinding.cbTermsAndCondition.isChecked || !mBinding.cbTermsAndConditionThird.isChecked) {
            NotificationUtils.showErrorInfo(
                ctx,
                getString(R.string.foneloan_v2_check_terms_and_condition)
            )
            return false
        }
        // Because the also lambda is inline, return false leaves validate itself, not just the
        // lambda.
        ApplicationConfiguration.also {
            if (it.enableAdditionalDeclarationCbInApplyLoan && !mBinding.tcLoanNotTakenCb.isChecked) {
                NotificationUtils.showErrorInfo(
                    ctx,
                    getString(R.string.foneloan_v2_check_terms_and_condition)
                )
                return false
            }
        }
        return true
    }

    /**
     * Converts the yyyy-MM-dd start date to the MMM dd, yyyy display form. A null start date
     * returns an empty string through the elvis return, and a parse failure is logged and also
     * yields an empty string.
     */
    fun getDate(): String {
        try {
            return DateUtils.getFormattedDate(
                "MMM dd, yyyy",
                DateUtils.getDateFormat("yyyy-MM-dd").parse(this.emiPaymentStartDate ?: return "")!!
            )
        } catch (e: ParseException) {
            LoggerUtils.dLog(e.toString())
        }
        return ""
    }
}

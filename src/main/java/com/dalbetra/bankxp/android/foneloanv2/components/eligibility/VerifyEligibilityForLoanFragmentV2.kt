/*
 * Drives the EMI loan form in three steps that must come in order. First, an amount, either from
 * the link's argument or typed in, loads the plans. Next, the plan answer draws one radio button
 * per plan, each carrying its LoanTenureV2 as the tag, and stores the latest first-payment date
 * that bounds the date picker. Last, the eligibility check reads the plan back from the checked
 * button and the date from the text field. Its answer routes to the confirmation with a map, or to
 * the failure page with no data.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.eligibility

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.LoanTenureV2
import com.dalbetra.bankxp.android.foneloanv2.core.utils.FoneloanCommonUtilsV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentVerifyEligibilityForLoanV2Binding
import org.koin.java.KoinJavaComponent
import java.util.Calendar
import java.util.Locale

/**
 * A Foneloan paid back in EMIs: the loan amount gives its EMI plans (FONECREDIT_EMI_PERIODS), the
 * customer picks one and the first payment date, and the eligibility check prices the loan. On success
 * the loan's confirmation opens (FONECREDIT_EMI_APPLY_FOR_LOAN), otherwise the failure page
 * (FONECREDIT_VERIFY_LOAN_ELIGIBILITY_FAILURE).
 */
class VerifyEligibilityForLoanFragmentV2 : BaseFragment<FragmentVerifyEligibilityForLoanV2Binding>() {

    private val mLoanApplyVm: LoanApplyVmV2 = KoinJavaComponent.get(LoanApplyVmV2::class.java)

    /** The latest date the first EMI may be paid on, as epoch milliseconds in text; empty until the plans come. */
    private var maxSelectablePaymentDate = ""

    override fun getLayoutId(): Int = R.layout.fragment_verify_eligibility_for_loan_v2

    override fun setupViews() {
        // An amount-less link gives an empty argument, so the field starts blank and the user must
        // type an amount and tap the button.
        val amount = arguments?.getString(LOAN_AMOUNT).orEmpty()
        mBinding.etLoanAmount.setText(amount)
        // Plans load at once only when the link brought an amount.
        if (amount.isNotEmpty()) showEmiPlans()
    }

    override fun setupEventListeners() {
        mBinding.btnShowEmiPlans.setOnClickListener { showEmiPlans() }
        mBinding.etPayBackDate.setOnClickListener { openDatePicker() }
        mBinding.btnCheckEligibility.setOnClickListener { checkEligibility() }
    }

    private fun showEmiPlans() {
        val amount = mBinding.etLoanAmount.text.toString().trim()
        // Only emptiness is checked here; any other text is sent as it is.
        if (amount.isEmpty()) {
            NotificationUtils.showErrorInfo(ctx, getString(R.string.foneloan_v2_error_enter_loan_amount))
            return
        }
        mLoanApplyVm.emiPeriods(amount, "N", emptyMap())
    }

    /**
     * Null when no button is checked, because checkedRadioButtonId is then -1 and findViewById
     * finds no view for it, or when the tag is not a plan.
     */
    private fun selectedPlan(): LoanTenureV2? =
        mBinding.rgEmiPlans.findViewById<View>(mBinding.rgEmiPlans.checkedRadioButtonId)?.tag as? LoanTenureV2

    private fun checkEligibility() {
        // The amount sent is the plan's loanAmount, not the field's text, so an amount edited
        // after the plans came takes effect only once the plans are loaded again.
        val plan = selectedPlan()
        val date = mBinding.etPayBackDate.text.toString()
        // Checks run plan first, then date, so only one error shows at a time.
        when {
            plan == null -> NotificationUtils.showErrorInfo(ctx, getString(R.string.foneloan_v2_label_select_payment_options))
            date.isEmpty() -> NotificationUtils.showErrorInfo(ctx, getString(R.string.foneloan_v2_label_select_date))
            else -> mLoanApplyVm.loanEligibility(
                hashMapOf(
                    "LOAN_AMOUNT" to plan.loanAmount,
                    "SELECTED_EMI_PERIOD" to plan.loanTenure,
                    "MATURITY_DATE" to date,
                    "QR_TRANSACTION" to "N"
                )
            )
        }
    }

    /** From tomorrow up to the plans' latest first-payment date. */
    private fun openDatePicker() {
        val cal = Calendar.getInstance()
        // The callback's month is zero-based, hence month + 1: month 0 and day 7 are written as
        // -01-07 in yyyy-MM-dd form. Locale.UK keeps the digits ASCII.
        val dialog = DatePickerDialog(ctx, { _, year, month, day ->
            mBinding.etPayBackDate.setText(String.format(Locale.UK, "%04d-%02d-%02d", year, month + 1, day))
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE))
        // 24 * 3600 * 1000 is 86,400,000 ms, one day, which still fits in an Int before it is
        // added to the Long time. Today is therefore not selectable.
        dialog.datePicker.minDate = System.currentTimeMillis() + 24 * 3600 * 1000
        // Before the plans come, or if the text is not a number, toLongOrNull gives null and no
        // upper bound is set.
        maxSelectablePaymentDate.toLongOrNull()?.let { dialog.datePicker.maxDate = it }
        dialog.show()
    }

    override fun setupObservers() {
        with(mLoanApplyVm) {
            // Observing with viewLifecycleOwner detaches these observers when the view is
            // destroyed.
            loading.observe(viewLifecycleOwner, loadingObs)
            emiPeriodsSuccess.observe(viewLifecycleOwner) { periods ->
                maxSelectablePaymentDate = periods.maxSelectablePaymentDate
                // Shows the day count FoneloanCommonUtilsV2 gives for the latest first-payment
                // date.
                mBinding.tvMaximumDaysForEMI.text = getString(
                    R.string.foneloan_v2_info_select_your_loan_emi_payment_start_date_up_to_maximum_30_days_from_today,
                    "${FoneloanCommonUtilsV2.getDaysDifference(maxSelectablePaymentDate)}"
                )
                // Clears the earlier plans so a reload does not duplicate rows; this also drops
                // any checked plan.
                mBinding.rgEmiPlans.removeAllViews()
                // A null plan list draws no buttons.
                periods.loanTenureResponse.orEmpty().forEach { plan ->
                    mBinding.rgEmiPlans.addView(RadioButton(ctx).apply {
                        // Each button needs a unique id, so the RadioGroup keeps one checked and
                        // selectedPlan can find it by checkedRadioButtonId.
                        id = View.generateViewId()
                        // The tag is the only link from a button back to its plan; selectedPlan
                        // reads it.
                        tag = plan
                        // A plan with monthlyEMI "1500" and loanTenure "6" is labelled "1500 *
                        // 6m".
                        text = plan.monthlyEMI + " * " + plan.loanTenure + "m"
                    })
                }
            }
            emiPeriodsFailure.observe(viewLifecycleOwner) { NotificationUtils.errorDialog(ctx, it.message) }
            loanEligibilityInfoSuccess.observe(viewLifecycleOwner) {
                // Read from the form when the answer arrives, not when the request was sent.
                // IS_FROM_FONELOAN_QR false is the flag the CVV step reads, marking the loan as
                // not a QR one.
                val dataMap = hashMapOf<String, Any?>(
                    "SELECTED_EMI_PERIOD" to selectedPlan()?.loanTenure.orEmpty(),
                    "EMI_PAYMENT_START_DATE" to mBinding.etPayBackDate.text.toString(),
                    "IS_FROM_FONELOAN_QR" to false
                )
                val bundle = Bundle()
                // A HashMap is Serializable, which is what lets it travel under "data".
                bundle.putSerializable("data", dataMap)
                Router.getInstance(ctx, bundle)
                    .upTo(ApplicationConfiguration.getActivityFromCode("FONECREDIT_EMI_APPLY_FOR_LOAN"))
            }
            loanEligibilityInfoFailure.observe(viewLifecycleOwner) {
                // No data is passed: the failure page takes its message from LoanApplyUcV2.
                Router.getInstance(ctx)
                    .upTo(ApplicationConfiguration.getActivityFromCode("FONECREDIT_VERIFY_LOAN_ELIGIBILITY_FAILURE"))
            }
        }
    }

    companion object {
        private const val LOAN_AMOUNT = "LOAN_AMOUNT"

        /**
         * loanAmount may be empty; setupViews then loads no plans.
         */
        fun getInstance(loanAmount: String) = VerifyEligibilityForLoanFragmentV2().apply {
            arguments = Bundle().apply { putString(LOAN_AMOUNT, loanAmount) }
        }
    }
}

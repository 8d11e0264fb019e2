/*
 * Lets a user check loan eligibility for a QR buy-now-pay-later purchase by choosing one EMI offer
 * and a first payment date. When the view is created, it asks the verification view model for
 * account eligibility and the apply view model for EMI periods. The EMI periods result fills the
 * product details list, the no-cost EMI and standard BNPL offer lists, and the date picker limits.
 * The fragment is passed to both offer adapters as their SelectionChangeListener, so a selection
 * in one list clears the other. The check button validates the form and sends the selection to
 * loanEligibility; the success or failure result then routes to the apply screen or the failure
 * screen.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.foneloan_qr_apply

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.adapter.RecyclerCallback
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.TitleValue
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.ListItemDecorator
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.FoneloanMerchantOfferDetailsModel
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.LoanTenureV2
import com.dalbetra.bankxp.android.foneloanv2.core.utils.FoneloanCommonUtilsV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.verification.LoanVerificationVmV2
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentLoanEligibilityVerificationForFoneloanQrV2Binding
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowFoneloanQrNoCostEmiOfferBinding
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowFoneloanQrPaymentForBinding
import org.koin.java.KoinJavaComponent
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Holds the two offer adapters and the date range settings as mutable state. These stay empty or
 * null until emiPeriodsSuccess fires, so validate and the date picker use their defaults before
 * then.
 */
class LoanEligibilityVerificationForFoneloanQrFragmentV2 :
    BaseFragment<FragmentLoanEligibilityVerificationForFoneloanQrV2Binding>(), SelectionChangeListener {

    /**
     * The view models come from the global Koin container. Both are also added as lifecycle
     * observers in onCreateView.
     */
    private val mLoanVerificationVm: LoanVerificationVmV2 = KoinJavaComponent.get(LoanVerificationVmV2::class.java)
    private val mLoanApplyVm: LoanApplyVmV2 = KoinJavaComponent.get(LoanApplyVmV2::class.java)
    private val mProfileImageManager: ProfileImageManager = KoinJavaComponent.get(ProfileImageManager::class.java)

    /**
     * Filled from the fragment arguments in onViewCreated. loanAmount is sent as productAmount,
     * while the LOAN_AMOUNT request value comes from the selected tenure.
     */
    private var loanAmount = ""
    private var productCode = ""
    private var merchantCode = ""

    /**
     * Set from the EMI periods result. "Y", in any case, lets the user choose a range starting
     * tomorrow; any other non-empty value pins the picker to a single day.
     */
    private var enableDateRangeOnBnpl: String = ""
    /**
     * Fallback window in days. It sets the picker's upper bound when no maxSelectablePaymentDate
     * is known, and it is the value shown in the info label until the server value arrives.
     */
    private val creditPeriodForEMI: String = "30"
    /**
     * Value of the first product detail titled Price, sent onward as PRODUCT_PRICE; it stays empty
     * if no such row exists.
     */
    private var productPrice: String = ""
    /**
     * Upper date limit as epoch milliseconds in text form, parsed with toLong when the picker
     * opens; empty means creditPeriodForEMI is used instead.
     */
    private var maxSelectablePaymentDate: String = ""

    /**
     * Moves the calendar 30 days ahead, so an empty date field opens the picker on today plus 30
     * days, which matches the default upper bound.
     */
    private fun changeDefaultDateSelection(calendar: Calendar) {
        try {
            calendar.add(Calendar.DAY_OF_YEAR, 30)
            calendar.time = calendar.time
        } catch (e: ParseException) {
            Logger.error(e)
        }
    }

    /**
     * Opens a DatePickerDialog preset to the current field value, or to today plus 30 days if the
     * field is empty, and writes the chosen day back in yyyy-MM-dd form.
     */
    private fun openDatePicker() {
        val cal = Calendar.getInstance()
        // The listener reuses cal, so the chosen day keeps the time of day the calendar had when
        // the dialog opened; only the date part reaches the field.
        val date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val myFormat = SimpleDateFormat(
                "yyyy-MM-dd", Locale.UK
            )
            mBinding.etPayBackDate.setText(myFormat.format(cal.time))
        }
        // If the text can't be parsed, the exception is only printed and cal stays at the current
        // time, so the picker opens on today.
        if (mBinding.etPayBackDate.text.toString().isNotEmpty()) {
            try {
                cal.time = DateUtils.getDateFormat("yyyy-MM-dd").parse(mBinding.etPayBackDate.text.toString())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        } else {
            changeDefaultDateSelection(cal)
        }
        val dialog = DatePickerDialog(
            ctx,
            date,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DATE)
        )
        // A known server limit takes precedence; otherwise the range is built from
        // creditPeriodForEMI. One day is 24 * 3600 * 1000 = 86,400,000 ms and 30 days is
        // 2,592,000,000 ms; toLong makes that product a Long.
        if (maxSelectablePaymentDate.isNotEmpty()) {
            setDateFilterDialogMaxDateAndDateRangeManage(dialog)
        } else {
            dialog.datePicker.minDate = System.currentTimeMillis() + 24 * 3600 * 1000
            val maxDate =
                System.currentTimeMillis() + creditPeriodForEMI.toLong() * 24 * 3600 * 1000
            // With "Y" the user may pick any day from tomorrow up to 30 days out. Any other value,
            // including empty, sets min and max to the same instant, so only the 30th day can be
            // chosen.
            if (enableDateRangeOnBnpl.equals("Y", true)) {
                dialog.datePicker.minDate = System.currentTimeMillis() + 24 * 3600 * 1000
            } else {
                dialog.datePicker.minDate = maxDate
            }
            dialog.datePicker.maxDate = maxDate
        }
        dialog.show()
        val view = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.hideSoftInputFromWindow(mBinding.etPayBackDate.windowToken, 0)
    }

    /**
     * Applies maxSelectablePaymentDate as the picker's maxDate. The lower limit is tomorrow when
     * the flag is empty or "Y", and equals the upper limit otherwise, which leaves one selectable
     * day. If the stored value is not a number, toLong throws, the error is printed and neither
     * bound is set by this method.
     */
    private fun setDateFilterDialogMaxDateAndDateRangeManage(dialog: DatePickerDialog) {
        try {
            val maxDate = maxSelectablePaymentDate.toLong()
            if (enableDateRangeOnBnpl.isEmpty().not()) {
                if (enableDateRangeOnBnpl.equals("Y", true)) {
                    dialog.datePicker.minDate = System.currentTimeMillis() + 1 * 24 * 3600 * 1000
                } else {
                    dialog.datePicker.minDate = maxDate
                }
            } else {
                dialog.datePicker.minDate = System.currentTimeMillis() + 1 * 24 * 3600 * 1000
            }
            dialog.datePicker.maxDate = maxDate
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Fills the no-cost EMI section. Configured titles are used only when that list has at least
     * three entries: index 0 replaces the section title and index 1 the info text. An empty entry
     * falls back to the offer's own title or info.
     */
    @SuppressLint("NewApi")
    private fun setupNoCostEMIOfferContainer(
        noCostEmiOfferDetails: FoneloanMerchantOfferDetailsModel,
        currencyCode: String?
    ) {
        val labelNoticeEmiOffer =
            ApplicationConfiguration.getFoneloanBnplQrEmiTypesTitles().isNotEmpty()
                    && ApplicationConfiguration.getFoneloanBnplQrEmiTypesTitles().size >= 3
        val labelNocCostEMIOfferLabelTv = if (labelNoticeEmiOffer) {
            if (ApplicationConfiguration.getFoneloanBnplQrEmiTypesTitles()[0].isNotEmpty()) {
                ApplicationConfiguration.getFoneloanBnplQrEmiTypesTitles()[0]
            } else {
                ""
            }
        } else {
            ""
        }

        val labelInfoNoCostEmiTv = if (labelNoticeEmiOffer) {
            if (ApplicationConfiguration.getFoneloanBnplQrEmiTypesTitles()[1].isNotEmpty()) {
                ApplicationConfiguration.getFoneloanBnplQrEmiTypesTitles()[1]
            } else {
                ""
            }
        } else {
            ""
        }

        mBinding.nocCostEMIOfferLabelTv.text = if (labelNocCostEMIOfferLabelTv.isEmpty()) {
            noCostEmiOfferDetails.title
        } else {
            labelNocCostEMIOfferLabelTv
        }

        val infoLabel =
            getString(R.string.foneloan_v2_label_note_bold) + " "

        // The info line starts with the bold note label plus a space. The span covers only that
        // appended label, so the offer text after it stays at normal weight.
        val info = SpannableStringBuilder()
        info.append(infoLabel, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        info.append(
            if (labelInfoNoCostEmiTv.isEmpty()) {
                noCostEmiOfferDetails.info
            } else {
                labelInfoNoCostEmiTv
            }
        )
        mBinding.infoNoCostEmiTv.text = info
        // With tenures, the table, divider, column labels and note are shown and the disclaimer is
        // hidden. Without tenures this is reversed, and the disclaimer shows the offer info text.
        if (noCostEmiOfferDetails.tenures.isNotEmpty()) {
            mBinding.noCostOfferRecyclerView.visibility = View.VISIBLE
            mBinding.nocCostEMIOfferViewDivider.visibility = View.VISIBLE
            mBinding.noCostEmiTableColumnLabelContainer.visibility = View.VISIBLE

            mBinding.nocCostEMIOfferDisclainer.visibility = View.GONE
            mBinding.infoNoCostEmiTv.visibility = View.VISIBLE

            with(mBinding.noCostOfferRecyclerView) {
                addItemDecoration(
                    ListItemDecorator(requireContext())
                )
                // Each tenure is copied with the offer's bnplOfferCode, so the selected row
                // carries the code sent as bnplOfferCode in the eligibility request. The fragment
                // is passed in as the selection listener.
                noCostEmiAdapter = RecyclerAdapterWithActionCallbackV2(
                    noCostEmiOfferDetails.tenures.map {
                        it.copy(bnplOfferCode = noCostEmiOfferDetails.bnplOfferCode)
                    }, R.layout.row_foneloan_qr_no_cost_emi_offer,
                    RecyclerCallback<RowFoneloanQrNoCostEmiOfferBinding, LoanTenureV2> { binding, model, _ ->
                        with(binding) {
                            // Example: monthlyEMI 1000 and loanTenure 6 show "1000 * 6m";
                            // interestAmount 60 and interestRate 6 show "60 (6%)". All values are
                            // shown as received, without formatting.
                            emiPlan.text = model.monthlyEMI + " * " + model.loanTenure + "m"
                            interest.text = model.interestAmount + " (" + model.interestRate + "%)"
                            discount.text = model.discountAmount
                            totalCost.text = model.totalPayableAmountOnMaturity
                        }
                    }, this@LoanEligibilityVerificationForFoneloanQrFragmentV2
                )
                adapter = noCostEmiAdapter
            }
        } else {
            mBinding.noCostOfferRecyclerView.visibility = View.GONE
            mBinding.nocCostEMIOfferViewDivider.visibility = View.GONE
            mBinding.noCostEmiTableColumnLabelContainer.visibility = View.GONE

            mBinding.infoNoCostEmiTv.visibility = View.GONE
            mBinding.nocCostEMIOfferDisclainer.visibility = View.VISIBLE
            mBinding.nocCostEMIOfferDisclainer.text = noCostEmiOfferDetails.info
        }
    }

    /**
     * Binds the product details as "label: value" rows, then records the first Price entry,
     * matched ignoring case, for the data passed to the apply screen.
     */
    private fun setupPaymentForContainerView(
        productDetails: List<TitleValue>
    ) {
        with(mBinding.productDetailRecyclerView) {
            adapter = GenericRecyclerAdapter(
                productDetails,
                R.layout.row_foneloan_qr_payment_for,
                RecyclerCallback<RowFoneloanQrPaymentForBinding, TitleValue> { binding, item, _ ->
                    with(binding) {
                        rowPaymentForLabel.text = item.title + ":"
                        rowPaymentForValue.text = item.value
                    }
                }
            )
        }
        // If no title matches, productPrice keeps its previous value.
        if (productDetails.isNotEmpty()) {
            for (product in productDetails) {
                if (product.title.equals("Price", true)) {
                    productPrice = product.value
                    break
                }
            }
        }
    }

    private var noCostEmiAdapter: RecyclerAdapterWithActionCallbackV2<LoanTenureV2, RowFoneloanQrNoCostEmiOfferBinding>? =
        null
    private var standardBnplAdapter: RecyclerAdapterWithActionCallbackV2<LoanTenureV2, RowFoneloanQrNoCostEmiOfferBinding>? =
        null

    /**
     * Fills the standard BNPL section the same way as the no-cost one, with configured title index
     * 2 overriding the offer title. Without tenures the whole container is hidden and no adapter
     * is created, so standardBnplAdapter keeps its earlier value, null if none was ever set.
     */
    @SuppressLint("NewApi")
    private fun setupStandardBnplContainer(
        standardBnPLOfferDetails: FoneloanMerchantOfferDetailsModel,
        currencyCode: String?
    ) {
        val labelStandardBNPLOffer =
            ApplicationConfiguration.getFoneloanBnplQrEmiTypesTitles().isNotEmpty()
                    && ApplicationConfiguration.getFoneloanBnplQrEmiTypesTitles().size >= 3
        val labelStandardBnplLabelTv = if (labelStandardBNPLOffer) {
            if (ApplicationConfiguration.getFoneloanBnplQrEmiTypesTitles()[2].isNotEmpty()) {
                ApplicationConfiguration.getFoneloanBnplQrEmiTypesTitles()[2]
            } else {
                ""
            }
        } else {
            ""
        }


        if (standardBnPLOfferDetails.tenures.isNotEmpty()) {
            mBinding.standardBNPLContainer.visibility = View.VISIBLE
            mBinding.standardBnplLabelTv.text = if (labelStandardBnplLabelTv.isEmpty()) {
                standardBnPLOfferDetails.title
            } else {
                labelStandardBnplLabelTv
            }
            with(mBinding.standardBnplRecyclerView) {
                addItemDecoration(
                    ListItemDecorator(requireContext())
                )
                // Uses the same row layout and binding as the no-cost list, so both tables show
                // the same columns.
                standardBnplAdapter = RecyclerAdapterWithActionCallbackV2(
                    standardBnPLOfferDetails.tenures.map { it.copy(bnplOfferCode = standardBnPLOfferDetails.bnplOfferCode) },
                    R.layout.row_foneloan_qr_no_cost_emi_offer,

                    RecyclerCallback<RowFoneloanQrNoCostEmiOfferBinding, LoanTenureV2> { binding, model, _ ->
                        with(binding) {
                            emiPlan.text = model.monthlyEMI + " * " + model.loanTenure + "m"
                            interest.text = model.interestAmount + " (" + model.interestRate + "%)"
                            discount.text = model.discountAmount
                            totalCost.text = model.totalPayableAmountOnMaturity
                        }
                    }, this@LoanEligibilityVerificationForFoneloanQrFragmentV2
                )
                adapter = standardBnplAdapter
            }
        } else {
            mBinding.standardBNPLContainer.visibility = View.GONE
        }
    }

    /**
     * Returns false and shows an error when neither offer list has a selected row, which is
     * checked first, or when the pay back date field is empty. A selection in either list is
     * enough.
     */
    private fun validate(): Boolean {
        val selectedNoCostEMI = getSelectedNoCostEmiItem()
        val selectedStandardBnplItem = getSelectedStandardBnplItem()
        if (
            selectedNoCostEMI == null && selectedStandardBnplItem == null
        ) {
            NotificationUtils.showErrorInfo(
                ctx,
                getString(R.string.foneloan_v2_label_select_payment_options)
            )
            return false
        } else if (TextUtils.isEmpty(mBinding.etPayBackDate.text.toString())) {
            NotificationUtils.showErrorInfo(ctx, getString(R.string.foneloan_v2_label_select_date))
            return false
        }
        return true
    }

    /**
     * Connects the account info include to the verification view model and registers both view
     * models as lifecycle observers, so they receive this fragment's lifecycle events.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.flAccountInfo.setVm(mLoanVerificationVm)
        mBinding.setLifecycleOwner(this)
        lifecycle.addObserver(mLoanVerificationVm)
        lifecycle.addObserver(mLoanApplyVm)

        return mBinding.root
    }

    /**
     * Called with the adapter whose selection changed. Any other adapter that exists has its
     * selection cleared, so picking a row in one list removes the selection in the other.
     */
    override fun onSelectionChanged(exceptAdapter: RecyclerAdapterWithActionCallbackV2<*, *>) {
        if (exceptAdapter != this.noCostEmiAdapter) {
            this.noCostEmiAdapter?.clearSelection()
        }

        if (exceptAdapter != this.standardBnplAdapter) {
            this.standardBnplAdapter?.clearSelection()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives the text "null", because toString on a null String? returns
        // "null".
        if (arguments != null) {
            loanAmount = arguments?.getString(LOAN_AMOUNT).toString()
            productCode = arguments?.getString(PRODUCT_CODE).toString()
            merchantCode = arguments?.getString(MERCHANT_CODE).toString()
        }
        // Both requests start each time the view is created; the EMI periods result then drives
        // the rest of the screen through setupObservers.
        mLoanVerificationVm.accountEligibility()

        mLoanApplyVm.getEmiPeriods()
    }

    override fun setupEventListeners() {
        with(mBinding) {
            etPayBackDate.setOnClickListener { openDatePicker() }
            // The request map is built only after validate passes. The tenure fields come from
            // getSelectedLoanTenureItem, which prefers the no-cost item.
            btnCheckEligibility.setOnClickListener {
                if (validate()) {
                    val bundle: HashMap<String, Any> = HashMap()
                    // LOAN_AMOUNT here is the selected tenure's loanAmount, not the fragment
                    // argument, which is sent as productAmount. QR_TRANSACTION is fixed to N and
                    // isBNPLTransaction to Y.
                    bundle.put(
                        "LOAN_AMOUNT",
                        getSelectedLoanTenureItem()?.loanAmount.orEmpty()
                    )
                    bundle.put(
                        "SELECTED_EMI_PERIOD",
                        getSelectedLoanTenureItem()?.loanTenure.orEmpty()
                    )
                    bundle.put(
                        "MATURITY_DATE",
                        mBinding.etPayBackDate.text.toString()
                    )
                    bundle.put(
                        "QR_TRANSACTION",
                        "N"
                    )
                    bundle.put("bnplOfferCode", getSelectedLoanTenureItem()?.bnplOfferCode.orEmpty())

                    bundle.put("isBNPLTransaction", "Y")
                    bundle.put("merchantCode", merchantCode)
                    bundle.put("productCode", productCode)
                    bundle.put("productAmount", loanAmount)
                    mLoanApplyVm.loanEligibility(bundle)
                }

            }
        }
    }

    /**
     * Sends the loading state of both view models to the same loadingObs. It shows the profile
     * image after account eligibility succeeds and shows error dialogs with the failure message.
     */
    override fun setupObservers() {
        with(mLoanVerificationVm) {
            mLoanApplyVm.loading.observe(this@LoanEligibilityVerificationForFoneloanQrFragmentV2, loadingObs)

            loading.observe(this@LoanEligibilityVerificationForFoneloanQrFragmentV2, loadingObs)
            accountEligibilityInfoSuccess.observe(
                this@LoanEligibilityVerificationForFoneloanQrFragmentV2
            ) {
                mProfileImageManager.setProfileImage(
                    mBinding.flAccountInfo.ivUserImage
                )
            }
            accountEligibilityInfoFailure.observe(
                this@LoanEligibilityVerificationForFoneloanQrFragmentV2
            ) {
                NotificationUtils.errorDialog(
                    requireContext(),
                    it.message
                )
            }
        }

        with(mLoanApplyVm) {
            with(this@LoanEligibilityVerificationForFoneloanQrFragmentV2) {
                // On eligibility success, the selection, date, flags and price are gathered into a
                // HashMap, stored serialized under "data", and the user is routed to the activity
                // configured for FONECREDIT_EMI_APPLY_FOR_LOAN.
                loanEligibilityInfoSuccess.observe(this) {
                    val dataMap = HashMap<String, Any?>()
                    val selectedPeriod = getSelectedLoanTenureItem()?.loanTenure.orEmpty()
                    dataMap["SELECTED_EMI_PERIOD"] = selectedPeriod
                    dataMap["EMI_PAYMENT_START_DATE"] = mBinding.etPayBackDate.text.toString()
                    dataMap["IS_FROM_FONELOAN_QR"] = true
                    // Y only when the no-cost list has a selected row; a standard BNPL selection
                    // gives N.
                    dataMap["IS_NO_COST_EMI_SELECT"] = if (getSelectedNoCostEmiItem() != null) {
                        "Y"
                    } else {
                        "N"
                    }
                    dataMap["PRODUCT_PRICE"] = productPrice

                    val bundle = Bundle()
                    bundle.putSerializable("data", dataMap)

                    Router.getInstance(ctx, bundle).upTo(
                        ApplicationConfiguration.getActivityFromCode("FONECREDIT_EMI_APPLY_FOR_LOAN")
                    )
                }
                // Failure routes to the configured failure activity without a bundle.
                loanEligibilityInfoFailure.observe(this) {
                    Router.getInstance(ctx).upTo(
                        ApplicationConfiguration.getActivityFromCode("FONECREDIT_VERIFY_LOAN_ELIGIBILITY_FAILURE")
                    )
                }
            }
            with(mLoanApplyVm) {
                with(this@LoanEligibilityVerificationForFoneloanQrFragmentV2) {
                    // Stores the date settings before building the lists, so a picker opened later
                    // uses them. Product details are set up first, which fills productPrice.
                    emiPeriodsSuccess.observe(this) {
                        // Keep the date range settings for the date picker
                        enableDateRangeOnBnpl = it.enableDateRangeOnBnpl
                        maxSelectablePaymentDate = it.maxSelectablePaymentDate
                        // When the server sends a max date, the info label is rewritten with the
                        // helper's day count to that date in place of the default 30.
                        if (maxSelectablePaymentDate.isEmpty().not()) {
                            val diff = FoneloanCommonUtilsV2.getDaysDifference(
                                maxSelectablePaymentDate
                            )
                            mBinding.tvMaximumDaysForEMI.text = getString(
                                R.string.foneloan_v2_info_select_your_loan_emi_payment_start_date_up_to_maximum_30_days_from_today,
                                "$diff"
                            )
                        }

                        setupPaymentForContainerView(it.productDetails)
                        setupNoCostEMIOfferContainer(
                            it.noCostEmiOfferDetails,
                            it.currencyCode
                        )
                        setupStandardBnplContainer(
                            it.standardBnplOfferDetails,
                            it.currencyCode
                        )
                    }
                    emiPeriodsFailure.observe(this) {
                        NotificationUtils.errorDialog(requireContext(), it.message)
                    }
                }
            }
        }
    }

    /**
     * Shows the default 30-day window until the EMI periods result replaces it.
     */
    override fun setupViews() {
        mBinding.tvMaximumDaysForEMI.text = getString(
            R.string.foneloan_v2_info_select_your_loan_emi_payment_start_date_up_to_maximum_30_days_from_today,
            creditPeriodForEMI
        )
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_loan_eligibility_verification_for_foneloan_qr_v2

    /**
     * If both adapters report a selection, the no-cost item wins. The result is null when neither
     * list has a selection or no adapter exists.
     */
    private fun getSelectedLoanTenureItem() =
        noCostEmiAdapter?.getSelectedItem() ?: standardBnplAdapter?.getSelectedItem()

    private fun getSelectedNoCostEmiItem() = noCostEmiAdapter?.getSelectedItem()

    private fun getSelectedStandardBnplItem() =
        standardBnplAdapter?.getSelectedItem()

    /**
     * Argument keys shared by getInstance and onViewCreated; MERCHANT_CODE is declared at the end
     * but used the same way.
     */
    companion object {
        private const val LOAN_AMOUNT = "LOAN_AMOUNT"
        private const val PRODUCT_CODE = "PRODUCT_CODE"

        // Creates the fragment with its three values in the arguments Bundle; onViewCreated reads
        // them back.
        fun getInstance(
            loanAmount: String,
            productCode: String,
            merchantCode: String
        ): LoanEligibilityVerificationForFoneloanQrFragmentV2 {
            return LoanEligibilityVerificationForFoneloanQrFragmentV2().also {
                val args = Bundle()
                args.putString(LOAN_AMOUNT, loanAmount)
                args.putString(PRODUCT_CODE, productCode)
                args.putString(MERCHANT_CODE, merchantCode)
                it.arguments = args
            }
        }
        private const val MERCHANT_CODE = "MERCHANT_CODE"
    }
}

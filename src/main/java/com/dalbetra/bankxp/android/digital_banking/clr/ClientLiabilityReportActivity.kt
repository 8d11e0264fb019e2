/*
 * Shows the client liability report. On creation it asks ClientLiabilityVm to fetch the report,
 * then reacts to that view model's LiveData. A successful response with details fills a
 * RecyclerView. Each LoanInformation row gets a freshly built LabelValueLayout with one
 * label/value pair per populated field. An empty detail list shows the no-data view with the
 * server message instead. A failure message goes to an error dialog that also ends the activity,
 * and the loading LiveData drives the base class's loading observer.
 */
package com.dalbetra.bankxp.android.digital_banking.clr

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.model.LoanInformation
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.extensions.setAmount
import com.dalbetra.banksmart.android.core.extensions.setNormalText
import com.dalbetra.banksmart.android.core.helper.isNotEmptyOrNotNA
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.LabelValueLayout
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityClientLiabilityReportBinding
import com.dalbetra.bankxp.android.digital_banking.databinding.RowClientLiabilityReportBinding
import org.koin.android.ext.android.inject

class ClientLiabilityReportActivity : BaseActivity<ActivityClientLiabilityReportBinding>() {

    private val clientLiabilityVm by inject<ClientLiabilityVm>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts the request on every onCreate. Nothing is returned here; the outcome comes back
        // only through the LiveData observed in setupObservers.
        clientLiabilityVm.getClientLiabilityReports()
    }

    override fun setupObservers() {
        // The view model sets loading to true before the call and back to false on both success
        // and error, so this observer sees both edges of every request.
        clientLiabilityVm.loading.observe(this, getLoadingObs())

        // This only fires for responses whose isSuccess is true, because the view model routes any
        // other response to clientLiabilityApiFailure.
        clientLiabilityVm.clientLiabilityApiSuccess.observe(this){
            // The adapter is only set when there are details. An empty list hides the list and
            // shows the no-data view instead, with the server's message.
            if(it.clrDetails.isNotEmpty()){
                mBinding.recyclerview.visibility = View.VISIBLE
                mBinding.llNoDataFound.visibility = View.GONE
                setupRecyclerViewAfterDataFetched(it.clrDetails)
            }else{
                mBinding.recyclerview.visibility = View.GONE
                mBinding.llNoDataFound.visibility = View.VISIBLE
                mBinding.llNoDataFound.setTitle(getString(R.string.label_no_records_found))
                mBinding.llNoDataFound.setBody(it.message)
            }

        }

        clientLiabilityVm.clientLiabilityApiFailure.observe(this){
            // This receives both server-side refusals (the response message) and transport errors
            // (the exception's localized message), and shows the same dialog for either.
            NotificationUtils.errorDialogActivityFinish(this, it)
        }
    }

    /**
     * Builds the adapter over the detail list. For each bound row, the lambda builds a new
     * LabelValueLayout and swaps it into the row's container instead of updating existing views in
     * place.
     */
    private fun setupRecyclerViewAfterDataFetched(it: List<LoanInformation>) {
        mBinding.recyclerview.adapter =
            GenericRecyclerAdapter<LoanInformation, RowClientLiabilityReportBinding>(it,
                R.layout.row_client_liability_report) { binding, item, _ ->
                val currencyCode = item.currencyCode.ifEmpty { item.currency }
                // Rows are added in the order of the checks below. A field that fails
                // isNotEmptyOrNotNA gets no row at all, so different items can show different
                // numbers of rows.
                val labelValueLayout = LabelValueLayout(this)
                    .apply {
                        if (item.accountNumber.isNotEmptyOrNotNA()) {
                            addData { label, value ->
                                label.text = getString(R.string.label_account_number)
                                value.setNormalText(item.accountNumber)
                                CommonUtils.setLabelValueStyle(value, label)
                            }
                        }
                        if (item.accountName.isNotEmptyOrNotNA()) {
                            addData { label, value ->
                                label.text = getString(R.string.label_account_name)
                                value.setNormalText(item.accountName)
                                CommonUtils.setLabelValueStyle(value, label)
                            }
                        }
                        if (item.sanctionLimit.isNotEmptyOrNotNA()) {
                            addData { label, value ->
                                label.setText(R.string.cr_label_sanction_limit)
                                value.setAmount(item.sanctionLimit, currencyCode)
                                CommonUtils.setLabelValueStyle(value, label)
                            }
                        }
                        if (item.clrBalanceAmount.isNotEmptyOrNotNA()) {
                            addData { label, value ->
                                label.setText(R.string.cr_label_clr_balance_amount)
                                value.setAmount(item.clrBalanceAmount, currencyCode)
                                CommonUtils.setLabelValueStyle(value, label)
                            }
                        }
                        if (item.expiryDate.isNotEmptyOrNotNA()) {
                            addData { label, value ->
                                label.text = getString(R.string.label_expiry_date)
                                value.text =
                                    DateFormatter.getFormattedDate(item.expiryDate, "MMM dd, yyyy")
                                CommonUtils.setLabelValueStyle(value, label)
                            }
                        }
                        if (item.interestRate.isNotEmptyOrNotNA()) {
                            addData { label, value ->
                                label.text = getString(R.string.interest_rate)
                                // The rate string is shown as received with " %" appended, so
                                // "8.5" becomes "8.5 %". It is never parsed or rounded.
                                value.text = "${item.interestRate} %"
                                CommonUtils.setLabelValueStyle(value, label)
                            }
                        }
                        if (item.lcyBalanceAmount.isNotEmptyOrNotNA()) {
                            addData { label, value ->
                                label.setText(R.string.cr_label_balance_amount)
                                // Unlike the two amounts above, this one ignores the item's
                                // currency fields and always uses the label_npr string as its
                                // currency.
                                value.setAmount(item.lcyBalanceAmount, getString(R.string.label_npr))
                                CommonUtils.setLabelValueStyle(value, label)
                            }
                        }
                        if (item.description.isNotEmptyOrNotNA()) {
                            addData { label, value ->
                                label.text = getString(R.string.cr_description)
                                value.text = item.description
                                CommonUtils.setLabelValueStyle(value, label)
                            }
                        }
                    }
                // Clears the container first so that, if this row binding is bound again for
                // another item, the earlier layout is not left stacked above the new one.
                binding.accFgMacGdAccountDetails.removeAllViews()
                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
                params.apply {
                    // Margins are given in dp (12 top and bottom, 16 on each side) and converted
                    // to pixels for this activity's display.
                    topMargin = Converter.dpToPx(this@ClientLiabilityReportActivity, 12)
                    leftMargin = Converter.dpToPx(this@ClientLiabilityReportActivity, 16)
                    rightMargin = Converter.dpToPx(this@ClientLiabilityReportActivity, 16)
                    bottomMargin = Converter.dpToPx(this@ClientLiabilityReportActivity, 12)
                }
                binding.accFgMacGdAccountDetails.addView(labelValueLayout, params)
            }
    }

    override fun getLayoutId(): Int {
        // This layout is what the base class inflates into mBinding, so it must contain the
        // recyclerview, llNoDataFound and toolbar views used above.
        return R.layout.activity_client_liability_report
    }

    override fun setupEventListeners() {
        // The toolbar's navigation icon behaves the same as the system back action.
        mBinding.toolbar.myToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setupViews() {
        mBinding.toolbar.pageTitle.text = getString(R.string.fe_di_label_customer_liability_report)
    }
}

/*
 * Shows the SSF transaction history as a list of date groups, each holding a nested list of
 * transactions, with a status filter in the toolbar. On creation it asks SsfVm for every status,
 * and each emission of groupedInvoiceList either rebuilds the list or shows the empty view.
 * Choosing a status in the filter bottom sheet stores it in fileterStatus and issues the request
 * again. Each group row builds its own inner adapter and formats dates per row.
 */
package com.dalbetra.bankxp.android.digital_banking.ssf

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.model.InvoiceHistoryGroup
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.view.common.ListItemDecorator
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivitySsfStatementWithFilterBinding
import com.dalbetra.bankxp.android.digital_banking.databinding.RowSsfStatementGroupBinding
import com.dalbetra.bankxp.android.digital_banking.databinding.RowSsfStatementGroupItemBinding
import org.koin.android.ext.android.inject
import java.text.ParseException
import java.util.HashMap

class SsfHistoryWithFilterActivity : BaseActivity<ActivitySsfStatementWithFilterBinding>() {

    private val ssfVm: SsfVm by inject()
    /**
     * Last status picked in the filter sheet. It starts as "ALL" and is handed back to the sheet
     * each time the sheet opens.
     */
    private var fileterStatus = "ALL"

    override fun getLayoutId(): Int = R.layout.activity_ssf_statement_with_filter

    /**
     * The date range is always sent empty. Status is sent empty for "ALL" in any case, for example
     * "all", and as the chosen value otherwise. Nothing is returned: the result arrives later
     * through ssfVm.groupedInvoiceList.
     */
    private fun makeParametersAndProceed(selectedStatus: String) {
        val requestData = HashMap<String, Any?>()
        requestData["fromDate"] = ""
        requestData["toDate"] = ""
        if (!selectedStatus.equals("ALL", ignoreCase = true)) {
            requestData["status"] = selectedStatus
        } else {
            requestData["status"] = ""
        }
        ssfVm.ssfTxnHistory(requestData = requestData)
    }

    /**
     * A new outer adapter replaces the old one on every emission. Each bound group row then
     * creates an inner adapter over that group's invoiceHistoryList.
     */
    private fun setData(data: List<InvoiceHistoryGroup>) {
        mBinding.rvCardStatements.adapter = GenericRecyclerAdapter(data,
            R.layout.row_ssf_statement_group, { binding: RowSsfStatementGroupBinding,
                                                item: InvoiceHistoryGroup, _ ->
                binding.tvDate.text = item.transactionDate
                // Group dates are parsed as "dd-MM-yyyy" and shown as "dd MMM, yyyy". If parsing
                // fails, the error is logged and the raw string is kept.
                try {
                    val inputFormattedDate =
                        DateUtils.getDateFormat("dd-MM-yyyy").parse(item.transactionDate)!!
                    binding.tvDate.text = DateUtils.getFormattedDate(
                        "dd MMM, yyyy", inputFormattedDate)
                } catch (e: ParseException) {
                    Logger.error(e)
                    binding.tvDate.text = item.transactionDate
                }

                binding.rvStatements.setHasFixedSize(true)
                binding.rvStatements.layoutManager = LinearLayoutManager(this)
                // Group rows are recycled, so the divider decoration is added only once per inner
                // list. Without this check, every rebind would stack another decoration.
                if (binding.rvStatements.itemDecorationCount == 0) {
                    binding.rvStatements.addItemDecoration(ListItemDecorator(this))
                }
                binding.rvStatements.adapter = GenericRecyclerAdapter(
                    item.invoiceHistoryList, R.layout.row_ssf_statement_group_item,
                    { binding: RowSsfStatementGroupItemBinding, item, _ ->
                        binding.amountTv.text =
                            AmountFormatUtil.formatAmountWithCurrencyCode(item.currencyCode, item.txnAmount)
                        binding.depositDescTv.text = item.description
                        // On the first bind, the status view's original text colours are saved in
                        // its tag. A recycled view painted red for a FAILED item can then be given
                        // its normal colours back for a later item.
                        if (binding.statusTv.tag == null) {
                            binding.statusTv.tag = binding.statusTv.textColors
                        }
                        // Only a status equal to "FAILED", ignoring case, gets the failure chip
                        // and red text. Every other status gets the success chip.
                        if (item.status.equals("FAILED", ignoreCase = true)) {
                            binding.statusTv.setBackgroundResource(R.drawable.chip_failure_16dp)
                            binding.statusTv.setTextColor(ContextCompat.getColor(this, R.color.color_ef424c))
                        } else {
                            binding.statusTv.setBackgroundResource(R.drawable.chip_success_16dp)
                            (binding.statusTv.tag as? ColorStateList)?.let { binding.statusTv.setTextColor(it) }
                        }
                        binding.statusTv.text = item.status
                        var dateToSet: String
                        // Transaction timestamps are parsed as "yyyy-MM-dd HH:mm:ss" and shown as
                        // 12-hour time with an AM/PM marker. Strings that cannot be parsed are
                        // shown unchanged and, unlike group dates, are not logged.
                        try {
                            val inputFormattedDate =
                                DateUtils.getDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.transactionDate)!!
                            dateToSet = DateUtils.getFormattedDate("hh:mm aa", inputFormattedDate)
                        } catch (e: ParseException) {
                            dateToSet = item.transactionDate
                        }
                        binding.dateTv.text = dateToSet
                    })
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first fetch has no status filter. It runs again whenever Android recreates the
        // activity.
        makeParametersAndProceed(selectedStatus = "ALL")
    }

    override fun setupEventListeners() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener { onBackPressed() }
        // The toolbar's logout button acts as the filter button; setupViews shows it and gives it
        // the filter icon.
        mBinding.toolbar.btnLogout.setOnClickListener { showFilterBottomsheet() }
    }

    override fun setupObservers() {
        ssfVm.loading.observe(this, loadingObs)
        // An empty list, which SsfVm also posts when the request fails, hides the list and shows
        // the no-records message.
        ssfVm.groupedInvoiceList.observe(this) { data ->
            if (data.isNotEmpty()) {
                mBinding.rvCardStatements.visibility = View.VISIBLE
                mBinding.tvEmpty.visibility = View.GONE
                setData(data)
            } else {
                mBinding.tvEmpty.visibility = View.VISIBLE
                mBinding.tvEmpty.setTitle(getString(R.string.label_no_records_found))
                mBinding.rvCardStatements.visibility = View.GONE
            }
        }
    }

    override fun setupViews() {
        mBinding.toolbar.pageTitle.text = getString(R.string.fe_di_ssf_history)
        handleCurvedToolBar(mBinding.caStatementToolbarView, mBinding.toolbar)
        mBinding.toolbar.btnLogout.visibility = View.VISIBLE
        mBinding.toolbar.btnLogout.setImageResource(R.drawable.ic_filter)
        mBinding.rvCardStatements.setHasFixedSize(true)
        mBinding.rvCardStatements.layoutManager = LinearLayoutManager(this)
    }

    /**
     * The listener saves the choice before requesting, so the next opening of the sheet receives
     * it. It closes the dialog and then re-runs the request with the new status.
     */
    private fun showFilterBottomsheet() {
        SSFTxnHistoryFilterBottomsheet(fileterStatus = fileterStatus, listener = { selected ->
            fileterStatus = selected
            dismissDialog()
            makeParametersAndProceed(selected)
        }).showNow(supportFragmentManager, SSFTxnHistoryFilterBottomsheet::class.java.simpleName)
    }
}

package com.dalbetra.bankxp.android.fund_transfer.history

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.FragmentSchedulePaymentBinding
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding
import com.dalbetra.banksmart.android.core.domain.model.InvoiceHistory
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.bankxp.android.fund_transfer.R
import com.dalbetra.bankxp.android.fund_transfer.fundtransfer.FundTransferVm
import org.koin.android.ext.android.inject

/**
 * TRANSFER_HISTORY, the send-money hub's history: the transfers the customer sent
 * (FUND_TRANSFER_HISTORY), newest first, a row each with what was sent to whom, the amount, its
 * status and date.
 */
class TransferHistoryFragment : BaseFragment<FragmentSchedulePaymentBinding>() {

    private val fundTransferVm: FundTransferVm by inject()
    private val history = arrayListOf<InvoiceHistory>()

    override fun getLayoutId(): Int = R.layout.fragment_schedule_payment

    override fun onToolbarReady(toolbarMainBinding: ToolbarMainBinding) {
        toolbarMainBinding.pageTitle.text = getString(R.string.label_transfer_history)
    }

    override fun setupViews() {
        mBinding.rvSchedulePayment.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvSchedulePayment.adapter = HistoryAdapter()
        fundTransferVm.getTransferHistory()
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
        fundTransferVm.showProgress.observe(viewLifecycleOwner) {
            mBinding.pbSchedulePayment.isVisible = it
        }
        fundTransferVm.transferHistory.observe(viewLifecycleOwner) {
            history.clear()
            history.addAll(it)
            mBinding.rvSchedulePayment.adapter?.notifyDataSetChanged()
            mBinding.tvNoSchedulePayment.isVisible = it.isEmpty()
        }
    }

    private inner class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context).apply {
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = history[position]
            (holder.itemView as TextView).text = getString(
                R.string.ft_history_row, item.description,
                AmountFormatUtil.formatAmountWithCurrencyCode(item.currencyCode, item.txnAmount), item.status,
                item.transactionDate
            )
        }

        override fun getItemCount(): Int = history.size
    }
}

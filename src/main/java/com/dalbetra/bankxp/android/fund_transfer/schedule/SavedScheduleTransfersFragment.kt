package com.dalbetra.bankxp.android.fund_transfer.schedule

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.FragmentSchedulePaymentBinding
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding
import com.dalbetra.banksmart.android.core.domain.model.SchedulePayment
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.bankxp.android.fund_transfer.R
import com.dalbetra.bankxp.android.fund_transfer.fundtransfer.FundTransferVm
import org.koin.android.ext.android.inject

/**
 * MY_SAVED_SCHEDULE_TRANSFERS, the send-money hub's saved and scheduled transfers (also SP_FT, the
 * scheduled-transfer menu, and SAVED_SCHEDULE_TRANSFER and SAVED_SCHEDULE_PAYMENTS, the dashboard's
 * view-all buttons of its linked recipients and saved payments): the customer's
 * scheduled transfers (SCHEDULE_PAYMENT), a row each with the receiver, the amount, how often it is
 * paid and the next payment date.
 */
class SavedScheduleTransfersFragment : BaseFragment<FragmentSchedulePaymentBinding>() {

    private val fundTransferVm: FundTransferVm by inject()
    private val schedules = arrayListOf<SchedulePayment>()

    override fun getLayoutId(): Int = R.layout.fragment_schedule_payment

    override fun onToolbarReady(toolbarMainBinding: ToolbarMainBinding) {
        toolbarMainBinding.pageTitle.text = getString(R.string.label_saved_schedule_transfers)
    }

    override fun setupViews() {
        mBinding.rvSchedulePayment.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvSchedulePayment.adapter = ScheduleAdapter()
        fundTransferVm.getSchedulePayments()
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
        fundTransferVm.showProgress.observe(viewLifecycleOwner) {
            mBinding.pbSchedulePayment.isVisible = it
        }
        fundTransferVm.schedulePayments.observe(viewLifecycleOwner) {
            schedules.clear()
            schedules.addAll(it)
            mBinding.rvSchedulePayment.adapter?.notifyDataSetChanged()
            mBinding.tvNoSchedulePayment.isVisible = it.isEmpty()
        }
    }

    private inner class ScheduleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context).apply {
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val schedule = schedules[position]
            (holder.itemView as TextView).text = getString(
                R.string.ft_schedule_row, schedule.receiverName, schedule.receiverAccountNumber,
                AmountFormatUtil.formatAmountWithCurrencyCode(schedule.amount), schedule.scheduleType,
                schedule.nextPaymentDate
            )
        }

        override fun getItemCount(): Int = schedules.size
    }
}

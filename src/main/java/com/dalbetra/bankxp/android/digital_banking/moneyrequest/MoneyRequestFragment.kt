/*
 * Base of the money-request list pages. setupViews gives rvMoneyRequest a vertical
 * LinearLayoutManager and then calls the subclass's getMoneyRequestData. setupObservers watches
 * the injected MoneyRequestVm's loading, failure and error plus all four request lists. When a
 * list emits, show puts a new GenericRecyclerAdapter with that list's row layout on rvMoneyRequest
 * and toggles tvEmpty. fill writes the same six fields into every row type.
 */
package com.dalbetra.bankxp.android.digital_banking.moneyrequest

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.constants.ApiConstants
import com.dalbetra.banksmart.android.core.domain.model.MoneyRequest
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.bankxp.android.digital_banking.databinding.FragmentMoneyRequestBinding
import com.dalbetra.bankxp.android.digital_banking.databinding.RowMoneyRequestReceiveHistoryBinding
import com.dalbetra.bankxp.android.digital_banking.databinding.RowMoneyRequestReceivedBinding
import com.dalbetra.bankxp.android.digital_banking.databinding.RowMoneyRequestSentBinding
import com.dalbetra.bankxp.android.digital_banking.databinding.RowMoneyRequestSentHistoryBinding
import org.koin.android.ext.android.inject

/**
 * One page of money requests: the subclass names the list it asks for (getMoneyRequestData), and
 * whichever list arrives is shown in rvMoneyRequest with that list's row, or tvEmpty when it is empty.
 */
abstract class MoneyRequestFragment : BaseFragment<FragmentMoneyRequestBinding>() {

    /**
     * Resolved lazily through Koin on first access, which happens in setupObservers or in a
     * subclass's getMoneyRequestData.
     */
    protected val moneyRequestVm: MoneyRequestVm by inject()

    /** Asks moneyRequestVm for this page's list. */
    abstract fun getMoneyRequestData()

    override fun getLayoutId(): Int = R.layout.fragment_money_request

    override fun setupViews() {
        mBinding.rvMoneyRequest.layoutManager = LinearLayoutManager(requireContext())
        // The subclass only asks for its list; the rows arrive later through the observers set in
        // setupObservers.
        getMoneyRequestData()
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
        with(moneyRequestVm) {
            loading.observe(viewLifecycleOwner, getLoadingObs())
            failure.observe(viewLifecycleOwner, getFailureObs())
            error.observe(viewLifecycleOwner, getErrorObs())
            // Each list is paired with its own row layout, and the lambda's declared binding type
            // fixes B for show. For example, sentMoneyDetails uses row_money_request_sent with
            // RowMoneyRequestSentBinding.
            show(sentMoneyDetails, R.layout.row_money_request_sent) { b: RowMoneyRequestSentBinding, item ->
                fill(item, b.tvReference, b.tvName, b.tvMobileNumber, b.tvAmount, b.tvRemarks, b.tvStatus)
            }
            show(receivedMoneyDetails, R.layout.row_money_request_received) { b: RowMoneyRequestReceivedBinding, item ->
                fill(item, b.tvReference, b.tvName, b.tvMobileNumber, b.tvAmount, b.tvRemarks, b.tvStatus)
            }
            show(sentMoneyHistory, R.layout.row_money_request_sent_history) { b: RowMoneyRequestSentHistoryBinding, item ->
                fill(item, b.tvReference, b.tvName, b.tvMobileNumber, b.tvAmount, b.tvRemarks, b.tvStatus)
            }
            show(receivedMoneyHistory, R.layout.row_money_request_receive_history) { b: RowMoneyRequestReceiveHistoryBinding, item ->
                fill(item, b.tvReference, b.tvName, b.tvMobileNumber, b.tvAmount, b.tvRemarks, b.tvStatus)
            }
        }
    }

    private fun <B : androidx.databinding.ViewDataBinding> show(
        list: MutableLiveData<List<MoneyRequest>>, layout: Int, bind: (B, MoneyRequest) -> Unit
    ) {
        // Observing on viewLifecycleOwner stops updates once the view is destroyed, and a new view
        // receives the latest value again.
        list.observe(viewLifecycleOwner) { requests ->
            mBinding.tvEmpty.visibility = if (requests.isEmpty()) View.VISIBLE else View.GONE
            // A fresh adapter replaces the old one on every emission. B must be the binding class
            // of layout, or the row cannot be bound as B.
            mBinding.rvMoneyRequest.adapter = GenericRecyclerAdapter(requests, layout) { b: B, item: MoneyRequest, _ ->
                bind(b, item)
            }
        }
    }

    private fun fill(
        item: MoneyRequest, reference: TextView, name: TextView, mobileNumber: TextView,
        amount: TextView, remarks: TextView, status: TextView
    ) {
        reference.text = item.moneyRequestId
        name.text = item.name
        mobileNumber.text = item.mobileNumber
        // The amount is shown with its currency code through AmountFormatUtil, not as the raw
        // value.
        amount.text = AmountFormatUtil.formatAmountWithCurrencyCode(item.amount)
        remarks.text = item.remarks
        // Approve maps to approved and reject to rejected; any other status, null included, is
        // shown as pending.
        status.setText(
            when (item.status) {
                ApiConstants.MONEY_REQUEST_STATUS_APPROVE -> R.string.moneyreq_status_approved
                ApiConstants.MONEY_REQUEST_STATUS_REJECT -> R.string.moneyreq_status_rejected
                else -> R.string.moneyreq_status_pending
            }
        )
    }
}

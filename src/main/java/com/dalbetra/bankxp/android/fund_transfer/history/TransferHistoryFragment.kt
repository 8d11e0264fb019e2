package com.dalbetra.bankxp.android.fund_transfer.history

import com.dalbetra.banksmart.android.core.domain.model.InvoiceHistory
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.bankxp.android.fund_transfer.FundTransferListFragment
import com.dalbetra.bankxp.android.fund_transfer.R

/**
 * TRANSFER_HISTORY, the send-money hub's history: the transfers the customer sent
 * (FUND_TRANSFER_HISTORY), newest first, a row each with what was sent to whom, the amount, its
 * status and date.
 */
class TransferHistoryFragment : FundTransferListFragment<InvoiceHistory>() {

    override val titleRes = R.string.label_transfer_history

    override val rows get() = fundTransferVm.transferHistory

    override fun load() = fundTransferVm.getTransferHistory()

    override fun rowText(item: InvoiceHistory): String = getString(
        R.string.ft_history_row, item.description,
        AmountFormatUtil.formatAmountWithCurrencyCode(item.currencyCode, item.txnAmount), item.status,
        item.transactionDate
    )
}

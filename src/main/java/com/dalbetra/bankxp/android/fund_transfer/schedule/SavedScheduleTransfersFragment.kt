package com.dalbetra.bankxp.android.fund_transfer.schedule

import com.dalbetra.banksmart.android.core.domain.model.SchedulePayment
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.bankxp.android.fund_transfer.FundTransferListFragment
import com.dalbetra.bankxp.android.fund_transfer.R

/**
 * MY_SAVED_SCHEDULE_TRANSFERS, the send-money hub's saved and scheduled transfers (also SP_FT, the
 * scheduled-transfer menu, and SAVED_SCHEDULE_TRANSFER and SAVED_SCHEDULE_PAYMENTS, the dashboard's
 * view-all buttons of its linked recipients and saved payments): the customer's
 * scheduled transfers (SCHEDULE_PAYMENT), a row each with the receiver, the amount, how often it is
 * paid and the next payment date.
 */
class SavedScheduleTransfersFragment : FundTransferListFragment<SchedulePayment>() {

    override val titleRes = R.string.label_saved_schedule_transfers

    override val rows get() = fundTransferVm.schedulePayments

    override fun load() = fundTransferVm.getSchedulePayments()

    override fun rowText(item: SchedulePayment): String = getString(
        R.string.ft_schedule_row, item.receiverName, item.receiverAccountNumber,
        AmountFormatUtil.formatAmountWithCurrencyCode(item.amount), item.scheduleType,
        item.nextPaymentDate
    )
}

package com.dalbetra.bankxp.android.fund_transfer.sendmoney.sheet_nav

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.dalbetra.bankxp.android.fund_transfer.R
import com.dalbetra.bankxp.android.fund_transfer.databinding.RowLinkedAccountBottomSheetBinding
import com.dalbetra.banksmart.android.core.base.BaseBottomSheet

/**
 * Asks how a transfer of the send-money menu [code] (SBFT same bank, OBFT other bank, OBFTNPS
 * through NPS) reaches the receiver: by account number (ACCOUNT_NUMBER) or by mobile number
 * (MOBILE_NUMBER). A tap hands the channel's code to [listener] and closes the sheet.
 */
class FundTransferChannelSelectionBS(
    private val code: String,
    private val listener: (String) -> Unit
) : BaseBottomSheet() {

    private lateinit var channels: LinearLayout

    override fun getTitleRes() = getString(R.string.ft_label_select_channel)

    override fun getLayoutView(): View {
        channels = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        return channels
    }

    override fun setupViews() {
        addChannel("ACCOUNT_NUMBER", R.string.label_account_number, R.drawable.ic_bank_transfer)
        addChannel("MOBILE_NUMBER", R.string.label_mobile_number, R.drawable.ic_fonepay_direct)
    }

    private fun addChannel(channelCode: String, labelRes: Int, iconRes: Int) {
        val row = RowLinkedAccountBottomSheetBinding.inflate(LayoutInflater.from(requireContext()), channels, true)
        row.feLiTvFundTransferType.text = getString(labelRes)
        row.feLiTvBankName.visibility = View.GONE
        row.feLiTvAccountDetail.visibility = View.GONE
        row.feLiIvLinkedAccount.setImageDrawable(ResourcesCompat.getDrawable(resources, iconRes, context?.theme))
        row.feLiCcLinkedAccount.setOnClickListener {
            dismiss()
            listener(channelCode)
        }
    }
}

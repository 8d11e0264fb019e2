/*
 * Shows a bottom sheet that lets the user pick one of several linked accounts as the payment mode.
 * The account list travels in the fragment arguments, so it is read back from the bundle on every
 * access rather than kept in a field. getLayoutView inflates and stores the binding, and
 * setupViews then fills the header from the first account and builds one row per account. Tapping
 * a row hands that account to Router and closes the sheet.
 */
package com.dalbetra.bankxp.android.fund_transfer.linkedaccount

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.bankxp.android.fund_transfer.linkedaccount.Avatar
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseBottomSheet
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccount
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.fund_transfer.R
import com.dalbetra.bankxp.android.fund_transfer.databinding.LinkedAccountBottomSheetBinding
import com.dalbetra.bankxp.android.fund_transfer.databinding.RowLinkedAccountBottomSheetBinding

class LinkedAccountBottomSheet() : BaseBottomSheet() {
    @Suppress("UNCHECKED_CAST")
    private val linkedAccountList get() = requireArguments().getSerializable("linkedAccountList") as List<LinkedAccount>

    /**
     * The list is copied into an ArrayList, which is Serializable, so it can be stored in the
     * bundle and restored when the fragment is recreated through the empty constructor.
     */
    constructor(linkedAccountList: List<LinkedAccount>) : this() {
        arguments = bundleOf("linkedAccountList" to ArrayList(linkedAccountList))
    }

    /**
     * Assigned only in getLayoutView, so setupViews must run after it or the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var linkedAccountBottomSheetBinding: LinkedAccountBottomSheetBinding
    override fun getTitleRes() = getString(R.string.ft_choose_payment_mode)

    override fun getLayoutView(): View {
        linkedAccountBottomSheetBinding = LinkedAccountBottomSheetBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        return linkedAccountBottomSheetBinding.root
    }

    override fun setupViews() {
        linkedAccountBottomSheetBinding.feLiRvLinkedAccount.layoutManager = LinearLayoutManager(requireContext())
        // The header takes the holder name and avatar from the first entry, so the list must be
        // non-empty; an empty list makes get(0) throw IndexOutOfBoundsException.
        linkedAccountBottomSheetBinding.feLiTvName.text = linkedAccountList.get(0).accountHolderName
        linkedAccountBottomSheetBinding.feLiProfileImage.setAvatar(
            Avatar(
                linkedAccountList.get(0).imageUrl,
                linkedAccountList.get(0).accountHolderName
            )
        )
        linkedAccountBottomSheetBinding.feLiRvLinkedAccount.adapter =
            GenericRecyclerAdapter<LinkedAccount, RowLinkedAccountBottomSheetBinding>(
                linkedAccountList,
                R.layout.row_linked_account_bottom_sheet
            ) { binding, item, _ ->
                binding.feLiTvBankName.text = item.bankName
                binding.feLiTvFundTransferType.text = item.accountAlias
                // The service code picks the row's label, detail and icon. For example,
                // "CONNECT_IPS" shows the account number with the ConnectIPS title, while any
                // unrecognised code falls through to the bank-transfer label and icon.
                when (item.serviceCode) {
                    "FONEPAY_DIRECT" -> {
                        binding.feLiTvFundTransferType.text = getString(R.string.label_fonepay_direct)
                        // Fonepay Direct rows show the mobile number where the other rows show the
                        // account number.
                        binding.feLiTvAccountDetail.text = item.mobileNumber

                        binding.feLiIvLinkedAccount.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_fonepay_direct,
                                context?.theme
                            )
                        )
                    }
                    "CONNECT_IPS" -> {
                        binding.feLiTvFundTransferType.text = getString(R.string.title_connect_ips_payment)
                        binding.feLiTvAccountDetail.text = item.accountNumber
                        binding.feLiIvLinkedAccount.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_connect_ips,
                                context?.theme
                            )
                        )
                    }
                    else -> {
                        binding.feLiTvFundTransferType.text = getString(R.string.li_account_transfer)
                        binding.feLiTvAccountDetail.text = item.accountNumber
                        binding.feLiIvLinkedAccount.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_bank_transfer,
                                context?.theme
                            )
                        )
                    }
                }

                binding.feLiCcLinkedAccount.setOnClickListener {
                    // Routing uses the sheet's own context, so it must happen before dismiss()
                    // detaches the fragment.
                    Router.getInstance(this@LinkedAccountBottomSheet.requireContext()).route(item)
                    dismiss()
                }
            }
    }

}

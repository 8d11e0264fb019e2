package com.dalbetra.bankxp.android.fund_transfer.linkedaccount

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.FragmentLinkedRecipientBinding
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccount
import com.dalbetra.bankxp.android.fund_transfer.TextRowAdapter
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * The saved recipients, listed inside the send-money hub: alias and account number per row. A tap
 * opens LinkedAccountBottomSheet with the ways of paying that recipient.
 */
class LinkedRecipientListFragment : BaseFragment<FragmentLinkedRecipientBinding>() {

    private val linkedAccountVm: LinkedAccountVm by inject()
    private val recipients = arrayListOf<LinkedAccount>()

    init {
        setHasToolbar(false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_linked_recipient

    override fun setupViews() {
        mBinding.rvLinkedAccount.layoutManager = LinearLayoutManager(requireContext())
        // A tap asks how to pay the recipient: the sheet lists each saved way of paying that holder.
        mBinding.rvLinkedAccount.adapter = TextRowAdapter(recipients, { recipient ->
            listOf(recipient.accountAlias, recipient.accountNumber).filter { it.isNotEmpty() }.joinToString("\n")
        }) { recipient ->
            LinkedAccountBottomSheet(recipients.filter { it.accountHolderName == recipient.accountHolderName })
                .show(childFragmentManager, null)
        }
        linkedAccountVm.getLinkedAccounts()
    }

    override fun setupEventListeners() {
    }

    /** Loads the list again (a recipient was saved). */
    fun refresh() = linkedAccountVm.getLinkedAccounts()

    override fun setupObservers() {
        linkedAccountVm.showProgress.observe(viewLifecycleOwner) {
            mBinding.pbLinkedAccount.isVisible = it
        }
        linkedAccountVm.linkedAccounts.observe(viewLifecycleOwner) {
            recipients.clear()
            recipients.addAll(it)
            mBinding.rvLinkedAccount.adapter?.notifyDataSetChanged()
            mBinding.tvNoLinkedAccount.isVisible = it.isEmpty()
        }
    }
}

package com.dalbetra.bankxp.android.fund_transfer.linkedaccount

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.FragmentLinkedRecipientBinding
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccount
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
        mBinding.rvLinkedAccount.adapter = RecipientAdapter()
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

    private inner class RecipientAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context).apply {
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val recipient = recipients[position]
            (holder.itemView as TextView).text =
                listOf(recipient.accountAlias, recipient.accountNumber).filter { it.isNotEmpty() }.joinToString("\n")
            // A tap asks how to pay the recipient: the sheet lists each saved way of paying that holder.
            holder.itemView.setOnClickListener {
                LinkedAccountBottomSheet(recipients.filter { it.accountHolderName == recipient.accountHolderName })
                    .show(childFragmentManager, null)
            }
        }

        override fun getItemCount(): Int = recipients.size
    }
}

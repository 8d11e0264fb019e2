/*
 * Shows a loaded list as one text row per item under a page title, with a progress bar and an
 * empty-state text. A subclass supplies the title, the LiveData of rows, the load call and each
 * row's text. setupViews installs a TextRowAdapter over the shared items list and then calls load.
 * The rows observer refills that same list in place before asking the adapter to redraw, so the
 * adapter never needs a new list.
 */
package com.dalbetra.bankxp.android.fund_transfer

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.FragmentSchedulePaymentBinding
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding
import com.dalbetra.bankxp.android.fund_transfer.fundtransfer.FundTransferVm
import org.koin.android.ext.android.inject

/**
 * A send-money list on fragment_schedule_payment: [titleRes] as the page title, the rows
 * FundTransferVm loads ([load] into [rows]) with its inline progress meanwhile, one line of text
 * each ([rowText]); the empty text when there are none.
 */
abstract class FundTransferListFragment<T> : BaseFragment<FragmentSchedulePaymentBinding>() {

    protected val fundTransferVm: FundTransferVm by inject()
    private val items = arrayListOf<T>()

    protected abstract val titleRes: Int

    protected abstract val rows: LiveData<List<T>>

    protected abstract fun load()

    protected abstract fun rowText(item: T): String

    override fun getLayoutId(): Int = R.layout.fragment_schedule_payment

    override fun onToolbarReady(toolbarMainBinding: ToolbarMainBinding) {
        toolbarMainBinding.pageTitle.text = getString(titleRes)
    }

    override fun setupViews() {
        mBinding.rvSchedulePayment.layoutManager = LinearLayoutManager(requireContext())
        // The adapter keeps a reference to items, so refills in the rows observer appear after
        // notifyDataSetChanged. No onClick is passed, so these rows ignore taps.
        mBinding.rvSchedulePayment.adapter = TextRowAdapter(items, ::rowText)
        load()
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
        fundTransferVm.showProgress.observe(viewLifecycleOwner) {
            mBinding.pbSchedulePayment.isVisible = it
        }
        rows.observe(viewLifecycleOwner) {
            // Clear then addAll replaces the contents in place. An empty emission leaves items
            // empty and shows the no-data text.
            items.clear()
            items.addAll(it)
            mBinding.rvSchedulePayment.adapter?.notifyDataSetChanged()
            mBinding.tvNoSchedulePayment.isVisible = it.isEmpty()
        }
    }
}

/** The send-money lists' rows: [text] of each of [items], padded; a tap on one hands it to [onClick]. */
class TextRowAdapter<T>(
    private val items: List<T>,
    private val text: (T) -> String,
    private val onClick: ((T) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(parent.context).apply {
            // This is 16dp converted to pixels with the screen density. For example, at density
            // 2.0 it gives 32 px on the sides and 16 px at top and bottom.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = text(item)
        // With a null onClick no listener is set. Otherwise each bind sets a new listener, which
        // captures the item now at this position.
        onClick?.let { click -> holder.itemView.setOnClickListener { click(item) } }
    }

    override fun getItemCount(): Int = items.size
}

package com.dalbetra.bankxp.android.info.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.bankxp.android.info.R
import com.dalbetra.bankxp.android.info.databinding.FragmentStockV2Binding
import org.koin.android.ext.android.inject

/**
 * STOCK (the menu code of the stock page): the stock's rates of the day from StockVm; the empty
 * view carries a refused or failed fetch's message, and the refresh button fetches again.
 */
class StockFragmentV2 : BaseFragment<FragmentStockV2Binding>() {

    private val stockVm: StockVm by inject()

    override fun getLayoutId(): Int = R.layout.fragment_stock_v2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.vm = stockVm
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stockVm.fetchStock()
    }

    override fun setupViews() {
    }

    override fun setupEventListeners() {
        mBinding.ivRefresh.setOnClickListener { stockVm.fetchStock() }
    }

    override fun setupObservers() {
        stockVm.error.observe(viewLifecycleOwner) { mBinding.tvEmptyView.setTitle(it.message) }
    }
}

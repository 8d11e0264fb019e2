package com.dalbetra.bankxp.android.info.forex

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.view.common.EmptyCardView
import com.dalbetra.bankxp.android.info.R
import com.dalbetra.bankxp.android.info.databinding.FragmentForexBinding
import org.koin.android.ext.android.inject

/**
 * FOREX (the menu code of the forex page): the bank's exchange rate, one unit of the foreign
 * currency in the local one; a refused or failed fetch shows its message in the empty view.
 */
class ForexFragment : BaseFragment<FragmentForexBinding>() {

    private val forexVm: ForexVm by inject()

    private val currencies: TextView get() = mBinding.root.findViewById(R.id.forexCurrencies)
    private val rate: TextView get() = mBinding.root.findViewById(R.id.forexRate)
    private val emptyView: EmptyCardView get() = mBinding.root.findViewById(R.id.forexEmptyView)

    override fun getLayoutId(): Int = R.layout.fragment_forex

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        forexVm.fetchForex()
    }

    override fun setupViews() {
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
        forexVm.loading.observe(viewLifecycleOwner, loadingObs)
        forexVm.forex.observe(viewLifecycleOwner) {
            currencies.text = getString(R.string.info_forex_currencies, it.fromCurrencyCode, it.toCurrencyCode)
            rate.text = it.exchangeRate
            emptyView.visibility = View.GONE
        }
        forexVm.error.observe(viewLifecycleOwner) {
            emptyView.setTitle(it.message)
            emptyView.visibility = View.VISIBLE
        }
    }
}

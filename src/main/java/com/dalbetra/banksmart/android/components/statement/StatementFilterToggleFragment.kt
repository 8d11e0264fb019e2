/*
 * Shows a chip group for the all, income and spending statement filters and reports each user tap
 * through its own SingleLiveEvent, which a host gets from the three getters and observes. The chip
 * checked at start comes from the INITIALLY_SELECTION argument that newInstance stores.
 */
package com.dalbetra.banksmart.android.components.statement

import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.SingleLiveEvent
import com.dalbetra.nabilmbank.R
import app.databinding.ChipGroupBindingBase

class StatementFilterToggleFragment : BaseFragment<ChipGroupBindingBase>() {


    /**
     * Each event is set to Event(true) only from a click listener; checking a chip from code does
     * not run click listeners, so the initial selection emits nothing.
     */
    private val allFilterEvent = SingleLiveEvent<Event<Boolean>>()
    private val incomeEvent = SingleLiveEvent<Event<Boolean>>()
    private val spendingEvent = SingleLiveEvent<Event<Boolean>>()

    override fun getLayoutId(): Int = R.layout.nabil_statement_filter_toggle

    override fun setupViews() {
        // The all-filter chip is the default checked chip when the argument does not name income
        // or spending.
        mBinding.firstChip.isChecked = true
    }

    override fun setupObservers() {

    }

    override fun setupEventListeners() {
        mBinding.secondChip.setOnClickListener {
            incomeEvent.value = Event(true)
        }
        mBinding.thirdChip.setOnClickListener {
            spendingEvent.value = Event(true)
        }
        mBinding.firstChip.setOnClickListener {
            allFilterEvent.value = Event(true)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always stores the key, even with a null value, so newInstance() reaches the
        // else branch and checks the first chip, as does any unknown string.
        if (arguments != null) {
            if (requireArguments().containsKey("INITIALLY_SELECTION")) {
                val initialSelection = requireArguments().getString("INITIALLY_SELECTION")
                when (initialSelection) {
                    "INCOME" -> {
                        mBinding.secondChip.isChecked = true
                    }
                    "SPENDING" -> {
                        mBinding.thirdChip.isChecked = true
                    }
                    else -> {
                        mBinding.firstChip.isChecked = true
                    }
                }
            }
        }
    }

    fun getAllFilterEvent(): SingleLiveEvent<Event<Boolean>> = allFilterEvent

    fun getIncomeEvent(): SingleLiveEvent<Event<Boolean>> = incomeEvent

    fun getSpendingEvent(): SingleLiveEvent<Event<Boolean>> = spendingEvent

    companion object {
        fun newInstance(initialSelection: String? = null): StatementFilterToggleFragment {
            val toggleFilter = StatementFilterToggleFragment()
            val bundle = Bundle()
            bundle.putString("INITIALLY_SELECTION", initialSelection)
            toggleFilter.arguments = bundle
            return toggleFilter
        }
    }

}

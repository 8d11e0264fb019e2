/*
 * Shows a chip group of time ranges for the statement filter and reports each user tap through a
 * separate SingleLiveEvent exposed by the getters. Chip names do not follow range order: chipFive
 * is today, chipThree seven days, chipOne fifteen days, chipTwo one month and chipFour a custom
 * date. The starting chip is chosen from the INITIALLY_SELECTION argument, with seven days as the
 * default.
 */
package com.dalbetra.banksmart.android.components.statement

import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.SingleLiveEvent
import com.dalbetra.nabilmbank.R
import app.databinding.ChipFilterBinding

class TimeFilterFragment : BaseFragment<ChipFilterBinding>() {


    private val todayEvent = SingleLiveEvent<Event<Boolean>>()

    private val sevenDaysEvent = SingleLiveEvent<Event<Boolean>>()

    private val fifteenDaysEvent = SingleLiveEvent<Event<Boolean>>()

    private val oneMonthEvent = SingleLiveEvent<Event<Boolean>>()

    private val customDateEvent = SingleLiveEvent<Event<Boolean>>()


    override fun getLayoutId(): Int = R.layout.nabil_statement_time_filter_chip_group

    override fun setupViews() {
        mBinding.chipThree.isChecked = true
    }

    override fun setupObservers() {

    }

    override fun setupEventListeners() {
        // Click listeners run only on user taps, so the checked state set in setupViews or
        // onViewCreated sends no event.
        getMBinding().chipFive.setOnClickListener {
            todayEvent.value = Event(true)
        }
        getMBinding().chipThree.setOnClickListener {
            sevenDaysEvent.value = Event(true)
        }
        getMBinding().chipOne.setOnClickListener {
            fifteenDaysEvent.value = Event(true)
        }
        getMBinding().chipTwo.setOnClickListener {
            oneMonthEvent.value = Event(true)
        }
        getMBinding().chipFour.setOnClickListener {
            customDateEvent.value = Event(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey("INITIALLY_SELECTION")) {
                val initialSelection = requireArguments().getString("INITIALLY_SELECTION")
                // There is no SEVEN_DAYS case: that string, a null from newInstance() or any
                // unknown value falls to else and checks chipThree, e.g. "WEEK" gives seven days.
                when (initialSelection) {
                    "TODAY" -> {
                        mBinding.chipFive.isChecked = true
                    }
                    "FIFTEEN_DAYS" -> {
                        mBinding.chipOne.isChecked = true
                    }
                    "ONE_MONTH" -> {
                        mBinding.chipTwo.isChecked = true
                    }
                    "CUSTOM_DATE" -> {
                        mBinding.chipFour.isChecked = true
                    }
                    else -> {
                        mBinding.chipThree.isChecked = true
                    }
                }
            }
        }
    }

    fun getTodayFilter(): SingleLiveEvent<Event<Boolean>> = todayEvent

    fun getFifteenDaysFilter(): SingleLiveEvent<Event<Boolean>> = fifteenDaysEvent

    fun getOneMonthFilter(): SingleLiveEvent<Event<Boolean>> = oneMonthEvent

    fun getSevenDaysFilter(): SingleLiveEvent<Event<Boolean>> = sevenDaysEvent

    fun getCustomDateFilter(): SingleLiveEvent<Event<Boolean>> = customDateEvent

    companion object {
        /**
         * The key is always stored, even with a null value, so onViewCreated always enters the
         * when block.
         */
        fun newInstance(initialSelection: String? = null): TimeFilterFragment {
            val timeFilter = TimeFilterFragment()
            val bundle = Bundle()
            bundle.putString("INITIALLY_SELECTION", initialSelection)
            timeFilter.arguments = bundle
            return timeFilter
        }
    }

}

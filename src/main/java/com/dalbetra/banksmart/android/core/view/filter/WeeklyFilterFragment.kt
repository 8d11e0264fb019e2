package com.dalbetra.banksmart.android.core.view.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.SingleLiveEvent
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * The period chips above a statement: last 7 days, 15 days, one month, or a custom range. Each
 * chip has its own stream, which gets an Event on every tap. Seven days starts checked, unless
 * the fragment was made with getInstance("EMPTY"), where no chip starts checked.
 */
class WeeklyFilterFragment : Fragment() {

    val sevenDaysFilter = SingleLiveEvent<Event<Boolean>>()
    val fifteenDaysFilter = SingleLiveEvent<Event<Boolean>>()
    val oneMonthFilter = SingleLiveEvent<Event<Boolean>>()
    val customDateFilter = SingleLiveEvent<Event<Boolean>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val chipGroup = ChipGroup(requireContext()).apply { isSingleSelection = true; isSingleLine = true }
        fun chip(label: Int, event: SingleLiveEvent<Event<Boolean>>): Chip =
            Chip(requireContext()).apply {
                setText(label)
                isCheckable = true
                setOnClickListener { event.value = Event(true) }
                chipGroup.addView(this)
            }
        val sevenDays = chip(R.string.stmt_filter_7_days, sevenDaysFilter)
        chip(R.string.stmt_filter_15_days, fifteenDaysFilter)
        chip(R.string.stmt_filter_1_month, oneMonthFilter)
        chip(R.string.stmt_filter_custom, customDateFilter)
        if (arguments?.getString(INITIAL_SELECTION) != "EMPTY") sevenDays.isChecked = true
        return HorizontalScrollView(requireContext()).apply { addView(chipGroup) }
    }

    companion object {
        private const val INITIAL_SELECTION = "INITIAL_SELECTION"

        fun getInstance(initialSelection: String? = null): WeeklyFilterFragment {
            val fragment = WeeklyFilterFragment()
            fragment.arguments = Bundle().apply { putString(INITIAL_SELECTION, initialSelection) }
            return fragment
        }
    }
}

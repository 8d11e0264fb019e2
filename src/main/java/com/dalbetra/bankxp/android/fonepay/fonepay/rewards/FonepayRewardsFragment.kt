/*
 * Shows a reward-points total and grouped reward transactions for a date range, fetched through an
 * injected ViewModel. Each filter path (the initial load, the 7/15/30-day choices from a child
 * filter fragment, and a custom date dialog) ends in validateDateAndFetchRewards. That method
 * parses yyyy-MM-dd strings, validates them, reformats them and builds the JSON request handed to
 * fetchRewardsData. Results return through ViewModel LiveData observed in setupObservers, which
 * updates the points label and rebuilds the nested lists. Validation and parse failures are
 * written to dateValidationMessage, whose observer shows them as an error notification.
 */
package com.dalbetra.bankxp.android.fonepay.fonepay.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.FonepayRewardGroup
import com.dalbetra.banksmart.android.core.domain.model.FonepayRewardsTxnHistory
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.DateFilterDialog
import com.dalbetra.banksmart.android.core.view.common.DateOnlyFilterDialog
import com.dalbetra.banksmart.android.core.view.common.ListItemDecorator
import com.dalbetra.banksmart.android.core.view.filter.WeeklyFilterFragment
import com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm
import com.dalbetra.bankxp.android.fonepay.R
import com.dalbetra.bankxp.android.fonepay.databinding.FragmentFonepayRewardsBinding
import com.dalbetra.bankxp.android.fonepay.databinding.RowRewardGroupBinding
import com.dalbetra.bankxp.android.fonepay.databinding.RowRewardsListItemBinding
import com.google.gson.JsonObject
import java.text.ParseException
import java.util.Date
import org.koin.android.ext.android.inject

open class FonepayRewardsFragment : BaseFragment<FragmentFonepayRewardsBinding>() {

    companion object {
        fun getInstance(): FonepayRewardsFragment {
            return FonepayRewardsFragment()
        }
    }

    /**
     * Lazily injected through Koin; the same instance is bound to the layout and registered as a
     * lifecycle observer in onCreateView.
     */
    protected val fonepayRewardsVm: FonepayRewardsVm by inject()
    /**
     * Written by both points observers with the latest points text they receive.
     */
    private val rewardPoints = MutableLiveData<String>()

    private fun filterCustomDate() {
        // The dialog's map values are interpolated into strings, so a missing fromDate or toDate
        // key reaches parsing as the text null instead of a date.
        val dialog = DateOnlyFilterDialog.getInstance()
        dialog.show(childFragmentManager, DateFilterDialog::class.java.name)
        // The observer is attached after show() and is tied to the dialog's lifecycle, so it goes
        // with the dismissed dialog.
        dialog.requestParamsMutableLiveData.observe(dialog, {
            validateDateAndFetchRewards("${it["fromDate"]}", "${it["toDate"]}", true)
        })
    }

    private fun filterLastFifteenDays() {
        // Uses an offset of -15 for the start and 0 for the end; the 7- and 30-day filters differ
        // only in the start offset.
        validateDateAndFetchRewards(
            DateUtils.getFormattedDate("yyyy-MM-dd", -15),
            DateUtils.getFormattedDate("yyyy-MM-dd", 0),
            true
        )
    }

    private fun filterLastOneMonth() {
        validateDateAndFetchRewards(
            DateUtils.getFormattedDate("yyyy-MM-dd", -30),
            DateUtils.getFormattedDate("yyyy-MM-dd", 0),
            true
        )
    }

    private fun filterLastSevenDays() {
        validateDateAndFetchRewards(
            DateUtils.getFormattedDate("yyyy-MM-dd", -7),
            DateUtils.getFormattedDate("yyyy-MM-dd", 0),
            true
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fonepay_rewards
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before mBinding is touched below.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.vm = fonepayRewardsVm
        // Without a lifecycle owner, LiveData-backed binding expressions in the layout would not
        // update.
        mBinding.lifecycleOwner = this

        // Lets the ViewModel receive this fragment's lifecycle events.
        lifecycle.addObserver(fonepayRewardsVm)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load covers the same seven-day span as the filter's initial SEVEN_DAYS choice
        // but sends isDateFilter false, which distinguishes it from a user-picked filter.
        validateDateAndFetchRewards(
            DateUtils.getFormattedDate("yyyy-MM-dd", -7),
            DateUtils.getFormattedDate("yyyy-MM-dd", 0),
            false
        )
    }

    protected fun setData(rewardGroup: List<FonepayRewardGroup>) {
        // Each call replaces the whole outer adapter, with one row per group, and each bound row
        // builds its own inner transaction list.
        mBinding.rvRewardsList.adapter =
            GenericRecyclerAdapter<FonepayRewardGroup, RowRewardGroupBinding>(
                rewardGroup,
                R.layout.row_reward_group
            ) { binding, data, _ ->
                Logger.debug("Adapter Set Called")
                binding.vm = RowRewardPointGroupVm(data)
                binding.rvReward.setHasFixedSize(true)
                binding.rvReward.layoutManager = LinearLayoutManager(requireContext())
                // Rows are recycled and rebound, so without this check every rebind would stack
                // another divider decoration on the inner list.
                if (binding.rvReward.itemDecorationCount == 0) {
                    binding.rvReward.addItemDecoration(ListItemDecorator(requireContext()))
                }
                binding.rvReward.adapter =
                    GenericRecyclerAdapter<FonepayRewardsTxnHistory, RowRewardsListItemBinding>(
                        data.txns,
                        R.layout.row_rewards_list_item
                    ) { b, d, _ ->
                        Logger.debug("Adapter Set Called")
                        b.rVm = RowRewardsListVm(d)
                    }
            }
    }

    override fun setupObservers() {
        // Points can arrive either on their own or with group data; both paths update the same
        // label.
        fonepayRewardsVm.fonepayRewardPoints.observe(this, {
            rewardPoints.value = it
            mBinding.tvRewardPoint.text = it
        })

        fonepayRewardsVm.fonepayRewardsGroupData.observe(this, Observer {
            // Unsuccessful results are ignored here, so the list keeps whatever it showed before.
            if (it.isSuccess) {
                rewardPoints.value = it.totalPoints
                mBinding.tvRewardPoint.text = it.totalPoints
                setData(it.detail)
            }
        })

        fonepayRewardsVm.dateValidationMessage.observe(this, Observer {
            NotificationUtils.showErrorInfo(requireContext(), it)
        })

        // Uses the progress observer provided by the base fragment.
        fonepayRewardsVm.showProgress.observe(this, showProgressObs)
    }

    override fun setupViews() {
        mBinding.rvRewardsList.setHasFixedSize(true)
        mBinding.rvRewardsList.layoutManager = LinearLayoutManager(requireContext())
        // The child filter fragment owns the period buttons and reports choices through its
        // LiveData fields, observed below.
        val fragment = WeeklyFilterFragment.getInstance("SEVEN_DAYS")
        childFragmentManager.beginTransaction()
            .replace(mBinding.feFonepayRewardsFilterContainer.id, fragment)
            .commit()
        fragment.sevenDaysFilter.observe(this, {
            // The fetch runs only when the event yields true, so a handled or false event triggers
            // nothing.
            it?.getContentIfNotHandled()?.let {
                if (it) {
                    filterLastSevenDays()
                }
            }
        })
        fragment.fifteenDaysFilter.observe(this, {
            it?.getContentIfNotHandled()?.let {
                if (it) {
                    filterLastFifteenDays()
                }
            }
        })
        fragment.oneMonthFilter.observe(this, {
            it?.getContentIfNotHandled()?.let {
                if (it) {
                    filterLastOneMonth()
                }
            }
        })
        fragment.customDateFilter.observe(this, {
            it?.getContentIfNotHandled()?.let {
                if (it) {
                    filterCustomDate()
                }
            }
        })
    }

    override fun setupEventListeners() {}

    open fun validateDate(fromDate: Date, toDate: Date): Boolean {
        // The order check runs first. A from-date one day after the to-date reports
        // error_date_selection even if both dates are also in the future.
        if (fromDate.after(toDate)) {
            fonepayRewardsVm.dateValidationMessage.value =
                getString(R.string.error_date_selection)
            return false
        }
        // Dates parsed from yyyy-MM-dd strings carry no time of day. Today compared against the
        // current moment is therefore not after it and passes, while tomorrow fails.
        if (fromDate.after(Date()) || toDate.after(Date())) {
            fonepayRewardsVm.dateValidationMessage.value =
                getString(R.string.error_future_date_selection)
            return false
        }
        return true
    }

    protected open fun validateDateAndFetchRewards(fromDate: String, toDate: String, isDateFilter: Boolean) {
        try {
            // Both formats come from DateUtils; only ParseException is caught, and it reports
            // error_date_parsing.
            val parsedFromDate = DateUtils.getDateFormat("yyyy-MM-dd").parse(fromDate)!!
            val parsedToDate = DateUtils.getDateFormat("yyyy-MM-dd").parse(toDate)!!
            if (validateDate(parsedFromDate, parsedToDate)) {
                // Reformatting adds a time part taken from the parsed Date rather than from the
                // current time.
                val fromDateFormatted = DateUtils.getFormattedDate(
                    "yyyy-MM-dd HH:mm:ss",
                    parsedFromDate
                )
                val toDateFormatted =
                    DateUtils.getFormattedDate("yyyy-MM-dd HH:mm:ss", parsedToDate)


                // The request carries dateFilter, fromDate and toDate. Those key names are what
                // fetchRewardsData forwards to the ViewModel.
                val postData = JsonObject()
                    .apply {
                        addProperty("dateFilter", isDateFilter)
                        addProperty("fromDate", fromDateFormatted)
                        addProperty("toDate", toDateFormatted)
                    }

                fetchRewardsData(postData)
            }
        } catch (e: ParseException) {
            Logger.error(e)
            fonepayRewardsVm.dateValidationMessage.value =
                getString(R.string.error_date_parsing)
        }
    }

    /**
     * An open hook, so subclasses can change how the built request is sent without repeating
     * validation.
     */
    protected open fun fetchRewardsData(requestData: JsonObject) {
        fonepayRewardsVm.fetchFonepayRewardData(requestData)
    }
}

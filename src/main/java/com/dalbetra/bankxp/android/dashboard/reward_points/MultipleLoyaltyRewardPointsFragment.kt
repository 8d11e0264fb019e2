/*
 * Shows up to two reward-point cards, bank loyalty and Fonepay, in a two-column grid. When reward
 * points are enabled in the configuration, the Fonepay points are fetched first, and their arrival
 * starts the bank loyalty request. Otherwise only the bank request is made. The grid is redrawn
 * after each bank request finishes, whether it succeeds or fails, using whatever point strings the
 * two fields hold at that moment.
 */
package com.dalbetra.bankxp.android.dashboard.reward_points

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentMultipleLoyaltyRewardPointsBinding
import com.dalbetra.bankxp.android.dashboard.databinding.LayoutMultipleLoyaltyRewardPointsBinding

import org.koin.android.ext.android.inject

class MultipleLoyaltyRewardPointsFragment : BaseFragment<FragmentMultipleLoyaltyRewardPointsBinding>() {

    private val fonepayRewardsVm: FonepayRewardsVm by inject()
    private val loyaltyPointsVm: LoyaltyPointsVm by inject()

    /**
     * Both stay empty until the matching response arrives, and an empty value keeps its card out
     * of the grid.
     */
    private var fonepayRewardPoints = ""
    private var bankSpecificRewardPoints = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the flag off, no Fonepay fetch is started here, so the bank request is issued
        // directly.
        if (ApplicationConfiguration.enableRewardPoints) {
            fonepayRewardsVm.fetchFonepayRewardData()
        } else {
            loyaltyPointsVm.getCustomizedLoyaltypoints("LOYALTY_POINTS")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_multiple_loyalty_reward_points

    override fun setupEventListeners() {}

    override fun setupViews() {}

    override fun setupObservers() {
        // Both view models feed the same loading observer, so whichever changes last decides the
        // indicator.
        fonepayRewardsVm.loading.observe(this, getLoadingObs())
        // Bank loyalty points are fetched once the Fonepay points have arrived
        fonepayRewardsVm.fonepayRewardPoints.observe(this) {
            fonepayRewardPoints = it
            loyaltyPointsVm.getCustomizedLoyaltypoints("LOYALTY_POINTS")
        }

        loyaltyPointsVm.loading.observe(this, getLoadingObs())
        loyaltyPointsVm.loyaltyRewardPointsSuccess.observe(this) {
            bankSpecificRewardPoints = it.points
            renderRewardPointsInRecyclerView()
        }

        // A failure still renders, so the Fonepay card can appear even when the bank points cannot
        // be loaded.
        loyaltyPointsVm.loyaltyRewardPointsFailure.observe(this) {
            NotificationUtils.showInfo(requireContext(), it)
            renderRewardPointsInRecyclerView()
        }
    }

    private fun renderRewardPointsInRecyclerView() {
        val list = ArrayList<LoyaltyRewardPoints>()

        if (bankSpecificRewardPoints.isNotEmpty()) {
            val name = getString(R.string.app_label_nic_asia_express_loyalty)
            list.add(
                LoyaltyRewardPoints(
                    type = "BANK_REWARD",
                    points = bankSpecificRewardPoints,
                    name = name,
                    iconId = R.drawable.ic_rewards_point
                )
            )
        }

        if (fonepayRewardPoints.isNotEmpty()) {
            val name = getString(R.string.app_label_fonepay_reward_points)
            list.add(
                LoyaltyRewardPoints(
                    type = "FONEPAY_REWARD",
                    points = fonepayRewardPoints,
                    name = name,
                    iconId = R.drawable.ic_trophy_star,
                    iconBackground = R.drawable.circle_shape_yellow
                )
            )
        }

        // When both values are empty, no adapter is set, so any grid from an earlier render stays
        // as it was.
        if (list.isNotEmpty()) {
            setUpAdapter(list)
        }
    }

    private fun setUpAdapter(list: List<LoyaltyRewardPoints>) {
        // The layout manager and adapter are both replaced on every render rather than updated.
        mBinding.rewardsPointRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.rewardsPointRecyclerView.adapter = GenericRecyclerAdapter(
            list, R.layout.layout_multiple_loyalty_reward_points
        ) { binding: LayoutMultipleLoyaltyRewardPointsBinding, item: LoyaltyRewardPoints, _ ->
            if (item.points.isNotEmpty()) {
                try {
                    // Chooses the unit label: "250" gives the plural string, while "1" or "0"
                    // gives the singular one. Text that does not parse as an Int, such as "1,200",
                    // throws and leaves the label unchanged.
                    if (item.points.toInt() > 1) {
                        binding.pointsTv.text = getString(R.string.pf_points)
                    } else {
                        binding.pointsTv.text = getString(R.string.cr_label_point)
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }

            binding.rewardsPointsTv.text = item.points
            binding.rewardsTitleTv.text = item.name
            binding.rewardsPointsIcon.setImageResource(item.iconId)
            binding.rewardsPointsIcon.setBackgroundResource(item.iconBackground)

            // Only the bank icon has its padding removed; the Fonepay icon keeps its padding
            // inside the yellow circle background.
            if (item.type.equals("BANK_REWARD", ignoreCase = true)) {
                binding.rewardsPointsIcon.setPadding(0, 0, 0, 0)
            }

            // Each card type routes to its own screen, and a type other than the two known keys
            // does nothing when tapped.
            binding.rewardPointsContainer.setOnClickListener {
                if (item.type.equals("FONEPAY_REWARD", ignoreCase = true)) {
                    Router.getInstance(requireContext()).route("FONEPAY_REWARD")
                }

                if (item.type.equals("BANK_REWARD", ignoreCase = true)) {
                    Router.getInstance(requireContext()).route("LOYALTY_STATEMENT")
                }
            }
        }
    }

    companion object {

        fun getInstance() = MultipleLoyaltyRewardPointsFragment()
    }
}

/*
 * Shows a swipeable pager of the user's cards, with a grid of actions for the selected card and a
 * label/value list of its credit details. The flow starts in onViewCreated, which reads an
 * optional starting position and asks CardVm for the cards. The creditCardData observer then fills
 * the pager, requests the action menu, fills the details for the active position and moves the
 * pager there. Each page swipe updates activeCardPosition and activeCardData and repeats the menu
 * and detail loading. Both observers use the lateinit adapters created in setupViews, so
 * setupViews has to run before any data is delivered.
 */
package com.dalbetra.bankxp.android.card.cards.neps_card

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.adapter.RecyclerCallback
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.ItemActionGridBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.helper.isNotEmptyOrNotNA
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.card.CardVm
import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.databinding.FragmentNepsCardServicesBinding
import com.dalbetra.bankxp.android.card.databinding.ItemNepsCardItemsBinding
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject

class NepsCardServicesFragment : BaseFragment<FragmentNepsCardServicesBinding>() {

    private val cardVm: CardVm by inject()


    /**
     * Index into creditCardInformationList of the card on screen. It starts at 0 and may be
     * replaced by the "cardPosition" argument. Several places use it directly as a list index, so
     * it has to be within the loaded list.
     */
    private var activeCardPosition = 0
    /**
     * Card read by the action click handlers. It is a default-constructed CreditCardInformation
     * until the first card list arrives or a page is selected.
     */
    private var activeCardData = CreditCardInformation()

    /**
     * Source of the pager pages and of every position lookup. The creditCardData observer clears
     * and refills this same instance.
     */
    private var creditCardInformationList = mutableListOf<CreditCardInformation>()

    private lateinit var nepsCardAdapter: NepsCardsPagerAdapter

    /**
     * List handed to actionAdapter. The cardSettingsMenu observer refills it in place and then
     * notifies the adapter.
     */
    private var cardActions = mutableListOf<Menu>()
    private lateinit var actionAdapter: GenericRecyclerAdapter<Menu, ItemActionGridBinding>


    /**
     * Rows handed to infoAdapter; setCardDetails rebuilds them for the selected card.
     */
    private var cardInfo = mutableListOf<LabelValue>()
    private lateinit var infoAdapter: GenericRecyclerAdapter<LabelValue, ItemNepsCardItemsBinding>

    override fun getLayoutId(): Int = R.layout.fragment_neps_card_services

    /**
     * The dots indicator is the view the base class treats as affected by the curved toolbar.
     */
    override fun getViewEffectedByCurvedToolbar(): View = mBinding.lgActNepsWtDotsIndicator

    init {
        setHasToolbar(false)
    }

    override fun setupViews() {
        // The layout's own toolbar is made transparent and wired to back navigation.
        mBinding.toolbar.root.setBackgroundColor(Color.TRANSPARENT)
        mBinding.toolbar.myToolbar.setNavigationOnClickListener {
            onBackPressed(requireActivity())
        }
        mBinding.toolbar.pageTitle.text = getString(R.string.fe_cd_card_services)

        mBinding.fgNepsCdcDtlViewpager.apply {
            clipToPadding = false
            // No adapter is attached yet at this point, so the jump that takes effect is the one
            // in the creditCardData observer.
            setCurrentItem(activeCardPosition)
            // 12dp side padding with clipToPadding off lets the edges of neighbouring pages show.
            // The observer widens this to 16dp once more than one card is loaded.
            setPadding(
                Converter.dpToPx(requireContext(), 12),
                0,
                Converter.dpToPx(requireContext(), 12),
                0
            )
        }
        // The pager starts with no pages and is filled when the card list arrives.
        nepsCardAdapter = NepsCardsPagerAdapter(childFragmentManager, arrayListOf())
        mBinding.fgNepsCdcDtlViewpager.adapter = nepsCardAdapter
        mBinding.lgActNepsWtDotsIndicator.setViewPager(mBinding.fgNepsCdcDtlViewpager)

        // When the item's icon string is empty, the tile loads the iconId resource instead.
        // Otherwise it loads icon without animation. Both paths show ic_report_an_error if loading
        // fails.
        val actionCallback =
            RecyclerCallback<ItemActionGridBinding, Menu> { binding, item, _ ->
                if (item.icon.isEmpty()) {
                    Glide.with(binding.accItmAccAtGdIcon)
                        .load(item.iconId)
                        .error(R.drawable.ic_report_an_error)
                        .into(binding.accItmAccAtGdIcon)
                } else {
                    Glide.with(binding.accItmAccAtGdIcon)
                        .load(item.icon).dontAnimate()
                        .error(R.drawable.ic_report_an_error)
                        .into(binding.accItmAccAtGdIcon)
                }
                binding.accItmAccAtGdName.text = item.name
                // Clicks are dispatched on item.code, ignoring case. Three known codes open the
                // activity that ApplicationConfiguration maps to that code and pass a HashMap
                // under "data". Any other code is routed by the code itself, with only
                // cardIdentifier in the map.
                binding.root.setOnClickListener {
                    if (item.code.equals(
                            "CREDIT_CARD_STATEMENT",
                            ignoreCase = true
                        )
                    ) {
                        val map: HashMap<String, String?> =
                            HashMap<String, String?>()
                        map["cardIdentifier"] = activeCardData.cardId
                        map["currencyCode"] = activeCardData.currencyCode
                        val bundle = Bundle()
                        bundle.putSerializable("data", map)
                        // The !! throws NullPointerException when the configuration maps no
                        // activity to CREDIT_CARD_STATEMENT. The CCS and CCP branches pass the
                        // lookup result on without this assertion.
                        Router.getInstance(requireContext(), bundle).upTo(
                            ApplicationConfiguration.getActivityFromCode(
                                "CREDIT_CARD_STATEMENT"
                            )!!
                        )
                    } else if (item.code.equals("CCS", ignoreCase = true)) {
                        val map: HashMap<String, String?> =
                            HashMap<String, String?>()
                        map["cardNumber"] = activeCardData.cardNumber
                        map["cardIdentifier"] = activeCardData.cardId
                        val bundle = Bundle()
                        bundle.putSerializable("data", map)
                        Router.getInstance(requireContext(), bundle).upTo(
                            ApplicationConfiguration.getActivityFromCode(
                                "CCS"
                            )
                        )
                    } else if (item.code.equals("CCP", ignoreCase = true)) {
                        val map: HashMap<String, String?> =
                            HashMap<String, String?>()
                        // minimumDue is read through activeCardPosition, not activeCardData. Both
                        // the observer and onPageSelected set these two to the same card.
                        map["0"] = creditCardInformationList[activeCardPosition].minimumDue
                        map["cardIdentifier"] = activeCardData.cardId
                        map["cardId"] = activeCardData.cardId // the payment screen's name for the card
                        val bundle = Bundle()
                        bundle.putSerializable("data", map)
                        Router.getInstance(requireContext(), bundle).upTo(
                            ApplicationConfiguration.getActivityFromCode(
                                "CCP"
                            )
                        )
                    } else {
                        val map: HashMap<String, String?> =
                            HashMap<String, String?>()
                        map["cardIdentifier"] = activeCardData.cardId
                        val bundle = Bundle()
                        bundle.putSerializable("data", map)
                        Router.getInstance(requireContext(), bundle).route(item.code)
                    }
                }
            }
        actionAdapter = GenericRecyclerAdapter(cardActions, R.layout.item_action_grid, actionCallback)
        // The number of grid columns comes from configuration rather than from the layout.
        val gridLayoutManager = GridLayoutManager(requireContext(), ApplicationConfiguration.gridMenuSpanCount)
        mBinding.fgNepsCdcDtlActionList.apply {
            adapter = actionAdapter
            layoutManager = gridLayoutManager
        }

        // Each row shows the label and value exactly as setCardDetails built them.
        val infoCallback =
            RecyclerCallback<ItemNepsCardItemsBinding, LabelValue> { binding: ItemNepsCardItemsBinding, data: LabelValue, _ ->
                binding.itmNepsCdcLabel.text = data.label
                binding.itmNepsCdcValue.text = data.value
            }
        infoAdapter = GenericRecyclerAdapter(cardInfo, R.layout.item_neps_card_items, infoCallback)
        mBinding.fgNepsCdcDtlInfoList.apply {
            adapter = infoAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun setupEventListeners() {
        mBinding.fgNepsCdcDtlViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The pager has one page per entry in creditCardInformationList, so position indexes
            // that list directly. The menu request only starts loading; its result arrives through
            // the cardSettingsMenu observer.
            override fun onPageSelected(position: Int) {
                activeCardPosition = position
                activeCardData = creditCardInformationList[position]
                if (ApplicationConfiguration.enableNepsActions) {
                    mBinding.fgNepsCdcDtlActionList.visibility = View.VISIBLE
                    cardVm.getNepsCardSettingsMenu(creditCardInformationList[position])
                } else {
                    // With NEPS actions disabled, the grid is hidden and no menu is requested.
                    mBinding.fgNepsCdcDtlActionList.visibility = View.GONE
                }
                setCardDetails(creditCardInformationList[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun setupObservers() {
        // A null or empty result goes to NotificationUtils.errorDialogActivityFinish with the
        // no-cards message, and the pager is not touched.
        cardVm.creditCardData.observe(viewLifecycleOwner, {
            if (it.isNullOrEmpty()) {
                NotificationUtils.errorDialogActivityFinish(
                    requireActivity(),
                    getString(R.string.info_no_cards_available)
                )
            } else {
                creditCardInformationList.clear()
                creditCardInformationList.addAll(it)

                nepsCardAdapter.clear()
                nepsCardAdapter.addAll(creditCardInformationList)

                // With several cards, widen the side padding so neighbouring cards peek in
                if (!creditCardInformationList.isNullOrEmpty() && creditCardInformationList.size > 1) {
                    mBinding.fgNepsCdcDtlViewpager.apply {
                        clipToPadding = false
                        setPadding(
                            Converter.dpToPx(requireContext(), 16),
                            0,
                            Converter.dpToPx(requireContext(), 16),
                            0
                        )
                    }
                }

                if (ApplicationConfiguration.enableNepsActions) {
                    mBinding.fgNepsCdcDtlActionList.visibility = View.VISIBLE
                    // This covers the first page shown. onPageSelected handles the menu only for
                    // later swipes.
                    cardVm.getNepsCardSettingsMenu(creditCardInformationList[activeCardPosition])
                } else {
                    mBinding.fgNepsCdcDtlActionList.visibility = View.GONE
                }

                // If the cardPosition argument was 2 and only two cards arrive, this index throws
                // IndexOutOfBoundsException.
                setCardDetails(creditCardInformationList[activeCardPosition])
                activeCardData = creditCardInformationList[activeCardPosition]
                // ViewPager calls onPageSelected only when the item changes. Position 0 on a fresh
                // pager would trigger nothing, so the details and activeCardData are set
                // explicitly just above.
                mBinding.fgNepsCdcDtlViewpager.setCurrentItem(activeCardPosition, false)
            }
        })
        // The incoming menu replaces all previous actions, including those of an earlier card.
        cardVm.cardSettingsMenu.observe(viewLifecycleOwner, {
            cardActions.clear()
            cardActions.addAll(it)
            actionAdapter.notifyDataSetChanged()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when arguments are null, so the null check has to come first.
        if (arguments != null && requireArguments().containsKey("cardPosition")) {
            activeCardPosition = requireArguments().getInt("cardPosition")
        }
        // The request passes an empty parameter map. The list arrives asynchronously through
        // creditCardData.
        cardVm.getCreditCards(emptyMap())
    }

    /**
     * Builds the credit rows in a fixed order. Each amount is shown as the currency code, a space
     * and the raw value; currencyCode "USD" with creditLimit "5000" gives "USD 5000". Most rows
     * appear only when their field passes isNotEmptyOrNotNA.
     */
    private fun setCardDetails(data: CreditCardInformation) {
        // Debit cards have no credit details; the info section is hidden and left untouched
        if (data.cardTypeCode.equals("DEBIT", ignoreCase = true)) {
            mBinding.fgNepsCdcDtlCardInfo.visibility = View.GONE
            // The early return leaves cardInfo holding the previous card's rows, but they stay
            // hidden.
            return
        }
        mBinding.fgNepsCdcDtlCardInfo.visibility = View.VISIBLE

        val dataList = mutableListOf<LabelValue>()

        if (data.availableCreditLimit.isNotEmptyOrNotNA()) {
            dataList.add(
                LabelValue(
                    getString(R.string.fe_cd_available_credit),
                    data.currencyCode + " " + data.availableCreditLimit
                )
            )
        }

        if (data.creditLimit.isNotEmptyOrNotNA()) {
            dataList.add(
                LabelValue(
                    getString(R.string.fe_cd_label_total_credit_limit),
                    data.currencyCode + " " + data.creditLimit
                )
            )
        }

        // Unlike the other rows, minimum due is added whenever the configuration flag is off,
        // without checking its value.
        if (!ApplicationConfiguration.hideMinimumAmountDueInCard) {
            dataList.add(
                LabelValue(
                    getString(R.string.fe_cd_minimum_due),
                    data.currencyCode + " " + data.minimumDue
                )
            )
        }

        if (data.totalDue.isNotEmptyOrNotNA()) {
            dataList.add(
                LabelValue(
                    getString(R.string.fe_cd_due_amount),
                    data.currencyCode + " " + data.totalDue
                )
            )
        }

        if (data.availableBalance.isNotEmptyOrNotNA()) {
            dataList.add(
                LabelValue(
                    getString(R.string.label_available_balance),
                    data.currencyCode + " " + data.availableBalance
                )
            )
        }

        if (data.minimumDueAmount.isNotEmptyOrNotNA()) {
            dataList.add(
                LabelValue(
                    getString(R.string.cr_label_minimum_amount_due_mad),
                    data.currencyCode + " " + data.minimumDueAmount
                )
            )
        }
        if (data.totalDebt.isNotEmptyOrNotNA()) {
            dataList.add(
                LabelValue(
                    getString(R.string.cr_label_total_debt),
                    data.currencyCode + " " + data.totalDebt
                )
            )
        }
        // The rows are swapped in place in the list infoAdapter was built with, and then the
        // adapter is notified.
        cardInfo.clear()
        cardInfo.addAll(dataList)
        infoAdapter.notifyDataSetChanged()
    }

}

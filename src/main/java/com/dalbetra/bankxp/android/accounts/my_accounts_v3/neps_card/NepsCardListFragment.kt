/*
 * Shows the user's cards as a vertical list, or a product offer when there are none. The fragment
 * asks the injected MyAccountsVm for cards when it is created, and the creditCardData observer
 * then builds the screen from the result. When cards exist, it fills a RecyclerView with one
 * styled row per card. When the list is empty, it loads an AccountProductFragment into the product
 * container and hides the list. Tapping a row opens the card services route with the whole list
 * and the tapped position, and two ApplicationConfiguration flags decide whether the helper info
 * and the add-card area appear.
 */
package com.dalbetra.bankxp.android.accounts.my_accounts_v3.neps_card

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.RowNepsCardV3Binding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.extensions.setShadow
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.accounts.R
import com.dalbetra.bankxp.android.accounts.databinding.FragmentNepsCardListV3Binding
import com.dalbetra.bankxp.android.accounts.my_accounts_v3.AccountProductFragment
import com.dalbetra.bankxp.android.accounts.myaccounts.MyAccountsVm
import org.koin.android.ext.android.inject

class NepsCardListFragment : BaseFragment<FragmentNepsCardListV3Binding>() {
    /**
     * Injected through Koin, so the card request and both observers below share this one view
     * model instance.
     */
    private val myAccountsVm: MyAccountsVm by inject()

    override fun getLayoutId(): Int = R.layout.fragment_neps_card_list_v3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the request is made once per fragment instance rather than each
        // time the view is recreated; the empty map is passed as the request parameters and the
        // result arrives later through creditCardData.
        myAccountsVm.getCreditCards(LinkedHashMap())
    }

    override fun setupObservers() {
        myAccountsVm.loading.observe(this, loadingObs)
        // Every emission replaces the layout manager and adapter, so the rows always reflect the
        // latest list instead of being merged with earlier ones.
        myAccountsVm.creditCardData.observe(viewLifecycleOwner) { cardList ->
            if (cardList.isNotEmpty()) {
                mBinding.allAcProductContainer.setVisibility(View.GONE)
                mBinding.allAcRecycler.setVisibility(View.VISIBLE)
                val rvLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                mBinding.allAcRecycler.setLayoutManager(rvLayoutManager)
                val adapter = GenericRecyclerAdapter(
                    cardList,
                    R.layout.row_neps_card_v3
                ) { binding: RowNepsCardV3Binding, item: CreditCardInformation, _ ->
                    binding.csRdcCardType.text = item.cardType
                    // Backgrounds are chosen in this order: DEBIT by type or code, then PREPAID by
                    // type or PREPAID_DOLLAR by code, then DOLLAR_CREDIT by code, else the default
                    // card. All comparisons ignore case. For example, a card with type "debit" and
                    // code "DOLLAR_CREDIT" gets the debit background because that test runs first.
                    if (item.cardType.equals("DEBIT", true)
                        || item.cardTypeCode.equals("DEBIT", true)
                    ) {
                        binding.cardContentContainer.background =
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.ic_debit_card_account_bg
                            )
                    } else if (item.cardType.equals("PREPAID", true)
                        || item.cardTypeCode.equals("PREPAID_DOLLAR", true)
                    ) {
                        binding.cardContentContainer.background =
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.ic_prepaid_card_account_bg
                            )
                    } else {
                        if (item.cardTypeCode.equals("DOLLAR_CREDIT", true)) {
                            binding.cardContentContainer.background =
                                AppCompatResources.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_credit_dollar_card_account_bg
                                )
                        } else {
                            binding.cardContentContainer.background =
                                AppCompatResources.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_neps_card_account_bg
                                )
                        }
                    }
                    // cardNo is used whenever it has text, and cardNumber is only the fallback,
                    // even when it is empty too.
                    if (item.cardNo.isNotEmpty())
                        binding.csRdcCardNumber.text = item.cardNo
                    else
                        binding.csRdcCardNumber.text = item.cardNumber
                    binding.csRdcHolderName.text = item.cardHolderName
                    binding.csRdcExpiryValue.text = item.expiryDate
                    // An empty status hides the badge. Otherwise the active flag is checked before
                    // the inactive flag, and a card with neither flag true, including null flags,
                    // gets the warning background.
                    if (item.status.isNotEmpty()) {
                        binding.csRdcStatusContainer.setVisibility(View.VISIBLE)
                        binding.csRdcCardStatus.text = item.status
                        if (item.isCardStatusActive == true) {
                            binding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                                ctx, R.drawable.cr_bg_card_active_status
                            )
                        } else if (item.isCardStatusInactive == true) {
                            binding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                                ctx, R.drawable.cr_bg_card_block_status
                            )
                        } else {
                            binding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                                ctx, R.drawable.cr_bg_card_warning_status
                            )
                        }
                    } else
                        binding.csRdcStatusContainer.setVisibility(View.GONE)
                    // The target screen receives every card plus the tapped index, so it can show
                    // the chosen card within the full set.
                    binding.root.setOnClickListener { view ->
                        val bundle = Bundle()
                        // indexOf returns the first equal entry, so two equal cards both report
                        // the position of the first one.
                        bundle.putInt("cardPosition", cardList.indexOf(item))
                        // The list is wrapped in a new ArrayList because putParcelableArrayList
                        // only accepts that type.
                        bundle.putParcelableArrayList("Cards", ArrayList(cardList))
                        Router.getInstance(ctx, bundle).route("NEPS_CARD_SERVICES")
                    }
                }
                mBinding.allAcRecycler.adapter = adapter
            } else {
                // For an empty list, the product offer goes into the same container that the
                // non-empty branch hides.
                loadFragment(
                    AccountProductFragment("CREDIT"),
                    mBinding.allAcProductContainer.id,
                    childFragmentManager,
                )
                mBinding.allAcRecycler.setVisibility(View.GONE)
                mBinding.allAcProductContainer.setVisibility(View.VISIBLE)
            }
            // Set after both branches, so the add-card area follows the configuration flag
            // whatever the card count.
            mBinding.allAccAddBtnCard.setVisibility(if (ApplicationConfiguration.enableAddCardInCardList) View.VISIBLE else View.GONE)
        }
    }

    override fun setupViews() {
        // Helper info visibility depends only on configuration and is set once per view, not per
        // emission.
        mBinding.cardHelperInfo.setVisibility(if (ApplicationConfiguration.displayCardDetails) View.VISIBLE else View.GONE)
        mBinding.allAccAddBtnCard.setShadow(shadowGravity = Gravity.TOP)
        // Anchor the bottom of the scroll view to the top of the add-card button
        ConstraintSet().apply {
            // Cloning first copies every existing constraint of mainContainer, so only the scroll
            // view's bottom link changes when the set is applied.
            clone(mBinding.mainContainer)
            connect(mBinding.scrollView.id, ConstraintSet.BOTTOM, mBinding.allAccAddBtnCard.id, ConstraintSet.TOP)
            applyTo(mBinding.mainContainer)
        }
    }

    override fun setupEventListeners() {
        // Opens the add-card route with no bundle, unlike the card row route, which carries the
        // card list.
        mBinding.allAccAddBtn.setOnClickListener { view ->
            Router.getInstance(requireContext()).route("NEPS_ADD_CARD")
        }
    }
}

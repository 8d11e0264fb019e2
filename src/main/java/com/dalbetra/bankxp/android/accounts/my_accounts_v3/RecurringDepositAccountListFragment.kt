/*
 * Shows the user's recurring deposit accounts as a vertical list, or a product screen when there
 * are none. onCreate asks the injected accounts view model to fetch the deposits, and the observer
 * set up in setupObservers turns each non-empty result into a GenericRecyclerAdapter whose row
 * binder fills one row and routes a tap to the account details screen with the item and its
 * position. An empty result instead loads AccountProductFragment into the product container, hides
 * the list, and shows the add button card only when configuration allows opening deposits.
 * setupViews sets the title and anchors the scroll view above that card, whose button routes to
 * the opening flow.
 */
package com.dalbetra.bankxp.android.accounts.my_accounts_v3

import android.os.Bundle
import android.view.Gravity

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.RecurringDepositInformation
import com.dalbetra.banksmart.android.core.extensions.setShadow
import com.dalbetra.banksmart.android.core.helper.isNotEmptyOrNotNA
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.AppActivityManager
import com.dalbetra.bankxp.android.accounts.R
import com.dalbetra.bankxp.android.accounts.databinding.FragmentAllBankAccountListV3Binding
import com.dalbetra.bankxp.android.accounts.databinding.RowBankAccountV3Binding
import com.dalbetra.bankxp.android.accounts.myaccounts.MyAccountsVm

import org.koin.android.ext.android.inject

class RecurringDepositAccountListFragment :
    BaseFragment<FragmentAllBankAccountListV3Binding>() {

    /**
     * Resolved lazily by Koin on first access, which happens in onCreate.
     */
    private val myAccountsVm: MyAccountsVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate rather than when the view is built, so the fetch runs once per
        // fragment instance; results arrive through the LiveData observed in setupObservers.
        myAccountsVm.makeRdRequest()
    }

    override fun getLayoutId(): Int = R.layout.fragment_all_bank_account_list_v3

    override fun setupObservers() {
        // Observed with the fragment as owner, unlike the data observer below, which is tied to
        // viewLifecycleOwner.
        myAccountsVm.loading.observe(this, loadingObs)
        myAccountsVm.recurringDepositData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                val adapter = GenericRecyclerAdapter(
                    it, R.layout.row_bank_account_v3
                ) { binding: RowBankAccountV3Binding,
                    item: RecurringDepositInformation,
                    fdInfoList: List<RecurringDepositInformation> ->
                    with(binding) {
                        // The primary badge is hidden on every recurring deposit row.
                        accItmAcdGdPrimary.isVisible = false
                        // An empty or NA scheme name falls back to the generic recurring deposit
                        // label, so the type line is never blank.
                        if (item.accountSchemeName.isNotEmptyOrNotNA()) {
                            accRwBkAcLstCvgAccountType.text = item.accountSchemeName
                        } else {
                            accRwBkAcLstCvgAccountType.text =
                                getString(R.string.label_recurring_deposit)
                        }
                        accRwBkAcLstCvgAccountType.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.cr_ic_recurring_deposit
                            ), null, null, null
                        )
                        accRwBkAcLstCvgAccountHolder.text = item.accountName
                        accRwBkAcLstCvgAccountNumber.text = item.accountNumber
                        accRwBkAcLstCvgAccountHoldingBranch.text = item.branchName
                        // The branch line collapses only when empty; unlike the scheme name, an NA
                        // branch is still shown.
                        accRwBkAcLstCvgAccountHoldingBranch.isVisible =
                            item.branchName.isNotEmpty()
                        root.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putParcelable("ACCOUNT", item)
                            // indexOf returns the first equal entry, so two equal items both send
                            // the first one's position, for example "0".
                            bundle.putString(
                                "accountPosition",
                                fdInfoList.indexOf(item).toString()
                            )
                            Router.getInstance(requireContext(), bundle)
                                .route("ALL_BANK_ACCOUNT_DETAILS")
                        }
                    }
                }
                // A fresh layout manager and adapter are set on every emission, replacing the
                // previous list wholesale.
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).also {
                    mBinding.allAcRecycler.layoutManager = it
                }
                mBinding.allAcRecycler.adapter = adapter
            } else {
                // The product fragment receives the view model's current message alongside the
                // product key.
                val fragment = AccountProductFragment("RECURRING_DEPOSIT", myAccountsVm.message)
                loadFragment(
                    fragment,
                    mBinding.allAcProductContainer.id,
                    childFragmentManager
                )
                mBinding.allAcRecycler.isVisible = false
                // The add button card is shown only here and only when the configuration flag is
                // on.
                mBinding.allAccAddBtnCard.isVisible = ApplicationConfiguration.enableRdOpenInAccounts
            }
        }
    }

    override fun setupViews() {
        if (activity is AppActivityManager)
            with(activity as AppActivityManager) {
                setPageTitle(getString(R.string.acc_title_recurring_deposit_account_details))
            }

        mBinding.allAccAddBtnCard.setShadow(shadowGravity = Gravity.TOP)
        mBinding.allAccAddBtn.setText(getString(R.string.fe_ac_btn_open_recurring_deposit_account))
        // Cloning the container and reconnecting the scroll view's bottom to the card's top keeps
        // the list from running under the button; applyTo commits the change.
        ConstraintSet().apply {
            clone(mBinding.mainContainer)
            connect(
                mBinding.scrollView.id,
                ConstraintSet.BOTTOM,
                mBinding.allAccAddBtnCard.id,
                ConstraintSet.TOP
            )
            applyTo(mBinding.mainContainer)
        }
    }

    override fun setupEventListeners() {
        mBinding.allAccAddBtn.setOnClickListener {
            // Routed without a bundle, unlike the row taps.
            Router.getInstance(requireContext()).route("RCAO")
        }
    }
}

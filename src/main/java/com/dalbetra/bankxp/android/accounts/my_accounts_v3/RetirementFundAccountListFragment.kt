/*
 * Lists retirement fund accounts and fetches a detail record before opening the details screen.
 * onCreate starts the list fetch; the list observer builds the rows, or, when the response is
 * unsuccessful or empty, shows AccountProductFragment with the response message. Tapping a row
 * stores it in selectedRetirementFundAccountItem and requests its detail; the detail observer then
 * overwrites the returned detail's name, number, type and type code with the stored row's and
 * routes to the details screen, so the tap must precede the response. A list failure shows an
 * error dialog that finishes the activity, and the add button card is always hidden.
 */
package com.dalbetra.bankxp.android.accounts.my_accounts_v3

import android.os.Bundle
import android.view.Gravity

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.RetirementFundAccountItem
import com.dalbetra.banksmart.android.core.extensions.setShadow
import com.dalbetra.banksmart.android.core.helper.isNotEmptyOrNotNA
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.AppActivityManager
import com.dalbetra.bankxp.android.accounts.R
import com.dalbetra.bankxp.android.accounts.databinding.FragmentAllBankAccountListV3Binding
import com.dalbetra.bankxp.android.accounts.databinding.RowBankAccountV3Binding
import com.dalbetra.bankxp.android.accounts.vm.accounts.RetirementFundVm

import org.koin.android.ext.android.inject

class RetirementFundAccountListFragment :
    BaseFragment<FragmentAllBankAccountListV3Binding>() {

    private val retirementFundVm: RetirementFundVm by inject()

    /**
     * Carries the last tapped row from the detail request to its response; it stays an empty item
     * until a row is tapped.
     */
    private var selectedRetirementFundAccountItem = RetirementFundAccountItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retirementFundVm.getRetirementFundAccounts()
    }

    override fun getLayoutId(): Int = R.layout.fragment_all_bank_account_list_v3

    override fun setupObservers() {
        // Observed with the fragment as owner, while the other observers here use
        // viewLifecycleOwner.
        retirementFundVm.loading.observe(this, loadingObs)
        retirementFundVm.retirementFundListApiSuccess.observe(viewLifecycleOwner) {
            // Both conditions are required: a successful but empty list is handled like a failure
            // and shows the product fragment with its message.
            if (it.isSuccess && it.accountList.isNotEmpty()) {
                val adapter = GenericRecyclerAdapter(
                    it.accountList, R.layout.row_bank_account_v3
                ) { binding: RowBankAccountV3Binding,
                    item: RetirementFundAccountItem,
                    fdInfoList: List<RetirementFundAccountItem> ->
                    with(binding) {
                        accItmAcdGdPrimary.isVisible = false
                        // Unlike the recurring deposit list, a missing or NA type hides the label
                        // instead of substituting a default.
                        if (item.accountType.isNotEmptyOrNotNA()) {
                            accRwBkAcLstCvgAccountType.text = item.accountType
                            accRwBkAcLstCvgAccountType.isVisible = true
                        } else {
                            accRwBkAcLstCvgAccountType.isVisible = false
                        }
                        accRwBkAcLstCvgAccountHolder.text = item.accountName
                        accRwBkAcLstCvgAccountNumber.text = item.accountNumber
                        // The branch line carries the company name for these accounts.
                        accRwBkAcLstCvgAccountHoldingBranch.text = item.companyName
                        // Balances are hidden on every retirement fund row.
                        accRwBkAcLstCvgAccountBalance.isVisible = false
                        root.setOnClickListener {
                            // Stored before the request so the detail observer knows which row the
                            // response belongs to; a later tap replaces it.
                            selectedRetirementFundAccountItem = item
                            // Only the account number and type code are sent, and the map allows
                            // null values for either.
                            val data = mutableMapOf<String, String?>()
                            data["accountNumber"] = item.accountNumber
                            data["accountTypeCode"] = item.accountTypeCode
                            retirementFundVm.getRetirementFundAccountDetail(
                                "RETIREMENT_FUND_ACCOUNT_DETAIL",
                                data
                            )
                        }
                    }
                }
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).also {
                    mBinding.allAcRecycler.layoutManager = it
                }
                mBinding.allAcRecycler.adapter = adapter
            } else {
                // The same message field serves both the unsuccessful and the empty-list case.
                val fragment = AccountProductFragment("PRODUCT_TYPE_RETIREMENT_FUND", it.message)
                loadFragment(
                    fragment,
                    mBinding.allAcProductContainer.id,
                    childFragmentManager
                )
                mBinding.allAcRecycler.isVisible = false
            }
        }
        retirementFundVm.retirementFundApiFailure.observe(viewLifecycleOwner) {
            // A list failure ends the host activity, whereas a failed detail response below only
            // shows a dialog.
            NotificationUtils.errorDialogActivityFinish(requireActivity(), it)
        }
        retirementFundVm.retirementFundApiDetailSuccess.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val bundle = Bundle()
                // copy keeps the detail's other fields but takes the four identity fields from the
                // stored row, so if two taps' responses overlap, both use the most recent row.
                bundle.putParcelable(
                    "ACCOUNT", it.accountDetail.copy(
                        accountName = selectedRetirementFundAccountItem.accountName,
                        accountNumber = selectedRetirementFundAccountItem.accountNumber,
                        accountType = selectedRetirementFundAccountItem.accountType,
                        accountTypeCode = selectedRetirementFundAccountItem.accountTypeCode
                    )
                )
                Router.getInstance(requireContext(), bundle)
                    .route("ALL_BANK_ACCOUNT_DETAILS")
            } else {
                NotificationUtils.errorDialog(requireContext(), it.message)
            }
        }
    }

    override fun setupViews() {
        if (activity is AppActivityManager)
            with(activity as AppActivityManager) {
                setPageTitle(getString(R.string.fe_ac_label_retirement_fund_account))
            }
        mBinding.allAccAddBtnCard.setShadow(shadowGravity = Gravity.TOP)
        // Anchoring the scroll view to the card still applies even though the card is hidden just
        // below.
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
        // Hidden unconditionally, so the styling and constraint above only matter if this line
        // changes.
        mBinding.allAccAddBtnCard.isVisible = false
    }

    override fun setupEventListeners() {

    }
}

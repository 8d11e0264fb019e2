/*
 * Shows a card's statement for a chosen date range as a list of date groups, each holding a nested
 * list of transactions. The card identifier and currency code come from the fragment arguments,
 * and an initial seven-day request is sent as soon as the view exists. The embedded weekly filter,
 * or the custom date dialog, yields a from/to pair of yyyy-MM-dd strings that
 * makeParametersAndProceed turns into a request for cardVm.groupedStatement. Grouped results come
 * back through cardVm.cardStatementGroup and are bound by setData to outer rows backed by
 * RowCardStatementGroupVm and inner rows backed by RowCardStatementGroupItemVm. Subclasses can
 * override the seven-day filter, request building, data binding and amount styling.
 */
package com.dalbetra.bankxp.android.card.cardstatement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.CardStatementGroup
import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.DateFilterDialog
import com.dalbetra.banksmart.android.core.view.common.DateOnlyFilterDialog
import com.dalbetra.banksmart.android.core.view.common.ListItemDecorator
import com.dalbetra.banksmart.android.core.view.filter.WeeklyFilterFragment
import com.dalbetra.bankxp.android.card.CardVm
import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.databinding.FragmentCardStatementWithFilterBinding
import com.dalbetra.bankxp.android.card.databinding.RowCardStatementGroupBinding
import com.dalbetra.bankxp.android.card.databinding.RowCardStatementGroupItemBinding
import org.koin.android.ext.android.inject

open class CardStatementWithFilterFragment : BaseFragment<FragmentCardStatementWithFilterBinding>() {
    protected val cardVm: CardVm by inject()

    /**
     * Set from the arguments in onViewCreated and sent as the cardIdentifier entry of every
     * statement request; it stays empty until then.
     */
    protected var cardIdentifier = ""

    /**
     * Formats amounts for rows whose txnType is set and is passed to each
     * RowCardStatementGroupItemVm; rows with an empty txnType use the statement's own currency
     * code instead.
     */
    protected var currencyCode = ""

    /**
     * Optional: it is read only when the arguments hold the key, otherwise it stays empty.
     */
    protected var accountNumber = ""

    override fun setupEventListeners() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_card_statement_with_filter
    }

    /**
     * Binds cardVm to the layout with this fragment as lifecycle owner, so data-binding
     * expressions track cardVm's LiveData, and registers cardVm as a lifecycle observer.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.vm = cardVm
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(cardVm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card identifier and currency code are required; close the screen without them
        if (arguments != null && arguments!!.containsKey("cardIdentifier") && arguments!!.containsKey("currencyCode")) {
            cardIdentifier = arguments!!.getString("cardIdentifier", "")
            currencyCode = arguments!!.getString("currencyCode", "")
            // The account number is optional, unlike the two keys checked above.
            if (arguments!!.containsKey("accountNumber")) {
                accountNumber = arguments!!.getString("accountNumber", "")
            }
        } else {
            requireActivity().finish()
        }
        // Loads the last seven days straight away, so the list is filled before the user touches
        // any filter.
        filterLastSevenDays()
    }

    override fun setupViews() {
        mBinding.rvCardStatements.setHasFixedSize(true)
        mBinding.rvCardStatements.layoutManager = LinearLayoutManager(requireContext())

        // The weekly filter is hosted as a child fragment in caStatementFilterContainer, and its
        // four LiveData values drive all preset and custom date requests.
        val weeklyFilterFragment: WeeklyFilterFragment = WeeklyFilterFragment.getInstance()
        childFragmentManager.beginTransaction()
            .replace(mBinding.caStatementFilterContainer.id, weeklyFilterFragment)
            .commit()

        // Each emission is a wrapper; a request is sent only when its contentIfNotHandled is
        // non-null and true, and a null or false value does nothing.
        weeklyFilterFragment.sevenDaysFilter.observe(this) {
            if (it != null) {
                val contentIfNotHandled = it.contentIfNotHandled
                if (contentIfNotHandled != null && contentIfNotHandled) {
                    filterLastSevenDays()
                }
            }
        }

        weeklyFilterFragment.fifteenDaysFilter.observe(this) {
            if (it != null) {
                val contentIfNotHandled = it.contentIfNotHandled
                if (contentIfNotHandled != null && contentIfNotHandled) {
                    filterLastFifteenDays()
                }
            }
        }

        weeklyFilterFragment.oneMonthFilter.observe(this) {
            if (it != null) {
                val contentIfNotHandled = it.contentIfNotHandled
                if (contentIfNotHandled != null && contentIfNotHandled) {
                    filterLastOneMonth()
                }
            }
        }

        weeklyFilterFragment.customDateFilter.observe(this) {
            if (it != null) {
                val contentIfNotHandled = it.contentIfNotHandled
                if (contentIfNotHandled != null && contentIfNotHandled) {
                    filterCustomDate()
                }
            }
        }
    }


    /**
     * Opens the date-only dialog and, once it posts its request map, sends the chosen fromDate and
     * toDate through the same request path as the presets.
     */
    private fun filterCustomDate() {
        val dialogFragment: DateOnlyFilterDialog = DateOnlyFilterDialog.getInstance()
        dialogFragment.show(childFragmentManager, DateFilterDialog::class.java.name)
        dialogFragment.requestParamsMutableLiveData
            .observe(
                this
            ) {
                makeParametersAndProceed(
                    it["fromDate"].toString(),
                    it["toDate"].toString()
                )

            }
    }

    /**
     * Uses a fixed offset of -30 for the start and 0 for the end, with the same yyyy-MM-dd pattern
     * for both.
     */
    private fun filterLastOneMonth() {
        val fromDate = DateUtils.getFormattedDate("yyyy-MM-dd", -30)
        val toDate = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        makeParametersAndProceed(fromDate, toDate)
    }

    private fun filterLastFifteenDays() {
        val fromDate = DateUtils.getFormattedDate("yyyy-MM-dd", -15)
        val toDate = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        makeParametersAndProceed(fromDate, toDate)
    }

    /**
     * Open so that subclasses can change the default range, which is also the range loaded in
     * onViewCreated.
     */
    protected open fun filterLastSevenDays() {
        val fromDate = DateUtils.getFormattedDate("yyyy-MM-dd", -7)
        val toDate = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        makeParametersAndProceed(fromDate, toDate)
    }

    /**
     * Every filter ends here. For example, the seven-day filter passes the dates for offsets -7
     * and 0, and the map sent holds exactly fromDate, toDate and cardIdentifier. Range errors come
     * back through cardVm.dateRangeValidationError.
     */
    protected open fun makeParametersAndProceed(fromDate: String, toDate: String) {
        val reqParams = HashMap<String, String>()
        reqParams["fromDate"] = fromDate
        reqParams["toDate"] = toDate
        reqParams["cardIdentifier"] = cardIdentifier
        cardVm.groupedStatement(reqParams)
    }

    /**
     * Progress, grouped results and date-range errors all come from cardVm; each new grouped list
     * rebuilds the adapter, and each error message opens an error dialog.
     */
    override fun setupObservers() {
        cardVm.showProgress.observe(this, showProgressObs)
        cardVm.cardStatementGroup.observe(this) { cardStatementGroups ->
            setData(cardStatementGroups)
        }
        cardVm.dateRangeValidationError.observe(this) { message: String? ->
            NotificationUtils.errorDialog(
                requireContext(), message
            )
        }
    }

    /**
     * A new outer adapter is created for every list delivered, and each outer row builds its own
     * inner adapter over the statements of its group.
     */
    protected open fun setData(cardStatementGroups: List<CardStatementGroup>) {
        mBinding.rvCardStatements.adapter =
            GenericRecyclerAdapter(
                cardStatementGroups,
                R.layout.row_card_statement_group
            ) { binding: RowCardStatementGroupBinding, cardStatementGroup: CardStatementGroup, _ ->

                binding.vm = RowCardStatementGroupVm(cardStatementGroup)
                binding.rvStatements.setHasFixedSize(true)
                binding.rvStatements.layoutManager = LinearLayoutManager(requireContext())
                // Row views are reused for other groups, so this check stops a second divider
                // decorator from being added each time a recycled row is bound again.
                if (binding.rvStatements.itemDecorationCount == 0) {
                    binding.rvStatements.addItemDecoration(
                        ListItemDecorator(
                            requireContext()
                        )
                    )
                }
                binding.rvStatements.adapter = GenericRecyclerAdapter(
                    cardStatementGroup.statements,
                    R.layout.row_card_statement_group_item
                ) { rowBinding: RowCardStatementGroupItemBinding, cardStatement: Statement, _ ->
                    rowBinding.vm = RowCardStatementGroupItemVm(cardStatement, currencyCode)

                    // Sets the amount text and the credit or debit colour first, so the FAIL check
                    // below can then override the colour.
                    setupAmountView(cardStatement, rowBinding)

                    // An empty txnResult leaves the badge as the layout defines it. SUCCESS, in
                    // any case, hides the badge, while any other value shows it with the failure
                    // background.
                    if (cardStatement.txnResult.isNotEmpty()) {
                        if (cardStatement.txnResult.equals("SUCCESS", true)) {
                            rowBinding.tvTxnStatus.background =
                                ContextCompat.getDrawable(requireContext(), R.drawable.badge_bg_success)
                            rowBinding.tvTxnStatus.visibility = View.GONE
                        } else {
                            rowBinding.tvTxnStatus.visibility = View.VISIBLE
                            rowBinding.tvTxnStatus.background =
                                ContextCompat.getDrawable(requireContext(), R.drawable.badge_bg_failure)
                        }

                        // For example, a txnType of "Dr" with txnResult "fail" shows "- " plus the
                        // amount in black, with the failure badge visible.
                        if (cardStatement.txnResult.equals("FAIL", true)) {
                            rowBinding.tvAmount.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                )
                            )
                        }
                    }
                }
            }

    }

    /**
     * Chooses the sign and colour from txnType, compared without regard to case: "Cr" or "CREDIT"
     * gives a "+ " prefix in the credit colour, and any other non-empty value gives "- " in the
     * debit colour.
     */
    protected open fun setupAmountView(
        statement: Statement,
        rowBinding: RowCardStatementGroupItemBinding
    ) {
        if (statement.txnType.isNotEmpty()) {
            val debitCreditAmt =
                if (statement.txnType.equals("Cr", true) || statement.txnType.equals("CREDIT", true)
                )
                    "+ ${
                        AmountFormatUtil.amountWithCurrencyCode(
                            currencyCode, statement.amount
                        )
                    }"
                else
                    "- ${
                        AmountFormatUtil.amountWithCurrencyCode(
                            currencyCode, statement.amount
                        )
                    }"

            rowBinding.tvAmount.text = debitCreditAmt

            if (statement.txnType.equals("Cr", true) || statement.txnType.equals("CREDIT", true))
                rowBinding.tvAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.credit_amount
                    )
                )
            else
                rowBinding.tvAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.debit_amount
                    )
                )
        } else {
            // With no txnType there is no sign, the statement's own currency code replaces the
            // fragment's, and the text is black.
            rowBinding.tvAmount.text =
                AmountFormatUtil.amountWithCurrencyCode(
                    statement.currencyCode,
                    statement.amount
                )
            rowBinding.tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    companion object {

        /**
         * The argument keys must match the ones onViewCreated checks, or the host activity is
         * finished.
         */
        fun getInstance(cardIdentifier: String, currencyCode: String): CardStatementWithFilterFragment {
            val cardStatementFragment = CardStatementWithFilterFragment()
            val bundle = Bundle()
            bundle.putString("cardIdentifier", cardIdentifier)
            bundle.putString("currencyCode", currencyCode)
            cardStatementFragment.arguments = bundle
            return cardStatementFragment
        }
    }

}

package app.cardstatement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.CardStatementGroup
import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.helper.FormHelper
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.common.ListItemDecorator
import com.dalbetra.bankxp.android.card.CardVm
import com.dalbetra.bankxp.android.card.cardstatement.RowCardStatementGroupVm
import com.dalbetra.bankxp.android.card.databinding.RowCardStatementGroupBinding
import com.dalbetra.nabilmbank.R
import databinding.FragmentStatementBinding
import databinding.RowStatementBinding
import java.text.ParseException
import org.koin.android.ext.android.get

/**
 * Fragment that requests grouped statements once its view is created and shows each group as a row
 * holding its own nested list of statement rows. The three fields below are filled from the
 * arguments in onViewCreated, before fetchLastYear reads them through makeParametersAndProceed.
 */
class StatementFragment : BaseFragment<FragmentStatementBinding>() {
    /**
     * Resolved from Koin on first access. The same instance is bound into the layout, added as a
     * lifecycle observer and observed for results, so all three uses refer to one object.
     */
    private val cardVm: CardVm by lazy { get() }
    /**
     * Stays empty until onViewCreated copies the arguments, so a request sent before that would
     * carry empty account values.
     */
    private var accountNumber = ""
    private var accountTypeCode: String = ""
    /**
     * Used by bindAmount only for rows whose txnType is not empty; balances and untyped rows use
     * each statement's own currency code instead.
     */
    private var currencyCode = ""

    companion object Factory {

        /**
         * Stores the three values under the keys that onViewCreated reads. The account type is
         * stored as "accountType", then held in accountTypeCode and sent under "accountTypeCode".
         */
        fun newInstance(accountNumber: String,
                        accountType: String,
                        currencyCode: String): StatementFragment {
            val fragment = StatementFragment()
            val extras = Bundle()
            extras.putString("accountNumber", accountNumber)
            extras.putString("accountType", accountType)
            extras.putString("currencyCode", currencyCode)
            fragment.arguments = extras
            return fragment
        }
    }

    /**
     * Both ends use the same yyyy-MM-dd pattern, with an offset of -365 for the start and 0 for
     * the end.
     */
    private fun fetchLastYear() {
        val startDate = DateUtils.getFormattedDate("yyyy-MM-dd", -365)
        val endDate = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        makeParametersAndProceed(startDate, endDate)
    }

    /**
     * Called by the outer adapter for each group, and it builds a fresh inner adapter over that
     * group's statements every time the row is bound.
     */
    private fun bindStatementGroup(binding: RowCardStatementGroupBinding,
                                   item: CardStatementGroup) {
        binding.vm = RowCardStatementGroupVm(item)
        binding.rvStatements.setHasFixedSize(true)
        binding.rvStatements.layoutManager = LinearLayoutManager(requireContext())
        // Rows are recycled, so this check stops a reused row from stacking another decorator each
        // time it is bound again.
        if (binding.rvStatements.itemDecorationCount == 0) {
            binding.rvStatements.addItemDecoration(ListItemDecorator(requireContext()))
        }

        binding.rvStatements.adapter = GenericRecyclerAdapter(
                item.statements,
                R.layout.row_statement
        ) { bd: RowStatementBinding, i, _ ->
            bindStatementRow(bd, i)
        }

    }

    /**
     * If the transaction date cannot be parsed, the raw txnDate string is shown as it is, so the
     * bind does not fail.
     */
    private fun bindStatementRow(binding: RowStatementBinding,
                                 item: Statement) {
        var date: String
        bindAmount(item, binding)
        date = try {
            DateFormatter.getFormattedDate(item.txnDate, "MMM dd, yyyy")
        } catch (ex: ParseException) {
            item.txnDate
        }

        binding.tvTxnDate.text = date
        binding.tvParticular.text = item.particular
        binding.tvBalance.text = AmountFormatUtil.amountWithCurrencyCode(item.currencyCode, item.balance)
    }

    private fun bindAmount(item: Statement,
                           binding: RowStatementBinding) {
        // For example, a txnType of "cr" matches without regard to case and gets "+ " before the
        // amount, formatted with the fragment's currency code. "Dr" or "debit" gets "- ". Any
        // other non-empty type gets no sign, and an empty type is formatted with the statement's
        // own currency code.
        val amount = if (item.txnType.isNotEmpty()) {
            when {
                (item.txnType.equals("Cr", true) || item.txnType.equals("CREDIT", true)) -> {
                    "+ ${AmountFormatUtil.amountWithCurrencyCode(currencyCode, item.amount)}"
                }
                (item.txnType.equals("DR", true) || item.txnType.equals("DEBIT", true)) -> {
                    "- ${AmountFormatUtil.amountWithCurrencyCode(currencyCode, item.amount)}"
                }
                else -> {
                    AmountFormatUtil.amountWithCurrencyCode(currencyCode, item.amount)
                }
            }
        } else {
            AmountFormatUtil.amountWithCurrencyCode(item.currencyCode, item.amount)
        }

        binding.tvAmount.text = amount

        // The colour follows the same cases as the sign: credit colour, debit colour, and neutral
        // for other or empty types.
        if (item.txnType.isNotEmpty()) {
            when {
                (item.txnType.equals("Cr", true) || item.txnType.equals("CREDIT", true)) -> {
                    binding.tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.amount_credit))
                }
                (item.txnType.equals("DR", true) || item.txnType.equals("DEBIT", true)) -> {
                    binding.tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.amount_debit))
                }
                else -> {
                    binding.tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.amount_neutral))
                }
            }
        } else {
            binding.tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.amount_neutral))
        }
    }

    /**
     * Public, so callers outside the fragment can request any range. Both dates are sent as given,
     * together with the account values taken from the arguments, and the result comes back through
     * cardStatementGroup, which is observed in setupObservers.
     */
    fun makeParametersAndProceed(fromDate: String,
                                 toDate: String) {
        val requestParameters = HashMap<String, String>()
        requestParameters["fromDate"] = fromDate
        requestParameters["toDate"] = toDate
        requestParameters["accountNumber"] = accountNumber
        requestParameters["accountTypeCode"] = accountTypeCode

        cardVm.groupedStatement("RETIREMENT_FUND_ACCOUNT_STATEMENT",
                requestParameters)
    }

    override fun getLayoutId() = R.layout.fragment_statement

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Binding the view model and setting the lifecycle owner lets the layout's LiveData
        // bindings update while the fragment is active.
        mBinding.vm = cardVm
        mBinding.lifecycleOwner = this
        // From here on, cardVm receives this fragment's lifecycle events.
        lifecycle.addObserver(cardVm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both accountNumber and accountType must be present, otherwise the host activity is
        // finished. currencyCode is not checked and falls back to "" when it is missing.
        if (arguments != null) {
            if (arguments!!.containsKey("accountNumber")) {
                if (arguments!!.containsKey("accountType")) {
                    accountNumber = arguments!!.getString("accountNumber", "")
                    accountTypeCode = arguments!!.getString("accountType", "")
                    currencyCode = arguments!!.getString("currencyCode", "")
                } else requireActivity().finish()
            } else requireActivity().finish()
        } else {
            requireActivity().finish()
        }
        // Runs after the arguments are read, so the request carries the account values.
        fetchLastYear()
    }

    /**
     * Replaces the whole outer adapter on every emission instead of updating the existing one.
     */
    protected open fun setData(txns: List<CardStatementGroup>) {
        mBinding.rvStatementGroups.adapter = GenericRecyclerAdapter(
                txns,
                R.layout.row_card_statement_group
        ) { bd: RowCardStatementGroupBinding, i, _ ->
            bindStatementGroup(bd, i)
        }
    }

    override fun setupEventListeners() {}

    /**
     * Every observer uses the fragment as its owner, and each date range validation error is shown
     * in an error dialog.
     */
    override fun setupObservers() {
        cardVm.showProgress.observe(this, showProgressObs)
        cardVm.cardStatementGroup.observe(
                this,
                Observer<List<CardStatementGroup>> {
                    setData(
                            it
                    )
                })
        cardVm.dateRangeValidationError.observe(this, Observer {
            NotificationUtils.errorDialog(requireContext(), it)
        })
    }

    override fun setupViews() {
        mBinding.rvStatementGroups.setHasFixedSize(true)
        mBinding.rvStatementGroups.layoutManager = LinearLayoutManager(requireContext())

        // hide the date filter
        mBinding.caStatementFilterContainer.visibility = View.GONE
        // The statement container's top margin is set to 24dp, converted to pixels for the current
        // context.
        val top = FormHelper.dpToPx(requireContext(), 24F)
        ViewUtils.setMargins(mBinding.stmtFgStmtContainer, 0, top, 0, 0)
    }
}

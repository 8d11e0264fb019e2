package com.dalbetra.bankxp.android.card.cardstatement

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.card.CardVm
import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.databinding.FragmentCardStatementBinding
import com.dalbetra.bankxp.android.card.databinding.RowCardStatementGroupItemBinding
import datechooser.DateChooserFragment
import org.koin.android.ext.android.inject
import java.util.Date

/**
 * Base of the card statement versions (arguments cardIdentifier and currencyCode). The layout
 * holds tabs and a pager, a container for dateFragment (hidden) and the statement list. Each
 * version sends its own request in makeServerRequest, reading the range from dateFragment.dateVm:
 * once when the screen opens (the chooser's default range) and again each time the chooser
 * confirms a range. The list shows cardVm.creditCardStatements.
 */
abstract class CardStatementFragment : BaseFragment<FragmentCardStatementBinding>() {
    protected val cardVm: CardVm by inject()

    /** The date chooser; a version places it (its dateVm holds fromDate and toDate, yyyy-MM-dd). */
    protected val dateFragment = DateChooserFragment()

    protected var cardIdentifier = ""

    protected var currencyCode = ""

    protected abstract fun makeServerRequest()

    override fun getLayoutId(): Int = R.layout.fragment_card_statement

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cardIdentifier = requireArguments().getString("cardIdentifier", "")
        currencyCode = requireArguments().getString("currencyCode", "")
        super.onViewCreated(view, savedInstanceState)
        makeServerRequest()
    }

    override fun setupViews() {
        mBinding.rvCardStatements.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
        cardVm.loading.observe(viewLifecycleOwner, loadingObs)
        cardVm.creditCardStatements.observe(viewLifecycleOwner) { setData(it) }
        dateFragment.getRequestParamsMutableLiveData().observe(viewLifecycleOwner) { makeServerRequest() }
    }

    /**
     * False, with the reason shown, when the range starts after it ends or reaches past today.
     */
    protected fun validateDate(fromDate: Date, toDate: Date): Boolean {
        if (fromDate.after(toDate)) {
            NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_date_selection))
            return false
        }
        if (fromDate.after(Date()) || toDate.after(Date())) {
            NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_future_date_selection))
            return false
        }
        return true
    }

    private fun setData(statements: List<Statement>) {
        mBinding.rvCardStatements.adapter = GenericRecyclerAdapter(
            statements,
            R.layout.row_card_statement_group_item
        ) { binding: RowCardStatementGroupItemBinding, statement: Statement, _ ->
            val vm = RowCardStatementGroupItemVm(statement, currencyCode)
            binding.vm = vm
            // The row leaves the amount to the screen: signed, in the card's currency.
            binding.tvAmount.text = vm.amountWithOutSymbol.value
            // The status badge is for transactions that did not succeed.
            binding.tvTxnStatus.visibility =
                if (statement.txnResult.equals("SUCCESS", true)) View.GONE else View.VISIBLE
        }
    }
}

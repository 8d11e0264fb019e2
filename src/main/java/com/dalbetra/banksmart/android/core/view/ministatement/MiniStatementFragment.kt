/*
 * Shows one account's recent transactions as a list. It subscribes to the use case's mini
 * statements off the main thread, picks the entry whose account number matches the fragment's
 * argument, and binds its rows to a private RecyclerView adapter. The subscription is held in a
 * composite disposable that is cleared when the view is destroyed, so callbacks stop touching the
 * old views. Each row uses its own currency code when it has one and falls back to the
 * statement's.
 */
package com.dalbetra.banksmart.android.core.view.ministatement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc
import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.nabilmbank.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * The recent transactions of the account named by the ACCOUNT_NUMBER argument, taken from the
 * mini statements the dashboard fetched; a refresh there updates this page too.
 */
class MiniStatementFragment : Fragment() {

    private val miniStatementUc: MiniStatementUc by inject()
    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take a new
     * subscription when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mini_statement_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.mini_statement_list)
        val empty = view.findViewById<TextView>(R.id.mini_statement_empty)
        list.layoutManager = LinearLayoutManager(requireContext())
        // A missing argument gives an empty string, which matches only an entry whose account
        // number is also empty.
        val accountNumber = requireArguments().getString(ACCOUNT_NUMBER, "")
        // Every emission rebuilds the adapter, so a later emission from the use case replaces the
        // rows shown.
        disposables.add(miniStatementUc.getMiniStatements()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ miniStatements ->
                val page = miniStatements.firstOrNull { it.accountNumber == accountNumber }
                // With no matching entry or no statements, the list is empty and the empty-state
                // text is shown instead.
                val rows = page?.statements.orEmpty()
                list.adapter = RowAdapter(rows, page?.currencyCode.orEmpty())
                empty.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
            }, { Logger.error(it) }))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private class RowAdapter(
        private val rows: List<Statement>,
        private val currencyCode: String
    ) : RecyclerView.Adapter<RowAdapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val date: TextView = view.findViewById(R.id.mini_statement_date)
            val particular: TextView = view.findViewById(R.id.mini_statement_particular)
            val amount: TextView = view.findViewById(R.id.mini_statement_amount)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.row_mini_statement, parent, false))

        /** Debits show with a minus sign; the date is the transaction date without its time. */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = rows[position]
            // The check ignores case, so "dr" or "Debit" counts as a debit. Anything else,
            // including an empty type, shows as a credit with "+ ".
            val debit = row.txnType.startsWith("D", true)
            // Keeps only the text before the first space; a date with no space is shown whole.
            holder.date.text = row.txnDate.substringBefore(" ")
            holder.particular.text = row.particular
            holder.amount.text = (if (debit) "- " else "+ ") +
                    AmountFormatUtil.formatAmountWithCurrencyCode(row.currencyCode.ifEmpty { currencyCode }, row.amount)
        }

        override fun getItemCount(): Int = rows.size
    }

    companion object {
        const val ACCOUNT_NUMBER = "ACCOUNT_NUMBER"

        /**
         * The account number travels in the arguments so it is still there when the framework
         * recreates the fragment.
         */
        fun getInstance(accountNumber: String): MiniStatementFragment = MiniStatementFragment().apply {
            arguments = Bundle().apply { putString(ACCOUNT_NUMBER, accountNumber) }
        }
    }
}

package com.dalbetra.bankxp.android.statement.invoicehistory

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.dalbetra.banksmart.android.core.view.common.DateFilterDialog
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import org.koin.android.ext.android.inject

/**
 * The statement's date-range sheet with an account chooser above the dates. The chooser lists the
 * customer's account numbers and starts on accountNumber, else on argumentAccountNumber (the
 * account the statement was opened for); the chosen one goes to the request as accountNumber.
 */
class StatementFilterDialog(
    private val argumentAccountNumber: String = "",
    private val accountNumber: String = ""
) : DateFilterDialog() {

    private val accountBalanceVm: AccountBalanceVm by inject()
    private lateinit var accountSpinner: Spinner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountSpinner = Spinner(requireContext())
        container.addView(accountSpinner, 0)
        accountBalanceVm.bankAccountNumberList.observe(viewLifecycleOwner) { list ->
            val numbers = list.orEmpty().filterNotNull()
            accountSpinner.adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, numbers)
            val selected = numbers.indexOf(accountNumber.ifEmpty { argumentAccountNumber })
            if (selected >= 0) accountSpinner.setSelection(selected)
        }
        accountBalanceVm.bankAccountNumbers()
    }

    override fun addRequestParams(params: MutableMap<String, Any>) {
        val chosen = accountSpinner.selectedItem?.toString()
            ?: accountNumber.ifEmpty { argumentAccountNumber }
        params["accountNumber"] = chosen
    }
}

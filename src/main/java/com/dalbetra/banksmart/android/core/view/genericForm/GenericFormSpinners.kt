package com.dalbetra.banksmart.android.core.view.genericForm

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.dalbetra.banksmart.android.core.R

/**
 * Gives the pick list tagged key new options (code to name, in order), for lists that depend on
 * another field. shouldResetPrevSelected clears the earlier choice; otherwise it stays shown.
 */
fun GenericFormActivity.refreshSpinnerAfterDataChanged(
    key: String,
    options: List<Pair<String, String>>,
    shouldResetPrevSelected: Boolean
) {
    val fieldView = formFieldViewMap[key] ?: return
    fieldView.formField.options = options.toMap()
    val list = fieldView.view.findViewById<AutoCompleteTextView>(R.id.spinner_txn_limit) ?: return
    list.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, options.map { it.second }))
    if (shouldResetPrevSelected) list.setText("", false)
}

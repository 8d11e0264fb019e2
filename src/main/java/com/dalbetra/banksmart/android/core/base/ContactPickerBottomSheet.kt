package com.dalbetra.banksmart.android.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.Contact
import com.dalbetra.banksmart.android.core.utils.ContactFetcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Lists the phone's contacts; a tap closes the sheet and hands the contact to onContactPicked. */
class ContactPickerBottomSheet(
    private val contactFetcher: ContactFetcher,
    private val onContactPicked: (Contact) -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contacts = contactFetcher.fetchContacts()
        if (contacts.isEmpty()) {
            return TextView(requireContext()).apply {
                setText(R.string.label_no_contacts)
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
        }
        return ListView(requireContext()).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_2, android.R.id.text1,
                contacts.map { "${it.name}\n${it.number}" })
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                onContactPicked(contacts[position])
            }
        }
    }
}

package com.dalbetra.banksmart.android.core.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.domain.model.ContactModel

/**
 * Lists contact numbers, each under its label, and opens the dialer on the one the user taps.
 */
class CallDialog(private val context: Context, private val contacts: List<ContactModel>) {

    fun showCallDialog(title: String) {
        val entries = contacts.flatMap { contact -> contact.contactList.map { contact.label to it } }
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(entries.map { "${it.first}: ${it.second}" }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entries[which].second)))
            }
            .show()
    }
}

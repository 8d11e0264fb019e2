package com.dalbetra.banksmart.android.core.utils

import android.content.Context
import android.provider.ContactsContract
import com.dalbetra.banksmart.android.core.domain.model.Contact

/**
 * Reads the phone's contacts (name and number, sorted by name) for the contact pickers. Needs the
 * READ_CONTACTS permission; without it the list is empty.
 */
class ContactFetcher(private val context: Context) {

    fun fetchContacts(): List<Contact> {
        val contacts = mutableListOf<Contact>()
        try {
            context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                ),
                null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val number = (cursor.getString(1) ?: "").replace(Regex("[^0-9+]"), "")
                    if (number.isNotEmpty()) contacts.add(Contact(cursor.getString(0) ?: "", number))
                }
            }
        } catch (e: SecurityException) {
            Logger.error(e)
        }
        return contacts
    }
}

/*
 * Builds the display text for one bank contact row from a ContactModel, once, at construction. The
 * label becomes the title, and the contact list is turned into a single line of text.
 */
package com.dalbetra.banksmart.android.core.vm.bankinfo

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.domain.model.ContactModel

class RowBankInfoVm(contactModel: ContactModel) {

    @JvmField
    val contactTitle = MutableLiveData<String>()

    @JvmField
    val contactNumber = MutableLiveData<String>()

    init {
        this.contactTitle.value = contactModel.label
        val contactList = ArrayList(contactModel.contactList)
        // If the label contains "email" in any case, only the first entry is shown, or null when
        // the list is empty. Otherwise the entries are joined: for example, ["123", "456"] gives
        // "Ph: 123, Ph: 456", and an empty list gives "Ph : N/A".
        if (contactModel.label.lowercase().contains("email")) {
            this.contactNumber.value = contactList.firstOrNull()
        } else if (contactModel.contactList.isEmpty()) {
            this.contactNumber.value = "Ph : N/A"
        } else {
            // s is created on the first pass only. The empty list is handled above, so s is never
            // null when it is read.
            var s: StringBuilder? = null
            for (k in 0 until contactList.size) {
                if (k == 0) {
                    s = StringBuilder()
                    s.append("Ph: ").append(contactList[k])
                } else {
                    s!!.append(", Ph: ").append(contactList[k])
                }
            }
            this.contactNumber.value = s.toString()
        }

    }
}

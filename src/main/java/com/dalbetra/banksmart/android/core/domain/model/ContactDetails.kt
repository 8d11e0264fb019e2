/*
 * Flattens grouped contacts so that each contact string becomes its own model under its group's
 * label.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class ContactDetails(
    val contact: List<ContactModel> = emptyList()
) {

    // One model per contact entry, each keeping its group's label
    fun getContacts(): List<ContactModel> {
        val contactModels = mutableListOf<ContactModel>()
        if (contact.isNotEmpty()) {
            contact.forEach {
                // For example, a group labelled Phone with two numbers yields two models, each
                // labelled Phone with one number, in the same order.
                it.contactList.forEach { contactString ->
                    val contactModel = ContactModel(
                        it.label,
                        mutableListOf(contactString)
                    )
                    contactModels.add(contactModel)
                }
            }
        }
        // An empty contact list, or groups with no strings, give an empty result.
        return contactModels
    }
}

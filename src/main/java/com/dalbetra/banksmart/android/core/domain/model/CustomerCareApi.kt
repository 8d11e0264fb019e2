/*
 * Customer care contact data: phone, email and SMS strings plus labelled toll-free and bank
 * contact lists, all defaulting to empty.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class CustomerCareApi(
    val tollFreeNumber: String = "",
    val telephoneNumber: String = "",
    val email: String = "",
    val sms: String = "",
    val tollFreeNumberList: List<CustomerCareLabelValue> = emptyList(),
    val bankContacts: List<CustomerCareBankContact> = emptyList(),
) : ApiModel()

/*
 * Response that extends ApiModel and wraps a list of contact strings, empty by default.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class ContactDetailApi(
    val contactDetails: List<String> = emptyList()
) : ApiModel()

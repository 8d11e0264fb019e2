/*
 * Response with isSuccess read from the key "success", a message, a consent list and one separate
 * consent.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class ConsentListApi(
    @SerializedName("success")
    var isSuccess: Boolean = false,
    var message: String = "",
    var consents: List<ConsentModel> = emptyList(),
    var consent: ConsentModel = ConsentModel()
)

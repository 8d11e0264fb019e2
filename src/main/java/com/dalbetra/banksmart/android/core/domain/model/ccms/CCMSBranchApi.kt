/*
 * Models a CCMS branch list reply, reading the JSON key "branch" into branches.
 */
package com.dalbetra.banksmart.android.core.domain.model.ccms

import com.google.gson.annotations.SerializedName

data class CCMSBranchApi(
    @SerializedName("success") val isSuccess: Boolean = false,
    @SerializedName("message") val message: String = "",
    @SerializedName("branch") val branches: List<Branch> = emptyList()
) {
    /**
     * One branch entry; name and code have no defaults, so code building one must supply both.
     */
    data class Branch(
        @SerializedName("name") val name: String,
        @SerializedName("code") val code: String,
    )
}

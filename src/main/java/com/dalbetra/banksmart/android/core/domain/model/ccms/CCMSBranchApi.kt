package com.dalbetra.banksmart.android.core.domain.model.ccms

import mo.c_2

data class CCMSBranchApi(
    @c_2("success") val isSuccess: Boolean = false,
    @c_2("message") val message: String = "",
    @c_2("branch") val branches: List<Branch> = emptyList()
) {
    /**
     * Unlike the outer response, each Branch must be given both name and code.
     */
    data class Branch(
        @c_2("name") val name: String,
        @c_2("code") val code: String,
    )
}

/*
 * Gson-mapped dynamic form response holding a success flag (JSON key success), message, code,
 * name, service code, description and the form's Field list.
 */
package com.dalbetra.banksmart.android.core.domain

import com.dalbetra.banksmart.android.core.domain.model.Field
import com.google.gson.annotations.SerializedName

data class BankXpDynamicForm(
        @SerializedName("success") val isSuccess: Boolean = false,
        val message: String = "",
        val code: String = "0",
        val name: String = "",
        val serviceCode: String = "",
        val description: String = "",
        val fields: List<Field> = arrayListOf()
)

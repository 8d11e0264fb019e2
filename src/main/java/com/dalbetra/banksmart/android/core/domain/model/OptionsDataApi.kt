package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.n_2
import mo.c_2

/**
 * data alone is nullable and defaults to null; options defaults to empty.
 */
data class OptionsDataApi(
    @c_2("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val options: List<KeyValue> = emptyList(),
    val data: n_2? = null
)

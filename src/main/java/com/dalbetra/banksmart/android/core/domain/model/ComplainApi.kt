package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the complaint categories route (CMPDET): the shared success flag and message, and the
 * categories a complaint can be lodged under.
 */
class ComplainApi(
    val categories: List<ComplainCategory> = emptyList()
) : ApiModel()

/** A complaint category: its code and the name shown. */
data class ComplainCategory(
    val code: String = "",
    val name: String = ""
)

package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the location routes (BRANCHES, ATM): the shared success flag and message, and the places
 * (branches or ATMs), each with its name, address and phone.
 */
class BranchLocation : ApiModel() {
    val locations: List<Location> = emptyList()

    data class Location(
        val name: String = "",
        val address: String = "",
        val phone: String = ""
    )
}

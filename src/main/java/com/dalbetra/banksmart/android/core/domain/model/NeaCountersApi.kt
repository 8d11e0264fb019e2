package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the NeaCounters route: the electricity authority's counters (branches), each with its
 * code and name.
 */
class NeaCountersApi : ApiModel() {
    val counters: List<Counter> = emptyList()

    data class Counter(val code: String = "", val name: String = "")
}

package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the NeaOfflineCounters route: the counters of offline bill payment, each with its code,
 * name and the name shown.
 */
class NeaOfflineCountersApi : ApiModel() {
    val counters: List<Counter> = emptyList()

    data class Counter(val code: String = "", val name: String = "", val displayName: String = "")
}

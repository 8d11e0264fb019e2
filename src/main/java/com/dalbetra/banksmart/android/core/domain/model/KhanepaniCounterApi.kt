package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the KhanepaniCounter route: the water utility's counters.
 */
class KhanepaniCounterApi : ApiModel() {
    val counters: List<KhanepaniCounter> = emptyList()
}

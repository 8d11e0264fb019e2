package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the DisputeReports route (DISPUTE_REPORT_LIST): the customer's dispute reports whose
 * transaction and report dates fall in the asked ranges, each a label-to-value object.
 */
class DisputeReportsApi : ApiModel() {
    val disputeReports: List<Map<String, Any?>>? = null
}

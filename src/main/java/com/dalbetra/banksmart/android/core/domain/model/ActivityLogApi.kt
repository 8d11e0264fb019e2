package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the ActivityLog route: the shared success flag and message, and the log entries as the
 * server sends them (each a JSON object of label to value).
 */
class ActivityLogApi : ApiModel() {
    @SerializedName("responses")
    val responses: List<Map<String, Any?>>? = null
}

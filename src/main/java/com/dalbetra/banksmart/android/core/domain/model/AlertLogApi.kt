package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the AlertLog route: the shared success flag and message, and the alerts (id, title,
 * message, link, imagePath, date, hasUrl, seen), newest first.
 */
class AlertLogApi : ApiModel() {
    @SerializedName("responses")
    val responses: List<Map<String, Any?>>? = null
}

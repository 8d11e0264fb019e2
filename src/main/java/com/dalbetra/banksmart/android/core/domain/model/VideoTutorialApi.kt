/*
 * Maps a JSON reply with a success flag, message and video list onto Kotlin types through Gson's
 * SerializedName keys.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class VideoTutorialApi(

    @SerializedName("success")
    val isSuccess: Boolean = false,

    @SerializedName("message")
    val message: String = "",

    @SerializedName("videos")
    val videos: List<VideoTutorial> = listOf()
) {
    /**
     * Unlike the outer fields, these three have no default values.
     */
    data class VideoTutorial(

        @SerializedName("title")
        val title: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("link")
        val link: String,
    )
}

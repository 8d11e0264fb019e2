// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which no
// registry here serves. No network lookup: the link is read from the launching intent's data Uri
// (for a long dynamic link, its "link" query parameter). Only the members the app calls are present.
package com.google.firebase.dynamiclinks

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    /** Succeeds with null when the intent carries no link, as the library does. */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> {
        val data = intent?.data ?: return Tasks.forResult(null)
        val deepLink = data.getQueryParameter("link") ?: data.toString()
        return Tasks.forResult(PendingDynamicLinkData(DynamicLinkData(deepLink)))
    }

    companion object {
        private val shared by lazy { FirebaseDynamicLinks() }

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = shared
    }
}

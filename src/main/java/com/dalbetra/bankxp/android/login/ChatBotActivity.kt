package com.dalbetra.bankxp.android.login

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.helper.WebViewActivity

/**
 * CHATBOT: the bank's chat, the app config's chatBotUrl in the app's web view (as the curved login
 * container opens it). The dynamic login form and layout route here once the microphone is allowed.
 */
class ChatBotActivity : WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadUrl(ApplicationConfiguration.chatBotUrl, getString(R.string.cr_label_chatbot))
    }
}

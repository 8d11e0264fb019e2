package com.dalbetra.banksmart.android.components.activation.account

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.helper.WebViewActivity
import com.dalbetra.nabilmbank.R

/**
 * NABIL_GET_ASSISTANCE: the bank's assistance page (the app config's urlList[5]) in the app's web
 * view, as the activation's completion and card pages open it.
 */
class GetAssistanceActivity : WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadUrl(ApplicationConfiguration.urlList[5], getString(R.string.label_login_get_assistance))
    }
}

// Stand-in for the Dynamix server-driven page library's navigation provider
// (com.dynamix.core.navigation.NavigationProvider), which no registry serves. A plain stand-in: it
// renders no server-driven page; it opens the screen registered for the navigator's code through
// the app's Router, with the title and the page address in the "data" bundle.
package com.dynamix.core.navigation

import android.content.Context
import android.os.Bundle
import com.dalbetra.banksmart.android.core.router.Router

class NavigationProvider(private val context: Context) {

    fun navigate(navigator: Navigator) {
        val code = navigator.navigation.ifEmpty { navigator.activity }
        val title = navigator.title.ifEmpty { navigator.activityTitle }
        val url = navigator.url.ifEmpty { navigator.moduleUrl.ifEmpty { navigator.data?.toString().orEmpty() } }
        val bundle = Bundle().apply {
            putString("title", title)
            putString("url", url)
        }
        Router.getInstance(context, bundle).route(code)
    }
}

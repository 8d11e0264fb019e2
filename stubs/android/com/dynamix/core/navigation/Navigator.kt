// Stand-in for the Dynamix server-driven page library (com.dynamix.core.navigation.Navigator),
// which no registry serves. Only the fields the app fills are present: what to open (navigation or
// activity), its title (title or activityTitle) and the page's JSON address (url, moduleUrl or data).
package com.dynamix.core.navigation

data class Navigator(
    val navigation: String = "",
    val title: String = "",
    val data: Any? = null,
    val url: String = "",
    val activity: String = "",
    val activityTitle: String = "",
    val moduleUrl: String = ""
)

package com.dalbetra.banksmart.android.core.config

/**
 * Display switches shared by the screens, one instance from Koin. Not the server's app
 * configuration (that is domain.model.AppConfig): nothing here comes from the network.
 */
class AppConfig {
    /** List rows load the menu's icon URL when this is on. */
    var isDisplayIconInList: Boolean = true

    /** Statement screens show the PDF download item in the toolbar while this is on. */
    var isPdfIconInToolbar: Boolean = true
        private set

    fun pdfIconInToolbar(show: Boolean): AppConfig {
        isPdfIconInToolbar = show
        return this
    }
}

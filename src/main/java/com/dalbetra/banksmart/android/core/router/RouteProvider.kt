package com.dalbetra.banksmart.android.core.router

import com.dalbetra.banksmart.android.core.domain.interactor.config.AppConfigUc
import io.reactivex.Observable

/**
 * Turns route codes into URLs. This base knows only its public table, resolved against the
 * banksmart URL it was built with; RouteProviderV6 overrides getRoute and getUrl with its six
 * tables on ApplicationConfiguration's base URLs and passes empty URLs here.
 *
 * getUrl gives an Observable, so callers chain it with take(1) and flatMap into the Endpoint call.
 * With an AppConfigUc and no banksmart URL yet, getUrl fetches the app config first and takes the
 * URL from it.
 */
open class RouteProvider(
    private val appConfigUc: AppConfigUc?,
    protected val baseUrl: String,
    protected var banksmartUrl: String,
    protected val middlewareUrl: String,
    protected val cardUrl: String,
    protected val nbCardUrl: String,
    protected val casbaUrl: String,
    protected val quickMerchantUrl: String
) {
    /** Codes that need no session, mapped to paths under the banksmart URL. */
    open var publicRoutes: MutableMap<String, String?> = HashMap()
        protected set

    open fun getRoute(code: String): Route {
        val path = publicRoutes[code] ?: throw IllegalArgumentException("Route not defined")
        return Route(code, banksmartUrl + path, false)
    }

    open fun getUrl(code: String): Observable<Route> {
        if (banksmartUrl.isNotEmpty() || appConfigUc == null) {
            return Observable.fromCallable { getRoute(code) }
        }
        return appConfigUc.fetchAppConfig().map { appConfig ->
            if (appConfig.isSuccess) banksmartUrl = appConfig.banksmartUrl
            getRoute(code)
        }
    }

    companion object {
        /** Path of the public code-value list (CODE_VALUE); listed among the unprotected URLs. */
        const val codeValueUrl = "applicationData/codeValues"
    }
}

/*
 * Keeps API routes in a mutable map keyed by code, which subclasses may override, and serves
 * lookups and filtered lists of ignored and unprotected routes from it.
 */
package com.dalbetra.bankxp.android.asba.core.router

import com.dalbetra.bankxp.android.asba.core.domain.model.AsbaApiRoute
import io.reactivex.Observable

open class AsbaApiRouteProvider {

    open val routes: MutableMap<String, AsbaApiRoute> = mutableMapOf()

    fun getUrl(code: String): Observable<AsbaApiRoute> {
        // An unknown code throws here, while getRoute returns a route built from two empty strings
        // instead.
        if (routes.isEmpty() || !routes.containsKey(code)) throw IllegalArgumentException("Route not defined")
        return Observable.just(routes[code])
    }

    fun getRoute(code: String): AsbaApiRoute {
        return if (routes.isNotEmpty() && routes.containsKey(code)) {
            routes[code]!!
        } else AsbaApiRoute("", "")
    }

    fun ignoredRoutes(): List<AsbaApiRoute> = routes.values.filter { it.ignoredUrl }.toCollection(ArrayList())

    fun publicRoutes(): List<AsbaApiRoute> = routes.values.filter { !it.isProtected }.toCollection(ArrayList())
}

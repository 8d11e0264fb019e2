package com.dalbetra.bankxp.android.asba.core.domain.model

/**
 * An ASBA (share application) route code resolved to its full URL, as core's Route: isProtected
 * tells whether the call needs a logged-in session; ignoredUrl marks the routes AsbaApiRouteProvider
 * lists in ignoredRoutes.
 */
data class AsbaApiRoute(
    var code: String = "",
    var url: String = "",
    var isProtected: Boolean = false,
    var ignoredUrl: Boolean = false
)

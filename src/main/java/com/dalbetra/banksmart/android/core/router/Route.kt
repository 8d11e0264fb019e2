package com.dalbetra.banksmart.android.core.router

/**
 * A route code resolved to its full URL. isProtected tells whether the call needs a logged-in
 * session (ApiInterceptorService adds the token to protected calls only).
 */
data class Route(
    var code: String = "",
    var url: String = "",
    var isProtected: Boolean = false
)

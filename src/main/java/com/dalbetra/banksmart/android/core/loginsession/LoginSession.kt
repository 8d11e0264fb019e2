package com.dalbetra.banksmart.android.core.loginsession

import com.dalbetra.banksmart.android.core.domain.model.LoginApi

/**
 * The logged-in customer's session, one per process. The login flow fills it from the LOGIN answer
 * and decides which kind of user it is; ApiInterceptorService reads the token for every protected
 * call and clears the session when the server reports a timeout. Koin hands out this same object.
 *
 * The flags are plain fields, readable both as properties and through the like-named functions.
 */
object LoginSession {

    /** The last LOGIN answer; an empty one while nobody is logged in. */
    @JvmField
    var loginApi: LoginApi = LoginApi()

    /** Sent as "Bearer" on protected calls; empty while logged out. */
    var token: String = ""

    @JvmField
    var isUserLoggedIn: Boolean = false

    /** Wallet users reach the wallet variants of the account and payment routes. */
    @JvmField
    var isWalletUser: Boolean = false

    @JvmField
    var isAccountHolder: Boolean = false

    @JvmField
    var isNbCardUser: Boolean = false

    @JvmStatic
    fun getLoginApi(): LoginApi = loginApi

    @JvmStatic
    fun isUserLoggedIn(): Boolean = isUserLoggedIn

    @JvmStatic
    fun isWalletUser(): Boolean = isWalletUser

    @JvmStatic
    fun isAccountHolder(): Boolean = isAccountHolder

    /** Ends the session: the next protected call goes out without a token. */
    fun clearSessionData() {
        loginApi = LoginApi()
        token = ""
        isUserLoggedIn = false
        isWalletUser = false
        isAccountHolder = false
        isNbCardUser = false
    }
}

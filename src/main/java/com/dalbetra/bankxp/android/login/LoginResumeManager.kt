package com.dalbetra.bankxp.android.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Event

/**
 * Remembers what the login screen was opened for. An offer opened before login (extras offerId and
 * SHOULD_RESUME_LOGIN from the offer details) is shown again once the user is logged in, instead of
 * the dashboard.
 */
class LoginResumeManager(private val intent: Intent) {

    /** The offer the user was looking at before login; empty when the login was not for an offer. */
    val offerId: String
        get() = intent.getStringExtra("offerId") ?: ""

    fun hasPendingOffer(): Boolean =
        intent.getBooleanExtra("SHOULD_RESUME_LOGIN", false) && offerId.isNotEmpty()

    /**
     * True when the screen was opened to resume an offer and the session is already logged in, so
     * the post-login step can run without asking for the credentials again.
     */
    fun shouldResumeLogin(): Boolean = hasPendingOffer() && LoginSession.isUserLoggedIn

    /**
     * Opens the offers screen on the offer this login was for. An event already handled does
     * nothing.
     */
    fun routeToOfferDetails(event: Event<Boolean>?, context: Context) {
        if (event?.getContentIfNotHandled() != true) return
        val bundle = Bundle().apply { putString("offerId", offerId) }
        Router.getInstance(context, bundle).route("OFFER_PROMO")
    }
}

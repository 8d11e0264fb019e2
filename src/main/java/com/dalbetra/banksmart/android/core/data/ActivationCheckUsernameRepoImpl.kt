/*
 * Checks an activation username against the server and keeps one username in memory. checkUsername
 * looks up the ACTIVATION_CHECK_USERNAME route and sends the given data to that URL.
 * saveActivationUserName and getActivationUsername share the mUsername field.
 */
package com.dalbetra.banksmart.android.core.data

import com.dalbetra.banksmart.android.core.domain.model.ActivationCheckUsernameApi
import com.dalbetra.banksmart.android.core.domain.repo.ActivationCheckUsernameRepo
import com.dalbetra.banksmart.android.core.endpoint.NabilEndpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

class ActivationCheckUsernameRepoImpl(
    private val endpoint: NabilEndpoint,
    private val routeProvider: RouteProvider
) : ActivationCheckUsernameRepo {
    var mUsername: String = ""
    override fun checkUsername(data: Map<String, Any?>): Observable<ActivationCheckUsernameApi> {
        // take(1) uses only the first route the provider emits, so each call makes one request.
        return routeProvider.getUrl("ACTIVATION_CHECK_USERNAME").take(1)
            .flatMap { route -> endpoint.activationCheckUsername(route.url, data) }
    }

    override fun saveActivationUserName(mUserName: String?) {
        // A null argument is stored as the text "null", because Kotlin's toString on a null value
        // returns that.
        mUsername = mUserName.toString()
    }

    override fun getActivationUsername(): String {
        return mUsername
    }

}

/*
 * Implements UserDataRepo by first asking RouteProvider for a named route URL and then passing
 * that URL, with any request data, to the matching Endpoint call through flatMap. Because of this,
 * no API request starts until the URL has been emitted. The email-change and file-fetch route
 * lookups are resubscribed once on error. The retry sits before flatMap, so a failed API call is
 * not repeated. The resend lookup has no retry.
 */
package com.dalbetra.banksmart.android.core.data.userdata

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.repository.UserDataRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

class UserDataRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : UserDataRepo {

    override fun changeEmailAddress(requestData: Map<String, Any>): Observable<ApiModel> {
        // Only the presence of an otpCode key, whatever its value, picks the OTP validation route;
        // any other map goes to the initial change route.
        return if (requestData.containsKey("otpCode")) {
            routeProvider.getUrl("CHANGE_EMAIL_ADDRESS_OTP_VALIDATION")
                .retry(1)
                .flatMap {
                    endpoint.apiCall(it.url, requestData)
                }
        } else {
            routeProvider.getUrl("CHANGE_EMAIL_ADDRESS")
                .retry(1)
                .flatMap {
                    endpoint.apiCall(it.url, requestData)
                }
        }
    }

    override fun fetchFile(): Observable<Response<ResponseBody>> {
        return routeProvider.getUrl("FETCH_IMAGE")
            .retry(1)
            .flatMap {
                endpoint.fetchFile(it.url)
            }
    }

    override fun resendEmailVerification(requestData: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("RESEND_EMAIL_VERIFICATION")
            .flatMap {
                // The endpoint result is converted with toObservable so that it can be returned
                // from this flatMap.
                endpoint.resendEmailVerification(it.url, requestData).toObservable()
            }
    }
}

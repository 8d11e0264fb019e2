/*
 * Sends e-mail verification, e-mail change and file download requests to UserDataRepo. It also
 * links a successful e-mail change to CustomerInfoUc, so user data is refreshed after the address
 * changes.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.userdata

import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.repository.UserDataRepo

import io.reactivex.Observable

import retrofit2.Response

import okhttp3.ResponseBody

class UserDataUc(
    private val userDataRepo: UserDataRepo,
    private val customerInfoUc: CustomerInfoUc
) {

    fun resendEmailVerification(requestData: Map<String, Any>): Observable<ApiModel> {
        return userDataRepo.resendEmailVerification(requestData)
    }

    fun changeEmailAddress(requestData: Map<String, Any>): Observable<ApiModel> {
        return userDataRepo.changeEmailAddress(requestData)
            .map {
                // The refresh runs inside map, so it happens only once the stream is subscribed
                // and the response reports success. Failed responses pass through with no refresh.
                if (it.isSuccess) {
                    customerInfoUc.refreshUserData()
                }
                it
            }
    }

    /**
     * The map returns each response as it is, so callers get the repository's stream unchanged.
     */
    fun fetchFile(): Observable<Response<ResponseBody>> = userDataRepo.fetchFile()
        .map {
            it
        }
}

package com.dalbetra.banksmart.android.core.domain.interactor.userdata

import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.repository.UserDataRepo

import io.reactivex.Observable

import rt.u_2

import yr.f0_2

class UserDataUc(
    private val userDataRepo: UserDataRepo,
    private val customerInfoUc: CustomerInfoUc
) {

    fun resendEmailVerification(requestData: Map<String, Any>): Observable<ApiModel> {
        return userDataRepo.resendEmailVerification(requestData)
    }

    /**
     * The user data refresh runs only on success, inside map, so only once the result is
     * subscribed; the response is returned unchanged.
     */
    fun changeEmailAddress(requestData: Map<String, Any>): Observable<ApiModel> {
        return userDataRepo.changeEmailAddress(requestData)
            .map {
                if (it.isSuccess) {
                    customerInfoUc.refreshUserData()
                }
                it
            }
    }

    /**
     * The map returns each item as it is, so emissions equal the repository's.
     */
    fun fetchFile(): Observable<u_2<f0_2>> = userDataRepo.fetchFile()
        .map {
            it
        }
}

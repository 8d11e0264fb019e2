/*
 * Forwards password changes to the repository and returns its ApiModel stream. A successful
 * transaction-password change also triggers a user-details refresh through CustomerInfoUc, while a
 * login-password change is passed straight through.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.changepassword

import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.repository.ChangePasswordRepo
import io.reactivex.Observable

class ChangePasswordUc(
    private val changePasswordRepo: ChangePasswordRepo,
    private val customerInfoUc: CustomerInfoUc
) {

    fun changeTransactionPassword(requestData: Map<String, Any>): Observable<ApiModel> {
        return changePasswordRepo.changeTransactionPassword(requestData)
            .map {
                // A successful change refreshes the cached user details
                if (it.isSuccess()) {
                    customerInfoUc.refreshUserDetailsApi()
                }
                // The same ApiModel is passed on unchanged. The refresh above runs only when an
                // emission reaches map, so nothing happens until the Observable is subscribed.
                return@map it
            }
    }

    fun changeLoginPassword(requestData: Map<String, Any>): Observable<ApiModel> {
        return changePasswordRepo.changeLoginPassword(requestData)
    }
}

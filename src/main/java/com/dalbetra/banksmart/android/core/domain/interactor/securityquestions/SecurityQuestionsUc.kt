package com.dalbetra.banksmart.android.core.domain.interactor.securityquestions

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.SecurityAnswerRequest
import com.dalbetra.banksmart.android.core.domain.model.SecurityQuestionApi
import com.dalbetra.banksmart.android.core.router.RouteCodeConfig
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Security questions: the bank's questions (SECURITY_QUESTIONS) and the customer's answers to them
 * (POST_SECURITY_ANSWERS). ClearDataUc calls clearData on logout; this use case keeps no data of its own, so
 * there is nothing to forget.
 */
class SecurityQuestionsUc(private val endpoint: Endpoint, private val routeProvider: RouteProvider) {

    fun securityQuestions(): Observable<SecurityQuestionApi> =
        routeProvider.getUrl(RouteCodeConfig.GET_ALL_SECURITY_QUESTIONS).take(1)
            .flatMap { endpoint.getAllSecurityQuestions(it.url) }

    fun postSecurityAnswers(request: SecurityAnswerRequest): Single<ApiModel> =
        routeProvider.getUrl(RouteCodeConfig.POST_SECURITY_ANSWERS).firstOrError()
            .flatMap { endpoint.setSecurityQuestions(it.url, request) }

    fun clearData() {
    }
}

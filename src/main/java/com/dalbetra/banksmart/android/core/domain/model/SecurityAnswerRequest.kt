package com.dalbetra.banksmart.android.core.domain.model

/**
 * The customer's answers to the bank's security questions, posted to POST_SECURITY_ANSWERS
 * (ApiConstants.SECURITY_QUESTION_ANSWERS names the list).
 */
class SecurityAnswerRequest(val securityQuestionAnswer: List<Answer> = emptyList()) {
    class Answer(val questionId: String, val answer: String)
}

package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the SecurityQuestion routes: the shared success flag and message, and the bank's
 * questions (SECURITY_QUESTIONS), each with the id its answer is posted under.
 */
class SecurityQuestionApi : ApiModel() {
    val securityQuestions: List<Question> = emptyList()

    class Question(val id: String = "", val question: String = "")
}

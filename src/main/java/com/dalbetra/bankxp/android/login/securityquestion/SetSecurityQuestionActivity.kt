/*
 * Builds a form in code whose question rows come from the securityQuestions call, then posts the
 * answers through postSecurityAnswers on the same use case. The answers list pairs each question
 * with its EditText and is the only state shared between loading and saving. The Save button stays
 * disabled until that list is filled, and again while a post is running. A failed load, or a
 * success with no questions, closes the screen through an error dialog. Both subscriptions go into
 * one CompositeDisposable that onDestroy clears.
 */
package com.dalbetra.bankxp.android.login.securityquestion

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalbetra.banksmart.android.core.domain.interactor.securityquestions.SecurityQuestionsUc
import com.dalbetra.banksmart.android.core.domain.model.SecurityAnswerRequest
import com.dalbetra.banksmart.android.core.domain.model.SecurityQuestionApi
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.login.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * SET_SECURITY_QUESTION_DIALOG: opened by LoginHomeContainerActivity when the login answer says the
 * customer has no security questions yet (hasSecurityQuestion "N"). Shows the bank's questions
 * (SECURITY_QUESTIONS) with an answer field each; Save posts the answers to POST_SECURITY_ANSWERS and
 * returns RESULT_OK. Back returns RESULT_CANCELED; the host finishes the login either way.
 */
class SetSecurityQuestionActivity : AppCompatActivity() {

    private val securityQuestionsUc: SecurityQuestionsUc by inject()
    private val disposables = CompositeDisposable()
    /**
     * Filled once, in the server's order, when the questions load; postAnswers reads the text of
     * these fields.
     */
    private val answers = mutableListOf<Pair<SecurityQuestionApi.Question, EditText>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.secq_title_set_security_questions)
        val questions = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val save = Button(this).apply { setText(R.string.secq_action_save) }
        // Save waits for the questions.
        save.isEnabled = false
        // The button is passed in so postAnswers can disable it during the request and enable it
        // again on failure.
        save.setOnClickListener { postAnswers(save) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.secq_info_set_security_questions) })
            // A height of 0 with weight 1 lets the scrolling question list take the space between
            // the info text and Save, so Save stays on screen however many questions there are.
            addView(ScrollView(context).apply { addView(questions) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(save)
        })
        disposables.add(securityQuestionsUc.securityQuestions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A success with an empty list is handled like a failure, since there would be
                // nothing to answer.
                if (it.isSuccess && it.securityQuestions.isNotEmpty()) {
                    for (question in it.securityQuestions) {
                        val answer = EditText(this).apply { setHint(R.string.secq_hint_answer) }
                        questions.addView(TextView(this).apply { text = question.question })
                        questions.addView(answer)
                        answers.add(question to answer)
                    }
                    save.isEnabled = true
                } else {
                    NotificationUtils.errorDialogActivityFinish(this, it.message)
                }
            }, {
                Logger.error(it)
                NotificationUtils.errorDialogActivityFinish(this, getString(R.string.error_general))
            }))
    }

    private fun postAnswers(save: Button) {
        // Whitespace-only answers count as empty; for example, an answer of "  " blocks saving for
        // the whole form.
        if (answers.any { it.second.text.isBlank() }) {
            NotificationUtils.errorDialog(this, getString(R.string.secq_error_answer_every_question))
            return
        }
        // Disabled before the request so a second tap cannot post the answers twice.
        save.isEnabled = false
        // Each answer is trimmed and sent with its question's id, in the order the questions were
        // shown.
        val request = SecurityAnswerRequest(answers.map { (question, answer) ->
            SecurityAnswerRequest.Answer(question.id, answer.text.toString().trim())
        })
        disposables.add(securityQuestionsUc.postSecurityAnswers(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    // Enabled again on a refusal or an error so the user can correct the answers
                    // and retry; the screen stays open.
                    save.isEnabled = true
                    NotificationUtils.errorDialog(this, it.message)
                }
            }, {
                Logger.error(it)
                save.isEnabled = true
                NotificationUtils.errorDialog(this, getString(R.string.error_general))
            }))
    }

    override fun onDestroy() {
        // Disposes a load or post still running, so its callbacks cannot touch the views or show
        // dialogs after the activity is gone.
        disposables.clear()
        super.onDestroy()
    }
}

package com.dalbetra.banksmart.android.jobs

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import android.view.View
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps of the form tests (transfers, payments): open by route key, fill, confirm, give the PIN. */
object FormSteps {

    /** Routes [key] from the application, as a menu tap does, and starts the screen it opens. */
    fun <A : Activity> open(key: String, type: Class<A>): A {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route(key)
        val intent = shadowOf(app).nextStartedActivity
        check(intent?.component?.className == type.name) { "$key opened ${intent?.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Waits for the form, then types each value into the field of its tag. */
    fun fill(form: GenericFormActivity, values: Map<String, String>) {
        Jobs.waitFor { form.formFieldViewMap[values.keys.first()] }
        values.forEach { (tag, value) ->
            (form.formFieldViewMap.getValue(tag).view as TextInputLayout).editText!!.setText(value)
        }
    }

    /** Proceed; the booking's confirmation is confirmed; the PIN screen answers [pin]. Returns the dialog text shown. */
    fun proceedAndPay(form: GenericFormActivity, pin: String): String? {
        val before = ShadowDialog.getLatestDialog()
        form.mBinding.btnProceed.performClick()
        val confirm = Jobs.waitFor { newDialog(before) } ?: return null
        val cancel = confirm.findViewById<Button>(android.R.id.button2)
        if (cancel == null || cancel.visibility != View.VISIBLE) return text(confirm) // refused: no confirmation
        confirm.findViewById<Button>(android.R.id.button1).performClick()
        val pinScreen = Jobs.waitFor {
            generateSequence { shadowOf(form).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        shadowOf(form).receiveResult(pinScreen.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication(pin)))
        val shown = Jobs.waitFor { newDialog(confirm) }
            ?: error("no answer after the PIN: pin=${pinScreen.intent} finishing=${form.isFinishing} " +
                "request=${form.requestData.keys} last=${text(ShadowDialog.getLatestDialog())} " +
                "toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
        return text(shown)
    }

    /** The latest shown message dialog, if it is not [old] (progress dialogs have no message). */
    private fun newDialog(old: Dialog?): Dialog? =
        ShadowDialog.getLatestDialog().takeIf { it != null && it !== old && it.isShowing && !text(it).isNullOrEmpty() }

    fun text(dialog: Dialog?): String? = dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Available balances by account number, as the app receives them at login. */
    fun balances(): Map<String, Double> =
        Jobs.login().bankAccounts.associate { it.accountNumber to it.availableBalance.replace(",", "").toDouble() }
}

package com.dalbetra.banksmart.android.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.confirmation.ConfirmationActivity
import com.dalbetra.bankxp.android.scan_to_pay.BaseScan2PayFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps of the scan-and-pay tests: open the scanner by its key, scan a merchant QR, confirm, give the PIN. */
object ScanSteps {

    /** The next screen started of [type] (hosting [fragmentCode] if given); other starts are passed over. */
    fun <A : Activity> started(type: Class<A>, fragmentCode: String? = null): Intent? = Jobs.waitFor {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull {
            it.component?.className == type.name &&
                (fragmentCode == null || it.getBundleExtra("data")?.getString("FRAGMENT_CODE") == fragmentCode)
        }
    }

    /** Routes the scanner's fragment [key] as the menu does and scans a QR of [merchant] for [amount]. */
    fun <F : BaseScan2PayFragment<*>> scan(key: String, type: Class<F>, merchant: String, amount: String):
        FragmentActivity {
        // EMV merchant QR: format 01, merchant (tag 26, sub-tag 01), amount (tag 54; none on an offline QR).
        val qr = "000201" + "26%02d".format(merchant.length + 4) + "01%02d".format(merchant.length) + merchant +
            (if (amount.isEmpty()) "" else "54%02d".format(amount.length) + amount)
        return scanText(key, type, qr)
    }

    /** Routes the scanner's fragment [key] as the menu does and scans a QR reading [text]. */
    fun <F : BaseScan2PayFragment<*>> scanText(key: String, type: Class<F>, text: String): FragmentActivity {
        Router.getInstance(RuntimeEnvironment.getApplication()).route(key)
        val opened = started(ContainerActivity::class.java, key)
        val container = Robolectric.buildActivity(ContainerActivity::class.java, opened).setup().get()
        val scanner = Jobs.waitFor { container.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull() }!!
        scanner.handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
        return container
    }

    /** On the confirmation screen [from] opened: the rows shown; Confirm is tapped. */
    fun confirm(from: Activity): String? {
        val asked = Jobs.waitFor {
            generateSequence { shadowOf(from).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ConfirmationActivity::class.java.name }
        }!!
        val screen = Robolectric.buildActivity(ConfirmationActivity::class.java, asked.intent).setup().get()
        val dialog = Jobs.waitFor { shownMessage() }!!
        val rows = FormSteps.text(dialog)
        dialog.findViewById<Button>(android.R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(from).receiveResult(asked.intent, shadowOf(screen).resultCode, null)
        return rows
    }

    /** The PIN screen [from] opened answers [pin]: the message then shown (on the result screen if one opens). */
    fun pin(from: Activity, pin: String): String? {
        val auth = Jobs.waitFor {
            generateSequence { shadowOf(from).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        val before = shownMessage()
        shadowOf(from).receiveResult(auth.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication(pin)))
        return FormSteps.text(Jobs.waitFor {
            val result = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (result?.hasExtra("intent_message") == true) {
                val type = Class.forName(result.component!!.className).asSubclass(Activity::class.java)
                Robolectric.buildActivity(type, result).setup()
            }
            shownMessage()?.takeIf { it !== before }
        })
    }

    /** The latest message dialog still showing (progress dialogs have no message). */
    private fun shownMessage(): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && !FormSteps.text(it).isNullOrEmpty() }
}

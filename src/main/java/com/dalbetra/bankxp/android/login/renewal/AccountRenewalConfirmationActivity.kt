/*
 * Builds its view in code from the AccountRenewalModel passed as "apiData", or from an empty model
 * when that extra is absent. The rows shown are the caller's, or three rows taken from the model.
 * Confirm branches on pinValidationMode: NONE pays at once with an empty txnPassword, and OTP or
 * any other mode starts another activity. onActivityResult turns the OTP or transaction password
 * that comes back into the same pay call. pay resolves the ACCOUNT_RENEWAL_CHARGE URL, posts the
 * booking fields and keeps the subscription in a CompositeDisposable that onDestroy clears.
 */
package com.dalbetra.bankxp.android.login.renewal

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.model.AccountRenewalModel
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.otp.OTPSingleBackPressedActivity
import com.dalbetra.bankxp.android.login.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * ACCOUNT_RENEWAL_CONFIRMATION: the renewal of an expired subscription booked at login
 * (BOOK_ACCOUNT_RENEWAL_CHARGE), from the login screens or ADVANCE_MB_RENEW. Shows the booking's
 * message and charge ("apiData", or the caller's "confirmationData" rows); Confirm asks for the PIN
 * or code of its pinValidationMode, then pays it with ACCOUNT_RENEWAL_CHARGE (bookingId, the login's
 * username and password, txnPassword); the answer is shown, and a success closes the page so the
 * customer logs in again.
 */
class AccountRenewalConfirmationActivity : AppCompatActivity() {

    private val endpoint: Endpoint by inject()
    private val routeProvider: RouteProvider by inject()
    private val disposables = CompositeDisposable()
    /**
     * Set first thing in onCreate; authenticate and pay read it afterwards.
     */
    private lateinit var renewal: AccountRenewalModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to a default model instead of failing, so the screen still
        // opens.
        renewal = intent.getParcelableExtra("apiData") ?: AccountRenewalModel()
        // The caller's rows take precedence. The fallback lists the type with its amount, then the
        // discount, then the payable amount from the model.
        val rows = intent.getParcelableArrayListExtra<ConfirmationModel>("confirmationData") ?: arrayListOf(
            ConfirmationModel(renewal.type, renewal.amount),
            ConfirmationModel(getString(R.string.cr_label_discount_amount), renewal.discountAmount),
            ConfirmationModel(getString(R.string.label_payable_amount), renewal.payableAmount)
        )
        setTitle(R.string.fe_di_label_renew_mobile_banking)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // 16 dp converted to pixels; for example, a density of 2.0 gives 32 px of padding on
            // each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = renewal.message })
            // Rows with an empty description are dropped, so a fallback row whose amount is empty
            // never shows as a bare "title: ".
            rows.filter { it.description.isNotEmpty() }.forEach { row ->
                addView(TextView(context).apply { text = "${row.title}: ${row.description}" })
            }
            addView(Button(context).apply {
                setText(R.string.action_confirm)
                setOnClickListener { authenticate() }
            })
            addView(Button(context).apply {
                setText(R.string.action_cancel)
                setOnClickListener { finish() }
            })
        })
    }

    /** As the booking asks: no check (NONE), a code sent by SMS (OTP), else the transaction PIN. */
    private fun authenticate() {
        when (renewal.pinValidationMode) {
            "NONE" -> pay("")
            "OTP" -> startActivityForResult(
                Intent(this, OTPSingleBackPressedActivity::class.java)
                    .putExtra("pageTitle", getString(R.string.cr_mobile_verification)), IntegerConstants.REQ_CODE_GENERIC_OTP
            )
            else -> startActivityForResult(Intent(this, ContainerActivity::class.java).putExtra("data", Bundle().apply {
                putString("title", getString(R.string.cr_label_authentication))
                // ContainerActivity is given this fragment code and a title. Its result comes back
                // in onActivityResult as a ConfirmAuthentication under "intent_result", with
                // REQ_CODE_AUTHENTICATION as the request code.
                putString("FRAGMENT_CODE", "GPRS_AUTHENTICATION")
            }), IntegerConstants.REQ_CODE_AUTHENTICATION)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result does nothing, and the page stays open so Confirm can be
        // pressed again.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // A missing extra or a null transaction password also ends without any call.
            IntegerConstants.REQ_CODE_AUTHENTICATION -> data.getParcelableExtra<ConfirmAuthentication>("intent_result")?.transactionPassword?.let { pay(it) }
            // The OTP is sent in the same txnPassword field that otherwise carries the PIN.
            IntegerConstants.REQ_CODE_GENERIC_OTP -> data.getStringExtra("otpCode")?.let { pay(it) }
        }
    }

    private fun pay(txnPassword: String) {
        // The username and password come from the model, not from any field on this screen.
        val body = mapOf<String, Any>(
            "bookingId" to renewal.bookingId, "username" to renewal.username,
            "password" to renewal.password, "txnPassword" to txnPassword
        )
        // take(1) uses only the first URL emission, so each payment posts the charge once; flatMap
        // then makes the call on that URL.
        disposables.add(routeProvider.getUrl("ACCOUNT_RENEWAL_CHARGE").take(1)
            .flatMap { endpoint.apiCall(it.url, body) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A success shows a dialog that finishes the activity. A refusal shows the
                // server's message and leaves the page open for another try.
                if (it.isSuccess) NotificationUtils.successDialogActivityFinish(this, it.message)
                else NotificationUtils.errorDialog(this, it.message)
            }, {
                Logger.error(it)
                // Transport errors are logged, and the user sees only the general error text.
                NotificationUtils.errorDialog(this, getString(R.string.error_general))
            }))
    }

    override fun onDestroy() {
        // Clearing disposes a payment still in flight, so its callbacks do not show dialogs on a
        // destroyed activity.
        disposables.clear()
        super.onDestroy()
    }
}

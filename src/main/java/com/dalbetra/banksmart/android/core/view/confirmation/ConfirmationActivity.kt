package com.dalbetra.banksmart.android.core.view.confirmation

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import databinding.ActivityConfirmationBinding

/**
 * The CONFIRMATION_ACTIVITY screen, opened for a result (request code 1) by the payments that
 * confirm outside a form: the rows of the intent's "data" (ConfirmationModel) are shown, titled
 * with "MERCHANT_NAME" when given, the confirm button labelled "CONFIRM_BUTTON_TEXT" when given.
 * Confirm closes it with RESULT_OK (the caller then asks for the PIN and pays); Cancel or Back
 * leaves RESULT_CANCELED (the caller cancels the payment).
 */
class ConfirmationActivity : BaseActivity<ActivityConfirmationBinding>() {

    override fun getLayoutId() = R.layout.activity_confirmation

    override fun setupViews() {
        val rows = intent.getParcelableArrayListExtra<ConfirmationModel>("data").orEmpty()
        AlertDialog.Builder(this)
            .setTitle(intent.getStringExtra("MERCHANT_NAME") ?: getString(R.string.label_confirmation))
            .setMessage(rows.joinToString("\n") { "${it.title}: ${it.description}" })
            .setPositiveButton(intent.getStringExtra("CONFIRM_BUTTON_TEXT") ?: getString(R.string.action_confirm)) { _, _ ->
                setResult(Activity.RESULT_OK)
                finish()
            }
            .setNegativeButton(R.string.action_cancel) { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .show()
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
    }
}

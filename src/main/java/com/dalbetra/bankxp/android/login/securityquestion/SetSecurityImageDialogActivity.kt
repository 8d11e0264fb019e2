package com.dalbetra.bankxp.android.login.securityquestion

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * SET_SECURITY_IMAGE_DIALOG: opened by LoginHomeContainerActivity when the login answer says the
 * customer has no security image yet (hasSecurityImage "N"), with the texts in the extras dialogTitle,
 * dialogMessage, dialogPositiveButton and dialogNegativeButton. Later returns RESULT_CANCELED. The
 * app names no route for the bank's security images or for setting one, so Setup cannot go on to a
 * picker: it returns RESULT_OK. The host finishes the login either way.
 */
class SetSecurityImageDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialog.Builder(this)
            .setTitle(intent.getStringExtra("dialogTitle"))
            .setMessage(intent.getStringExtra("dialogMessage"))
            .setCancelable(false)
            .setPositiveButton(intent.getStringExtra("dialogPositiveButton")) { _, _ ->
                setResult(RESULT_OK)
                finish()
            }
            .setNegativeButton(intent.getStringExtra("dialogNegativeButton")) { _, _ ->
                setResult(RESULT_CANCELED)
                finish()
            }
            .show()
    }
}

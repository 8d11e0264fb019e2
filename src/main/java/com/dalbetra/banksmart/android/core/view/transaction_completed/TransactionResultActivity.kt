package com.dalbetra.banksmart.android.core.view.transaction_completed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalbetra.banksmart.android.core.domain.model.Invoice
import com.dalbetra.banksmart.android.core.utils.NotificationUtils

/**
 * The outcome of a payment that came back with receipt rows (TRANSACTION_SUCCESS_LOGGED_OUT, and
 * TRANSACTION_SUCCESS after login): the intent's "intent_message" followed by its "invoiceList" rows
 * (paramKey: paramValue), in a message whose OK closes the screen, back to where the payment began.
 */
open class TransactionResultActivity : AppCompatActivity() {

    /** False for the failure keys: the message then shows as an error. */
    protected open val succeeded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rows = intent.getParcelableArrayListExtra<Invoice>("invoiceList").orEmpty()
        val text = (listOfNotNull(intent.getStringExtra("intent_message")) +
            rows.map { "${it.paramKey}: ${it.paramValue}" }).joinToString("\n")
        if (succeeded) NotificationUtils.successDialogActivityFinish(this, text)
        else NotificationUtils.errorDialogActivityFinish(this, text)
    }
}

/** TRANSACTION_FAILURE_LOGGED_OUT and TRANSACTION_FAILURE: the same rows, shown as an error. */
class TransactionFailureResultActivity : TransactionResultActivity() {
    override val succeeded = false
}

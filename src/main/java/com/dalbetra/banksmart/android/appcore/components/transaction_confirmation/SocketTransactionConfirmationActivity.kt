package com.dalbetra.banksmart.android.appcore.components.transaction_confirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.nabilmbank.R
import databinding.ActivitySocketTransactionConfirmationBinding
import org.koin.android.ext.android.inject

/**
 * TRANSACTION_CONFIRMATION: the splash opens it, in a fresh task, for a push that asks the customer to
 * authorize a transaction (type TA or ACCOUNT_LINK). The "data" bundle carries the push's title and
 * message, its serviceName and type, and the bookingId of the held transaction. Accept asks for the
 * transaction PIN, then accepts the booking; Decline rejects it. After the answer, OK goes on to the login.
 */
class SocketTransactionConfirmationActivity : BaseActivity<ActivitySocketTransactionConfirmationBinding>() {

    private val mobileTransactionVm: MobileTransactionVm by inject()

    private val data: Bundle
        get() = intent.getBundleExtra("data") ?: Bundle()

    override fun getLayoutId(): Int = R.layout.activity_socket_transaction_confirmation

    override fun setupViews() {
        mBinding.tvTitle.text = data.getString("title")
        mBinding.tvMessage.text = data.getString("message")
    }

    override fun setupEventListeners() {
        mBinding.btnAccept.setOnClickListener { authenticatePage(REQUEST_PIN) }
        mBinding.btnReject.setOnClickListener {
            mobileTransactionVm.reject(data.getString("bookingId").orEmpty(), data.getString("type").orEmpty())
        }
    }

    override fun setupObservers() {
        with(mobileTransactionVm) {
            loading.observe(this@SocketTransactionConfirmationActivity, loadingObs)
            successPayment.observe(this@SocketTransactionConfirmationActivity) {
                NotificationUtils.successDialogOpenActivity(this@SocketTransactionConfirmationActivity, it.message, login())
            }
            // A wrong PIN may be entered again with Accept.
            invalidTxnPinLive.observe(this@SocketTransactionConfirmationActivity, invalidTxnPinObs)
            failurePayment.observe(this@SocketTransactionConfirmationActivity) {
                NotificationUtils.errorDialogOpenActivity(this@SocketTransactionConfirmationActivity, it.message, login())
            }
            failurePaymentSocketTimeOutError.observe(this@SocketTransactionConfirmationActivity) {
                NotificationUtils.errorDialogOpenActivity(this@SocketTransactionConfirmationActivity, it.message, login())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        if (requestCode == REQUEST_PIN && resultCode == Activity.RESULT_OK) {
            val pin = result?.getParcelableExtra<ConfirmAuthentication>("intent_result")?.transactionPassword ?: return
            mobileTransactionVm.accept(data.getString("bookingId").orEmpty(), data.getString("type").orEmpty(), pin)
        }
    }

    private fun login() = ApplicationConfiguration.getActivityFromCode("LOGIN")

    companion object {
        private const val REQUEST_PIN = 1
    }
}

package com.dalbetra.bankxp.android.scan_to_pay

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.QrLoginApi
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import org.koin.android.ext.android.inject

/**
 * QR_LOGIN_WEB_VERIFY: a web banking login QR the scanner booked (QR_LOGIN_BOOK) for this customer.
 * It hands over the booking's answer ("qrData", whose message names the login) and "qrLoginId"; the
 * customer confirms the login (QR_LOGIN_CONFIRM) or denies it (QR_LOGIN_DENY), and the bank's answer
 * is shown before the screen closes.
 */
class QrLoginWebVerifyActivity : GenericFormActivity() {

    private val scan2PayVm: Scan2PayVm by inject()

    private var qrLoginId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.getBundleExtra("data")
        qrLoginId = bundle?.getString("qrLoginId").orEmpty()
        if (qrLoginId.isEmpty()) {
            finish()
            return
        }
        mBinding.toolbarMain.pageTitle.text = getString(R.string.title_web_login)
        mBinding.btnProceed.setText(R.string.action_confirm)
        buildForm(listOf(FormField().apply {
            fieldType = 1
            label = bundle?.getParcelable<QrLoginApi>("qrData")?.message.orEmpty()
        }))
    }

    /** Deny goes below the login's text; it is not a form value. */
    override fun onFormFieldAdded() {
        super.onFormFieldAdded()
        val deny = AppCompatButton(this).apply {
            setText(R.string.action_deny)
            setOnClickListener { scan2PayVm.qrLogin("QR_LOGIN_DENY", mapOf("qrLoginId" to qrLoginId)) }
        }
        viewsNotInFormFieldList.add(deny)
        mBinding.llFormContainer.addView(deny)
    }

    override fun setupObservers() {
        super.setupObservers()
        scan2PayVm.loading.observe(this, loadingObs)
        scan2PayVm.qrLoginApiSuccess.observe(this) {
            NotificationUtils.successDialogActivityFinish(this, it.message)
        }
        scan2PayVm.qrLoginApiFailure.observe(this) {
            NotificationUtils.errorDialogActivityFinish(this, it.message)
        }
    }

    /** Confirm (the form's proceed button) logs the web banking in. */
    override fun onFormFieldsValidated() {
        scan2PayVm.qrLogin("QR_LOGIN_CONFIRM", mapOf("qrLoginId" to qrLoginId))
    }
}

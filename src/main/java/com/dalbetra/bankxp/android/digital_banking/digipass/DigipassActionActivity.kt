package com.dalbetra.bankxp.android.digital_banking.digipass

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalbetra.banksmart.android.core.domain.DigipassActivationDetail
import com.dalbetra.banksmart.android.core.domain.interactor.digipass.DigipassUc
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityDigipassActionBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * DIGIPASS: opened by the login forms (request 17, IS_FROM_LOGIN) when the login answer has
 * digipassEnabled. Shows the serial number of the Digipass the bank has assigned to the customer
 * (DIGIPASS_ACTIVATION_DETAIL); Activate sends it with its activation code to DIGIPASS_ACTIVATION
 * and returns RESULT_OK, so the login goes on. A refusal shows the bank's message and returns
 * nothing; leaving the screen returns RESULT_CANCELED and the customer stays on the login form.
 */
class DigipassActionActivity : AppCompatActivity() {

    private val digipassUc: DigipassUc by inject()
    private val disposables = CompositeDisposable()
    private var detail: DigipassActivationDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDigipassActionBinding.inflate(layoutInflater)
        val serial = TextView(this)
        val activate = Button(this).apply { setText(R.string.label_activate) }
        // Activate waits for the detail, so the Digipass being activated is known.
        activate.isEnabled = false
        activate.setOnClickListener { activate(activate) }
        (binding.root as ViewGroup).addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.digipass_title) })
            addView(serial)
            addView(activate)
        })
        setContentView(binding.root)
        disposables.add(digipassUc.activationDetail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    detail = it
                    serial.text = getString(R.string.digipass_serial_number, it.serialKey.orEmpty())
                    activate.isEnabled = true
                } else {
                    NotificationUtils.errorDialog(this, it.message)
                }
            }, {
                Logger.error(it)
                NotificationUtils.errorDialog(this, getString(R.string.error_general))
            }))
    }

    private fun activate(activate: Button) {
        val detail = detail ?: return
        activate.isEnabled = false
        disposables.add(digipassUc.activate(detail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    activate.isEnabled = true
                    NotificationUtils.errorDialog(this, it.message)
                }
            }, {
                Logger.error(it)
                activate.isEnabled = true
                NotificationUtils.errorDialog(this, getString(R.string.error_general))
            }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}

/*
 * Shows a contact screen whose rows turn the phone number, email address and Viber number in the
 * layout into call, email and Viber intents. It also opens a configured booking link in a web
 * view. setupEventListeners wires each row to a handler that reads that row's description text at
 * the moment of the click, so whatever text the layout shows is the value used. Calling checks for
 * telephony support and the call permission, and hands off to a separate permission activity when
 * the permission is missing.
 */
package com.dalbetra.banksmart.android.components.more_services

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import app.databinding.ContactUsBinding
import com.dalbetra.banksmart.android.core.RequestCallPermissionActivity
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.nabilmbank.R

class NabilGetInTouchActivity : BaseActivity<ContactUsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_nabil_get_in_touch


    /**
     * Nothing to observe, because the screen holds no view-model data.
     */
    override fun setupObservers() {

    }

    override fun setupViews() {

        mBinding.toolbar.pageTitle.text = getString(R.string.label_get_in_touch)
    }

    override fun setupEventListeners() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener { onBackClick(it) }
        mBinding.llGetInTouchCallUs.setOnClickListener {
            onCallClick(
                it
            )
        }
        mBinding.llGetInTouchMailUs.setOnClickListener {
            onEmailClick(
                it
            )
        }
        mBinding.llGetInTouchViber.setOnClickListener {
            onViberClick(
                it
            )
        }
        mBinding.llGetInTouchBookAppointment.setOnClickListener {
            onAppointmentClick(
                it
            )
        }


    }

    /**
     * Uses only the first entry of ApplicationConfiguration.urlList as the booking link. If the
     * list is empty, the tap does nothing and no message is shown.
     */
    private fun onAppointmentClick(it: View?) {
        val appointmentUrl = ApplicationConfiguration.urlList
        if (appointmentUrl.isNotEmpty()) {
            Router.getInstance(this@NabilGetInTouchActivity)
                .openInWebView(appointmentUrl[0], getString(R.string.label_book_an_appointment))
        }
    }

    /**
     * The number dialed is whatever text the call-us description currently displays.
     */
    private fun onCallClick(view: View?) {
        dialNumber(mBinding.descriptionCallUs.text.toString())
    }


    private fun dialNumber(phoneNumber: String) {
        // An empty label, or one containing "N/A", counts as no contact and shows an error instead
        // of dialing.
        if (phoneNumber.isNotEmpty() && !phoneNumber.contains("N/A")) {
            val packageManager = packageManager
            // On a device without the telephony feature, an info message is shown and no intent is
            // started.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                // ACTION_CALL places the call directly and needs the call permission. Without that
                // permission, the number goes to RequestCallPermissionActivity under the
                // "phoneNumber" extra key, so that activity has to read that key.
                if (PermissionUtils.hasCallPhonePermission(this))
                    startActivity(
                        Intent(Intent.ACTION_CALL)
                            .setData(Uri.parse("tel:$phoneNumber")))
                else
                    startActivity(
                        Intent(this, RequestCallPermissionActivity::class.java)
                            .putExtra("phoneNumber", phoneNumber)
                    )
            } else {
                NotificationUtils.showInfo(
                    this@NabilGetInTouchActivity,
                    getString(R.string.msg_call_not_supported)
                )
            }
        } else {
            NotificationUtils.showErrorInfo(
                this@NabilGetInTouchActivity,
                getString(R.string.error_no_contact_found)
            )
        }
    }

    private fun onEmailClick(it: View?) {
        sendEmail(mBinding.descriptionMailUs.text.toString())
    }

    /**
     * ACTION_SENDTO with a mailto: URI is answered only by apps that handle that scheme. The
     * chooser then lets the user pick one each time. The label text is put into the URI as it
     * stands.
     */
    private fun sendEmail(recipientAddress: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$recipientAddress")
        startActivity(
            Intent.createChooser(intent, getString(R.string.nabil_send_feedback))
        )
    }

    private fun onViberClick(it: View) {
        openViber(mBinding.descriptionViber.text.toString())
    }

    /**
     * The prefix is added to whatever the Viber label shows. For example, a label of 12345 gives
     * the URI number 97712345.
     */
    private fun openViber(recipientNumber: String) {
        // Viber expects the number with the country code prefix
        val smsNumber = "977$recipientNumber"
        try {
            val packageManager = packageManager
            val externalLocalAppUri =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("viber://contact?number=$smsNumber")
                )
            // resolveActivity returns null when no installed app handles this viber: URI, and in
            // that case the user is asked to install Viber.
            if (externalLocalAppUri.resolveActivity(packageManager) != null) {
                startActivity(externalLocalAppUri)
            } else {
                NotificationUtils.showInfo(
                    this@NabilGetInTouchActivity,
                    getString(R.string.nabil_label_please_install_viber_from_play_store_to_use_this_feature)
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            NotificationUtils.showInfo(
                this@NabilGetInTouchActivity,
                getString(R.string.nabil_label_please_install_viber_from_play_store_to_use_this_feature)
            )
        }
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

}

/*
 * Hosts the login fragment and, on creation, checks for a Play in-app update, asks for
 * notification permission on Android 13 and later, shows any session-timeout message and decides
 * whether a pending menu from a notification is kept. When both inAppUpdateMode and
 * inAppUpdateData are non-empty, a successful update check leads to a confirmation bottom sheet
 * built from that data; otherwise, outside debug mode, the update flow starts straight away. Both
 * update paths return early on Huawei devices. Back presses first collapse the login fragment's
 * bottom sheet before asking to exit.
 */
package com.dalbetra.banksmart.android.components.login

import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import app.databinding.LinearContainerBinding

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.view.common.DoubleActionBottomSheet
import com.dalbetra.bankxp.android.login.LoginHandler
import com.dalbetra.bankxp.android.login.LoginResumeManager
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer
import com.dalbetra.nabilmbank.R

class NabilLoginContainerActivity : BaseActivity<LinearContainerBinding>(), LoginHandler {

    /**
     * Assigned only in customInAppUpdate; the bottom-sheet callback and startUpdate read it, and
     * they are reached only from that path. initInAppUpdate uses its own local manager, so this
     * field stays unset there.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    override fun setupViews() {
        // The fragment is kept in a field because onBackPressed queries it, so setupViews must run
        // before any back press.
        nabilLoginFragment = LoginFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(mBinding.root.id, nabilLoginFragment)
            .commitAllowingStateLoss()
    }

    override fun getLayoutId() = R.layout.activity_nabil_container

    override fun setupEventListeners() {}

    override fun setupObservers() {}

    private lateinit var nabilLoginFragment: LoginFragment
    private fun checkAndRequestNotificationPermission() {
        // Request code 23 is the one matched in onRequestPermissionsResult.
        requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 23)
    }

    private fun checkNotificationPermission() {
        // Asks only when the permission is not already held; onCreate calls this only on API 33
        // and above.
        if (!PermissionUtils.hasPostNotificationPermission(this)) {
            checkAndRequestNotificationPermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            23 -> {
                // An empty grantResults array counts as not granted; either outcome is only
                // logged.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Logger.info("Notification permission granted...")
                else Logger.info("Notification permission not granted...")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values must be non-null and non-empty to take the bottom-sheet path; for example, a
        // mode of "OPTIONAL" with empty data falls back to initInAppUpdate.
        if (ApplicationConfiguration.inAppUpdateMode
                ?.isNotEmpty() == true && ApplicationConfiguration.inAppUpdateData
                ?.isNotEmpty() == true
        )
            customInAppUpdate()
        else initInAppUpdate()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) checkNotificationPermission()

        // Falls back to an empty Intent so that manager() always has an instance to return.
        manager = LoginResumeManager(intent ?: Intent())

        intent?.let {
            // The error dialog appears only when the "sessionTimeout" extra is present as a
            // non-null string.
            if (intent.hasExtra("sessionTimeout") && intent.getStringExtra("sessionTimeout") != null) {
                NotificationUtils.errorDialog(
                    this,
                    intent.getStringExtra("sessionTimeout")
                )
            }
        }
        if (intent != null && intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")!!
            // Selected menu data is kept only for launches whose "data" bundle has
            // FROM_NOTIFICATION, to open once the login is through; every other launch clears it.
            if (!bundle.containsKey("FROM_NOTIFICATION")) SelectedMenuContainer.clearData()
            else SelectedMenuContainer.openMenu(true)
        } else SelectedMenuContainer.clearData()
    }

    private fun customInAppUpdate() {
        if (CommonUtils.isHuaweiDevice()) return
        appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The sheet appears only when the availability is 2 and type 1 is allowed; a failed check
        // is only logged.
        appUpdateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(1)) {
                showInAppUpdateBottomSheet()
            }
        }.addOnFailureListener {
            Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
        }
    }

    private fun initInAppUpdate() {
        if (CommonUtils.isHuaweiDevice()) return
        // Debug builds skip the update check entirely.
        if (!ApplicationConfiguration.isDebugMode) {
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                try {
                    // The flow is started for whatever info arrives, using request code 1, and any
                    // thrown exception is only printed. Because onActivityResult checks only
                    // REQUEST_CODE_UPDATE, this result shows no toast.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo, 1, this, 1
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showInAppUpdateBottomSheet() {
        val config = ApplicationConfiguration
        // True only for the mode "OPTIONAL" in any letter case; any other value gives false.
        val isOptional =
            config.inAppUpdateMode?.equals("OPTIONAL", ignoreCase = true) == true
        // The data needs at least two entries, title then message; fewer entries throw here.
        val title = config.inAppUpdateData[0]
        val message = config.inAppUpdateData[1]
        val updateNowText = getString(R.string.cr_label_update_now)
        val remindLaterText = getString(R.string.cr_label_remind_me_later)

        val bottomSheet =
            DoubleActionBottomSheet(
                title,
                message,
                R.drawable.cr_ic_download,
                updateNowText,
                remindLaterText,
                isOptional,
                true,
                true
            )
        // Fetches fresh update info instead of reusing the earlier result, and starts the update
        // only if it still passes the same two checks.
        bottomSheet.actionTwoCallback = {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
                    startUpdate(appUpdateInfo)
                }
            }.addOnFailureListener {
                Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
            }
        }
        // This action only dismisses the sheet; nothing is recorded, so the next onCreate checks
        // for an update again.
        bottomSheet.actionOneCallback = {
            bottomSheet.dismiss()
        }

        bottomSheet.showNow(supportFragmentManager, "in_app_update_bm")
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            // REQUEST_CODE_UPDATE ties the result to onActivityResult. Only SendIntentException is
            // caught, and it is reported with a toast.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo, 1, this, REQUEST_CODE_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            Toast.makeText(
                this,
                getString(R.string.cr_label_failed_to_start_update_process),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private lateinit var manager: LoginResumeManager
    override fun manager(): LoginResumeManager {
        return manager
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 24 get a toast, which shows success for RESULT_OK and the
        // cancel-or-fail message for any other result code.
        if (requestCode == REQUEST_CODE_UPDATE) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(
                    this,
                    getString(R.string.cr_label_update_installed_successfully),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.cr_label_update_canceled_or_failed_try_again_later),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        /**
         * Kept distinct from 23, the notification permission request code, so the two kinds of
         * result cannot be confused.
         */
        private const val REQUEST_CODE_UPDATE = 24
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An expanded sheet in the login fragment takes the back press and consumes it; only when
        // it is not expanded does exitAppWithConfirmation run.
        if (nabilLoginFragment.isBottomSheetExpanded()) {
            nabilLoginFragment.collapseBottomSheet()
            return
        }

        exitAppWithConfirmation()
    }
}

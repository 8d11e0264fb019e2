/*
 * Hosts the login screens, with a bottom navigation that swaps fragments into lgDlViewContainer or
 * routes away to scan-to-pay, and toolbar buttons that route to SMS or login. On creation it
 * checks for an app update in one of two ways. If the configured update mode and data are both
 * set, customInAppUpdate creates the appUpdateManager field and shows a bottom sheet whose action
 * starts the flow through startUpdate. Otherwise initInAppUpdate starts the flow directly with a
 * local manager. The LoginResumeManager built from the launch intent is exposed through manager().
 */
package com.dalbetra.bankxp.android.login.dynamiclayout

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.widget.Toast

import androidx.core.view.isVisible

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import com.dalbetra.banksmart.android.core.base.BaseDynamicLayoutContainerActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.gate.login.LoginDynamicMenuNavigator
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AndroidUtils
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.DoubleActionBottomSheet
import com.dalbetra.bankxp.android.login.LoginHandler
import com.dalbetra.bankxp.android.login.LoginResumeManager
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.dynamiclayout.LoginDynamicFragment
import com.dalbetra.bankxp.android.login.databinding.ActivityLoginDynamicLayoutContainerBinding
import com.dalbetra.bankxp.android.login.R
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer

class LoginDynamicLayoutContainerActivity :
    BaseDynamicLayoutContainerActivity<ActivityLoginDynamicLayoutContainerBinding>(),
    LoginDynamicMenuNavigator, LoginHandler {

    /**
     * Assigned in onCreate from the launch intent and returned by manager(); reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var manager: LoginResumeManager
    /**
     * Assigned only in customInAppUpdate, since initInAppUpdate uses a local manager, so
     * showInAppUpdateBottomSheet and startUpdate depend on that path having run.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    private var loginDynamicFragment: LoginDynamicFragment? = null

    override fun getLayoutId(): Int = R.layout.activity_login_dynamic_layout_container

    override fun setupObservers() {}

    override fun setupViews() {}

    override fun setupEventListeners() {
        // Returning true keeps the tapped item selected. The scan tab falls through to false, so
        // the previously selected tab stays highlighted while the router opens scan-to-pay.
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener {
            // Hidden on every tab change, whichever item is tapped.
            mBinding.toolbarLoginV3.btnSms.isVisible = false
            mBinding.toolbarLoginV3.btnLogin.isVisible =
                it.itemId != R.id.login_get_in_touch // Hidden on the get-in-touch tab

            when (it.itemId) {
                R.id.login_dynamic_home -> {
                    // The item id, as a string, is passed as the fragment's key, and the
                    // completion callback is left empty.
                    loadDynamicFragment(
                        it.itemId.toString(),
                        LoginDynamicLayoutContainerFragment(),
                        mBinding.lgDlViewContainer.id
                    ) {
                    }
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.login_dynamic_home_scan_menu -> {
                    Router.getInstance(this).route("LOGIN_SCANTO_PAY")
                }

                R.id.login_get_in_touch -> {
                    loadDynamicFragment(
                        it.itemId.toString(),
                        AndroidUtils.getFragment(
                            this,
                            supportFragmentManager,
                            "LOGIN_GET_IN_TOUCH"
                        ),
                        mBinding.lgDlViewContainer.id
                    ) {
                    }
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Reached for the scan item and for any id not listed above.
            false
        }

        mBinding.toolbarLoginV3.btnSms.setOnClickListener {
            Router.getInstance(this).route("SMS_HOME_ACTIVITY")
        }

        mBinding.toolbarLoginV3.btnLogin.setOnClickListener {
            Router.getInstance(this).route("LOGIN_DYNAMIC_ACTIVITY")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom bottom-sheet flow needs both a mode and data. If either is empty, the
        // immediate flow starts without asking the user.
        if (ApplicationConfiguration.inAppUpdateMode.isNotEmpty() && ApplicationConfiguration.inAppUpdateData.isNotEmpty()) {
            customInAppUpdate()
        } else {
            initInAppUpdate()
        }

        SelectedMenuContainer.clearData()
        // Falls back to an empty Intent, so the manager is always built from a non-null Intent.
        manager = LoginResumeManager(intent ?: Intent())

        // The error dialog appears only when the extra is present and holds a non-null string.
        if (intent != null && intent.hasExtra("sessionTimeout") && intent.getStringExtra("sessionTimeout") != null) {
            NotificationUtils.errorDialog(this, intent.getStringExtra("sessionTimeout"))
        }
        // Setting the selected item fires the navigation listener, which loads the home fragment.
        // The listener must already be registered for the first content to appear.
        mBinding.bottomNavigation.selectedItemId = R.id.login_dynamic_home
    }

    override fun routeToLogin(menu: Menu) {
        // The menu travels nested inside a Bundle stored under "data", keyed "menuData", rather
        // than as a top-level extra.
        startActivity(
            Intent(this, ApplicationConfiguration.getActivityFromCode("LOGIN_DYNAMIC_ACTIVITY")).apply {
                putExtra("data", Bundle().apply {
                    putParcelable("menuData", menu)
                })
            }
        )
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    private fun initInAppUpdate() {
        // Skipped whenever CommonUtils.isHuaweiDevice returns true, and below that also in debug
        // mode.
        if (CommonUtils.isHuaweiDevice()) return

        if (!ApplicationConfiguration.isDebugMode) {
            // This local shadows the field, so the field stays uninitialised on this path.
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                try {
                    // Uses request code 1 rather than REQ_CODE_IN_APP_UPDATE, so onActivityResult
                    // shows no toast for this flow. Any failure to start is only printed.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        1,
                        this,
                        1
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showInAppUpdateBottomSheet() {
        // A bottom sheet shown on a finishing or destroyed activity would fail, so the call is
        // logged and dropped.
        if (isFinishing || isDestroyed) {
            Logger.info("Cannot show in-app update dialog, Activity is finishing or destroyed.")
            return
        }

        // The comparison ignores case, so "optional" also counts. The flag is passed on to the
        // sheet.
        val isOptional = ApplicationConfiguration.inAppUpdateMode.equals("OPTIONAL", true)
        // Destructured into its first two components. This method is reached only after onCreate
        // checked that inAppUpdateData is non-empty.
        val (title, updateTitle) = ApplicationConfiguration.inAppUpdateData
        val inAppUpdateBottomSheet = DoubleActionBottomSheet(
            title,
            updateTitle,
            R.drawable.cr_ic_download,
            getString(R.string.cr_label_update_now),
            getString(R.string.cr_label_remind_me_later),
            isOptional,
            true,
            true
        )

        // Re-queries update info when tapped and starts the flow only if an update is still
        // available and the immediate type is allowed. A failed query is only logged.
        inAppUpdateBottomSheet.actionTwoCallback = {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
                    startUpdate(appUpdateInfo)
                }
            }.addOnFailureListener {
                Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
            }
        }

        inAppUpdateBottomSheet.actionOneCallback = {
            inAppUpdateBottomSheet.dismiss()
        }

        try {
            // show can throw IllegalStateException, for example after the activity state is saved.
            // It is caught and logged, and the sheet is not shown.
            inAppUpdateBottomSheet.show(supportFragmentManager, "in_app_update_bm")
        } catch (e: IllegalStateException) {
            Logger.error("Failed to show in-app update bottom sheet: ${e.message}")
        }
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            // This request code routes the outcome to onActivityResult. A SendIntentException
            // produces a toast instead.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                1,
                this,
                IntegerConstants.REQ_CODE_IN_APP_UPDATE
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntegerConstants.REQ_CODE_IN_APP_UPDATE) {
            // Any result other than RESULT_OK, cancellation included, shows the failure toast.
            when (resultCode) {
                RESULT_OK -> Toast.makeText(
                    this,
                    getString(R.string.cr_label_update_installed_successfully),
                    Toast.LENGTH_SHORT
                ).show()

                else -> Toast.makeText(
                    this,
                    getString(R.string.cr_label_update_canceled_or_failed_try_again_later),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onBackPressed() {
        mBinding.bottomNavigation.apply {
            // Back on the home tab asks to exit. On any other tab it switches to home, which fires
            // the listener and reloads the home fragment.
            if (this.selectedItemId == R.id.login_dynamic_home) {
                exitAppWithConfirmation()
            } else {
                selectedItemId = R.id.login_dynamic_home
            }
        }
    }

    private fun customInAppUpdate() {
        if (CommonUtils.isHuaweiDevice()) return

        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // 2 = update available, 1 = immediate update type
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
                showInAppUpdateBottomSheet()
            }
        }.addOnFailureListener {
            Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
        }
    }

    override fun manager(): LoginResumeManager = manager
}

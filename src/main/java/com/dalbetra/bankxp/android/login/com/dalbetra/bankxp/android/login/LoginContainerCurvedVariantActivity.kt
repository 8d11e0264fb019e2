/*
 * Runs the pre-login screens inside a bottom-navigation activity. On creation it checks for a Play
 * in-app update, asks for notification permission on Android 13 and later, builds the
 * LoginResumeManager from the launch intent, and resets the selected menu and the SMS-verification
 * preferences. setupViews starts loading the login menu group and the biometric status, and
 * setupObservers fills the bottom bar with that menu and keeps the first biometric value. Menu
 * selection rewrites some codes and attaches one-shot lifecycle observers before passing on to the
 * base class, while back presses and an empty back stack are steered back to LOGIN_HOME.
 */
package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.view.base.BaseBottomNavigationActivity
import com.dalbetra.banksmart.android.core.view.common.DoubleActionBottomSheet
import com.dalbetra.banksmart.android.core.view.common.FragmentNavigatorInterface
import com.dalbetra.banksmart.android.core.view.privilegecard.PrivilegedDialog
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm
import com.dalbetra.bankxp.android.login.LoginHandler
import com.dalbetra.bankxp.android.login.LoginResumeManager
import com.dalbetra.bankxp.android.login.R
import com.dalbetra.bankxp.android.login.databinding.ActivityLoginContainerCurvedVariantBinding
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import org.koin.android.ext.android.inject

/**
 * Open so that subclasses can override postMenuSelected and change what happens after a menu is
 * selected.
 */
open class LoginContainerCurvedVariantActivity : BaseBottomNavigationActivity<ActivityLoginContainerCurvedVariantBinding>(), FragmentNavigatorInterface, LoginHandler {

    private val menuVm: MenuVm by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val biometricSetupVm: BiometricSetupVm by inject()
    /**
     * Assigned only in onCreate, so calling manager() before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var manager: LoginResumeManager

    /**
     * Assigned only in customInAppUpdate; initInAppUpdate uses its own local manager. The bottom
     * sheet's update callback and startUpdate read this field, and they are reachable only through
     * the custom path.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Keeps the first biometric-login value observed. Once it is non-null, later emissions leave
     * it unchanged.
     */
    protected var previousBiometricStatus: Boolean? = null

    private fun checkAndRequestNotificationPermission() {
        // Only sends the request; the user's answer arrives in onRequestPermissionsResult under
        // code 23.
        requestPermissions(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            REQ_POST_NOTIFICATIONS
        )
    }

    /**
     * Delete SMS verification preferences
     */
    private fun clearSmsVerificationPreferenceData() {
        // Overwrites the keys with empty, false or zero values instead of removing them. The
        // androidx edit block applies the changes asynchronously.
        sharedPreferences.edit {
            putString("smsVerificationStatus", "")
            putBoolean("waitingForSmsVerification", false)
            putLong("smsInitiateTime", 0L)
            putBoolean("smsVerificationResetDevice", false)
            putString("ACTIVATION_USERNAME", "")
        }
    }

    private fun customInAppUpdate() {
        if (CommonUtils.isHuaweiDevice()) return
        // The manager is stored in the field so that the bottom sheet callback can query and start
        // the update later.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The dialog appears only when an update is available and the immediate type is allowed;
        // in every other case nothing is shown.
        appUpdateInfoTask.addOnSuccessListener { info ->
            // Check if an immediate update is available
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE)
            ) {
                // Do not start the update flow automatically.
                // Show a custom dialog and let the user decide.
                showInAppUpdateBottomSheet()
            }
        }.addOnFailureListener {
            // A failed check is only logged, and the user sees nothing.
            Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
        }
    }

    private fun initInAppUpdate() {

        if (CommonUtils.isHuaweiDevice()) return
        // Check for updates
        if (!ApplicationConfiguration.isDebugMode) {
            // Outside debug mode, the immediate flow is started straight away with request code 1.
            // onActivityResult reacts only to code 24, so this flow's result produces no toast.
            val updateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = updateManager.appUpdateInfo

            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                try {
                    // Start the update flow
                    updateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this, // Current activity
                        1 // Request code for update flow
                    )
                } catch (e: Exception) {
                    // A failure to launch is only printed, and the screen carries on.
                    e.printStackTrace()
                }
            }
        }
    }

    private fun checkNotificationPermission() {
        if (!PermissionUtils.hasPostNotificationPermission(this)) {
            checkAndRequestNotificationPermission()
        }
    }

    private fun processPrivilegedUser() {
        // A missing key defaults to "N". Only "Y" (compared case-insensitively, so "y" also
        // counts) shows the privilege button.
        val status = sharedPreferences.getString("priviligeStatus", "N")

        if (status != null && status.equals("Y", true)) {
            mBinding.btnPrivilege.visibility = View.VISIBLE
        } else {
            mBinding.btnPrivilege.visibility = View.GONE
        }
    }

    private fun showInAppUpdateBottomSheet() {
        // Check the lifecycle state to avoid a crash
        if (isFinishing || isDestroyed) {
            Logger.info("Cannot show in-app update dialog, Activity is finishing or destroyed.")
            return
        }

        // Case-insensitive, so "optional" or "Optional" also shows the secondary button; any other
        // mode hides it.
        val isOptionalUpdate = ApplicationConfiguration.inAppUpdateMode.equals("OPTIONAL", ignoreCase = true)

        // inAppUpdateData must hold the title at index 0 and the description at index 1. Fewer
        // entries throw here.
        val bottomSheet = DoubleActionBottomSheet(
            title = ApplicationConfiguration.inAppUpdateData[0],
            desc = ApplicationConfiguration.inAppUpdateData[1],
            iconRes = R.drawable.cr_ic_download,
            primaryAction = getString(R.string.cr_label_update_now),
            secondaryAction = getString(R.string.cr_label_remind_me_later),
            isVisibleSecondaryButton = isOptionalUpdate,
            isNonDissmissBottomsheet = false,
            isTintIcon = true,
        )

        // Fetches the update info again when clicked, so availability is checked at that moment
        // rather than reusing the result from when the sheet was opened.
        bottomSheet.actionTwoCallback = {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.IMMEDIATE)
                ) {
                    startUpdate(appUpdateInfo)
                }
            }.addOnFailureListener {
                Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
            }
        }
        // This callback only closes the sheet and starts no update.
        bottomSheet.actionOneCallback = {
            bottomSheet.dismiss()
        }
        try {
            bottomSheet.show(supportFragmentManager, "in_app_update_bm")
        } catch (e: IllegalStateException) {
            // This catch block is for robustness. It will catch rare cases where the state changed between the check and the show() call.
            Logger.error("Failed to show in-app update bottom sheet: ${e.message}")
        }
    }

    /**
     * Helper function to start the immediate update flow.
     */
    private fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            // Uses REQ_UPDATE_IN_APP (24), so the outcome is reported by the toasts in
            // onActivityResult.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                REQ_UPDATE_IN_APP
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            Toast.makeText(this,
                getString(R.string.cr_label_failed_to_start_update_process),
                Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hands the base class the views it drives: the bottom bar, the fragment container and the
     * floating action button.
     */
    override fun setBottomNavigationView() {
        setBottomNavigationView(mBinding.bottomNavigation)
        setFragmentContainer(mBinding.llFragmentContainer)
        setFab(mBinding.fab)
    }

    override fun setupViews() {
        super.setupViews()
        setFragmentContainer(mBinding.llFragmentContainer)
        // Only starts the load; the grouped menus arrive through publicGroupedMenus, which
        // setupObservers watches.
        menuVm.getPublicMenuByGroupName(ApplicationConfiguration.loginBottomMenuGroup)
        biometricSetupVm.checkBiometricLoginStatus()
        processPrivilegedUser()
        mBinding.btnSms.visibility =
            if (ApplicationConfiguration.isEnabledSmsMode()) View.VISIBLE else View.GONE
        mBinding.btnChangeLanguage.visibility =
            if (!ApplicationConfiguration.isEnableLocalization) View.GONE else View.VISIBLE
    }

    override fun setupObservers() {
        menuVm.publicGroupedMenus.observe(this) { groupedMenus ->
            Logger.info("Inside Menu Login")
            // The !! throws NullPointerException if the result does not contain the configured
            // login group key.
            val menus = groupedMenus[ApplicationConfiguration.loginBottomMenuGroup]!!
            inflateMenu(menus)
        }

        // Because of the elvis operator, only the first non-null emission is stored in
        // previousBiometricStatus.
        biometricSetupVm.isBiometricLoginEnabled.observe(this) { isEnable ->
            previousBiometricStatus = previousBiometricStatus ?: isEnable
        }
    }


    override fun setupEventListeners() {
        super.setupEventListeners()
        mBinding.btnSms.setOnClickListener {
            Router.getInstance(this).route("SMS_HOME_ACTIVITY")
        }

        mBinding.btnPrivilege.setOnClickListener {
            // A new dialog is created on each click, using the injected preferences.
            PrivilegedDialog(this, sharedPreferences).showPrivilegeCard()
        }

        mBinding.btnChangeLanguage.setOnClickListener {
            Router.getInstance(this).route("CHANGE_LANGUAGE")
        }
    }

    override fun manager(): LoginResumeManager {
        return manager
    }

    override fun navigateBack() {
        // Goes through this class's onBackPressed, so the user gets the exit confirmation rather
        // than a plain back step.
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        /** In-App Update Code */
        if (ApplicationConfiguration.inAppUpdateMode
                .isNotEmpty() && ApplicationConfiguration.inAppUpdateData.isNotEmpty()
        ) {
            // The custom bottom sheet is used only when both the update mode and the update data
            // are non-empty; otherwise the direct immediate flow runs.
            customInAppUpdate()
        } else {
            initInAppUpdate()
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        }

        // Falls back to an empty Intent so that the manager is always built.
        manager = LoginResumeManager(intent ?: Intent())
        if (intent != null && intent.hasExtra("sessionTimeout")
        ) {
            // The error dialog is shown only when the extra is present and holds a non-null
            // string.
            if (intent?.getStringExtra("sessionTimeout") != null) {
                NotificationUtils.errorDialog(
                    this, intent.getStringExtra("sessionTimeout")
                )
            }
        }

        val selectedMenu = SelectedMenuContainer.openMenu().second
        // For MENU_FONELOAN the method returns here, so the selected menu and the SMS preferences
        // are left as they were.
        if (selectedMenu.menuType == "MENU_FONELOAN") {
            return
        }

        /*Clears selected menu instance on app launch*/
        if (intent != null && intent?.hasExtra("data") == true) {
            // A data bundle that contains FROM_NOTIFICATION keeps the selected menu. A bundle
            // without it, or no data extra at all, clears the selection. The !! throws if "data"
            // is present but is not a Bundle.
            if (!intent
                    .getBundleExtra("data")!!
                    .containsKey("FROM_NOTIFICATION")
            ) {
                SelectedMenuContainer.clearData()
            }
        } else {
            SelectedMenuContainer.clearData()
        }

        // This runs last and is skipped by the MENU_FONELOAN early return above.
        clearSmsVerificationPreferenceData()
    }

    override fun navigateWith(menuCode: String) {
        // A code shown in the bottom bar selects that tab; any other code is routed as a screen.
        val menu = menus.firstOrNull { it.code == menuCode }
        if (menu != null) bottomNavigationView.selectedItemId = menu.menuId
        else route(menuCode)
    }

    override fun onAppExitDecline(dialog: DialogInterface) {
        // Declining to exit returns the user to the home tab before the dialog closes.
        pushToBackStack(R.id.action_home)
        dialog.dismiss()
    }

    override fun onBackStackEmpty(lastItem: String) {
        // Example: when the stack empties on "login_home", the back press falls through to the
        // base behaviour; when it empties on "SETTINGS", LOGIN_HOME is loaded instead.
        if (lastItem.equals("LOGIN_HOME", true)) {
            super.onBackPressed()
        } else {
            loadFragment("LOGIN_HOME")
        }
    }

    override fun onBackStackEmpty() {
        loadFragment("LOGIN_HOME")
    }

    override fun onBackPressed() {
        exitAppWithConfirmation()
    }

    @SuppressLint("MissingSuperCall")
    protected open fun postMenuSelected(menuCode: String) {
        // Calls the base class onMenuSelected directly, skipping this class's override, so there
        // is no loop back into onMenuSelected.
        super.onMenuSelected(menuCode)
    }

    override fun onMenuSelected(menuCode: String) {

        // Example: "login_form_activity" becomes "LOGIN_HOME"; every other code passes through
        // unchanged.
        var code = if (menuCode.equals("LOGIN_FORM_ACTIVITY", true)) "LOGIN_HOME" else menuCode

        // Looks up the fragment tagged with the code of the menu at the FAB position. The index
        // throws if menus has fewer entries than that position.
        val lastFragment: Fragment? =
            supportFragmentManager.findFragmentByTag(menus[fabButtonPosition()].code)

        lastFragment?.let { fragment ->
            if (code.equals("LOGIN_SCANTO_PAY", true)) {
                // When LOGIN_SCANTO_PAY is selected, that fragment's next ON_START calls its
                // onResume once, and the observer then removes itself.
                fragment.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    fun resumeCamera() {
                        fragment.onResume()
                        fragment.lifecycle.removeObserver(this)
                    }
                })

            } else {
                // For any other code, that fragment's next ON_START calls onPause once, and the
                // observer then removes itself, so observers do not pile up across selections.
                fragment.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    fun stopCamera() {
                        fragment.onPause()
                        fragment.lifecycle.removeObserver(this)
                    }
                })

            }
        }
        postMenuSelected(code)
    }

    override fun handleCurveToolbarHeight(menuCode: String, activeFragment: Fragment) {
        // Blank
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 23 is handled, and the result is logged without any further action.
        when (requestCode) {
            REQ_POST_NOTIFICATIONS -> {
                //Permission denied or granted
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //permission granted
                    Logger.info("Notification permission granted...")
                } else {
                    Logger.info("Notification permission not granted...")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Toasts appear only for code 24, which startUpdate uses; results for other request codes
        // are ignored here.
        if (requestCode == REQ_UPDATE_IN_APP) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(this,
                    getString(R.string.cr_label_update_installed_successfully),
                    Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this,
                    getString(R.string.cr_label_update_canceled_or_failed_try_again_later),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * Request codes that link startUpdate and the permission request to the two result
         * callbacks.
         */
        private const val REQ_UPDATE_IN_APP = 24
        private const val REQ_POST_NOTIFICATIONS = 23
    }

    override fun getLayoutId(): Int = R.layout.activity_login_container_curved_variant

    /**
     * The !! throws if the bottom-bar configuration has no "LOGIN" entry.
     */
    override fun fabButtonPosition(): Int =
        ApplicationConfiguration.bottomNavigationBarInformation["LOGIN"]!!.fabButtonMenuPosition

    override fun bottomNavigationSize(): Int =
        ApplicationConfiguration.bottomNavigationBarInformation["LOGIN"]!!.totalBottomNavigationItems
}

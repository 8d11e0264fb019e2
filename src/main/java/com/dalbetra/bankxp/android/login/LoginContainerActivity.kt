/*
 * Hosts the pre-login screens inside a bottom navigation bar with a floating action button,
 * loading the bar's menus through MenuVm and inflating them when the grouped menus arrive. On
 * creation it picks one of two in-app update paths, asks for notification permission on newer
 * Android, builds the LoginResumeManager, shows any session-timeout error, and resets stored
 * selected-menu and SMS verification state. Menu selection, resume and back presses all pass
 * through resumePauseScannerFragment and the base class's fragment stack. The fragment at the FAB
 * position is resumed or paused by hand so its camera runs only while that screen is chosen.
 */
package com.dalbetra.bankxp.android.login

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.base.BaseBottomNavigationActivity
import com.dalbetra.banksmart.android.core.view.common.DoubleActionBottomSheet
import com.dalbetra.banksmart.android.core.view.common.FragmentNavigatorInterface
import com.dalbetra.banksmart.android.core.view.privilegecard.PrivilegedDialog
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.fonetag.FoneTagOfflinePaymentSelectionBottomSheet
import com.dalbetra.bankxp.android.login.databinding.ActivityLoginContainerBinding
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import org.koin.android.ext.android.inject

class LoginContainerActivity : BaseBottomNavigationActivity<ActivityLoginContainerBinding>(),
    FragmentNavigatorInterface, LoginHandler {

    private val menuVm by inject<MenuVm>()

    private val sharedPreferences by inject<SharedPreferences>()

    /**
     * Built in onCreate from the launching intent and handed out through manager(); reading it
     * before onCreate would throw.
     */
    private lateinit var manager: LoginResumeManager
    /**
     * Assigned only in customInAppUpdate; the bottom sheet callback and startUpdate read it and
     * are reached only from that path, after the assignment.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    override fun getLayoutId(): Int {
        return R.layout.activity_login_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both configuration values must be non-empty for the custom bottom sheet flow; otherwise
        // the immediate Play update flow is started directly. Both paths return early on Huawei
        // devices, and the direct flow also does nothing in debug mode.
        if (ApplicationConfiguration.inAppUpdateMode.isNotEmpty() && ApplicationConfiguration.inAppUpdateData.isNotEmpty()) {
            customInAppUpdate()
        } else {
            initInAppUpdate()
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            checkNotificationPermission()
        // Falls back to an empty Intent so the manager never receives null.
        manager = LoginResumeManager(this.intent ?: Intent())
        if(intent != null){
            val sessionTimeout = intent.hasExtra("sessionTimeout")
            if(sessionTimeout && intent.getStringExtra("sessionTimeout") != null){
                NotificationUtils.errorDialog(this, intent.getStringExtra("sessionTimeout"))
            }
        }
        // For the MENU_FONELOAN menu the method returns here, so the selected-menu data and the
        // SMS verification preferences are kept.
        if (SelectedMenuContainer.openMenu().second.menuType == "MENU_FONELOAN") return
        if (this.intent != null) {
            if (intent.hasExtra("data")) {
                val bundle = intent.getBundleExtra("data")
                // Selected-menu data survives only when a "data" bundle carries FROM_NOTIFICATION;
                // every other case clears it.
                if (!bundle!!.containsKey("FROM_NOTIFICATION")) {
                    SelectedMenuContainer.clearData()
                }
            } else {
                SelectedMenuContainer.clearData()
            }
        } else {
            SelectedMenuContainer.clearData()
        }
        clearSmsVerificationPreferenceData()
    }

    /**
     * Resets the SMS verification flow to its blank state: empty status and username, both flags
     * false and start time 0.
     */
    private fun clearSmsVerificationPreferenceData() {
        sharedPreferences.edit {
            putString("smsVerificationStatus", "")
            putBoolean("waitingForSmsVerification", false)
            putLong("smsInitiateTime", 0)
            putBoolean("smsVerificationResetDevice", false)
            putString("ACTIVATION_USERNAME", "")
        }
    }

    private fun checkAndRequestNotificationPermission() {
        // Request code 23 is the one matched in onRequestPermissionsResult.
        requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 23)
    }

    private fun checkNotificationPermission() {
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
            // grantResults can be empty when the permission dialog is interrupted, so emptiness is
            // treated as not granted.
            23 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.info("Notification permission granted...")
            } else {
                Logger.info("Notification permission not granted...")
            }
        }
    }

    override fun manager(): LoginResumeManager {
        return manager
    }

    override fun setupViews() {
        super.setupViews()
        setFragmentContainer(mBinding.llFragmentContainer)
        // The result arrives asynchronously through publicGroupedMenus, which setupObservers turns
        // into the bottom bar.
        menuVm.getPublicMenuByGroupName(ApplicationConfiguration.loginBottomMenuGroup)
        processPrivilegedUser()
        mBinding.btnSms.visibility =
                if (ApplicationConfiguration.isEnabledSmsMode()) View.VISIBLE else View.GONE

        mBinding.btnChangeLanguage.visibility =
                if (ApplicationConfiguration.isEnableLocalization) View.VISIBLE else View.GONE
    }

    override fun setupEventListeners() {
        super.setupEventListeners()
        mBinding.btnSms.setOnClickListener {
            Router.getInstance(this)
                .route("SMS_HOME_ACTIVITY")
        }

        mBinding.btnPrivilege.setOnClickListener {
            PrivilegedDialog(this, sharedPreferences).showPrivilegeCard()
        }

        mBinding.btnChangeLanguage.setOnClickListener {
            Router.getInstance(this).route("CHANGE_LANGUAGE")
        }

        mBinding.bottomSheetContainer.setOnClickListener {
            FoneTagOfflinePaymentSelectionBottomSheet().showNow(
                supportFragmentManager,
                FoneTagOfflinePaymentSelectionBottomSheet::class.java.simpleName
            )
        }
    }

    override fun setupObservers() {
        menuVm.publicGroupedMenus.observe(this) { grpMenus ->
            Logger.info("Inside Menu Login")
            // The grouped map must contain the login group key; if it is absent the !! throws.
            inflateMenu(grpMenus[ApplicationConfiguration.loginBottomMenuGroup]!!)
        }
    }

    private fun processPrivilegedUser() {
        // A missing key reads as "N", and the check ignores case, so "y" also shows the privilege
        // button.
        val priviliged = sharedPreferences.getString("priviligeStatus", "N")
        mBinding.btnPrivilege.visibility = if (priviliged != null &&
            priviliged.equals("Y", true)
        ) View.VISIBLE else View.GONE
    }

    override fun onAppExitDecline(dialog: DialogInterface) {
        // Declining the exit prompt puts the home item back on the stack instead of leaving the
        // app.
        pushToBackStack(R.id.action_home)
        dialog.dismiss()
    }

    override fun onBackPressed() {
        // Back never pops a fragment directly; it always goes through the exit confirmation.
        exitAppWithConfirmation()
    }

    override fun onBackStackEmpty() {
        loadFragment("LOGIN_HOME")
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun onMenuSelected(menuCode: String) {
        var code = menuCode
        // LOGIN_FORM_ACTIVITY is treated as LOGIN_HOME, so both the scanner check and the base
        // class see "LOGIN_HOME".
        if (code.equals("LOGIN_FORM_ACTIVITY", true)) code =
            "LOGIN_HOME"
        resumePauseScannerFragment(code)
        super.onMenuSelected(code)
    }

    override fun onResume() {
        super.onResume()
        // After 500 ms on the main thread it reruns with an empty code, so the screen is taken
        // from the currently selected bottom item.
        Handler(Looper.getMainLooper()).postDelayed({
            resumePauseScannerFragment("")
        }, 500)
        setupFonetagView()
    }

    private fun setupFonetagView(){
        // All three conditions must hold; the 44 dp bottom margin lifts the navigation bar above
        // the visible bottom sheet container, and the margin returns to 0 when it is hidden.
        if(ApplicationConfiguration.enableFonetag && sharedPreferences.getBoolean("fonetagEnrollmentStatus", false) && ApplicationConfiguration.enableFonetagInLoginBottom){
            mBinding.bottomSheetContainer.visibility = View.VISIBLE
            ViewUtils.setMargins(mBinding.bottomNavigation, 0, 0, 0, Converter.dpToPx(this, 44))
        }else{
            mBinding.bottomSheetContainer.visibility = View.GONE
            ViewUtils.setMargins(mBinding.bottomNavigation, 0, 0, 0, 0)
        }
    }

    // Resumes the fragment at the FAB position when the scan-to-pay screen is selected, otherwise pauses it
    protected fun resumePauseScannerFragment(menuCode: String) {
        var appScreenOpen = menuCode
        // Without inflated menus there is no FAB position to look up.
        if (menus.isEmpty()) return
        // The scanner fragment is found by the code of the menu at the FAB position, so it is null
        // until that tab has been added.
        val scanPayFragment =
            supportFragmentManager.findFragmentByTag(menus[fabButtonPosition()].code)
        if (appScreenOpen.isEmpty()) {
            // When no code is given, the selected item's menu code is used; if several menus
            // shared the id, the last match would win.
            for (menu in menus) {
                if (menu.menuId == bottomNavigationView.getSelectedItemId()) {
                    appScreenOpen = menu.code
                }
            }
        }
        if (appScreenOpen.isEmpty()) return
        if (scanPayFragment != null) {
            // Each observer fires once on the next ON_START and then removes itself. A lifecycle
            // already at STARTED or beyond delivers ON_START during addObserver, so a started
            // fragment is resumed or paused at once.
            if (appScreenOpen.equals("LOGIN_SCANTO_PAY", true)) scanPayFragment.lifecycle.addObserver(
                object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    fun resumeCamera() {
                        scanPayFragment.onResume()
                        scanPayFragment.lifecycle.removeObserver(this)
                    }
                }) else scanPayFragment.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun stopCamera() {
                    scanPayFragment.onPause()
                    scanPayFragment.lifecycle.removeObserver(this)
                }
            })
        }
    }

    override fun setBottomNavigationView() {
        setBottomNavigationView(mBinding.bottomNavigation)
        setFragmentContainer(mBinding.llFragmentContainer)
        setFab(mBinding.fab)
    }

    override fun bottomNavigationSize(): Int {
        // Requires a "LOGIN" entry in the bottom bar configuration; the !! throws when it is
        // missing.
        return ApplicationConfiguration.bottomNavigationBarInformation["LOGIN"]!!.totalBottomNavigationItems
    }

    override fun fabButtonPosition(): Int {
        return ApplicationConfiguration.bottomNavigationBarInformation["LOGIN"]!!.fabButtonMenuPosition
    }

    override fun onBackStackEmpty(lastItem: String) {
        // Falling off the stack from any other screen returns to LOGIN_HOME; only from LOGIN_HOME
        // does the default back handling run.
        if (!lastItem.equals("LOGIN_HOME", true)) {
            loadFragment("LOGIN_HOME")
        } else super.onBackPressed()
    }

    private fun customInAppUpdate() {
        if (CommonUtils.isHuaweiDevice()) return

        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)
                ) {
                    showInAppUpdateBottomSheet()
                }
            }
            .addOnFailureListener {
                Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
            }
    }

    private fun initInAppUpdate() {
        if (CommonUtils.isHuaweiDevice()) return
        if (ApplicationConfiguration.isDebugMode) return
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            try {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, IMMEDIATE, this, 1
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showInAppUpdateBottomSheet() {
        // The update check completes asynchronously, so the activity may already be finishing;
        // showing a fragment then would fail.
        if (isFinishing || isDestroyed) {
            Logger.info("Cannot show in-app update dialog, Activity is finishing or destroyed.")
            return
        }

        // Only mode "OPTIONAL", in any case, shows the second button; any other mode leaves just
        // one action.
        val showSkipButton = ApplicationConfiguration.inAppUpdateMode.equals("OPTIONAL", true)

        val data = ApplicationConfiguration.inAppUpdateData

        // inAppUpdateData must hold at least two entries: index 0 is the title and index 1 the
        // description.
        val updateBottomSheet = DoubleActionBottomSheet(
            title = data[0],
            desc = data[1],
            iconRes = R.drawable.cr_ic_download,
            primaryAction = getString(R.string.cr_label_update_now),
            secondaryAction = getString(R.string.cr_label_remind_me_later),
            isVisibleSecondaryButton = showSkipButton,
            isNonDissmissBottomsheet = false,
            isTintIcon = true
        )

        // Fetches update info again rather than reusing the earlier result, and starts the flow
        // only if the update is still available and IMMEDIATE is still allowed.
        updateBottomSheet.actionTwoCallback = {
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)
                    ) {
                        startUpdate(appUpdateInfo)
                    }
                }
                .addOnFailureListener {
                    Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
                }
        }

        // This action only dismisses the sheet; nothing is saved, so the sheet shows again on the
        // next create.
        updateBottomSheet.actionOneCallback = {
            updateBottomSheet.dismiss()
        }

        // show throws IllegalStateException once the activity state has been saved; that case is
        // logged instead of crashing.
        try {
            updateBottomSheet.show(supportFragmentManager, "in_app_update_bm")
        } catch (e: IllegalStateException) {
            Logger.error("Failed to show in-app update bottom sheet: ${e.message}")
        }
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            // The flow's outcome comes back through onActivityResult under REQ_CODE_IN_APP_UPDATE.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                IMMEDIATE,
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
            // RESULT_OK shows the success toast; every other result code, including cancellation,
            // shows the failure toast.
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

    override fun navigateWith(menuCode: String) {
        // A code that matches a bottom menu selects its item, which goes through the normal
        // selection path; any other code is passed to route.
        menus.firstOrNull { menu -> menu.code == menuCode }?.let { menu ->
            bottomNavigationView.selectedItemId = menu.menuId
        } ?: route(menuCode)
    }
}

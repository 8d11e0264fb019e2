/*
 * Hosts the login-side screens in a curved-toolbar bottom-navigation container, and handles in-app
 * updates, the notification permission and SMS verification state. onCreate picks one of two Play
 * in-app update flows, asks for the notification permission on API 33+ and builds the
 * LoginResumeManager from the launch intent. It then clears the selected-menu and SMS preference
 * state unless a loan menu or notification launch needs it kept. setupViews requests the public
 * menus and biometric status, and setupObservers inflates the bottom navigation and records the
 * first biometric value when they arrive. Menu selection sets the toolbar title, pauses or resumes
 * the fragment at the FAB position and passes the code to the base class through postMenuSelected.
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
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.model.Menu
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
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.fonetag.FoneTagOfflinePaymentSelectionBottomSheet
import com.dalbetra.bankxp.android.login.databinding.ActivityLoginContainerCurvedBinding
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer

import org.koin.android.ext.android.inject

open class LoginContainerCurvedActivity :
    BaseBottomNavigationActivity<ActivityLoginContainerCurvedBinding>(), LoginHandler,
    FragmentNavigatorInterface {

    /**
     * Always assigned in onCreate from the launch intent, so manager() is safe to call only after
     * onCreate has run.
     */
    private lateinit var manager: LoginResumeManager

    private val menuVm: MenuVm by inject()

    private val sharedPreferences: SharedPreferences by inject()

    private val biometricSetupVm: BiometricSetupVm by inject()
    /**
     * Holds only the first biometric-login value the observer delivers; later emissions are
     * ignored, so it reflects the status seen when the screen opened.
     */
    protected var previousBiometricStatus: Boolean? = null

    /**
     * Assigned only by customInAppUpdate; showInAppUpdateBottomSheet and startUpdate read it, and
     * they are reached only from that flow, so the lateinit is set before they use it.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    override fun bottomNavigationSize(): Int {
        // Uses the "LOGIN" entry of the shared configuration, and the !! throws if that entry is
        // absent; fabButtonPosition depends on the same entry.
        return ApplicationConfiguration.bottomNavigationBarInformation["LOGIN"]!!.totalBottomNavigationItems
    }

    override fun fabButtonPosition(): Int {
        // Also used by onMenuSelected as an index into menus to find the FAB fragment's tag.
        return ApplicationConfiguration.bottomNavigationBarInformation["LOGIN"]!!.fabButtonMenuPosition
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_container_curved
    }

    override fun handleCurveToolbarHeight(menuCode: String, activeFragment: Fragment) {
        // Codes are compared case-insensitively: both home codes get a 150 dp curve, scan-to-pay
        // gets 100 dp and every other code 70 dp.
        when {
            menuCode.equals(
                "LOGGED_IN_HOME",
                true
            ) || menuCode.equals("LOGIN_HOME", true) -> {
                when (previousBiometricStatus) {
                    true -> mBinding.curveBg.curveEdgeView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        Converter.dpToPx(this, 150)
                    )
                    else -> mBinding.curveBg.curveEdgeView.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            Converter.dpToPx(this, 150)
                        )
                }
            }
            menuCode.equals(
                "LOGIN_SCANTO_PAY",
                true
            ) -> mBinding.curveBg.curveEdgeView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Converter.dpToPx(this, 100)
            )
            else -> {
                mBinding.curveBg.curveEdgeView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    Converter.dpToPx(this, 70)
                )
            }
        }

        // Runs after the height is set, so the base class lays out the toolbar and fragment
        // container against the new curve size.
        handleCurvedToolbarFor(
            activeFragment,
            mBinding.curveBg,
            mBinding.llFragmentContainer,
            mBinding.toolbarMainLogin
        )
    }

    override fun manager(): LoginResumeManager {
        return manager
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun navigateWith(menuCode: String) {
        // Codes in the inflated bottom menu are switched by selecting their navigation item, so
        // the normal selection path runs; any other code, such as "SMS_HOME_ACTIVITY", goes
        // through route instead.
        val menu = menus.find { it.code == menuCode }
        if (menu != null) {
            bottomNavigationView.selectedItemId = menu.menuId
        } else {
            route(menuCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying REQ_CODE_IN_APP_UPDATE get a toast, and that is the code
        // startUpdate passes; RESULT_OK shows the success message and any other result shows the
        // retry message.
        if (requestCode == IntegerConstants.REQ_CODE_IN_APP_UPDATE) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, getString(R.string.cr_label_update_installed_successfully), Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.cr_label_update_canceled_or_failed_try_again_later),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onAppExitDecline(dialog: DialogInterface) {
        // Declining the exit prompt returns the user to the home tab rather than leaving them on
        // the current screen.
        pushToBackStack(R.id.action_home)
        dialog.dismiss()
    }


    override fun onBackStackEmpty() {
        loadFragment("LOGIN_HOME")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the custom bottom-sheet flow only when both an update mode and update data are
        // configured; otherwise it falls back to the immediate update check.
        if (ApplicationConfiguration.inAppUpdateMode.isNotEmpty() && ApplicationConfiguration.inAppUpdateData.isNotEmpty()) {
            customInAppUpdate()
        } else {
            initInAppUpdate()
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= 33) {
            checkNotificationPermission()
        }
        // An empty Intent stands in when none is present, so the resume manager never receives
        // null.
        manager = LoginResumeManager(intent ?: Intent())
        if (intent != null && intent.hasExtra("sessionTimeout") && intent.getStringExtra(
                "sessionTimeout"
            ) != null
        ) {
            NotificationUtils.errorDialog(this, intent.getStringExtra("sessionTimeout"))
        }
        // When the open menu is a MENU_FONELOAN entry, onCreate stops here, so the selected-menu
        // data and the SMS preferences are both kept.
        if (SelectedMenuContainer.openMenu().second?.menuType == "MENU_FONELOAN") return
        if (intent != null && intent.hasExtra("data")) {
            val data = intent.getBundleExtra("data")!!
            // A launch from a notification keeps the selected-menu data so the target menu can
            // still be opened; every other launch clears it.
            if (!data.containsKey("FROM_NOTIFICATION")) {
                SelectedMenuContainer.clearData()
            }
        } else {
            SelectedMenuContainer.clearData()
        }
        // Resets any SMS verification left over from an earlier session each time the activity is
        // created, except on the early return above.
        clearSmsVerificationPreferenceData()
    }

    override fun onMenuSelected(code: String) {
        var menuCode: String = code

        // Toolbar title for the selected menu
        if (menuCode.equals("LOGIN_SCANTO_PAY", true)) {
            mBinding.toolbarMainLogin.pageTitle.text = getString(R.string.fe_lo_scan2pay)
        } else if (menuCode.equals("LOGGED_IN_HOME", true)) {
            mBinding.toolbarMainLogin.pageTitle.text = getString(R.string.fe_lo_welcome_back)
        } else {
            // The title lookup uses the original code, so "LOGIN_FORM_ACTIVITY" gets its own menu
            // name even though it is mapped to "LOGIN_HOME" just below.
            menus.find { it.code.equals(menuCode, ignoreCase = true) }?.let {
                mBinding.toolbarMainLogin.pageTitle.text = it.name
            }
        }

        if (menuCode.equals("LOGIN_FORM_ACTIVITY", true)) {
            menuCode = "LOGIN_HOME"
        }

        // The fragment tagged with the FAB menu's code is the camera screen; it is paused or
        // resumed according to whether scan-to-pay is being selected.
        val fragment =
            supportFragmentManager.findFragmentByTag(menus[fabButtonPosition()].code)

        if (fragment != null) {
            if (menuCode.equals("LOGIN_SCANTO_PAY", true)) {
                // The observer fires on the fragment's next ON_START and then removes itself, so
                // each selection triggers at most one onResume or onPause call and observers do
                // not pile up.
                fragment.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    fun resumeCamera() {
                        fragment.onResume()
                        fragment.lifecycle.removeObserver(this)
                    }
                })
            } else {
                fragment.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    fun stopCamera() {
                        fragment.onPause()
                        fragment.lifecycle.removeObserver(this)
                    }
                })
            }
        }

        // Runs after the title and camera handling, so subclasses that override postMenuSelected
        // see the mapped code.
        postMenuSelected(menuCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 23 matches the request code used in checkAndRequestNotificationPermission; the result is
        // only logged, and a denial does not change behaviour.
        if (requestCode == 23) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Logger.info("Notification permission granted...")
            } else {
                Logger.info("Notification permission not granted...")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a Fonetag enrollment completed on another screen shows up when
        // the user returns.
        setupFonetagView()
    }

    override fun setBottomNavigationView() {
        super.setBottomNavigationView(mBinding.bottomNavigation)
        super.setFragmentContainer(mBinding.llFragmentContainer)
        super.setFab(mBinding.fab)
    }

    override fun setupEventListeners() {
        super.setupEventListeners()
        mBinding.run {
            // Each toolbar button routes by code through the shared Router; the privilege card
            // reads the same injected preferences as processPrivilegedUser.
            toolbarMainLogin.btnSms.setOnClickListener {
                Router.getInstance(this@LoginContainerCurvedActivity).route("SMS_HOME_ACTIVITY")
            }
            toolbarMainLogin.btnChangeLanguage.setOnClickListener {
                Router.getInstance(this@LoginContainerCurvedActivity).route("CHANGE_LANGUAGE")
            }
            toolbarMainLogin.btnPrivilege.setOnClickListener {
                PrivilegedDialog(this@LoginContainerCurvedActivity, sharedPreferences).showPrivilegeCard()
            }
            bottomSheetContainer.setOnClickListener {
                FoneTagOfflinePaymentSelectionBottomSheet().showNow(
                    supportFragmentManager,
                    FoneTagOfflinePaymentSelectionBottomSheet::class.java.simpleName
                )
            }
            chatbot.setOnClickListener {
                Router.getInstance(this@LoginContainerCurvedActivity).openInWebView(
                    ApplicationConfiguration.chatBotUrl,
                    getString(R.string.cr_label_chatbot)
                )
            }
        }
    }

    override fun setupObservers() {
        // The result is keyed by the login group name, and the !! and cast throw if that group is
        // missing from the response.
        menuVm.publicGroupedMenus.observe(this) {
            Logger.info("Inside Menu Login")
            inflateMenu(
                it[ApplicationConfiguration.loginBottomMenuGroup]!! as List<Menu>
            )
        }
        biometricSetupVm.isBiometricLoginEnabled.observe(this) {
            // Records only the first value, so later biometric changes do not alter the curve
            // height.
            if (previousBiometricStatus == null) {
                previousBiometricStatus = it
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        setFragmentContainer(mBinding.llFragmentContainer)
        // Starts the menu and biometric requests whose results arrive through the observers
        // registered in setupObservers.
        menuVm.getPublicMenuByGroupName(ApplicationConfiguration.loginBottomMenuGroup)
        biometricSetupVm.checkBiometricLoginStatus()
        processPrivilegedUser()
        mBinding.toolbarMainLogin.btnSms.visibility =
            if (ApplicationConfiguration.isEnabledSmsMode()) View.VISIBLE else View.GONE
        mBinding.toolbarMainLogin.btnChangeLanguage.visibility = if (ApplicationConfiguration.isEnableLocalization) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (ApplicationConfiguration.chatBotUrl.isNotEmpty()) {
            mBinding.chatbot.visibility = View.VISIBLE
            // The floating chatbot icon is shown and animated only when a chatbot URL is
            // configured; otherwise it keeps its layout visibility.
            CommonUtils.animateMovableImageViewRecursively(mBinding.chatbot, 20f, true)
        }

    }

    override fun onBackPressed() {
        // Every back press goes through the exit confirmation; onAppExitDecline handles the
        // decline case.
        exitAppWithConfirmation()
    }

    override fun onBackStackEmpty(lastItem: String) {
        // Going back from any other screen returns to LOGIN_HOME. From LOGIN_HOME the superclass
        // back handling runs directly, which skips this class's confirming override.
        if (!lastItem.equals("LOGIN_HOME", true)) {
            loadFragment("LOGIN_HOME")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Override point for subclasses to add behaviour after title and camera handling; the default
     * passes the code to the base selection logic.
     */
    protected open fun postMenuSelected(menuCode: String) {
        super.onMenuSelected(menuCode)
    }

    private fun checkAndRequestNotificationPermission() {
        requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 23)
    }

    private fun checkNotificationPermission() {
        if (!PermissionUtils.hasPostNotificationPermission(this@LoginContainerCurvedActivity)) {
            checkAndRequestNotificationPermission()
        }
    }

    private fun clearSmsVerificationPreferenceData() {
        // apply writes asynchronously, so code that reads these keys right after this call gets
        // the reset values from the in-memory preferences.
        val sharedPreferencesEditor = sharedPreferences.edit()
        sharedPreferencesEditor.putString("smsVerificationStatus", "")
        sharedPreferencesEditor.putBoolean("waitingForSmsVerification", false)
        sharedPreferencesEditor.putLong("smsInitiateTime", 0)
        sharedPreferencesEditor.putBoolean("smsVerificationResetDevice", false)
        sharedPreferencesEditor.putString("ACTIVATION_USERNAME", "")
        sharedPreferencesEditor.apply()
    }

    private fun customInAppUpdate() {
        // Returns without creating an update manager when the CommonUtils device check is true, so
        // the bottom sheet is never shown there.
        if (CommonUtils.isHuaweiDevice()) return

        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                showInAppUpdateBottomSheet()
            }
        }.addOnFailureListener {
            Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
        }
    }

    private fun initInAppUpdate() {
        if (CommonUtils.isHuaweiDevice()) return

        // Debug builds skip the check entirely. The flow is started with request code 1, and its
        // result reaches onActivityResult only if that equals REQ_CODE_IN_APP_UPDATE.
        if (ApplicationConfiguration.isDebugMode.not()) {
            val appUpdateMngr: AppUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateMngr.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                try {
                    appUpdateMngr.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun processPrivilegedUser() {
        // Defaults to "N", so the privilege button stays hidden unless the stored status is "Y" in
        // any letter case.
        val privilageStatus = sharedPreferences.getString("priviligeStatus", "N")
        mBinding.toolbarMainLogin.btnPrivilege.visibility =
            if (privilageStatus != null && privilageStatus.equals("Y", true)) View.VISIBLE else View.GONE
    }

    private fun setupFonetagView() {
        if (ApplicationConfiguration.enableFonetag && sharedPreferences.getBoolean(
                "fonetagEnrollmentStatus", false
            )
        ) {
            mBinding.bottomSheetContainer.visibility = View.VISIBLE
            // The 44 dp bottom margin lifts the navigation bar to make room for the Fonetag
            // container; the else branch restores zero so the layout is correct either way.
            ViewUtils.setMargins(mBinding.bottomNavigation, 0, 0, 0, Converter.dpToPx(this, 44))
        } else {
            mBinding.bottomSheetContainer.visibility = View.GONE
            ViewUtils.setMargins(mBinding.bottomNavigation, 0, 0, 0, 0)
        }
    }

    private fun showInAppUpdateBottomSheet() {
        // The update check completes asynchronously, so the activity may already be closing when
        // this runs.
        if (isFinishing || isDestroyed) {
            Logger.info("Cannot show in-app update dialog, Activity is finishing or destroyed.")
            return
        }

        // "OPTIONAL" in any case makes the sheet flexible; any other mode value passes false.
        val isFlexible = ApplicationConfiguration.inAppUpdateMode.equals("OPTIONAL", true)
        val appUpdateData = ApplicationConfiguration.inAppUpdateData
        // Entry 0 of the configured update data is the title and entry 1 is the description.
        val appUpdateTitle = appUpdateData[0]
        val appUpdateDescription = appUpdateData[1]
        val doubleActionBottomSheet = DoubleActionBottomSheet(
            appUpdateTitle,
            appUpdateDescription,
            R.drawable.cr_ic_download,
            getString(R.string.cr_label_update_now),
            getString(R.string.cr_label_remind_me_later),
            isFlexible, true, true
        )
        // The second action re-queries update availability before starting, because the state may
        // have changed while the sheet was open.
        doubleActionBottomSheet.actionTwoCallback = {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {

                    startUpdate(appUpdateInfo)
                }
            }.addOnFailureListener {
                Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
            }
        }
        doubleActionBottomSheet.actionOneCallback = {
            doubleActionBottomSheet.dismiss()
        }
        // FragmentManager throws IllegalStateException when a fragment is shown after the activity
        // saved its state, so the failure is logged rather than crashing.
        try {
            doubleActionBottomSheet.show(supportFragmentManager, "in_app_update_bm")
        } catch (e: IllegalStateException) {
            Logger.error("Failed to show in-app update bottom sheet: ${e.message}")
        }
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            // Passes REQ_CODE_IN_APP_UPDATE so onActivityResult can report success or
            // cancellation; a SendIntentException only logs and shows a failure toast.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                IntegerConstants.REQ_CODE_IN_APP_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            Toast.makeText(
                this,
                (getString(R.string.cr_label_failed_to_start_update_process) ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

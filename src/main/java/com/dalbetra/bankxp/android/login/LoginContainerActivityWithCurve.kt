/*
 * Runs the pre-login screen: a bottom navigation whose items come from MenuVm's login menu group
 * and are inflated when the grouped menus arrive. On creation it checks Google Play for an
 * immediate update, either through a configurable bottom sheet or by starting the update flow
 * directly. It also builds a LoginResumeManager from the launch intent, shows any session-timeout
 * message, keeps or clears SelectedMenuContainer, and resets SMS verification preferences. Back
 * presses go to an exit confirmation, and an emptied back stack returns to LOGIN_HOME. Each menu
 * selection updates the title and resumes or pauses the fragment at the FAB position, depending on
 * whether scan-to-pay is selected.
 */
package com.dalbetra.bankxp.android.login

import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.base.BaseBottomNavigationActivity
import com.dalbetra.banksmart.android.core.view.common.DoubleActionBottomSheet
import com.dalbetra.banksmart.android.core.view.common.FragmentNavigatorInterface
import com.dalbetra.banksmart.android.core.view.privilegecard.PrivilegedDialog
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.fonetag.FoneTagOfflinePaymentSelectionBottomSheet
import com.dalbetra.bankxp.android.login.databinding.ActivityLoginContainerWithCurveBinding
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer

import org.koin.android.ext.android.inject

class LoginContainerActivityWithCurve : BaseBottomNavigationActivity<ActivityLoginContainerWithCurveBinding>(), FragmentNavigatorInterface, LoginHandler {

	private val menuVm: MenuVm by inject()
	private val sharedPreferences: SharedPreferences by inject()
	/**
	 * Assigned in onCreate, so calling manager() before then throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var manager: LoginResumeManager

	/**
	 * Resets each SMS verification key to an empty string, false or 0. apply() writes
	 * asynchronously. This runs at the end of onCreate, so the MENU_FONELOAN early return skips
	 * it.
	 */
	private fun clearSmsVerificationPreferenceData() {
		val editor = sharedPreferences.edit()
		editor.putString("smsVerificationStatus", "")
		editor.putBoolean("waitingForSmsVerification", false)
		editor.putLong("smsInitiateTime", 0)
		editor.putBoolean("smsVerificationResetDevice", false)
		editor.putString("ACTIVATION_USERNAME", "")
		editor.apply()
	}

	/**
	 * Set only by customInAppUpdate. showInAppUpdateBottomSheet and startUpdate read it, so they
	 * must run after that method.
	 */
	private lateinit var appUpdateManager: AppUpdateManager

	/**
	 * Skipped on Huawei devices. Update info is fetched asynchronously, and the bottom sheet
	 * appears only when an update is available and the immediate type is allowed. A failed check
	 * is only logged.
	 */
	private fun customInAppUpdate() {
		if (CommonUtils.isHuaweiDevice()) return
		appUpdateManager = AppUpdateManagerFactory.create(this)

		appUpdateManager.appUpdateInfo
			.addOnSuccessListener { appUpdateInfo ->
				if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
					appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
				) {
					showInAppUpdateBottomSheet()
				}
			}
			.addOnFailureListener {
				Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
			}
	}

	/**
	 * Uses a local manager, not the field, and skips debug builds. On success it starts the
	 * immediate flow with request code 1, which is not UPDATE_REQUEST_CODE, so onActivityResult
	 * shows no toast for it. Exceptions are printed and swallowed.
	 */
	private fun initInAppUpdate() {
		if (CommonUtils.isHuaweiDevice()) return
		if (!ApplicationConfiguration.isDebugMode) {
			val appUpdateManager = AppUpdateManagerFactory.create(this)
			appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
				try {
					appUpdateManager.startUpdateFlowForResult(
						appUpdateInfo,
						AppUpdateType.IMMEDIATE,
						this,
						1
					)
				} catch (ex: Exception) {
					ex.printStackTrace()
				}
			}
		}
	}

	private fun processPrivilegedUser() {
		// The default "N" covers a missing key. The comparison ignores case, so "y" or "Y" shows
		// the button and anything else hides it.
		val isPrivileged = sharedPreferences.getString("priviligeStatus", "N")
		mBinding.btnPrivilege.visibility =
			if (isPrivileged != null && isPrivileged.equals("Y", true)) View.VISIBLE else View.GONE
	}

	private fun setupFonetagView() {
		// All three conditions must hold. When they do, the 44dp bottom margin on the navigation
		// bar leaves room for the FoneTag container. This also runs from onResume, so an
		// enrollment change shows on return.
		if (ApplicationConfiguration.enableFonetag && sharedPreferences.getBoolean("fonetagEnrollmentStatus", false) && ApplicationConfiguration.enableFonetagInLoginBottom) {
			mBinding.bottomSheetContainer.visibility = View.VISIBLE
			ViewUtils.setMargins(mBinding.bottomNavigation,0,0,0,Converter.dpToPx(this, 44))
		} else {
			mBinding.bottomSheetContainer.visibility = View.GONE
			ViewUtils.setMargins(mBinding.bottomNavigation,0,0,0,0)
		}
	}

	private fun showInAppUpdateBottomSheet() {
		// Showing a fragment on a finishing or destroyed activity would fail, so the sheet is
		// dropped with a log line.
		if (isFinishing || isDestroyed) {
			Logger.info("Cannot show in-app update dialog, Activity is finishing or destroyed.")
			return
		}

		// Only "OPTIONAL", in any case, makes the sheet cancellable. inAppUpdateData needs at
		// least two entries: title at index 0, message at index 1.
		val isCancellable = ApplicationConfiguration.inAppUpdateMode.equals("OPTIONAL", true)
		val title = ApplicationConfiguration.inAppUpdateData[0]
		val message = ApplicationConfiguration.inAppUpdateData[1]

		val bottomSheet = DoubleActionBottomSheet(
			title,
			message,
			R.drawable.cr_ic_download,
			getString(R.string.cr_label_update_now),
			getString(R.string.cr_label_remind_me_later),
			isCancellable,
			true,
			true
		)

		// Fetches update info again before starting, so the flow starts only if the update is
		// still available and immediate-allowed.
		bottomSheet.actionTwoCallback = {
			appUpdateManager.appUpdateInfo
				.addOnSuccessListener { appUpdateInfo ->
					if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
						appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
					) {
						startUpdate(appUpdateInfo)
					}
				}
				.addOnFailureListener {
					Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
				}
		}

		bottomSheet.actionOneCallback = {
			bottomSheet.dismiss()
		}

		// The fragment manager throws IllegalStateException after state is saved; that case is
		// logged rather than crashing.
		try {
			bottomSheet.show(supportFragmentManager, "in_app_update_bm")
		} catch (e: IllegalStateException) {
			Logger.error("Failed to show in-app update bottom sheet: ${e.message}")
		}
	}

	private fun startUpdate(appUpdateInfo: AppUpdateInfo?) {
		try {
			// Throws NullPointerException on null info. Only SendIntentException is caught, and it
			// shows a toast.
			appUpdateManager.startUpdateFlowForResult(
				appUpdateInfo!!,
				AppUpdateType.IMMEDIATE,
				this,
				UPDATE_REQUEST_CODE
			)
		} catch (e: IntentSender.SendIntentException) {
			e.printStackTrace()
			Toast.makeText(this, getString(R.string.cr_label_failed_to_start_update_process), Toast.LENGTH_SHORT)
				.show()
		}
	}

	companion object {
		/**
		 * Matched in onActivityResult to report the bottom-sheet update outcome.
		 */
		private const val UPDATE_REQUEST_CODE = 24
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_login_container_with_curve
	}

	override fun setBottomNavigationView() {
		setBottomNavigationView(mBinding.bottomNavigation)
		setFragmentContainer(mBinding.llFragmentContainer)
		setFab(mBinding.fab)
	}

	override fun navigateWith(menuCode: String) {
		// A code that is a bottom-navigation item is selected by its menuId. Any other code is
		// handed to route().
		menus.firstOrNull { it.code == menuCode }?.apply {
			bottomNavigationView.selectedItemId = menuId
		} ?: kotlin.run {
			route(menuCode)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// For code 24, RESULT_OK gives the success toast and any other result, including cancel,
		// gives the failure toast.
		if (requestCode == UPDATE_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				Toast.makeText(this, getString(R.string.cr_label_update_installed_successfully), Toast.LENGTH_SHORT).show()
			} else {
				Toast.makeText(this, getString(R.string.cr_label_update_canceled_or_failed_try_again_later), Toast.LENGTH_SHORT).show()
			}
		}
	}

	override fun setupViews() {
		super.setupViews()
		setFragmentContainer(mBinding.llFragmentContainer)
		// The result arrives asynchronously through publicGroupedMenus, observed in
		// setupObservers.
		menuVm.getPublicMenuByGroupName(ApplicationConfiguration.loginBottomMenuGroup)
		processPrivilegedUser()
		mBinding.btnSms.visibility = if (ApplicationConfiguration.isEnabledSmsMode()) View.VISIBLE else View.GONE
		mBinding.btnChangeLanguage.visibility =
				if(!ApplicationConfiguration.isEnableLocalization) View.GONE else View.VISIBLE
		setupFonetagView()
	}

	override fun setupEventListeners() {
		super.setupEventListeners()
		mBinding.btnSms.setOnClickListener { Router.getInstance(this).route("SMS_HOME_ACTIVITY") }
		mBinding.btnPrivilege.setOnClickListener {
			PrivilegedDialog(this, sharedPreferences).showPrivilegeCard()
		}
		mBinding.btnChangeLanguage.setOnClickListener {
			Router.getInstance(this).route("CHANGE_LANGUAGE")
		}
		mBinding.bottomSheetContainer.setOnClickListener {
			FoneTagOfflinePaymentSelectionBottomSheet().showNow(supportFragmentManager,FoneTagOfflinePaymentSelectionBottomSheet::class.java.simpleName)
		}
	}

	override fun setupObservers() {
		menuVm.publicGroupedMenus.observe(this) {
			Logger.info("Inside Menu Login")
			// The grouped map must contain the login group key, or !! throws.
			inflateMenu(it[ApplicationConfiguration.loginBottomMenuGroup]!!)
		}
	}

	override fun bottomNavigationSize(): Int {
		// Requires a "LOGIN" entry in bottomNavigationBarInformation; fabButtonPosition relies on
		// the same entry.
		return ApplicationConfiguration.bottomNavigationBarInformation["LOGIN"]!!.totalBottomNavigationItems
	}

	override fun fabButtonPosition(): Int {
		return ApplicationConfiguration.bottomNavigationBarInformation["LOGIN"]!!.fabButtonMenuPosition
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The bottom-sheet path needs both mode and data configured; otherwise the direct update
		// flow is tried.
		if (ApplicationConfiguration.inAppUpdateMode.isNotEmpty() && ApplicationConfiguration.inAppUpdateData.isNotEmpty()) {
			customInAppUpdate()
		}else{
			initInAppUpdate(); //checks for in app update
		}
		// Falls back to an empty Intent so the manager is always built.
		val intent = this.intent ?: Intent()
		this.manager = LoginResumeManager(intent)
		val sessionTimeOut = if(this.intent != null && this.intent.hasExtra("sessionTimeout") && this.intent.getStringExtra(
				"sessionTimeout") != null) this.intent.getStringExtra("sessionTimeout") else null
		if (sessionTimeOut != null) {
			NotificationUtils.errorDialog(this, this.intent.getStringExtra("sessionTimeout"))
		}
		// When the open menu is MENU_FONELOAN, the selected-menu data and SMS preferences are
		// kept. The cast throws if the pair's second value is not a Menu.
		if((SelectedMenuContainer.openMenu().second as Menu).menuType == "MENU_FONELOAN") return
		// A "data" bundle carrying FROM_NOTIFICATION keeps the selected menu; every other launch
		// clears it. The !! requires the bundle to be non-null when the extra exists.
		if (this.intent != null && this.intent.hasExtra("data")) {
			val bundle = this.intent.getBundleExtra("data")
			if (!bundle!!.containsKey("FROM_NOTIFICATION")) {
				SelectedMenuContainer.clearData()
			}
		} else {
			SelectedMenuContainer.clearData()
		}
		clearSmsVerificationPreferenceData()
	}

	override fun navigateBack() {
		onBackPressed()
	}

	override fun manager(): LoginResumeManager {
		return this.manager
	}

	override fun onBackStackEmpty() {
		loadFragment("LOGIN_HOME")
	}

	override fun onBackStackEmpty(lastItem: String) {
		// Any other fragment falls back to LOGIN_HOME. At LOGIN_HOME, super.onBackPressed runs,
		// bypassing this class's exit confirmation.
		if (lastItem.equals("LOGIN_HOME", ignoreCase = true).not()) {
			loadFragment("LOGIN_HOME")
		} else {
			super.onBackPressed()
		}
	}

	override fun onAppExitDecline(dialog: DialogInterface) {
		// Declining exit reselects the home item so navigation stays consistent.
		pushToBackStack(R.id.action_home)
		dialog.dismiss()
	}

	override fun onBackPressed() {
		exitAppWithConfirmation()
	}

	override fun onMenuSelected(menuCode: String) {
		// Example: "LOGIN_SCANTO_PAY" gets the scan2pay title. Other codes take the first menu
		// name matching case-insensitively, and with no match the title is unchanged.
		when {
			menuCode.equals("LOGIN_SCANTO_PAY", ignoreCase = true) -> {
				mBinding.pageTitle.text = getString(R.string.fe_lo_scan2pay)
			}
			menuCode.equals("LOGGED_IN_HOME", ignoreCase = true) -> {
				mBinding.pageTitle.text = getString(R.string.fe_lo_welcome_back)
			}
			else -> {
				for (menu in menus) {
					if (menuCode.equals(menu.code, ignoreCase = true)) {
						mBinding.pageTitle.text = menu.name
						break
					}
				}
			}
		}
		var code = menuCode
		// The title uses the original code, but scanner handling and the base selection treat
		// LOGIN_FORM_ACTIVITY as LOGIN_HOME.
		if (code.equals("LOGIN_FORM_ACTIVITY", ignoreCase = true)) {
			code = "LOGIN_HOME"
		}
		resumePauseScannerFragment(code)
		super.onMenuSelected(code)
	}

	override fun onResume() {
		super.onResume()
		// The 500 ms delay lets the fragments settle. The empty code makes
		// resumePauseScannerFragment use the currently selected item.
		Handler(Looper.getMainLooper()).postDelayed({
			resumePauseScannerFragment("")
		}, 500)
		setupFonetagView()
	}

	/*Resume and Pause method of ScanToPayFragment. Resume only when ScanToPayFragment is selected */
	protected fun resumePauseScannerFragment(menuCode: String) {
		if (this.menus.isEmpty()) {
			return
		}
		// The fragment at the FAB position is looked up by its menu code as tag, so menus must
		// have more entries than fabButtonPosition().
		val tag = this.menus[fabButtonPosition()].code
		val fragment = supportFragmentManager.findFragmentByTag(tag)
		var code = menuCode
		if (code.isEmpty()) {
			// No break, so the last menu matching the selected id wins. With no match the code
			// stays empty and the method returns.
			for (menu in this.menus) {
				if (menu.menuId == bottomNavigationView.selectedItemId) {
					code = menu.code
				}
			}
		}
		if (code.isEmpty()) {
			return
		}
		if (fragment != null) {
			if (code.equals("LOGIN_SCANTO_PAY", ignoreCase = true)) {
				// A newly added observer is brought up to the fragment's current state, so
				// ON_START fires at once if the fragment is already started. Removing itself makes
				// the callback run once.
				fragment.lifecycle.addObserver(object : LifecycleObserver {
					@OnLifecycleEvent(Lifecycle.Event.ON_START)
					fun resumeCamera() {
						fragment.onResume()
						fragment.lifecycle.removeObserver(this)
					}
				})
			} else {
				// Any code other than scan-to-pay pauses the fragment the same way: one-shot, on
				// ON_START.
				fragment.lifecycle.addObserver(object : LifecycleObserver {
					@OnLifecycleEvent(Lifecycle.Event.ON_START)
					fun stopCamera() {
						fragment.onPause()
						fragment.lifecycle.removeObserver(this)
					}
				})
			}
		}
	}
}

/*
 * Hosts the signed-in home screen: a bottom navigation bar with a centre fab and a single
 * ContainerFragment that loads the content for each selected menu. Injected view models supply the
 * bottom menus, customer name, account balance, stored biometric data and payment tokens, and the
 * observers set up here turn their results into navigation, dialogs and saved preferences. After
 * the walkthrough hook fires, a chain of dialogs offers biometric login and then, after a delay,
 * transaction fingerprint setup. The enrol activity's result comes back through onActivityResult
 * under request code 400. Back navigation falls back to the home menu and then to a logout dialog
 * that clears data and returns to the login screen.
 */
package com.dalbetra.banksmart.android.components.home

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dalbetra.android.biometrics.BiometricUtils
import com.dalbetra.android.biometrics.activities.BiometricEncryptActivity
import com.dalbetra.banksmart.android.core.databinding.DialogFingerprintAlertViewBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Biometric
import com.dalbetra.banksmart.android.core.domain.model.FonepayCategory
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.ResourceUtils
import com.dalbetra.banksmart.android.core.view.base.BaseBottomNavigationActivity
import com.dalbetra.banksmart.android.core.view.common.ContainerFragment
import com.dalbetra.banksmart.android.core.view.common.FragmentNavigatorInterface
import com.dalbetra.banksmart.android.core.vm.PaymentVm
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.dalbetra.banksmart.android.core.vm.cleardata.ClearDataVm
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm
import com.dalbetra.banksmart.android.core.vm.home.HomeVm
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm
import com.dalbetra.bankxp.android.dashboard.home.HomeWalkThroughVm
import com.dalbetra.bankxp.android.foneloan.components.FoneLoanEvent
import com.dalbetra.bankxp.android.foneloanv2.components.FoneLoanEventV2
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer
import com.dalbetra.nabilmbank.R
import app.databinding.HomeBaseBinding
import org.koin.android.ext.android.inject

class NabilHomeActivity : BaseBottomNavigationActivity<HomeBaseBinding>(), FragmentNavigatorInterface,
    FoneLoanEvent, FoneLoanEventV2 {

    private var curveHeight = 0

    private val credentialVm: CredentialVm by inject()
    private val biometricSetupVm: BiometricSetupVm by inject()
    private val homeVm: HomeVm by inject()
    private val homeWalkThroughVm: HomeWalkThroughVm by inject()
    private val clearDataVm: ClearDataVm by inject()
    private val sharedPreferences: SharedPreferences by inject()

    private val dashboardVm by inject<DashboardVm>()
    private val accountBalanceVm by inject<AccountBalanceVm>()

    private val menuVm: MenuVm by inject()

    /**
     * Filled by the credentialVm.biometricLiveData observer; it stays null until that data
     * arrives, and the biometric prompt's Yes button checks it before enrolling.
     */
    private var biometric: Biometric? = null

    /**
     * Assigned in setupViewPager, so any code that reads homeFragment runs only after the bottom
     * navigation items have been loaded.
     */
    private lateinit var homeFragmentContainer: ContainerFragment
    private val homeFragment: ContainerFragment?
        get() = homeFragmentContainer
    private val paymentVm: PaymentVm by inject()

    override fun navigateBack() {

    }

    override fun getLayoutId(): Int {
        return R.layout.nabil_activity_home
    }

    /**
     * The order here matters: paymentVm is attached to the lifecycle before any token request, and
     * the bottom menus are requested now but arrive later through the groupedMenus observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(paymentVm)
        credentialVm.getLoginBiometricData()
        menuVm.accountBottomMenus()
        // A menu left pending in SelectedMenuContainer is opened once: menu types FP and TWV go
        // through a payment token request, every other type goes through the Router, and the
        // container is then cleared so the menu does not open a second time.
        with(SelectedMenuContainer.openMenu()) {
            if (first) {
                val selectedMenu = second
                if (selectedMenu.menuType == "FP" || selectedMenu.menuType == "TWV")
                    onCategoryClicked(selectedMenu)
                else handleGate(selectedMenu)
                SelectedMenuContainer.clearData()
            }
        }
    }

    private fun handleGate(it: Menu) {
        Router.getInstance(this)
            .route(it)
    }

    /**
     * The FonepayCategory is built from the menu with fallbacks: an empty navLink is replaced by
     * pathUrl, and a null serviceCode by code. For example, navLink "" with pathUrl "/pay" gives
     * "/pay". The token result arrives later through the fonepayUserTokenSuccess or
     * fonepayUserTokenFailure observer.
     */
    private fun onCategoryClicked(it: Menu) {
        val category = FonepayCategory()
        val categoryWithLink = category.copy(
            name = it.name,
            code = it.code,
            navLink = it.navLink.ifEmpty { it.pathUrl },
            serviceCode = it.serviceCode ?: it.code,
            menuType = it.menuType
        )
        paymentVm.getFonepayUserToken(categoryWithLink)
    }


    private fun setupViewPager() {
        // Records the space between the fab and the bottom of the root once it is laid out
        mBinding.root.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                curveHeight = mBinding.root.height - mBinding.fab.top
                mBinding.bottomNavigation.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })

        homeFragmentContainer = ContainerFragment.getInstance()
        // pageLoaded carries a one-shot event, and getContentIfNotHandled returns null after the
        // first read. So the initially selected bottom item is applied once per event, not again
        // on each re-observation.
        homeFragmentContainer.pageLoaded.observe(this) {
            it?.getContentIfNotHandled()?.let {
                bottomNavigationView.selectedItemId = menus[initiallySelectedItemPosition].menuId
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(mBinding.homeContainer.id, homeFragmentContainer)
            .commit()
    }

    override fun loadBottomNavigationItem() {
        setupViewPager()
    }

    override fun showWalkthrough() {
        checkOnBoardingEnabledAndProceedWalkthrough()
    }

    override fun showWalkthroughV2() {
        checkOnBoardingEnabledAndProceedWalkthrough()
    }

    /**
     * The biometric prompt is reached from here only while onboarding is disabled; when onboarding
     * is enabled, both walkthrough hooks do nothing.
     */
    private fun checkOnBoardingEnabledAndProceedWalkthrough() {
        if (!ApplicationConfiguration.isEnableOnBoarding) {
            showBiometricPromptIfAvailable()
        }
    }


    override fun setupObservers() {
        homeVm.loading.observe(this, loadingObs)
        // The customer name and account number requested in setupViews are saved to
        // SharedPreferences under the keys priviligeUser and priviligeAccountNumber.
        dashboardVm.customerFullName.observe(this) {
            sharedPreferences.edit()
                .putString("priviligeUser", it)
                .apply()
        }
        accountBalanceVm.accountNumber.observe(this) {
            sharedPreferences.edit()
                .putString("priviligeAccountNumber", it)
                .apply()
        }
        // Only the ACCOUNT_BOTTOM group inflates the bottom bar. A null or empty map, a missing
        // key, or an empty list under that key all leave the current menu unchanged.
        menuVm.groupedMenus.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            if (it.containsKey("ACCOUNT_BOTTOM")) {
                val bottomMenus = it["ACCOUNT_BOTTOM"]
                if (bottomMenus.isNullOrEmpty()) return@observe
                inflateMenu(bottomMenus)
            }
        }

        credentialVm.biometricLiveData.observe(this) {
            biometric = it
        }
        paymentVm.loading.observe(this, loadingObs)
        paymentVm.fonepayUserTokenSuccess.observe(this) {
            Router.getInstance(this)
                .openInWebViewMerchantAfterLogin(it.pathUrl, getString(R.string.cr_fe_pay_title_fonepay_payment))
        }
        paymentVm.fonepayUserTokenFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }
    }

    /**
     * Relies on biometric being non-null, which the only caller checks first. It starts the enrol
     * activity with request code 400, and onActivityResult handles that code.
     */
    private fun storeLoginBiometric() {
        credentialVm.storeUserNameForBiometric(biometric!!.username)
        val intent = Intent(this, BiometricEncryptActivity::class.java)
        startActivityForResult(
            intent.putExtra("value", biometric!!.loginKey)
                .putExtra("bio_type", "bio_login")
                .putExtra("title_app_name", getString(com.dynamix.R.string.app_name)),
            400
        )
    }

    override fun setupViews() {
        super.setupViews()
        makeActionProgressBar(mBinding.toolbarRegisteredUser.progressBar)
        dashboardVm.getCustomerName()
        accountBalanceVm.getAccountBalance()
        mBinding.toolbarRegisteredUser.btnLogout.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.fe_da_ic_user
            )
        )
    }

    override fun setBottomNavigationView() {
        setBottomNavigationView(mBinding.bottomNavigation)
        setFab(mBinding.fab)
    }

    /**
     * Confirming first pops each back stack entry counted at that moment, then shows the
     * logging-out progress dialog, calls homeVm.logOut and starts the delayed performLogOut.
     * Choosing No only dismisses the dialog.
     */
    protected open fun showLogoutDialog() {
        val dialogView = AlertDialogUtils.getDialogViewBinding(this).apply {
            tvTitle.isAllCaps = false
            tvTitle.setText(com.dynamix.R.string.app_name)
            tvMessage.setText(R.string.msg_logout)
        }
        AlertDialog.Builder(this).setCancelable(false)
            .setView(dialogView.root)
            .setPositiveButton(R.string.action_yes) { dialog, _ ->
                dialog.dismiss()
                supportFragmentManager.apply {
                    val backCount = backStackEntryCount
                    for (i in 0 until backCount) {
                        popBackStack()

                    }
                }

                makeDialog(R.string.action_logging_out, false)
                homeVm.logOut()
                performLogOut()
            }.setNeutralButton(R.string.action_no) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Biometric login is offered only when the device can enrol a fingerprint and biometricSetupVm
     * reports that the user is eligible; both checks must pass.
     */
    private fun isBiometricAvailable(): Boolean {
        return BiometricUtils.canEnrollFingerprint(this) && biometricSetupVm.isUserEligible()
    }

    private fun isTxnFingerprintAvailable(): Boolean {
        return BiometricUtils.canEnrollFingerprint(this)
                && biometricSetupVm.isUserEligibleForTransactionFingerprint()
    }

    /**
     * Yes enrols only if the stored biometric data reported success; otherwise it shows a setup
     * error. Never and Later record different choices in biometricSetupVm, and both then move on
     * to the transaction fingerprint prompt. If login biometrics are unavailable but transaction
     * fingerprints are, the login dialog is skipped and the flow goes straight to that prompt.
     */
    private fun showBiometricPromptIfAvailable() {
        if (isBiometricAvailable()) {
            val alertBinding = DataBindingUtil.inflate<DialogFingerprintAlertViewBinding>(
                LayoutInflater.from(this),
                R.layout.dialog_fingerprint_alert_view,
                null,
                false
            )
            alertBinding.tvTitle.setText(com.dynamix.R.string.app_name)
            alertBinding.tvMessage.setText(R.string.msg_fingerprint_request)
            AlertDialog.Builder(this).setCancelable(false)
                .setView(alertBinding.root)
                .setPositiveButton(R.string.action_yes) { _, _ ->
                    if (biometric != null && biometric?.isSuccess == true) {
                        storeLoginBiometric()
                    } else {
                        NotificationUtils.errorDialog(this, getString(R.string.error_fingerprint_setup))
                    }
                }.setNegativeButton(R.string.action_never) { dialog, _ ->
                    dialog.dismiss()
                    biometricSetupVm.setNeverAskBiometric()
                    showTxnFingerPrintSetup()
                }.setNeutralButton(R.string.action_later) { dialog, _ ->
                    dialog.dismiss()
                    biometricSetupVm.disableBiometricSession()
                    showTxnFingerPrintSetup()
                }.show()
        } else if (isTxnFingerprintAvailable()) {
            showTxnFingerPrintSetup()
        }
    }

    /**
     * Checks run in this order: the menu in the fab position triggers the fab action, USER_PROFILE
     * is routed outside the container, and any other menu is loaded into the home container. The
     * toolbar curve is resized for that menu after it loads.
     */
    protected override fun loadFragment(menu: Menu) {
        if (menus[fabButtonPosition()].code == menu.code) {
            fabMenuClicked()
            return
        }
        if (menu.code == "USER_PROFILE") {
            Router.getInstance(this).route("USER_PROFILE")
            return
        }
        if (homeFragment != null) {
            homeFragment?.loadFragment(menu, true, true)
            handleCurveToolbarHeight(menu.code)
        } else {
            Logger.info("Fragment Code::::: ${menu.code} Fragment Name::::: ${menu.name}")
            Logger.error(IllegalAccessException("couldn't find the home fragment"))
        }
    }

    /**
     * The menu code is compared without regard to case. SEND_MONEY or ACCOUNT_PAYMENTS (so
     * "send_money" too) gets homeToolbarMaxHeight, and every other code gets homeToolbarMinHeight,
     * both read in dp.
     */
    protected fun handleCurveToolbarHeight(menucode: String) {
        val height = when {
            menucode.equals("SEND_MONEY", true) || menucode.equals("ACCOUNT_PAYMENTS", true) -> {
                ResourceUtils.getDimenInDp(
                    this,
                    R.dimen.homeToolbarMaxHeight
                )
            }
            else -> {
                ResourceUtils.getDimenInDp(this, R.dimen.homeToolbarMinHeight)
            }
        }
        homeFragment?.setCurvedToolBarSize(height)
    }

    /**
     * Yes routes to the activity configured for code FPST, No disables the prompt for this session
     * only, and Never records a lasting opt-out. Nothing is shown unless isTxnFingerprintAvailable
     * passes.
     */
    protected fun promptTxnFingerprintSetup() {
        if (isTxnFingerprintAvailable()) {
            val alertDialogBinding = AlertDialogUtils.getDialogViewBinding(this).apply {
                tvTitle.setText(com.dynamix.R.string.app_name)
                tvMessage.setText(R.string.msg_txn_fingerprint_request)
            }
            AlertDialog.Builder(this).setCancelable(false)
                .setView(alertDialogBinding.root)
                .setPositiveButton(R.string.action_yes) { _, _ ->
                    Router.getInstance(this)
                        .upTo(ApplicationConfiguration.getActivityFromCode("FPST"))
                }
                .setNeutralButton(R.string.action_no) { dialog, _ ->
                    biometricSetupVm.disableTxnBiometricSession()
                    dialog.dismiss()
                }.setNegativeButton(R.string.action_never) { _, _ ->
                    biometricSetupVm.setNeverAskTransactionBiometric()
                }.show()
        }
    }

    /**
     * Only an OK result that carries data and has request code 400 is handled. A bio_data_changed
     * flag takes priority: it turns off biometric login and biometric transactions and shows
     * bio_error. Otherwise bio_result chooses between enabling login, then chaining to the
     * transaction prompt, and showing bio_error or a generic error toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 400) {
                if (data.getBooleanExtra("bio_data_changed", false)) {
                    biometricSetupVm.disableBiometricAuthentication()
                    biometricSetupVm.disableBiometricTransaction()
                    NotificationUtils.errorDialog(this, data.getStringExtra("bio_error")!!)
                    return
                }
                if (data.getBooleanExtra("bio_result", false)) {
                    Toast.makeText(this, getString(R.string.biometric_login_enabled), Toast.LENGTH_SHORT)
                        .show()
                    biometricSetupVm.enableBiometricLogin()
                    showTxnFingerPrintSetup()
                } else {
                    if (data.getStringExtra("bio_error") != null) {
                        Toast.makeText(
                            this,
                            data.getStringExtra("bio_error"),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else Toast.makeText(this, getString(R.string.error_adding_biometric), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * The prompt is posted 1.5 seconds later on the main looper, so the dialog or toast that
     * triggered it has closed before the new dialog opens.
     */
    protected fun showTxnFingerPrintSetup() {
        Handler(Looper.getMainLooper()).postDelayed(
            { promptTxnFingerprintSetup() },
            1500
        )
    }

    /**
     * Keeps the loading indicator on for 500 ms. It then shows the success message, clears stored
     * data, hides the loader and opens the LOGIN activity in a cleared task, so the home screen
     * cannot be reached with Back.
     */
    private fun performLogOut() {
        homeVm.loading.value = true
        Handler(Looper.getMainLooper()).postDelayed({
            NotificationUtils.showInfo(this, getString(R.string.info_msg_successfully_logout))
            clearDataVm.clearData()
            homeVm.loading.value = false
            Router.getInstance(this)
                .upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN"))
        }, 500)
    }

    /**
     * Leaving a non-home section with an empty back stack returns to ACCOUNT_HOME, for example
     * from SEND_MONEY. Reaching an empty stack while already on ACCOUNT_HOME (compared without
     * regard to case) offers logout instead.
     */
    override fun onBackStackEmpty(lastItem: String) {
        if (!lastItem.equals("ACCOUNT_HOME", true)) {
            loadFragment("ACCOUNT_HOME")
        } else {
            showLogoutDialog()
        }
    }

    override fun onBackStackEmpty() {
        loadFragment("ACCOUNT_HOME")
    }


    override fun fabMenuClicked() {
        Router.getInstance(this).route("SCAN_OR_SHARE")
    }


    /**
     * Both values come from the ACCOUNT_DASHBOARD entry of bottomNavigationBarInformation, and the
     * non-null assertion throws if that entry is absent.
     */
    override fun bottomNavigationSize(): Int {
        return (ApplicationConfiguration.bottomNavigationBarInformation["ACCOUNT_DASHBOARD"]!!).totalBottomNavigationItems
    }

    override fun fabButtonPosition(): Int {
        return ApplicationConfiguration.bottomNavigationBarInformation["ACCOUNT_DASHBOARD"]!!.fabButtonMenuPosition
    }

    /**
     * Back never falls through to the default behaviour here; every press asks for logout
     * confirmation.
     */
    override fun onBackPressed() {
        showLogoutDialog()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A menu code found among the bottom menus (compared without regard to case) is opened by
     * selecting its item in the bottom bar. A code that is not found is routed through the Router
     * instead.
     */
    override fun navigateWith(menuCode: String) {
        menus.firstOrNull { it.code.equals(menuCode, true) }?.let {
            mBinding.bottomNavigation.setSelectedItemId(it.menuId)
        } ?: run {
            Router.getInstance(this).route(menuCode)
        }
    }
}

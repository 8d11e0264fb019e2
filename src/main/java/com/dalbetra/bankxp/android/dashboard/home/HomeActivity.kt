/*
 * Hosts the signed-in dashboard: a three-page pager (account container, home container,
 * scan-or-share page) with a bottom navigation bar and a floating button whose slide follows the
 * pager, plus biometric enrolment prompts, logout and deep-linked payment and loan menus. Menu
 * selections go to the home container, to a page index or to the router. View models injected with
 * Koin report back through LiveData observers registered in setupObservers, which open web views,
 * activities or error dialogs. Page indices 0, 1 and 2 are hard-coded throughout and must match
 * the order given by getDashboardFragmentsList. The QR loan flow stores merchant, product and
 * amount in fields when verification succeeds, and reads them back only after the EMI period call
 * succeeds, so those fields must be set before emiPeriods is requested.
 */
package com.dalbetra.bankxp.android.dashboard.home

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalbetra.android.biometrics.BiometricUtils
import com.dalbetra.android.biometrics.activities.BiometricEncryptActivity
import com.dalbetra.banksmart.android.core.databinding.DialogFingerprintAlertViewBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.configuration.BottomNavBarInformation
import com.dalbetra.banksmart.android.core.domain.model.Biometric
import com.dalbetra.banksmart.android.core.domain.model.FonepayCategory
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AccountDataController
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
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.ActivityHomeBinding
import com.dalbetra.bankxp.android.foneloan.components.FoneLoanEvent
import com.dalbetra.bankxp.android.foneloanv2.components.FoneLoanEventV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.FoneloanDeepLinkVm
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer
import com.dalbetra.bankxp.android.scan_to_pay.SmartQrVm
import com.dalbetra.bankxp.android.scan_to_pay.scanorshare.ScanOrShareFragment
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.android.inject

/**
 * Open so subclasses can change the page list, the logout dialog and the home fragment lookup;
 * page 1 is the landing page, and the back key on it asks to log out.
 */
open class HomeActivity : BaseBottomNavigationActivity<ActivityHomeBinding>(),
    FragmentNavigatorInterface, FoneLoanEvent, FoneLoanEventV2 {

    /**
     * Last value from credentialVm.biometricLiveData; null until that emits, and login enrolment
     * goes ahead only when it reports success.
     */
    private var biometricData: Biometric? = null
    /**
     * Created in setupViewPager before the page list is built; while it is still null,
     * scanOrResumeScanner does nothing, for instance if onResume runs first.
     */
    private var scanOrShareFragment: ScanOrShareFragment? = null
    private val credentialVm: CredentialVm by inject()
    private val biometricSetupVm: BiometricSetupVm by inject()
    private val homeVm: HomeVm by inject()
    private val walkThroughVm: HomeWalkThroughVm by inject()
    private val clearDataVm: ClearDataVm by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val dashboardVm: DashboardVm by inject()
    private val accountBalanceVm: AccountBalanceVm by inject()
    private val menuVm: MenuVm by inject()
    private val paymentVm: PaymentVm by inject()
    private val foneloanDeepLinkVm: FoneloanDeepLinkVm by inject()
    private val smartQrVm: SmartQrVm by inject()
    private val loanApplyVmV2: LoanApplyVmV2 by inject()
    /**
     * These three are set by the QR loan verification observer and read by processFoneloanBNPLQr
     * once EMI periods load; they stay empty until a verification succeeds.
     */
    private var foneloanMerchantCode: String = ""
    private var foneloanProductAmount: String = ""
    private var foneloanProductCode: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    /**
     * Builds the pager; the bar items themselves come later from the ACCOUNT_BOTTOM menu group.
     */
    override fun loadBottomNavigationItem() {
        setupViewPager()
    }

    /**
     * Slides the bar and the button down by the share not shown: with origBottomNavHeight 200 and
     * animate 0.25 both move 150 px down, at 1 they rest in place and at 0 they move the full 200.
     */
    private fun animateBottomNavigation(animate: Float) {
        mBinding.bottomNavigation.translationY = (1 - animate) * origBottomNavHeight
        mBinding.fab.translationY = (1 - animate) * origBottomNavHeight
    }

    /**
     * The biometric prompts appear only when onboarding is turned off in the configuration;
     * otherwise the walkthrough callbacks do nothing here.
     */
    private fun checkOnBoardingEnabledAndProceedWalkthrough() {
        if (!ApplicationConfiguration.isEnableOnBoarding) {
            showBiometricPromptIfAvailable()
        }

    }

    private fun hideIntroScreen() {
        with(mBinding) {
            dhBdHmWalkThroughLayout.visibility = View.GONE
        }
    }

    /**
     * Login biometrics are offered only when the device can enrol a fingerprint and the user is
     * eligible; isTxnFingerprintAvailable applies the same device check with the transaction
     * eligibility rule.
     */
    private fun isBiometricAvailable(): Boolean {
        return (BiometricUtils.canEnrollFingerprint(this)
                && biometricSetupVm.isUserEligible())
    }

    private fun isTxnFingerprintAvailable(): Boolean {
        return (BiometricUtils.canEnrollFingerprint(this)
                && biometricSetupVm.isUserEligibleForTransactionFingerprint())
    }

    /**
     * Requests a payment token. The result comes through fonepayUserTokenSuccess, which opens the
     * category's path in a web view, or through fonepayUserTokenFailure, which shows an error. The
     * link falls back to pathUrl when navLink is empty, and the service code falls back to the
     * menu code when absent.
     */
    private fun onCategoryClicked(menu: Menu) {
        paymentVm.getFonepayUserToken(
            FonepayCategory()
                .copy(
                    menu.name,
                    menu.code,
                    menu.navLink.ifEmpty { menu.pathUrl },
                    serviceCode = menu.serviceCode ?: menu.code,
                    menuType = menu.menuType
                )
        )
    }

    /**
     * A menu carrying non-empty qrdata is verified as a QR string and ends in one of the smartQrVm
     * observers; any other menu asks for the loan status, whose answer opens registration or the
     * eligibility check.
     */
    private fun onFoneloanItemClicked(menu: Menu) {
        if (menu.data != null) {
            if (menu.data!!.containsKey("qrdata")) {
                if (menu.data!!["qrdata"].toString().length > 0) {
                    val map = hashMapOf<String, String>()
                    map["qrString"] = menu.data!!["qrdata"].toString()
                    smartQrVm.verifyQr(map)
                    return
                }
            }
        }
        foneloanDeepLinkVm.foneloanStatus(menu)
    }

    /**
     * The loading flag stays on for 500 ms before the session data is cleared and the login
     * activity is opened with upToClearTask. When enabled, the review request is scheduled
     * separately by executeInAppReview.
     */
    private fun performLogOut() {
        homeVm.loading.value = true
        Handler(Looper.getMainLooper()).postDelayed(
            {
                NotificationUtils.showInfo(this, getString(R.string.info_msg_successfully_logout))
                clearDataVm.clearData()
                homeVm.loading.value = false
                Router.getInstance(this)
                    .upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN"))

            }, 500
        )

        if (ApplicationConfiguration.enableInAppReview) {
            executeInAppReview()
        }
    }

    /**
     * Builds the payload from the three stored fields and marks it as coming from a deep link
     * before opening the eligibility check for the QR loan.
     */
    private fun processFoneloanBNPLQr() {
        val data: HashMap<String, String> = hashMapOf()
        data["merchantCode"] = foneloanMerchantCode
        data["productAmount"] = foneloanProductAmount
        data["productCode"] = foneloanProductCode
        data["IS_FROM_DEEP_LINK"] = "Y"

        val bundle = Bundle().apply {
            putSerializable("data", data)
        }
        Router.getInstance(this, bundle)
            .upTo(ApplicationConfiguration.getActivityFromCode("FONECREDIT_LOAN_ELIGIBILITY_VERIFY_FOR_FONELOAN_QR"))
    }

    /**
     * Called on every idle page change, on resume and after the scan view loads; a null fragment
     * means nothing happens. The screenshot rule is applied again here because it depends on the
     * current page.
     */
    private fun scanOrResumeScanner(scanFragment: ScanOrShareFragment?) {
        scanFragment?.let {
            // The camera runs only while the scan page (index 2) is current and is stopped on
            // every other page; a scan page whose view is not made yet (or not in the pager) has
            // no camera to stop.
            if (mBinding.dhBdHmViewpager.currentItem != 2) {
                if (it.isBindingInitialized()) it.stopCamera()
            } else {
                it.resumeCamera()
            }
            if (ApplicationConfiguration.disableInAppScreenshot)
                disableInAppScreenshot()
        }
    }

    /**
     * Installs a pre-draw measurement of the slide distance, builds the pages, and wires page
     * changes to the bar slide, the account reload and the camera state.
     */
    private fun setupViewPager() {

        mBinding.root.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Distance from the button's top to the root's bottom, so a full slide takes both
                // the button and the bar below it out of view.
                origBottomNavHeight = mBinding.root.height - mBinding.fab.top
                mBinding.bottomNavigation.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }

        })

        val dashboardFragmentsList: MutableList<Fragment>

        val accountContainer = ContainerFragment.getInstance()
        // The idle handler later looks for a fragment tagged with this same code to reload account
        // data.
        accountContainer.loadFragment("FRAGMENT_MY_ACCOUNT", false, true)

        scanOrShareFragment = ScanOrShareFragment.getInstance()

        val home = ContainerFragment.getInstance()

        dashboardFragmentsList = getDashboardFragmentsList(accountContainer, home)

        // With resume-only-current behaviour only the page in view is resumed; the others stay
        // created but not resumed.
        val homeAdapter = DashboardPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            dashboardFragmentsList
        )
        mBinding.dhBdHmViewpager.adapter = homeAdapter
        mBinding.dhBdHmViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Work is done only once scrolling settles: the bar is fully shown on the home
                // page and slid away on the other two.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (mBinding.dhBdHmViewpager.currentItem != 1) {
                        animateBottomNavigation(0F)
                    } else {
                        animateBottomNavigation(1F)
                    }
                    if (mBinding.dhBdHmViewpager.currentItem == 0) {
                        // Account data reloads each time page 0 settles, but only if the container
                        // already has child fragments and the tagged one implements
                        // AccountDataController.
                        if (accountContainer.childFragmentManager.fragments.isNotEmpty()) {
                            (accountContainer.childFragmentManager.findFragmentByTag(
                                "FRAGMENT_MY_ACCOUNT"
                            ) as? AccountDataController)?.loadData()
                        }
                    }
                    scanOrResumeScanner(scanOrShareFragment)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // During a drag, position is the left page and positionOffset the share moved
                // toward the next one. From page 0 the bar rises with the offset; from page 1 it
                // sinks, so position 1 at offset 0.3 gives animate 0.7 and a 30% slide down. An
                // offset of 0 is skipped; settled positions are set by the idle handler.
                if (position == 0) {
                    if (positionOffset != 0F)
                        animateBottomNavigation(positionOffset)
                }
                if (position == 1) {
                    if (positionOffset != 0F)
                        animateBottomNavigation(1 - positionOffset)
                }

            }

            override fun onPageSelected(position: Int) {
            }

        })
        // One less than the page count keeps every page alive: with three pages the limit is 2.
        mBinding.dhBdHmViewpager.offscreenPageLimit = dashboardFragmentsList.size - 1
        // Starts on the home page without animation; the bar starts unshifted, which is its
        // resting state on this page.
        mBinding.dhBdHmViewpager.setCurrentItem(1, false)

        // Each load event is consumed once, then the camera state is applied 500 ms later against
        // whichever page is current by then.
        scanOrShareFragment!!.viewLoaded.observe(this, { event ->
            val bool = event?.getContentIfNotHandled()
            bool?.let {
                Handler(Looper.getMainLooper()).postDelayed({
                    scanOrResumeScanner(scanOrShareFragment)
                }, 500)
            }
        })

        // When the home container reports it has loaded, the bar selects the item at
        // initiallySelectedItemPosition, or id 0 when menus is null or shorter.
        home.pageLoaded.observe(this, { event ->
            val bool = event?.getContentIfNotHandled()
            bool?.let {
                bottomNavigationView?.selectedItemId =
                    menus?.getOrNull(initiallySelectedItemPosition)?.menuId ?: 0
            }
        })
    }

    /**
     * The overlay is brought in front of the pager so it shows over the pages; accountIntroLive
     * and scan2payIntroLive toggle it.
     */
    private fun showAccountIntro() {
        mBinding.dhBdHmWalkThroughLayout.visibility = View.VISIBLE
        mBinding.dhBdHmWalkThroughLayout.bringToFront()
        val hyperspaceJumpAnimation =
            AnimationUtils.loadAnimation(this, R.anim.left_to_right)
        with(mBinding) {
            dhBdHmWalkThroughText.setText(R.string.info_account)
            dhBdHmWalkThroughImage.setImageResource(R.drawable.icon_swipe_right)
            dhBdHmWalkThroughImage.startAnimation(hyperspaceJumpAnimation)
        }

    }

    /**
     * Each of the three buttons ends the dialog. Yes enrols only with successful biometric data,
     * and otherwise shows an error without the transaction prompt. Never and Later record the
     * choice and then schedule the transaction prompt.
     */
    private fun showBiometricPromptIfAvailable() {
        if (isBiometricAvailable()) {
            val binding = DataBindingUtil.inflate<DialogFingerprintAlertViewBinding>(
                LayoutInflater.from(this),
                R.layout.dialog_fingerprint_alert_view,
                null, false
            )
            with(binding) {
                tvTitle.setText(R.string.app_name)
                tvMessage.setText(R.string.msg_fingerprint_request)
            }

            AlertDialog.Builder(this).setCancelable(false).setView(binding.root)
                .setPositiveButton(R.string.action_yes) { _, _ ->
                    if (biometricData?.isSuccess == true) {
                        storeLoginBiometric()
                    } else {
                        NotificationUtils.errorDialog(
                            this,
                            getString(R.string.error_fingerprint_setup)
                        )
                    }
                }.setNeutralButton(R.string.action_never) { dialog, _ ->
                    dialog.dismiss()
                    biometricSetupVm.setNeverAskBiometric()
                    showTxnFingerPrintSetup()
                }.setNegativeButton(R.string.action_later) { dialog, _ ->
                    dialog.dismiss()
                    biometricSetupVm.disableBiometricSession()
                    showTxnFingerPrintSetup()
                }.show()
        } else if (isTxnFingerprintAvailable()) {
            // When login biometrics are not offered, the transaction prompt may still be.
            showTxnFingerPrintSetup()
        }
    }

    /**
     * A failed review request shows nothing, and the flow's completion is not acted on.
     */
    private fun showInAppReview() {
        val reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // Nothing further to do once the review flow finishes.
                }
            }
        }
    }

    private fun showScanIntro() {
        mBinding.dhBdHmWalkThroughLayout.visibility = View.VISIBLE
        mBinding.dhBdHmWalkThroughLayout.bringToFront()
        val hyperspaceJumpAnimation =
            AnimationUtils.loadAnimation(this, R.anim.right_to_left)
        with(mBinding) {
            dhBdHmWalkThroughText.setText(R.string.info_qr)
            dhBdHmWalkThroughImage.setImageResource(R.drawable.icon_swipe_left)
            dhBdHmWalkThroughImage.startAnimation(hyperspaceJumpAnimation)
        }
    }

    /**
     * biometricData is non-null here because the only caller checks isSuccess first. The result
     * returns to onActivityResult under request code 400.
     */
    private fun storeLoginBiometric() {
        credentialVm.storeUserNameForBiometric(biometricData!!.username)
        val intent = Intent(this, BiometricEncryptActivity::class.java)
        startActivityForResult(
            intent.putExtra("value", biometricData!!.loginKey)
                .putExtra("bio_type", "bio_login")
                .putExtra("title_app_name", getString(R.string.app_name)), 400
        )
    }

    /**
     * On the scan page the secure flag is cleared, so screenshots are allowed there; every other
     * page uses the base behaviour.
     */
    override fun disableInAppScreenshot() {
        if (mBinding.dhBdHmViewpager.currentItem == 2) {
            this.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else super.disableInAppScreenshot()
    }

    /**
     * The button's own menu item switches to the scan page unless the configuration removes the
     * button; a null menus list counts as no match. Other items load into the home container with
     * back stack and replace, then resize the curved toolbar.
     */
    override fun loadFragment(menu: Menu) {
        if (ApplicationConfiguration.removeFabFromDashboardBottomNavigationBar || menus?.get(
                fabButtonPosition()
            )?.code != menu.code
        ) {

            if (menu.code == "USER_PROFILE") {
                Router.getInstance(this).route("USER_PROFILE")
                // The bar marks the page still shown under the profile again.
                val shown = bottomNavigationView.selectedItemId
                bottomNavigationView.post { bottomNavigationView.menu.findItem(shown)?.isChecked = true }
                return
            }
            // Read once because the getter searches the fragment manager on each access; when it
            // is null the selection is logged as an error and nothing loads.
            val homeFragment = this.homeFragment
            if (homeFragment != null) {
                homeFragment.loadFragment(
                    menu,
                    isAddToBackStack = true, isReplace = true
                )

                handleCurveToolbarHeight(menu.code)
            } else {
                Logger.info("Fragment Code::::: " + menu.code + " Fragment Name::::: " + menu.name)
                Logger.error(IllegalAccessException("couldn't find the home fragment"))
            }

        } else {
            fabMenuClicked()
        }
    }


    /**
     * Returns to the home page from either side page; on the home page it does nothing.
     */
    override fun navigateBack() {
        if (mBinding.dhBdHmViewpager.currentItem != 1) {
            mBinding.dhBdHmViewpager.currentItem = 1
        }
    }

    /**
     * Matches codes case-insensitively. The two page codes switch pages directly, a bottom-bar
     * code selects its item by id, and any other code goes to the router. menus must already be
     * set when a non-page code arrives.
     */
    override fun navigateWith(menuCode: String) {
        if (menuCode.equals("FRAGMENT_MY_ACCOUNT", true)) {
            mBinding.dhBdHmViewpager.currentItem = 0
        } else if (menuCode.equals("SCAN2PAY", true))
            mBinding.dhBdHmViewpager.currentItem = 2
        else {
            var navigated = false
            for (item in menus!!) {
                if (item.code.equals(menuCode, true)) {
                    mBinding.bottomNavigation.selectedItemId = item.menuId
                    navigated = true
                    break
                }
            }
            if (!navigated)
                Router.getInstance(this).route(menuCode)
        }
    }

    /**
     * Only successful returns with data from the enrolment screen are handled. The order of the
     * branches matters: a changed biometric set turns off both login and transaction biometrics
     * before any success flag is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 400) {
                    when {
                        data.getBooleanExtra("bio_data_changed", false) -> {
                            biometricSetupVm.disableBiometricAuthentication()
                            biometricSetupVm.disableBiometricTransaction()
                            NotificationUtils.errorDialog(this, data.getStringExtra("bio_error")!!)
                            return
                        }
                        data.getBooleanExtra("bio_result", false) -> {
                            Toast.makeText(
                                this,
                                getString(R.string.biometric_login_enabled),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Enabling login is followed by the delayed transaction prompt, so
                            // both can be set up in one pass.
                            biometricSetupVm.enableBiometricLogin()
                            showTxnFingerPrintSetup()
                        }
                        data.getStringExtra("bio_error") != null -> {
                            Toast.makeText(
                                this,
                                data.getStringExtra("bio_error"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        else -> {
                            Toast.makeText(
                                this,
                                getString(R.string.error_adding_biometric),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * On the home page, back asks to log out; on either side page it returns to the home page.
     */
    override fun onBackPressed() {
        if (mBinding.dhBdHmViewpager.currentItem == 1)
            showLogoutDialog()
        else {
            mBinding.dhBdHmViewpager.currentItem = 1
        }
    }

    /**
     * An emptied back stack reloads ACCOUNT_HOME unless that was the last item, in which case
     * logout is offered; the overload without the item always reloads it.
     */
    override fun onBackStackEmpty(lastItem: String) {
        if (!lastItem.equals("ACCOUNT_HOME", true)) {
            loadFragment("ACCOUNT_HOME")
        } else
            showLogoutDialog()
    }

    override fun onBackStackEmpty() {
        loadFragment("ACCOUNT_HOME")
    }

    /**
     * Starts the biometric data and bottom menu requests, whose answers arrive through
     * setupObservers, then handles a menu queued in SelectedMenuContainer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(paymentVm)
        credentialVm.getLoginBiometricData()
        menuVm.accountBottomMenus()
        with(SelectedMenuContainer) {
            val result = openMenu()
            // The pair holds whether a menu is waiting and the menu itself. The FP and TWV types
            // need a payment token, MENU_FONELOAN goes to the loan flow, and any other type goes
            // to the router.
            if (result.first) {
                val menu = result.second
                if (menu.menuType == "FP" || menu.menuType == "TWV") {
                    onCategoryClicked(menu)
                } else {
                    if (menu.menuType == "MENU_FONELOAN") {
                        onFoneloanItemClicked(menu)
                    } else {
                        handleGate(menu)
                    }
                }
                // Cleared only after a queued menu was handled.
                clearData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        scanOrResumeScanner(scanOrShareFragment)
    }

    /**
     * The order of this list sets the page indices used everywhere else: account 0, home 1, scan
     * 2. scanOrShareFragment must be created before this is called.
     */
    protected open fun getDashboardFragmentsList(
        accountContainer: ContainerFragment,
        homeContainer: ContainerFragment
    ): MutableList<Fragment> {
        val list: MutableList<Fragment> = mutableListOf()
        list.add(accountContainer)
        list.add(homeContainer)
        list.add(scanOrShareFragment!!)
        return list
    }

    private fun handleGate(menu: Menu) {
        Router.getInstance(this).route(menu)
    }

    /**
     * SEND_MONEY, ACCOUNT_PAYMENTS and CARD_LIST, in any letter case, get the tall curved toolbar,
     * and every other code gets the short one. Nothing happens while the home fragment is absent.
     */
    protected fun handleCurveToolbarHeight(menucode: String) {
        if (menucode.equals("SEND_MONEY", true) || menucode.equals("ACCOUNT_PAYMENTS", true) || menucode.equals(
                "CARD_LIST",
                true
            )
        ) {
            homeFragment?.setCurvedToolBarSize(
                ResourceUtils.getDimenInDp(
                    this,
                    R.dimen.homeToolbarMaxHeight
                )
            )
        } else {
            homeFragment?.setCurvedToolBarSize(
                ResourceUtils.getDimenInDp(
                    this,
                    R.dimen.homeToolbarMinHeight
                )
            )
        }
    }

    /**
     * Rechecks eligibility when it runs, since it is reached after a delay. Yes opens the FPST
     * screen, No ends the transaction biometric session, and Never records the refusal.
     */
    protected fun promptTxnFingerprintSetup() {

        if (isTxnFingerprintAvailable()) {
            val dialogBinding = AlertDialogUtils.getDialogViewBinding(this)

            with(dialogBinding) {
                tvTitle.setText(R.string.app_name)
                tvMessage.setText(R.string.msg_txn_fingerprint_request)
            }
            AlertDialog.Builder(this).setCancelable(false)
                .setView(dialogBinding.root)
                .setPositiveButton(R.string.action_yes) { _, _ ->
                    Router.getInstance(this)
                        .upTo(ApplicationConfiguration.getActivityFromCode("FPST"))
                }
                .setNegativeButton(R.string.action_no) { dialog, _ ->
                    biometricSetupVm.disableTxnBiometricSession()
                    dialog.dismiss()
                }.setNeutralButton(R.string.action_never) { _, _ ->
                    biometricSetupVm.setNeverAskTransactionBiometric()
                }.show()

        }
    }

    /**
     * Shows the transaction prompt 1500 ms later on the main thread.
     */
    protected fun showTxnFingerPrintSetup() {
        Handler(Looper.getMainLooper()).postDelayed({
            promptTxnFingerprintSetup()
        }, 1500)

    }

    /**
     * Both walkthrough callbacks lead only into the biometric prompts, and only when onboarding is
     * disabled.
     */
    override fun showWalkthrough() {
        checkOnBoardingEnabledAndProceedWalkthrough()
    }

    override fun showWalkthroughV2() {
        checkOnBoardingEnabledAndProceedWalkthrough()
    }

    /**
     * Hands the bound bar and button to the base class.
     */
    override fun setBottomNavigationView() {
        val bottomNav = mBinding.bottomNavigation
        setBottomNavigationView(bottomNav)
        setFab(mBinding.fab)
    }

    /**
     * Registers all LiveData handlers against this activity; the loading flags of several view
     * models share loadingObs.
     */
    override fun setupObservers() {
        homeVm.loading.observe(this, loadingObs)
        with(dashboardVm) {
            // Each emission of the customer name, and likewise of the account number below,
            // overwrites the stored preference value.
            customerFullName.observe(this@HomeActivity, {
                sharedPreferences.edit().putString("priviligeUser", it).apply()
            })
        }
        with(accountBalanceVm) {
            accountNumber.observe(this@HomeActivity, {
                sharedPreferences.edit().putString("priviligeAccountNumber", it).apply()
            })
        }
        with(menuVm) {
            groupedMenus.observe(this@HomeActivity, { groupedMenu ->
                if (groupedMenu.isNullOrEmpty() || !groupedMenu.containsKey("ACCOUNT_BOTTOM")) {
                    return@observe
                }
                val menus = groupedMenu["ACCOUNT_BOTTOM"]
                if (menus?.isNullOrEmpty() == false)
                    inflateMenu(menus)
            })
        }
        with(walkThroughVm) {
            accountIntroLive.observe(this@HomeActivity, {
                if (it) {
                    showAccountIntro()
                } else
                    hideIntroScreen()
            })
            scan2payIntroLive.observe(this@HomeActivity, {
                if (it) {
                    showScanIntro()
                } else
                    hideIntroScreen()
            })

        }
        with(credentialVm) {
            biometricLiveData.observe(this@HomeActivity, {
                biometricData = it
            })
        }

        with(paymentVm) {
            loading.observe(this@HomeActivity, loadingObs)
            fonepayUserTokenSuccess.observe(this@HomeActivity,
                {
                    Router.getInstance(this@HomeActivity).openInWebViewMerchantAfterLogin(
                        it.pathUrl,
                        getString(R.string.cr_fe_pay_title_fonepay_payment)
                    )
                }
            )
            fonepayUserTokenFailure.observe(this@HomeActivity,
                { NotificationUtils.errorDialog(this@HomeActivity, it.message) }
            )
        }

        with(foneloanDeepLinkVm) {
            loading.observe(this@HomeActivity, loadingObs)
            foneloanRegisterSuccess.observe(this@HomeActivity, {
                val intent = Intent(
                    this@HomeActivity,
                    ApplicationConfiguration.getActivityFromCode("FONECREDIT_REGISTRATION")
                )
                startActivity(intent)
            })

            // The loan amount is read from the menu's amt entry and passed on only when non-empty.
            foneloanApplyLoanSuccess.observe(this@HomeActivity, {
                val dataValue =
                    if (it.data != null && it.data!!.containsKey("amt")) it.data!!["amt"].toString() else ""
                val intent = Intent(
                    this@HomeActivity,
                    ApplicationConfiguration.getActivityFromCode("FONECREDIT_EMI_VERIFY_ELIGIBILITY")
                )
                if (dataValue.length > 0) {
                    intent.putExtra("LOAN_AMOUNT_DYNAMIC_LINK", dataValue)
                }
                startActivity(intent)
            })

            foneloanApplyLoanFailure.observe(this@HomeActivity,
                { NotificationUtils.errorDialog(this@HomeActivity, it.message) })
        }

        with(smartQrVm) {
            loading.observe(this@HomeActivity, loadingObs)
            // Stores the verified values for processFoneloanBNPLQr, then requests EMI periods for
            // the amount with a charge map marked as a BNPL transaction.
            foneloanQrVerificationApiSuccess.observe(this@HomeActivity, {
                foneloanProductAmount = it.amount
                foneloanMerchantCode = it.merchantCode
                foneloanProductCode = it.productCode
                val chargeMap = hashMapOf<String, String?>()
                chargeMap["isBNPLTransaction"] = "Y"
                chargeMap["merchantCode"] = it.merchantCode
                chargeMap["productCode"] = it.productCode
                chargeMap["productAmount"] = it.amount
                loanApplyVmV2.emiPeriods(it.amount, "N", chargeMap)
            })
            // A plain smart QR result goes to the payment screen, marked as a QR-initiated
            // transaction.
            smartQrVerificationApiSuccess.observe(this@HomeActivity, {
                val data = Bundle().apply {
                    putString("txnInitiateType", "QR")
                }

                Router.getInstance(this@HomeActivity, data).route("SMART_QR_PAYMENT")
            })
            userNotLoggedIn.observe(this@HomeActivity,
                {
                    NotificationUtils.errorDialog(
                        this@HomeActivity,
                        getString(com.dalbetra.bankxp.android.scan_to_pay.R.string.error_scan_2_pay_login)
                    )
                }
            )
            smartQrVerificationApiFailure.observe(this@HomeActivity,
                { NotificationUtils.errorDialog(this@HomeActivity, it.message) })
        }

        with(loanApplyVmV2) {
            loading.observe(this@HomeActivity, loadingObs)
            // The EMI data itself is not read here; success only triggers routing with the stored
            // fields.
            emiPeriodsSuccess.observe(this@HomeActivity, {
                processFoneloanBNPLQr()
            })

            emiPeriodsFailure.observe(this@HomeActivity,
                { NotificationUtils.errorDialog(this@HomeActivity, it.message) }
            )
        }
    }

    /**
     * Fetches the customer name and the balance, whose results are saved by the observers in
     * setupObservers.
     */
    override fun setupViews() {
        super.setupViews()
        with(mBinding) {
            makeActionProgressBar(toolbar.progressBar)
            // Only the progress bar shows here; each page's bar comes from the home container or the page.
            toolbar.myToolbar.visibility = View.GONE
            if (ApplicationConfiguration.removeFabFromDashboardBottomNavigationBar)
                fab.visibility = View.GONE
        }
        dashboardVm.getCustomerName()
        accountBalanceVm.getAccountBalance()
    }

    /**
     * Both this and fabButtonPosition read the ACCOUNT_DASHBOARD bar settings; the cast throws if
     * that entry is missing or of another type.
     */
    override fun bottomNavigationSize(): Int {
        return (ApplicationConfiguration.bottomNavigationBarInformation["ACCOUNT_DASHBOARD"] as BottomNavBarInformation).totalBottomNavigationItems
    }

    override fun fabButtonPosition(): Int {
        return (ApplicationConfiguration.bottomNavigationBarInformation["ACCOUNT_DASHBOARD"] as BottomNavBarInformation).fabButtonMenuPosition
    }

    /**
     * The button's action: an animated switch to the scan page.
     */
    override fun fabMenuClicked() {
        mBinding.dhBdHmViewpager.setCurrentItem(2, true)
    }

    /**
     * Not cancellable, so only Yes or No closes it. Yes empties the activity's back stack, shows a
     * non-cancellable logging-out dialog, ends the session, and then runs the delayed logout.
     */
    protected open fun showLogoutDialog() {
        val dialogBinding = AlertDialogUtils.getDialogViewBinding(this)
        with(dialogBinding) {
            tvTitle.isAllCaps = false
            tvTitle.setText(R.string.app_name)
            tvMessage.setText(R.string.msg_logout)
        }
        AlertDialog.Builder(this).setCancelable(false)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.action_yes) { dialog, _ ->
                dialog.dismiss()
                with(supportFragmentManager) {
                    // The count is read once before the loop, so each entry present at that moment
                    // is popped once.
                    for (i in 0 until backStackEntryCount) {
                        popBackStackImmediate()
                    }
                }
                this@HomeActivity.makeDialog(R.string.action_logging_out, false)
                homeVm.logOut()
                performLogOut()
            }
            .setNegativeButton(R.string.action_no) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Waits 1500 ms before asking for a review.
     */
    private fun executeInAppReview() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showInAppReview()
            }, 1500
        )
    }

    // The pager's fragment for page 1, found by the tag the pager adapter assigns
    protected open val homeFragment: ContainerFragment?
        get() {
            val fragment =
                supportFragmentManager.findFragmentByTag("android:switcher:${mBinding.dhBdHmViewpager.id}:1")

            return if (fragment is ContainerFragment) fragment else null
        }

    /**
     * Set by the pre-draw listener in setupViewPager; it is 0 until then, so slides before the
     * first draw move nothing.
     */
    private var origBottomNavHeight: Int = 0
}

/*
 * Hosts the signed-in home screen: a three-page ViewPager (account, home container, scan-or-share)
 * under a bottom navigation bar that slides away when the pager leaves the middle page. It also
 * routes menu codes, deep-linked menus and the logout flow. Bottom-bar taps and navigateWith calls
 * resolve a code against bottomNavigationMenus, then switch pages, open the profile screen, or
 * load a fragment into the page-1 container. Foneloan QR verification stores merchant, product and
 * amount in fields and requests EMI periods; only on their success is the eligibility bundle built
 * from those fields. Fonepay and TWV menus first fetch a user token, whose success opens the
 * merchant web page.
 */
package com.dalbetra.bankxp.android.dashboard.dynamiclayout

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.FonepayCategory
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.base.BaseDynamicLayoutContainerActivity
import com.dalbetra.banksmart.android.core.extensions.dp
import com.dalbetra.banksmart.android.core.gate.MenuHandler
import com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AccountDataController
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.ContainerFragment
import com.dalbetra.banksmart.android.core.view.common.FragmentNavigatorInterface
import com.dalbetra.banksmart.android.core.vm.PaymentVm
import com.dalbetra.banksmart.android.core.vm.cleardata.ClearDataVm
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.banksmart.android.core.vm.home.HomeVm
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.ActivityHomeDynamicLayoutContainerBinding
import com.dalbetra.bankxp.android.dashboard.databinding.LayoutProfilePictureBinding
import com.dalbetra.bankxp.android.dashboard.home.DashboardPagerAdapter
import com.dalbetra.bankxp.android.foneloanv2.components.FoneLoanEventV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.FoneloanDeepLinkVm
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer
import com.dalbetra.bankxp.android.scan_to_pay.SmartQrVm
import com.dalbetra.bankxp.android.scan_to_pay.scanorshare.ScanOrShareFragment

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.play.core.review.ReviewManagerFactory

import java.util.HashMap

import org.koin.android.ext.android.inject

/**
 * Implements FragmentNavigatorInterface so hosted fragments can call navigateWith and
 * navigateBack, and MenuHandler so menus reach handleMenu.
 */
open class HomeDynamicLayoutContainerActivity :
    BaseDynamicLayoutContainerActivity<ActivityHomeDynamicLayoutContainerBinding>(),
    FragmentNavigatorInterface,
    MenuHandler,
    FoneLoanEventV2{

    private val profileImageManager: ProfileImageManager by inject()
    private val customerInfoVm: CustomerInfoVm by inject()
    private val homeVm: HomeVm by inject()
    private val clearDataVm: ClearDataVm by inject()
    private val smartQrVm: SmartQrVm by inject()
    private val loanApplyVmV2: LoanApplyVmV2 by inject()
    private val paymentVm: PaymentVm by inject()

    /**
     * Ordered bottom-bar entries. loadBottomNavigationFragment treats index 2 as the scan-to-pay
     * slot and index 4 as the profile slot, so any override of setupBottomNavigationMenus must
     * keep at least five entries in that order. It must be assigned before selectedMenuItem or
     * navigateWith run.
     */
    protected lateinit var bottomNavigationMenus: List<Menu>
    /**
     * Pixel distance from the top of the scan-to-pay container to the bottom of the root view,
     * measured on the first pre-draw. It is the full slide distance used by
     * animateBottomNavigation and stays 0 until then, so earlier animation calls move nothing.
     */
    private var origBottomNavHeight: Int = 0
    /**
     * Filled from a Foneloan QR verification result and read back by processFoneloanBNPLQr once
     * EMI periods arrive; they hold the values of the most recent verification.
     */
    private var foneloanMerchantCode = ""
    private var foneloanProductAmount = ""
    private var foneloanProductCode = ""

    /**
     * Kept so the camera can be stopped or resumed from page changes and from the delayed
     * viewLoaded callback.
     */
    private var scanOrShareFragment: ScanOrShareFragment? = null
    /**
     * The profile picture view last added to the bottom bar, kept so loadImage can remove it
     * before adding a new one.
     */
    private var profileImageView: View? = null



    override fun getLayoutId(): Int {
        return R.layout.activity_home_dynamic_layout_container
    }


    /**
     * Default routing for a deep-linked menu taken in onCreate; open so a subclass can handle such
     * menus differently.
     */
    protected open fun handleGate(menu: Menu) {
        Router.getInstance(this).route(menu)
    }

    /**
     * Page 2 is the scan-or-share page; clearing FLAG_SECURE there allows screenshots of that
     * page, while every other page falls back to the base behaviour.
     */
    override fun disableInAppScreenshot() {
        if (mBinding.dhBdHmViewpager.currentItem == 2) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            super.disableInAppScreenshot()
        }
    }

    private val foneloanDeepLinkVm: FoneloanDeepLinkVm by inject()


    override fun setupObservers() {
        // Each customer-name emission redraws the profile picture in the bottom bar.
        customerInfoVm.customerName.observe(this) {
            loadImage()
        }

        homeVm.apply {
            loading.observe(this@HomeDynamicLayoutContainerActivity, getLoadingObs())
        }

        foneloanDeepLinkVm.apply {
            loading.observe(this@HomeDynamicLayoutContainerActivity, getLoadingObs())

            // Foneloan deep-link outcomes: registration success opens the registration screen,
            // apply success opens EMI eligibility, and failures show an error dialog.
            foneloanRegisterSuccess.observe(this@HomeDynamicLayoutContainerActivity){
                Intent(
                    this@HomeDynamicLayoutContainerActivity,
                    ApplicationConfiguration.getActivityFromCode("FONECREDIT_REGISTRATION")
                ).apply  {
                    startActivity(this)
                }
            }
            foneloanApplyLoanSuccess.observe(this@HomeDynamicLayoutContainerActivity){
                var loanAmt = ""
                // The amount is passed only when the result data holds an "amt" key, so otherwise
                // the eligibility screen gets no extra.
                if(it.data?.containsKey("amt") == true) {
                    loanAmt = it.data?.get("amt").toString()
                }
                Intent(
                    this@HomeDynamicLayoutContainerActivity,
                    ApplicationConfiguration.getActivityFromCode("FONECREDIT_EMI_VERIFY_ELIGIBILITY")
                ).apply {
                    if(loanAmt.isNotEmpty()) {
                        putExtra("LOAN_AMOUNT_DYNAMIC_LINK", loanAmt)
                    }
                    startActivity(this)
                }
            }
            foneloanApplyLoanFailure.observe(this@HomeDynamicLayoutContainerActivity){
                NotificationUtils.errorDialog(
                    this@HomeDynamicLayoutContainerActivity,
                    it.message
                )
            }

        }

        smartQrVm.apply {
            loading.observe(this@HomeDynamicLayoutContainerActivity, getLoadingObs())

            // First step of the BNPL QR chain. It keeps the verified values for
            // processFoneloanBNPLQr, then requests EMI periods with the amount and a body that
            // marks the transaction as BNPL. emiPeriodsSuccess below finishes the chain.
            foneloanQrVerificationApiSuccess.observe(this@HomeDynamicLayoutContainerActivity){
                foneloanProductAmount = it.amount
                foneloanMerchantCode = it.merchantCode
                foneloanProductCode = it.productCode
                val body = HashMap<String, String>().apply {
                    this["isBNPLTransaction"] = "Y"
                    this["merchantCode"] = it.merchantCode
                    this["productCode"] = it.productCode
                    this["productAmount"] = it.amount
                }

                loanApplyVmV2.emiPeriods(it.amount, "N", body)
            }

            // A plain smart QR result routes to SMART_QR_PAYMENT with txnInitiateType set to QR.
            smartQrVerificationApiSuccess.observe(this@HomeDynamicLayoutContainerActivity){
                val bundle = Bundle().apply {
                    putString("txnInitiateType", "QR")
                }
                Router.getInstance(this@HomeDynamicLayoutContainerActivity, bundle).route("SMART_QR_PAYMENT")
            }

            userNotLoggedIn.observe(this@HomeDynamicLayoutContainerActivity){
                NotificationUtils.errorDialog(
                    this@HomeDynamicLayoutContainerActivity,
                    getString(com.dalbetra.bankxp.android.scan_to_pay.R.string.error_scan_2_pay_login)
                )
            }

            smartQrVerificationApiFailure.observe(this@HomeDynamicLayoutContainerActivity){
                NotificationUtils.errorDialog(
                    this@HomeDynamicLayoutContainerActivity,
                    it.message
                )
            }
        }

        loanApplyVmV2.apply {
            loading.observe(this@HomeDynamicLayoutContainerActivity, getLoadingObs())
            // Fires after the emiPeriods request made in the QR observer above, so the three
            // foneloan fields already hold that QR's values.
            emiPeriodsSuccess.observe(this@HomeDynamicLayoutContainerActivity){
                processFoneloanBNPLQr()
            }

            emiPeriodsFailure.observe(this@HomeDynamicLayoutContainerActivity){
                NotificationUtils.errorDialog(
                    this@HomeDynamicLayoutContainerActivity,
                    it.message
                )
            }
        }
    }

    /**
     * Builds a HashMap body from the stored QR values plus IS_FROM_DEEP_LINK = Y. It hands that
     * body to the Foneloan QR eligibility screen through Router.upTo, stored as a Serializable
     * under the "data" key.
     */
    private fun processFoneloanBNPLQr() {
        val bundle = Bundle().apply {
            val body = HashMap<String, String>().apply {
                this["merchantCode"] = foneloanMerchantCode
                this["productAmount"] = foneloanProductAmount
                this["productCode"] = foneloanProductCode
                this["IS_FROM_DEEP_LINK"] = "Y"
            }
            putSerializable("data", body)
        }
        Router.getInstance(this,bundle)
            .upTo(ApplicationConfiguration.getActivityFromCode("FONECREDIT_LOAN_ELIGIBILITY_VERIFY_FOR_FONELOAN_QR"))
    }

    override fun setupViews() {
        setupViewPager()
    }

    @SuppressLint("RestrictedApi")
    private fun setupViewPager() {
        mBinding.apply {
            // The pre-draw runs once layout is known, the earliest point where root height and the
            // container top give a real slide distance; returning true lets that frame draw.
            with(root.viewTreeObserver) {
                addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

                    override fun onPreDraw(): Boolean {
                        origBottomNavHeight =
                            root.height - dbScanToPayContainer.top
                        dbBottomNavigation.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                })

            }
            // Page 0: a container preloaded with the account fragment, which is looked up again by
            // tag when the page settles.
            val accountContainer = ContainerFragment.getInstance().apply {
                loadFragment("FRAGMENT_MY_ACCOUNT", false, true)
            }
            // When the scan page reports its view loaded, the camera state is synced 500 ms later
            // against whichever page is current by then.
            scanOrShareFragment = ScanOrShareFragment.getInstance().apply {
                viewLoaded.observe(this@HomeDynamicLayoutContainerActivity, Observer { event ->
                    event?.contentIfNotHandled?.let {
                        Handler(Looper.getMainLooper())
                            .postDelayed({
                                scanOrResumeScanner(this@HomeDynamicLayoutContainerActivity.scanOrShareFragment)
                            }, 500)
                    }
                })
            }
            val moreFragment = ContainerFragment.getInstance()
            // When the page-1 container finishes loading, selecting the home item runs the
            // listener from setupEventListeners, which loads ACCOUNT_HOME into this container.
            moreFragment.pageLoaded.observe(this@HomeDynamicLayoutContainerActivity, Observer { event ->
                event?.contentIfNotHandled?.let {
                    mBinding.dbBottomNavigation.selectedItemId = R.id.dashboard_dynamic_home
                }
            })

            // Page order fixes the indices used throughout: 0 account, 1 home container, 2
            // scan-or-share.
            val dashboardFragments = arrayListOf<Fragment>(
                accountContainer, moreFragment, scanOrShareFragment!!
            )
            val dashboardPagerAdapter =
                DashboardPagerAdapter(
                    supportFragmentManager,
                    1,
                    dashboardFragments
                )
            dhBdHmViewpager.adapter = dashboardPagerAdapter
            dhBdHmViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Once a swipe settles, leaving page 1 hides the bar fully and removes the
                    // festival image. On page 1 the bar is shown and the festival image loads if
                    // enabled and configured. Page 0 also asks the account fragment to reload, and
                    // on every settle the camera is started or stopped to match.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        if (dhBdHmViewpager.currentItem != 1) {
                            animateBottomNavigation(0f)
                            hideFestivalTheme()
                        } else {
                            animateBottomNavigation(1f)
                            if (ApplicationConfiguration.enableFestivalThemes && ApplicationConfiguration.festivalThemesImageURL.isNotEmpty())
                                showAndLoadFestivalTheme()
                        }
                        if (dhBdHmViewpager.currentItem == 0) {
                            val fragments = accountContainer.childFragmentManager.fragments
                            if (fragments.isNotEmpty()) {
                                (accountContainer.childFragmentManager.findFragmentByTag("FRAGMENT_MY_ACCOUNT")
                                    ?.let {
                                        if (it is AccountDataController) {
                                            (it as AccountDataController).loadData()
                                        }

                                    })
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
                    // During a swipe between pages 0 and 1 the fraction toward page 1 is used as
                    // is; between 1 and 2 it is inverted. With a 200 px slide distance and offset
                    // 0.3, the bar sits 140 px down in the first case and 60 px in the second.
                    // Zero offsets are skipped, so the settled state comes from
                    // onPageScrollStateChanged.
                    if (position == 0 && positionOffset != 0f) {
                        animateBottomNavigation(positionOffset)
                    }
                    if (position == 1 && positionOffset != 0f) {
                        animateBottomNavigation(1 - positionOffset)
                    }
                }

            })
            // A limit of size minus one, here 2, keeps all three pages alive so their state and
            // observers persist across swipes.
            dhBdHmViewpager.offscreenPageLimit = dashboardFragments.size - 1
            // Starts on the home container without a scroll animation.
            dhBdHmViewpager.setCurrentItem(1, false)
        }
    }

    /**
     * Offset 1 means fully shown (translation 0) and 0 means pushed down by origBottomNavHeight.
     * The bar and the scan-to-pay container move together.
     */
    private fun animateBottomNavigation(offset: Float) {
        mBinding.dbBottomNavigation.translationY = origBottomNavHeight * (1 - offset)
        mBinding.dbScanToPayContainer.translationY = origBottomNavHeight * (1 - offset)
    }

    /**
     * The camera runs only while page 2 is current and is stopped on any other page. When
     * configuration disables screenshots, disableInAppScreenshot is called after each camera
     * change.
     */
    private fun scanOrResumeScanner(scanOrShareFragment: ScanOrShareFragment?) {
        scanOrShareFragment?.apply {
            if (this@HomeDynamicLayoutContainerActivity.mBinding.dhBdHmViewpager.currentItem != 2) {
                stopCamera()
            } else {
                resumeCamera()
            }
            if (ApplicationConfiguration.disableInAppScreenshot) {
                disableInAppScreenshot()
            }
        }
    }

    override fun setupEventListeners() {
        mBinding.apply {
            // Every tap first resolves the item against bottomNavigationMenus. Returning false for
            // scan-to-pay and profile keeps the previous item shown as selected, since those taps
            // switch pages or open another screen instead of loading content.
            dbBottomNavigation.setOnNavigationItemSelectedListener {
                selectedMenuItem(it)
                if (it.itemId == R.id.dashboard_dynamic_home && ApplicationConfiguration.enableFestivalThemes && ApplicationConfiguration.festivalThemesImageURL.isNotEmpty()) {
                    showAndLoadFestivalTheme()
                } else {
                    hideFestivalTheme()
                }
                return@setOnNavigationItemSelectedListener !(it.itemId == R.id.dashboard_dynamic_scan_2_pay || it.itemId == R.id.dashboard_dynamic_profile)
            }
        }
    }

    /**
     * Both callers check enableFestivalThemes and a non-empty URL before calling this.
     */
    private fun showAndLoadFestivalTheme() {
        mBinding.festivalThemePlayIv.visibility = View.VISIBLE
        CommonUtils.loadGifImageOnce(
            mBinding.festivalThemePlayIv,
            ApplicationConfiguration.festivalThemesImageURL,
            this
        )
    }

    private fun hideFestivalTheme() {
        mBinding.festivalThemePlayIv.visibility = View.GONE
    }

    /**
     * Matching is by menu id: an id not in the list does nothing, and only the first match is
     * used.
     */
    private fun selectedMenuItem(item: MenuItem) {
        for (menu in bottomNavigationMenus) {
            if (menu.menuId == item.itemId) {
                loadBottomNavigationFragment(menu)
                break
            }
        }
    }

    /**
     * Slots 2 and 4 are compared by code: scan-to-pay switches the pager to page 2 and profile
     * routes to USER_PROFILE. Every other code loads into the page-1 container; if that container
     * cannot be found, the code is only logged.
     */
    private fun loadBottomNavigationFragment(menu: Menu) {
        if (bottomNavigationMenus[2].code == menu.code) {
            fabMenuClicked()
        } else if (bottomNavigationMenus[4].code == menu.code) {
            profileMenuClicked()
        } else {
            getHomeFragment()?.apply {
                loadFragment(menu, true, true)
                handleCurveToolbarHeight(menu.code, this)
            } ?: apply {
                Logger.info("Fragment Code::::: ${menu.code} Fragment Name::::: ${menu.code}")
                Logger.error(IllegalAccessException("couldn't find the home fragment"))
            }
        }
    }

    private fun profileMenuClicked() {
        Router.getInstance(this).route("USER_PROFILE")
    }

    private fun fabMenuClicked() {
        mBinding.dhBdHmViewpager.setCurrentItem(2, true)
    }

    /**
     * Finds page 1 by the "android:switcher:<pager id>:1" tag, the naming scheme
     * FragmentPagerAdapter uses for its pages. Returns null if no such fragment exists or it is
     * not a ContainerFragment.
     */
    private fun getHomeFragment(): ContainerFragment? {
        return supportFragmentManager.findFragmentByTag("android:switcher:" + mBinding.dhBdHmViewpager.id + ":1") as? ContainerFragment
    }

    /**
     * Open so a subclass can supply its own bar entries; each menuId has to match a bottom bar
     * item for selectedMenuItem and navigateWith to find it.
     */
    protected open fun setupBottomNavigationMenus() {
        bottomNavigationMenus = arrayOf(
            Menu(
                code = "ACCOUNT_HOME",
                menuId = R.id.dashboard_dynamic_home,
            ),
            Menu(
                code = "ACCOUNT_PAYMENTS",
                menuId = R.id.dashboard_dynamic_payments,
            ),
            Menu(
                code = "ACCOUNT_SCANTO_PAY",
                menuId = R.id.dashboard_dynamic_scan_2_pay,
            ),
            Menu(
                code = "SEND_MONEY",
                menuId = R.id.dashboard_dynamic_fund_transfer,
            ),
            Menu(
                code = "USER_PROFILE",
                menuId = R.id.dashboard_dynamic_profile,
            )
        ).toList()
    }

    /**
     * Puts a 24 dp picture, centred with an 8 dp top margin, into the fifth bar item (the profile
     * slot) and clears that item's icon so only the picture shows. Removing the previous picture
     * first stops repeated customer-name emissions from stacking views.
     */
    private fun loadImage() {
        val menuView = mBinding.dbBottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val node = menuView.getChildAt(4) as BottomNavigationItemView
        val profileImageBinding = LayoutProfilePictureBinding.inflate(
            LayoutInflater.from(node.context), menuView, false
        )
        val layoutParams =
            FrameLayout.LayoutParams(24.dp(this), 24.dp(this))
        layoutParams.apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = 8.dp(this@HomeDynamicLayoutContainerActivity)
        }
        profileImageBinding.root.layoutParams = layoutParams
        profileImageView?.let { node.removeView(it) }
        node.addView(profileImageBinding.root)
        profileImageView = profileImageBinding.root

        profileImageManager.setProfileImage(profileImageBinding.daBottomNavProfileImage)
        mBinding.dbBottomNavigation.menu.findItem(R.id.dashboard_dynamic_profile).apply {
            icon = null
        }
    }

    /**
     * FRAGMENT_MY_ACCOUNT and SCAN2PAY switch pages directly, ignoring case. Any other code
     * matching a bar entry selects that item, which runs the tap listener; codes with no match go
     * to the Router, and entries with null codes are skipped.
     */
    override fun navigateWith(menuCode: String) {
        if (menuCode.equals("FRAGMENT_MY_ACCOUNT", ignoreCase = true)) {
            mBinding.dhBdHmViewpager.setCurrentItem(0)
        } else if (menuCode.equals("SCAN2PAY", ignoreCase = true)) {
            mBinding.dhBdHmViewpager.setCurrentItem(2)
        } else {
            var isSent = false
            for (menu in bottomNavigationMenus) {
                menu.code?.let {
                    if (it.equals(menuCode, ignoreCase = true)) {
                        mBinding.dbBottomNavigation.selectedItemId = menu.menuId
                        isSent = true
                        // return@let leaves only the lambda; the isSent check below ends the loop.
                        return@let
                    }
                }
                if (isSent) {
                    break
                }
            }
            if (!isSent) {
                Router.getInstance(this).route(menuCode)
            }
        }

    }

    /**
     * Returns to the home container page from either side page.
     */
    override fun navigateBack() {
        if (mBinding.dhBdHmViewpager.currentItem != 1) {
            mBinding.dhBdHmViewpager.setCurrentItem(1)
        }
    }

    override fun showWalkthroughV2() {
        checkOnBoardingEnabledAndProceedWalkthrough()
    }

    /**
     * On the home page, back asks whether to log out; on any other page it returns to the home
     * page instead of leaving.
     */
    override fun onBackPressed() {
        if (mBinding.dhBdHmViewpager.currentItem == 1) {
            showLogoutDialog()
        } else {
            mBinding.dhBdHmViewpager.setCurrentItem(1)
        }
    }

    private fun checkOnBoardingEnabledAndProceedWalkthrough() {
        ApplicationConfiguration.isEnableOnBoarding
    }

    private fun showLogoutDialog() {
        val dialogAlertViewBinding = AlertDialogUtils.getDialogViewBinding(this)
        dialogAlertViewBinding.apply {
            tvTitle.isAllCaps = false
            tvTitle.setText(R.string.app_name)
            tvMessage.setText(R.string.msg_logout)
        }
        // Not cancelable, so only the two buttons close it.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(dialogAlertViewBinding.root)
            .setPositiveButton(R.string.action_yes) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Pops the activity's fragment back stack immediately, once per entry counted
                // beforehand, before logout starts.
                val backStack = supportFragmentManager
                val backStackCount = supportFragmentManager.backStackEntryCount
                for (i in 0 until backStackCount) {
                    backStack.popBackStackImmediate()
                }
                makeDialog(R.string.action_logging_out, false)
                homeVm.logOut()
                performLogOut()
            }
            .setNegativeButton(R.string.action_no) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Marks loading, then after 500 ms shows the logged-out message, clears stored data, clears
     * loading and opens LOGIN in a fresh task. When in-app review is enabled, a review request is
     * scheduled 1500 ms after this call, about 1000 ms after that switch.
     */
    private fun performLogOut() {
        homeVm.loading.value = true
        Handler(Looper.getMainLooper())
            .postDelayed({
                NotificationUtils.showInfo(
                    this@HomeDynamicLayoutContainerActivity,
                    getString(R.string.info_msg_successfully_logout)
                )
                clearDataVm.clearData()
                homeVm.loading.value = false
                Router.getInstance(this@HomeDynamicLayoutContainerActivity).upToClearTask(
                    ApplicationConfiguration.getActivityFromCode("LOGIN")
                )
            }, 500)
        if (ApplicationConfiguration.enableInAppReview) {
            executeInAppReview()
        }
    }

    private fun executeInAppReview() {
        Handler(Looper.getMainLooper()).postDelayed({
            showInAppReview()
        }, 1500L)

    }

    /**
     * Requests review info and launches the review flow with this activity only when that request
     * succeeds; a failed request does nothing.
     */
    private fun showInAppReview() {
        val reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = request.result
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    // Nothing to do once the review flow finishes.
                }
            }
        }
    }

    /**
     * FP and TWV menu types need a Fonepay user token first; every other type is routed directly.
     */
    override fun handleMenu(menu: Menu) {
        if (menu.menuType == "FP" || menu.menuType == "TWV") {
            onCategoryClicked(menu)
        } else {
            Router.getInstance(this).route(menu)
        }
    }

    /**
     * Builds the category from the menu: name and code positionally, then navLink, or pathUrl when
     * navLink is empty, and serviceCode falling back to code. The token result arrives through
     * fonepayUserTokenSuccess or fonepayUserTokenFailure.
     */
    private fun onCategoryClicked(menu: Menu) {
        val category = FonepayCategory().copy(
            menu.name,
            menu.code,
            menu.navLink.ifEmpty {
                menu.pathUrl
            },
            serviceCode = menu.serviceCode ?: menu.code,
            menuType = menu.menuType
        )
        paymentVm.getFonepayUserToken(category)
    }

    private fun setupTokenObservers() {
        paymentVm.apply {
            loading.observe(this@HomeDynamicLayoutContainerActivity, getLoadingObs())
            // A token success opens the returned path in the merchant web view under the Fonepay
            // payment title.
            fonepayUserTokenSuccess.observe(this@HomeDynamicLayoutContainerActivity) {
                Router.getInstance(this@HomeDynamicLayoutContainerActivity)
                    .openInWebViewMerchantAfterLogin(
                        it.pathUrl,
                        getString(R.string.cr_fe_pay_title_fonepay_payment)
                    )
            }
            fonepayUserTokenFailure.observe(this@HomeDynamicLayoutContainerActivity) {
                NotificationUtils.errorDialog(
                    this@HomeDynamicLayoutContainerActivity,
                    it.message
                )
            }
        }
    }

    /**
     * The token observers are registered before a deep-linked FP or TWV menu can request a token,
     * and bottomNavigationMenus is set before any navigation. A menu stashed in
     * SelectedMenuContainer is dispatched by type once, then cleared so it is not handled again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(paymentVm)
        setupTokenObservers()
        setupBottomNavigationMenus()
        val openMenu = SelectedMenuContainer.openMenu()
        if (openMenu.first == true) {
            val menu = openMenu.second
            if (menu.menuType == "FP" || menu.menuType == "TWV") {
                onCategoryClicked(menu)
            } else if (menu.menuType == "MENU_FONELOAN"){
                onFoneloanItemClicked(menu)
            }else {
                handleGate(menu)
            }
            SelectedMenuContainer.clearData()
        }
        fetchData()
    }

    /**
     * A Foneloan menu carrying non-empty qrdata starts the BNPL QR chain through verifyQr.
     * Otherwise the menu goes to the deep-link status check, whose results are observed in
     * setupObservers.
     */
    private fun onFoneloanItemClicked(menu: Menu) {
        if(menu.data?.containsKey("qrdata") == true && menu.data?.get("qrdata").toString().isNotEmpty()){
            val mBody = HashMap<String, String>()
            mBody["qrString"] = menu.data?.get("qrdata").toString()
            smartQrVm.verifyQr(mBody)

        } else {
            foneloanDeepLinkVm.foneloanStatus(menu)
        }


    }

    private fun fetchData() {
        customerInfoVm.apply {
            getCustomerInfo_2()
            getUserData()
        }
    }

}

/*
 * Builds the home dashboard screen as a data-bound fragment. Koin-injected view models are bound
 * into the layout, and their requests are started in onViewCreated. Their results come back
 * through the LiveData observers registered in setupObservers. ApplicationConfiguration flags
 * choose which sections appear: how the balance is fetched, the mini statement, KYC, email
 * verification, FoneTag onboarding, cross-border P2P onboarding and the analytics graph mode. Most
 * sections are child fragments placed into container views through childFragmentManager. Balance
 * visibility is shared state kept in isBalanceVisible, accountBalanceVm and the eye icon, and a
 * pending 24-hour FoneTag reminder is cleared when the view is destroyed.
 */
package com.dalbetra.bankxp.android.dashboard.home

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalbetra.android.biometrics.BiometricUtils
import com.dalbetra.banksmart.android.core.data.PaymentListener
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.Biometric
import com.dalbetra.banksmart.android.core.domain.model.InitialData
import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.banksmart.android.core.domain.model.MiniStatementApi
import com.dalbetra.banksmart.android.core.extensions.capitalizeAll
import com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AndroidUtils
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.ResourceUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.analytics.MiniStatementAnalyticsFragment
import com.dalbetra.banksmart.android.core.view.analytics.StatementAnalyticsFragment
import com.dalbetra.banksmart.android.core.view.common.FragmentNavigatorInterface
import com.dalbetra.banksmart.android.core.view.common.GenericTwoActionInfoBottomSheet
import com.dalbetra.banksmart.android.core.view.ministatement.MiniStatementAdapter
import com.dalbetra.banksmart.android.core.view.privilegecard.PrivilegedDialog
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.dalbetra.banksmart.android.core.vm.analytics.AnalyticsVm
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import com.dalbetra.banksmart.android.core.vm.kyc.KycVm
import com.dalbetra.banksmart.android.core.vm.logs.alertlog.AlertLogVm
import com.dalbetra.banksmart.android.core.vm.ministatement.MiniStatementVm
import com.dalbetra.banksmart.android.core.vm.p2p_vpa.CrossBorderFundTransferVm
import com.dalbetra.bankxp.android.dashboard.BaseDashboard
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardVariantWithFoneloanBinding
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets.FoneTagOfflinePaymentDashboardBottomsheet
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets.FoneTagRemindMeLaterBottomsheet
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets.FoneTagStoreInfoBottomsheet
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets.FonetagInfoBottomsheet
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.vm.FoneTagVm
import com.dalbetra.bankxp.android.dashboard.home.creditscore.CreditScoreFragment
import com.dalbetra.bankxp.android.dashboard.home.dynamic_menus.DynamicViewMenuFragment
import com.dalbetra.bankxp.android.dashboard.home.dynamic_menus.DynamicViewMenuGroupFragment
import com.dalbetra.bankxp.android.dashboard.p2p.P2POnboardingBottomsheet
import com.dalbetra.bankxp.android.foneloan.components.dashboard.FoneLoanDashboardFragment
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.offer.DashboardOfferPagerFragment
import com.dalbetra.bankxp.android.promotions.vm.OfferPromoVm
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

/**
 * The class is open, and several protected open hooks can be overridden by subclasses to change
 * single sections without touching the observer wiring: the KYC call, loan view, graph show and
 * close, analytics chart, initial-data handling, mini statement observer and tab layout.
 */
open class DashboardFragmentVariantWithFoneLoan :
    BaseDashboard<FragmentDashboardVariantWithFoneloanBinding>() {
    private val hideShowBalanceVm: HideShowBalanceVm by inject()
    protected val accountBalanceVm: AccountBalanceVm by inject()
    protected val miniStatementVm: MiniStatementVm by inject()
    private val initialDataVm: InitialDataVm by inject()
    private val analyticsVm: AnalyticsVm by inject()
    private val kycVm: KycVm by inject()
    private val applicationConfiguration: ApplicationConfiguration by inject()
    private val profileImageManager: ProfileImageManager by inject()
    /**
     * Set to true when a swipe refresh finishes its delay, and handed to
     * FoneLoanDashboardFragment, which is its only shown consumer.
     */
    protected val refreshListener = MutableLiveData<Boolean>()

    private val credentialVm: CredentialVm by inject()
    private val customerInfoVm: CustomerInfoVm by inject()
    /**
     * Holds the keys this screen reads or writes: "fonetagEnrollmentStatus",
     * "foneTagWhenShouldWeRemindYou", "p2pOnboardingNeverShow" and "priviligeStatus", spelled
     * exactly as used here.
     */
    private val mSharedPreferences: SharedPreferences by inject()
    private val offerPromoVm: OfferPromoVm by inject()
    private val paymentListener: PaymentListener by inject()
    /**
     * The link-details request is issued in onViewCreated, and its success and failure are
     * observed in setupObservers.
     */
    protected val foneTagVm: FoneTagVm by inject()
    private val privilegeVm: PrivilegeVm by inject() // privilege
    private val alertLogVm: AlertLogVm by inject()

    /**
     * Written by the customerStatus observer and passed as the "EMPTY" argument of the KYC info
     * sheet. It stays false until a status arrives, so a kycUpdateStatus of true that comes first
     * passes false.
     */
    private var isKycEmpty = false
    private var biometricData: Biometric? = null

    private val crossBorderFundTransferVm: CrossBorderFundTransferVm by inject()

    /**
     * Compared against applicationConfiguration.dashboardGraphMode. Mode 1 builds the analytics at
     * once, mode 2 defers it to the expand button, mode 3 makes the expand button open account
     * details, and mode 4 makes the account card open my-account. Any other value shows no graph
     * controls.
     */
    private val SHOW_GRAPH = 1
    private val SHOW_GRAPH_LAZY = 2
    private val SHOW_GRAPH_ON_MY_ACC = 3
    private val SHOW_ACC_MODE = 4

    init {
        // Runs at construction, so the toolbar flag is already set before any lifecycle callback
        // reaches the base class.
        setHasToolbar(true)
    }

    /**
     * Filled from accountBalanceVm.primaryAccountData. While it is null, the expand button in
     * SHOW_GRAPH_ON_MY_ACC mode does nothing.
     */
    private var primaryAccountInformation: BankAccountInformation? = null
    /**
     * Set from the first bank account with primary "Y" in the customer info, and used by onPause
     * to refresh that balance. It stays empty until customer info arrives.
     */
    private var primaryAccountNumber: String = ""

    /**
     * Only meaningful when balances are not fetched on the dashboard. It is flipped by
     * callShowBalance and callHideBalance and drives the eye icon.
     */
    private var isBalanceVisible = false

    private var miniStatementAdapter: MiniStatementAdapter? = null

    /**
     * A dedicated handler, so onDestroyView can remove only the FoneTag reminder it holds.
     */
    private val foneTagReminderHandler = Handler(Looper.getMainLooper())

    companion object {
        // Returns a fresh instance with no arguments bundle.
        fun getInstance(): DashboardFragmentVariantWithFoneLoan {
            return DashboardFragmentVariantWithFoneLoan()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_dashboard_variant_with_foneloan

    /**
     * Starts a chain of sheets: the offline-payment sheet's callback opens the remind-me-later
     * sheet, whose callback opens the info sheet. showNow adds each sheet synchronously.
     */
    private fun addFoneTagBottomSheet() {
        val addFonetagBottomSheet =
            FoneTagOfflinePaymentDashboardBottomsheet {
                remindMeLaterBottomsheet()
            }
        addFonetagBottomSheet.showNow(
            childFragmentManager,
            FoneTagOfflinePaymentDashboardBottomsheet::class.java.toString()
        )
    }

    /**
     * Keeps the view model, the local flag and the icon in step. Changing only one of them would
     * leave the icon out of sync with the shown balance.
     */
    private fun callHideBalance() {
        accountBalanceVm.hideBalance()
        isBalanceVisible = false
        manageManualVisibilityHideShowIcon()
    }

    private fun callShowBalance() {
        accountBalanceVm.showBalance()
        isBalanceVisible = true
        manageManualVisibilityHideShowIcon()
    }

    /**
     * The menu group container stays hidden until the child fragment reports through viewLoaded
     * that it loaded. The observer uses the fragment itself as lifecycle owner.
     */
    private fun loadDashboardActionMenuGroup() {
        val alignmentListener = DynamicViewMenuGroupFragment()
        alignmentListener.viewLoaded.observe(this) {
            // contentIfNotHandled yields the value only to its first reader, so a re-delivered
            // event is ignored.
            val viewState = it?.contentIfNotHandled ?: return@observe
            if (viewState) mBinding.dhbDashboardActionMenuGroup.isVisible = true
        }
        childFragmentManager.beginTransaction().replace(
            mBinding.dhbDashboardActionMenuGroup.id,
            alignmentListener
        ).commit()
    }

    private fun manageManualVisibilityHideShowIcon() {
        // When the balance is shown, the icon offers hiding it (visibility_off), and the reverse
        // when it is hidden.
        val drawableRes =
            if (isBalanceVisible) R.drawable.ic_visibility_off else R.drawable.ic_visibility
        mBinding.llBalance.setImageResource(drawableRes)
    }

    private fun remindMeLaterBottomsheet() {
        // Its callback continues the chain into remindMeNeverDialog.
        val foneTagRemindMeLaterBottomsheet = FoneTagRemindMeLaterBottomsheet {
            remindMeNeverDialog()
        }
        foneTagRemindMeLaterBottomsheet.showNow(childFragmentManager, FoneTagRemindMeLaterBottomsheet::class.java.toString())
    }

    /**
     * Shows the final info sheet built from two string resources, with a callback that does
     * nothing.
     */
    private fun remindMeNeverDialog() {
        val desc = getString(R.string.fonetag_info_desc_label_you_can_also_setup_from_profile_settings_section)
        val title = getString(R.string.fonetag_info_title_we_have_got_your_back)
        val fonetagInfoBottomsheet = FonetagInfoBottomsheet(title, desc) {}
        fonetagInfoBottomsheet.showNow(childFragmentManager, FoneTagStoreInfoBottomsheet::class.java.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding fields below are assigned only after the super call. lifecycleOwner is set
        // so LiveData expressions in the layout update.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.apply {
            accountBalance = accountBalanceVm
            hideShowBalanceVm = this@DashboardFragmentVariantWithFoneLoan.hideShowBalanceVm
            vm = dashboardVm
            dashboardHeader.vm = dashboardVm
            dashboardHeader.rewardPointVm = fonepayRewardsVm
            lifecycleOwner = this@DashboardFragmentVariantWithFoneLoan
        }
        // These view models are attached to the fragment lifecycle, not the view lifecycle, so
        // they receive events for the fragment's whole life.
        lifecycle.addObserver(accountBalanceVm)
        lifecycle.addObserver(hideShowBalanceVm)
        lifecycle.addObserver(analyticsVm)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Only applies when the dashboard does not fetch balances itself, and only for a logged-in
        // user. primaryAccountNumber may still be empty if customer info has not arrived yet.
        if (!ApplicationConfiguration.enableAccountBalanceFetchedInDashboard) {
            val isUserLoggedIn = LoginSession.isUserLoggedIn
            if (isUserLoggedIn) {
                accountBalanceVm.refreshPrimaryAccountBalance(primaryAccountNumber)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the image reflects the manager's current state when returning
        // from another screen.
        profileImageManager.setProfileImage(mBinding.ivUserImage)
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback of this handler, which drops a scheduled
        // 24-hour FoneTag sheet. The handlers created in the swipe listener and in
        // setupStatementAnalytics are separate instances and are not cleared here.
        foneTagReminderHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // There are two balance modes. The dashboard-fetch mode loads the balance directly. The
        // other mode loads customer info (which yields the primary account) and starts with the
        // balance hidden.
        if (ApplicationConfiguration.enableAccountBalanceFetchedInDashboard) {
            accountBalanceVm.getAccountBalance()
        } else {
            customerInfoVm.getCustomerInfo()
            callHideBalance()
        }

        // Only requested when the statement section is enabled, matching the observer gate in
        // setupObservers.
        if (ApplicationConfiguration.displayStatementInDashboard) {
            miniStatementVm.fetchMiniStatement()
        }

        // Its result reaches initialDataObs, which adds credit score, loan and dynamic menu
        // sections.
        initialDataVm.executeInitialData()

        checkAndMakeKycApiCall()

        customerInfoVm.getUserDetails()

        // The result is stored in biometricData by the biometricLiveData observer.
        credentialVm.getLoginBiometricData()

        customerInfoVm.getUserData()

        // Devices that cannot enroll a fingerprint never request link details, so they never reach
        // the FoneTag onboarding or store-info sheets.
        if (isBiometricAvailable()) {
            // Link details are fetched unless FoneTag is enabled and already enrolled
            val isFoneTagEnabled = ApplicationConfiguration.enableFonetag &&
                    mSharedPreferences.getBoolean("fonetagEnrollmentStatus", false)
            if (!isFoneTagEnabled) {
                foneTagVm.foneTagLinkDetails(emptyMap())
            }
        }


        // Results arrive at the shouldShowEmailVerification and shouldShowSetupEmail observers.
        if (ApplicationConfiguration.isEnabledEmailVerification) {
            customerInfoVm.checkEmailEnforcement()
        }

        // The result drives the three paymentListener observers that switch between the saved and
        // recent payment containers.
        paymentListener.getPaymentsVisibility()


        // Only mode 1 loads the small analytics preview here, with isExpand false. Lazy mode waits
        // for the expand button and passes true.
        if (applicationConfiguration.dashboardGraphMode == SHOW_GRAPH)
            setAnalyticsChart(false)

    }

    /**
     * These three calls feed the customerStatus, kycUpdateStatus and shouldShowKycStatus
     * observers. Those observers are registered only under the same isKycEnabled flag.
     */
    protected open fun checkAndMakeKycApiCall() {
        if (ApplicationConfiguration.isKycEnabled) {
            kycVm.fetchCustomerStatus()
            kycVm.checkKycStatus()
            kycVm.checkKycStatusVisibility()
        }
    }

    @SuppressLint("WrongConstant", "ClickableViewAccessibility")
    override fun setupEventListeners() {
        mBinding.apply {
            // In dashboard-fetch mode this toggles the stored visibility, and the showBalance
            // observer applies it. Otherwise it reloads the balance, and the balanceLoaded
            // observer flips isBalanceVisible on each load.
            llBalance.setOnClickListener {
                if (ApplicationConfiguration.enableAccountBalanceFetchedInDashboard) {
                    this@DashboardFragmentVariantWithFoneLoan.hideShowBalanceVm.changeBalanceShowHideStatus()
                } else {
                    accountBalanceVm.getAccountBalanceAfterPrimaryAccountBalanceFetched()
                }
            }
            btnFullStatement.setOnClickListener {
                Router.getInstance(requireContext()).route("STVIEW")
            }
            swipeRefresh.setOnRefreshListener {
                // The spinner stays for 2000 ms before it is cleared and the refreshes start.
                Handler(Looper.getMainLooper()).postDelayed({
                    swipeRefresh.isRefreshing = false
                    accountBalanceVm.refreshBalance()
                    if (ApplicationConfiguration.displayStatementInDashboard) {
                        miniStatementVm.refreshMiniStatement()
                    }
                    // value (setValue) is allowed here because the runnable runs on the main
                    // looper. It signals the loan fragment to refresh.
                    refreshListener.value = true
                }, 2000)
            }
            btnViewAllFavAcc.setOnClickListener {
                // Any routing exception is only logged, and the click then has no effect.
                try {
                    Router.getInstance(requireContext())
                        .route("SAVED_SCHEDULE_TRANSFER")
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
            btnViewAllRecentPayment.setOnClickListener {
                try {
                    // If the activity is null or not a FragmentNavigatorInterface, the cast or the
                    // !! throws. The catch logs it and routes to "MER" instead.
                    val navigatorInterface = activity as FragmentNavigatorInterface?
                    navigatorInterface!!.navigateWith("ACCOUNT_PAYMENTS")
                } catch (e: Exception) {
                    Logger.error(e)
                    Router.getInstance(requireContext())
                        .route("MER")
                }
            }
            btnViewAllAcc.setOnClickListener {
                Router.getInstance(requireContext()).route("MYACC")
            }
            btnViewAllSavedPayment.setOnClickListener {
                Router.getInstance(requireContext()).route("SAVED_SCHEDULE_PAYMENTS")
            }
            dashboardHeader.fonepoints.setOnClickListener {
                Router.getInstance(requireContext()).route("FONEPAY_REWARD")
            }
            miniStatementAnalyticsContainer.setOnClickListener {
                // Expands the analytics container and hides the small preview. closeGraph below
                // reverses this.
                showGraph()
            }
            closeGraph.setOnClickListener {
                this@DashboardFragmentVariantWithFoneLoan.closeGraph()
            }

            ivUserImage.setOnClickListener {
                Router.getInstance(requireContext()).route("USER_PROFILE")
            }

            ivNotification.setOnClickListener {
                Router.getInstance(requireContext()).route("ALERT_LOG")
            }
            btnOffer.setOnClickListener {
                Router.getInstance(requireContext()).route("OFFER_PROMO")
            }
            imgPrivilege.setOnClickListener {
                PrivilegedDialog(requireContext(), mSharedPreferences).showPrivilegeCard()
            }

            // Visibility is set together with the listener, so a disabled search is never
            // clickable.
            searchView.isVisible = ApplicationConfiguration.enableSearchInDashboard
            searchView.setOnClickListener {
                Router.getInstance(requireContext()).route("GLOBAL_SEARCH")
            }
            dhbAccountCardView.setOnClickListener {
                // The card is only tappable in a useful way in SHOW_ACC_MODE; in other modes the
                // click does nothing.
                if (ApplicationConfiguration.dashboardGraphMode == SHOW_ACC_MODE) {
                    Router.getInstance(requireContext()).route("FRAGMENT_MY_ACCOUNT")
                }
            }
            fab.setOnClickListener {
                onFabButtonClicked()
            }
            btnSupport.setOnClickListener {
                Router.getInstance(requireContext()).route("CUSTOMER_SUPPORT")
            }

        }
    }

    /**
     * The loan fragment receives the context and refreshListener through its constructor. Each
     * call replaces whatever fragment occupies foneLoanWrapper.
     */
    protected open fun setupFoneloanView() {
        val context = requireContext()
        val fragment = FoneLoanDashboardFragment(context, refreshListener)
        this@DashboardFragmentVariantWithFoneLoan.childFragmentManager
            .beginTransaction()
            .replace(mBinding.foneLoanWrapper.id, fragment)
            .commit()
    }

    protected open fun closeGraph() {
        // Hides the analytics container while running slide_in_up on it, and shows the small
        // preview again.
        val animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_up)
        mBinding.rlStatementAnalyticsContainer.isVisible = false
        mBinding.rlStatementAnalyticsContainer.startAnimation(animation)
        mBinding.miniStatementAnalyticsContainer.isVisible = true
        mBinding.closeGraph.isVisible = false

        // In lazy mode the expand button comes back, so the graph can be opened again.
        if (applicationConfiguration.dashboardGraphMode == SHOW_GRAPH_LAZY) {
            mBinding.expandGraph.isVisible = true
        }

    }

    /**
     * Registers an observer on hasAnalyticsData and then triggers the request at the end, so the
     * result is not missed. Each call adds another observer to the same LiveData. Because the
     * Event is consumed by its first reader, one emission runs the branch once.
     */
    protected open fun setAnalyticsChart(isExpand: Boolean) {
        val afterSuccessDetail = analyticsVm.hasAnalyticsData
        afterSuccessDetail.observe(viewLifecycleOwner) { data: Event<Boolean>? ->
            if (data != null) {
                val afterCreated = data.contentIfNotHandled
                if (afterCreated != null && afterCreated) {

                    // When expanded, the full analytics fragment is built (after the one-second
                    // delay in setupStatementAnalytics) and the container is shown. Otherwise only
                    // the small preview fragment is placed, for the current account number.
                    if (isExpand) {
                        mBinding.expandGraph.isVisible = false
                        setupStatementAnalytics()
                        showGraph()
                    } else {
                        val args = Bundle()
                        args.putString(
                            "accountNumber",
                            accountBalanceVm.accountNumber.value
                        )
                        val fragment = MiniStatementAnalyticsFragment.getInstance().apply {
                            arguments = args
                        }
                        // commitAllowingStateLoss lets the replacement go through even if the
                        // result arrives after the fragment's state was saved.
                        childFragmentManager.beginTransaction().replace(
                            mBinding.miniStatementAnalyticsContainer.id, fragment
                        ).commitAllowingStateLoss()
                    }
                }

            }
        }

        analyticsVm.hasAnalyticsData()
    }

    /**
     * Builds one vertical LinearLayout with one FragmentContainerView per menu id. Each has a
     * generated view id and an 8 dp bottom margin. For ["A", "B"], two stacked containers hold
     * menu fragments tagged "dashboard_dynamic_view_menu_A" and "dashboard_dynamic_view_menu_B".
     * An empty list changes nothing, and each call appends a new layout without removing an
     * earlier one.
     */
    private fun setupDashboardViewDynamicMenuGroups(viewMenuGroups: List<String>) {
        if (viewMenuGroups.isEmpty()) return

        val linearLayout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        viewMenuGroups.forEach { viewMenuId ->
            val fragmentContainer = FragmentContainerView(linearLayout.context).apply {
                id = View.generateViewId()
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 0, Converter.dpToPx(requireContext(), 8))
                    }
            }
            // commit() is asynchronous, so the transaction runs after the containers are attached
            // below. That matters because the fragment manager looks up the container id among the
            // fragment's views.
            childFragmentManager.beginTransaction().add(
                fragmentContainer.id,
                DynamicViewMenuFragment.getInstance(viewMenuId),
                "dashboard_dynamic_view_menu_" + viewMenuId
            ).commit()
            linearLayout.addView(fragmentContainer)
        }
        mBinding.dhbDynamicViewMenus.isVisible = true
        mBinding.dhbDynamicViewMenus.addView(linearLayout)
    }

    /**
     * Shows the sheet listing a linked account's security info. Its callback does nothing.
     */
    private fun setupStoreFoneTagInforBottomsheet(title: String, securityInfo: List<LabelValue>, accountNumber: String) {
        val foneTagStoreInfoBottomsheet = FoneTagStoreInfoBottomsheet(title, securityInfo, accountNumber) {}
        foneTagStoreInfoBottomsheet.showNow(childFragmentManager, FoneTagStoreInfoBottomsheet::class.java.simpleName)
    }

    /**
     * Three observers write the greeting lines. The full name is lowercased before capitalizeAll
     * so the input case is uniform. The last-login row is revealed only when that flag is on, on
     * its first value.
     */
    open fun setupGreetingMessages() {
        dashboardVm.customerFullName.observe(this) {
            mBinding.greetingSecondLine.text =
                dashboardVm.customerFullName.value?.lowercase()?.capitalizeAll()
        }
        if (ApplicationConfiguration.enableLastLoginTime) {
            dashboardVm.lastLoginTime.observe(this) {
                mBinding.dhbLlLastLoginTime.isVisible = true
                mBinding.dhbTvLastLoginTime.isVisible = true
                mBinding.dhbTvLastLoginTime.text = getString(R.string.dhb_last_login_time, it)
            }
        }
        dashboardVm.greetingMessage.observe(this) {
            mBinding.greetingFirstLine.text = it
        }

    }


    override fun setupObservers() {
        // The base observers are registered first, then the greeting and the screen-specific
        // observers.
        super.setupObservers()

        setupGreetingMessages()

        // Shared by two sources in dashboard-fetch mode: the stored show/hide state and each
        // completed balance load.
        val showBalanceObs = Observer<Boolean> { showBalance ->
            if (showBalance) {
                this@DashboardFragmentVariantWithFoneLoan.accountBalanceVm.showBalance()
            } else {
                this@DashboardFragmentVariantWithFoneLoan.accountBalanceVm.hideBalance()
            }
        }
        // In dashboard-fetch mode a missing stored state counts as hidden. In the other mode each
        // load flips visibility. onViewCreated starts hidden, so the first tap's load shows the
        // balance and the next one hides it.
        accountBalanceVm.balanceLoaded.observe(this) {
            if (ApplicationConfiguration.enableAccountBalanceFetchedInDashboard) {
                val shouldShowBalance = hideShowBalanceVm.showBalance.value ?: false
                showBalanceObs.onChanged(shouldShowBalance)
            } else {
                if (isBalanceVisible) {
                    callHideBalance()
                } else {
                    callShowBalance()
                }
            }
        }

        accountBalanceVm.primaryAccountData.observe(this) {
            primaryAccountInformation = it
        }

        // Registered only in dashboard-fetch mode. The other mode toggles by hand in the
        // balanceLoaded observer.
        if (ApplicationConfiguration.enableAccountBalanceFetchedInDashboard) {
            hideShowBalanceVm.showBalance.observe(this, showBalanceObs)
        }

        if (ApplicationConfiguration.displayStatementInDashboard) {

            // The statement sections are revealed only when the statement is enabled, so their
            // observers exist only then.
            mBinding.fragmentContainer.isVisible = true
            mBinding.fgVwflRecentTransactionTitleContainer.isVisible = true
            miniStatementVm.loading.observe(this, loadingObs)
            setupMiniStatementObserver()
        }

        alertLogVm.unReadNotifications.observe(this) {

            // Counts above 99 are capped, for example 150 shows "99+" and 5 shows "5". Zero or
            // less hides the badge.
            if (it > 0) {
                mBinding.notificationCount.isVisible = true
                if (it > 99) {
                    mBinding.notificationCount.text = "99+"
                } else {
                    mBinding.notificationCount.text = it.toString()
                }
            } else {
                mBinding.notificationCount.isVisible = false
            }

        }


        offerPromoVm.unReadOfferPromo.observe(this) {

            // Unlike notifications, this count is not capped, so 120 shows "120".
            if (it > 0) {
                mBinding.offerCount.isVisible = true
                mBinding.offerCount.text = it.toString()
            } else {
                mBinding.offerCount.isVisible = false
            }

        }

        privilegeVm.privilegedStatusLiveData.observe(this) {
            // Stored under this exact key, which PrivilegedDialog also receives through the same
            // preferences. The icon appears only for "Y", compared case-insensitively.
            mSharedPreferences.edit()
                .putString("priviligeStatus", it.privilegeStatus).apply()
            mBinding.imgPrivilege.isVisible =
                it.privilegeStatus.equals("Y", true)
        }

        accountBalanceVm.accountTypeCode.observe(this) { data ->
            if (ApplicationConfiguration.quickAccTypesKyc.contains(data)) {
                childFragmentManager.beginTransaction().apply {
                    replace(
                        mBinding.quickAccountKycContainer.id,
                        ApplicationConfiguration.getFragmentFromCode("QUICK_ACC_KYC_STATUS")!!,
                        null
                    ).commit()
                }
                mBinding.quickAccountKycContainer.visibility = View.VISIBLE
            }
        }


        if (ApplicationConfiguration.isKycEnabled) {

            kycVm.customerStatus.observe(this.viewLifecycleOwner) { data ->
                isKycEmpty = data.status != null && data.status.equals("EMPTY", true)
            }
            kycVm.kycUpdateStatus.observe(this.viewLifecycleOwner) { data ->
                if (data != null && data) {
                    val args = Bundle()
                    args.putBoolean("EMPTY", isKycEmpty)
                    val kycInformationBottomSheet =
                        AndroidUtils.getFragment(
                            requireContext(),
                            childFragmentManager,
                            "KYC_INFO_UPDATE"
                        ) as BottomSheetDialogFragment
                    kycInformationBottomSheet.arguments = args
                    kycInformationBottomSheet.showNow(
                        childFragmentManager,
                        "kyc_bottom_sheet"
                    )
                }
            }


            // kyc interface state handling observer
            kycVm.shouldShowKycStatus.observe(this.viewLifecycleOwner) { data ->
                ViewUtils.setVisible(mBinding.dhBdFgDhbKycContainer, data)

                // The container's visibility follows the flag. The status fragment is only placed,
                // or replaced, when the flag is true.
                if (data) {
                    childFragmentManager.beginTransaction().apply {
                        replace(
                            mBinding.dhBdFgDhbKycContainer.id,
                            ApplicationConfiguration.getFragmentFromCode(
                                "KYC_INFO_STATUS"
                            )!!, null
                        ).commit()
                    }
                }
            }

        }

        credentialVm.biometricLiveData.observe(this) { data ->
            biometricData = data
        }

        initialDataVm.initialData.observe(viewLifecycleOwner) { data ->
            initialDataObs(data)
        }

        // Both email observers host the same status fragment. They differ only in
        // EMAIL_ADDRESS_SETUP, which is false for verification and true for setup. The container
        // is made visible regardless of the data.
        customerInfoVm.shouldShowEmailVerification.observe(viewLifecycleOwner) { data ->
            ViewUtils.setVisible(mBinding.dhBdFgDhbEmailContainer, true)
            val args = Bundle()
            args.putBoolean("EMAIL_ADDRESS_SETUP", false)
            args.putString("EMAIL_ADDRESS_DATA", data.emailAddress)
            args.putBoolean("ACCOUNT_HOLDER_DATA", true)

            childFragmentManager.beginTransaction().apply {
                replace(
                    mBinding.dhBdFgDhbEmailContainer.id,
                    ApplicationConfiguration.getFragmentFromCode(
                        "EMAIL_VERIFIED_STATUS"
                    )!!, args
                ).commit()
            }
        }

        customerInfoVm.shouldShowSetupEmail.observe(viewLifecycleOwner) { data ->
            ViewUtils.setVisible(mBinding.dhBdFgDhbEmailContainer, true)
            val args = Bundle()
            args.putBoolean("EMAIL_ADDRESS_SETUP", true)
            args.putString("EMAIL_ADDRESS_DATA", data.emailAddress)
            args.putBoolean("ACCOUNT_HOLDER_DATA", true)

            childFragmentManager.beginTransaction().apply {
                replace(
                    mBinding.dhBdFgDhbEmailContainer.id,
                    ApplicationConfiguration.getFragmentFromCode(
                        "EMAIL_VERIFIED_STATUS"
                    )!!, args
                ).commit()
            }
        }

        // Three signals share two containers, and the last emission wins. Saved hides recent and
        // the reverse, while hideAll true hides both and false shows both.
        paymentListener.showSavedPayment.observe(viewLifecycleOwner) {
            mBinding.clSavedPaymentContainer.isVisible = it
            mBinding.llRecentPaymentContainer.isVisible = !it
        }

        paymentListener.showRecentPayment.observe(viewLifecycleOwner) {
            mBinding.llRecentPaymentContainer.isVisible = it
            mBinding.clSavedPaymentContainer.isVisible = !it
        }

        paymentListener.hideAll.observe(viewLifecycleOwner) {
            mBinding.clSavedPaymentContainer.isVisible = !it
            mBinding.llRecentPaymentContainer.isVisible = !it
        }

        foneTagVm.fonetagLinkDetailsSuccess.observe(this) {
            // The response must carry a code, or the !! throws. "NO_LINKED_ACCOUNT" or
            // "NO_ACCOUNT" leads to onboarding. "0" shows the first service's first account, which
            // needs both lists to be non-empty. Other codes are ignored.
            val code = it.code!!
            if (code.equals("NO_LINKED_ACCOUNT", true) || code.equals("NO_ACCOUNT", true)) {
                showOnboardingBottomsheet()
            } else if (code.equals("0", true)) {
                val allPreferredAccounts = it.serviceLinkAccounts[0]
                val allAccounts = allPreferredAccounts.accounts[0]
                setupStoreFoneTagInforBottomsheet(allPreferredAccounts.service, allAccounts.securityInfo, allAccounts.accountNumber)
            }

        }

        foneTagVm.fonetagLinkDetailsFailure.observe(this) {
            Logger.info(it)
        }

        // vpa inquiry success and failure
        crossBorderFundTransferVm.vpaInquiryApiResponse.observe(this) { data ->
            if (!data.isSuccess) {
                // A failed VPA inquiry offers P2P onboarding unless the user chose never to see it
                // again.
                val neverShow =
                    mSharedPreferences.getBoolean("p2pOnboardingNeverShow", false)
                if (!neverShow) {
                    showP2POnboardingSheet()
                }
            }
        }

        crossBorderFundTransferVm.vpaInquiryApiFailure.observe(this) { data ->
            Logger.info(data)
        }

        // user feature observable
        customerInfoVm.customerFeatureListApiSuccess.observe(this) { data ->
            if (ApplicationConfiguration.enableP2pPaymentGenericFlow) {
                // In the generic flow, a matching enabled feature that also asks for the sheet
                // shows it directly, without checking the never-show flag. Otherwise a matching
                // feature starts a VPA inquiry, whose failure may show the sheet. Duplicate
                // matching entries trigger the action once each.
                if (data.isSuccess && data.featureList.isNotEmpty()) {
                    data.featureList.forEach { featureModel ->
                        if (featureModel.featureCode.equals(
                                "CROSSBORDER_PAYMENT_INR", true
                            ) && featureModel.featureEnabled.equals(
                                "Y", true
                            ) && featureModel.showBottomSheet.equals("Y", true)
                        ) {
                            showP2POnboardingSheet()
                        }
                    }
                }
            } else {
                if (data.isSuccess && data.featureList.isNotEmpty()) {
                    data.featureList.forEach { featureModel ->
                        if (featureModel.featureCode.equals(
                                "CROSSBORDER_PAYMENT_INR", true
                            ) && featureModel.featureEnabled.equals(
                                "Y", true
                            )
                        ) {
                            crossBorderFundTransferVm.p2pVpaInquiry()
                        }
                    }
                }
            }
        }

        customerInfoVm.customerFeatureListApiFailure.observe(this) {
            Logger.info(it)
        }

        // user details observable
        customerInfoVm.userDetailsResponse.observe(this.viewLifecycleOwner) { data ->
            if (data != null && data.isSuccess && data.notifyPasswordExpiry.equals(
                    "Y", true
                ) && data.notifyTxnPinExpiry.equals("Y", true)
            ) {
                showNotificationTxnPinExpiryInfoBottomSheet(data.txnPinExpiry)
                showNotificationPasswordExpiryInfoBottomSheet(data.passwordExpiry)
            } else if (data != null && data.isSuccess && data.notifyPasswordExpiry.equals(
                    "Y", true
                )
            ) {
                showNotificationPasswordExpiryInfoBottomSheet(data.passwordExpiry)
            } else if (data != null && data.isSuccess && data.notifyTxnPinExpiry.equals(
                    "Y", true
                )
            ) {
                showNotificationTxnPinExpiryInfoBottomSheet(data.txnPinExpiry)
            }
        }

        customerInfoVm.customerInfo.observe(this) { loginApi ->
            var primaryAccountType: CharSequence = ""
            if (loginApi.isValid && loginApi.bankAccounts.isNotEmpty()) {
                primaryAccountType =
                    loginApi.bankAccounts.find { it.primary.equals("Y", true) }?.let {
                        primaryAccountNumber = it.accountNumber
                        it.accountType
                    } ?: ""
            }
            // The account type label is written here only in the mode where the dashboard does not
            // fetch balances.
            if (!ApplicationConfiguration.enableAccountBalanceFetchedInDashboard) {
                if (primaryAccountType.isNotEmpty()) {
                    mBinding.accountType.text = primaryAccountType
                }
            }
        }
    }

    /**
     * Each initial-data emission can replace the credit score and loan fragments and append
     * another dynamic menu layout.
     */
    protected open fun initialDataObs(initialData: InitialData) {
        if (initialData.showCreditScore()) {
            childFragmentManager.beginTransaction()
                .replace(
                    mBinding.creditScoreContainer.id,
                    CreditScoreFragment.getInstance()
                )
                .commitAllowingStateLoss()
        }

        if (initialData.isFoneLoanEnabled()) {
            mBinding.foneLoanWrapper.isVisible = true
            setupFoneloanView()
        }

        setupDashboardViewDynamicMenuGroups(initialData.dashboardDynamicViewMenus())
    }

    private fun showOnboardingBottomsheet() {
        // The sheet is never shown while FoneTag is disabled.
        if (!ApplicationConfiguration.enableFonetag) {
            return
        }

        val remindMeAfterTime = mSharedPreferences.getString("foneTagWhenShouldWeRemindYou", "")!!

        if (remindMeAfterTime == "foneTagOnBoardingNextTimeILogIn") {
            addFoneTagBottomSheet()
        } else if (remindMeAfterTime == "foneTagOnBoardingTomorrow") {
            // This Handler runs on the main looper. The pending sheet is dropped when this
            // fragment's view is destroyed before the delay ends.
            foneTagReminderHandler.postDelayed({
                addFoneTagBottomSheet()
            }, TimeUnit.HOURS.toMillis(24))
        } else if (remindMeAfterTime == "foneTagOnBoardingNever" || foneTagVm.foneTagGetNextLoginFlag()) {
            return
        } else addFoneTagBottomSheet()

    }

    /**
     * The setup action depends on the flow. In the generic flow it first requests a feature update
     * for CROSSBORDER_PAYMENT_INR and then routes by crossBorderInitialVpaStatus: "CREATED" goes
     * to CROSS_BORDER with a dashboard marker, "NEW" goes to P2P_VPA_INQUIRY, and any other status
     * only sends the update. Outside the generic flow it always routes to P2P_VPA_INQUIRY. The
     * second lambda stores the never-show flag.
     */
    private fun showP2POnboardingSheet() {
        P2POnboardingBottomsheet(object : P2POnboardingBottomsheet.ActionListener {
            override fun onSetupButtonClicked() {
                if (ApplicationConfiguration.enableP2pPaymentGenericFlow) {
                    customerInfoVm.getCustomerFeatureUpdate(
                        mutableMapOf(
                            "featureList" to listOf(
                                "CROSSBORDER_PAYMENT_INR"
                            )
                        )
                    )
                    if (ApplicationConfiguration.crossBorderInitialVpaStatus.equals(
                                "CREATED", true
                            )
                    ) {
                        val map = hashMapOf<String, String>()
                        map["IS_FROM_DASHBOARD"] = "IS_FROM_DASHBOARD"
                        val args = Bundle()
                        // A HashMap is Serializable, so it can travel in the bundle under "data".
                        args.putSerializable("data", map)
                        Router.getInstance(requireContext(), args)
                            .route("CROSS_BORDER")
                    }
                    if (ApplicationConfiguration.crossBorderInitialVpaStatus.equals(
                                "NEW", true
                            )
                    ) {
                        Router.getInstance(requireContext())
                            .route("P2P_VPA_INQUIRY")
                    }
                } else {
                    Router.getInstance(requireContext())
                        .route("P2P_VPA_INQUIRY")
                }
            }
        }, {
            mSharedPreferences.edit().putBoolean("p2pOnboardingNeverShow", true)
                .apply()
        })
            .showNow(childFragmentManager, P2POnboardingBottomsheet::class.java.toString())
    }

    override fun setupViews() {
        // Shows the tap-to-report hint only when enabled. Otherwise the hint keeps its layout
        // default.
        if (ApplicationConfiguration.enableTapInfoViewHint) {
            mBinding.includedTapInInfo.apply {
                tvTapInInfo.text =
                    resources.getString(R.string.label_tap_on_txn_to_report)
                llTapOnCard.visibility = View.VISIBLE
            }
        }

        // The fab is only forced visible here. Without the flag it keeps whatever visibility the
        // layout gives it.
        if (ApplicationConfiguration.removeFabFromDashboardBottomNavigationBar) {
            mBinding.fab.isVisible = true
        }

        mBinding.swipeRefresh.setColorSchemeColors(
            ResourceUtils.getColorFromThemeAttributes(
                requireContext(),
                R.attr.colorSecondary
            )
        )

        // These three fixed sections come from codes that must be registered in
        // ApplicationConfiguration, or the !! throws.
        childFragmentManager.beginTransaction().apply {
            replace(
                mBinding.flSavedPaymentContainer.id,
                ApplicationConfiguration.getFragmentFromCode("FRAGMENT_SAVED_PAYMENT_DASHBOARD")!!,
                null
            ).commitAllowingStateLoss()
        }

        childFragmentManager.beginTransaction().apply {
            replace(
                mBinding.flRecentPaymentContainer.id,
                ApplicationConfiguration.getFragmentFromCode("FRAGMENT_RECENT_PAYMENT_DASHBOARD")!!,
                null
            ).commitAllowingStateLoss()
        }

        childFragmentManager.beginTransaction().apply {
            replace(
                mBinding.flFavAccContainer.id,
                ApplicationConfiguration.getFragmentFromCode("FRAGMENT_LINKED_RECIPIENT")!!,
                null
            ).commitAllowingStateLoss()
        }

        // The offer pager is loaded into llOfferImage, but that container is hidden right below,
        // so it stays attached and invisible.
        setupOfferImage()

        mBinding.btnViewAllAcc.isVisible = false
        mBinding.llOfferImage.isVisible = false
        // Fills the unreadNotifications count observed in setupObservers.
        alertLogVm.getUnreadNotificationsCount()

        if (ApplicationConfiguration.hasPrivilegedStatus()) {
            privilegeVm.getPrivilegeStatus()
        }

        if (applicationConfiguration.isEnabledPromoCodeInMerchantPayment) {
            mBinding.btnOffer.isVisible = true
            offerPromoVm.getUnreadOfferPromoCount()
        } else {
            mBinding.btnOffer.isVisible = false
        }

        // Sets up the graph controls for each mode. In SHOW_GRAPH the analytics is built now. In
        // lazy mode each expand tap calls setAnalyticsChart(true), which registers another
        // observer.
        if (applicationConfiguration.dashboardGraphMode == SHOW_GRAPH)
            showGraphView()
        else if (applicationConfiguration.dashboardGraphMode == SHOW_GRAPH_LAZY) {
            // Show expand graph button
            mBinding.miniStatementAnalyticsContainer.isVisible = false
            mBinding.expandGraph.isVisible = true
            mBinding.expandGraph.setOnClickListener {
                setAnalyticsChart(true)
            }
        } else if (applicationConfiguration.dashboardGraphMode == SHOW_GRAPH_ON_MY_ACC) {
            // Show expand graph button
            mBinding.miniStatementAnalyticsContainer.isVisible = false
            mBinding.expandGraph.isVisible = true
            // Routes only once primaryAccountInformation has arrived. Before that, the tap does
            // nothing.
            mBinding.expandGraph.setOnClickListener {
                val args = Bundle()
                primaryAccountInformation?.let {
                    args.putParcelable("ACCOUNT", it)
                    Router.getInstance(requireContext(), args).route(
                        "ALL_BANK_ACCOUNT_DETAILS"
                    )
                }
            }
        }


        // Opens the graph on start only in SHOW_GRAPH mode, even when the expand flag is set.
        if (config.shouldExpandDashboardAnalyticsGraph) {
            if (applicationConfiguration.dashboardGraphMode == SHOW_GRAPH)
                showGraph()
        }

        if (config.displayInvHistoryInDashboard) {
            mBinding.walletInvoiceContainer.isVisible = true
            childFragmentManager.beginTransaction()
                .replace(
                    mBinding.invoiceContainer.id,
                    ApplicationConfiguration.getFragmentFromCode(
                        "WALLET_INVOICE"
                    )!!, null
                ).commitAllowingStateLoss()
        }

        // The merchant offer section is added only when an offer URL is configured.
        if (ApplicationConfiguration.merchantOfferUrl.isNotEmpty()) {
            childFragmentManager.beginTransaction()
                .replace(
                    mBinding.flMerchantOfferContainer.id,
                    ApplicationConfiguration.getFragmentFromCode("MERCHANT_OFFER")!!,
                    null
                ).commitAllowingStateLoss()
        }

        loadDashboardActionMenuGroup()

        // Its result feeds customerFeatureListApiSuccess, which drives the P2P onboarding paths.
        if (ApplicationConfiguration.customerFeatureList.isNotEmpty()) {
            customerInfoVm.getCustomerFeatures()
        }

        mBinding.btnSupport.isVisible = ApplicationConfiguration.enableSupportInDashboardToolbar

        // The festive theme swaps the balance card background and tints the eye icon.
        if (ApplicationConfiguration.enableFestivalThemes) {
            mBinding.dhbAccountContainerView.setBackgroundResource(R.drawable.dhb_acc_balance_card_bg)
            mBinding.llBalance.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.color_visibility_icon_festive_theme)
            )
        }

    }

    /**
     * Expands the analytics container with slide_down and swaps the preview for the close button.
     * A container whose height is still 0 is given 300 dp first, by editing its existing layout
     * params in place.
     */
    protected open fun showGraph() {
        val animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down)

        if (mBinding.rlStatementAnalyticsContainer.layoutParams.height == 0) {
            // Change height of Graph Container
            val statementGraphContainerLayoutParams =
                mBinding.rlStatementAnalyticsContainer.layoutParams
            statementGraphContainerLayoutParams.height = Converter.dpToPx(requireContext(), 300)
        }
        mBinding.rlStatementAnalyticsContainer.isVisible = true
        mBinding.rlStatementAnalyticsContainer.startAnimation(animation)
        mBinding.miniStatementAnalyticsContainer.isVisible = false
        mBinding.closeGraph.isVisible = true
    }

    protected open fun showGraphView() {
        // Builds the full analytics, after its one-second delay, while keeping the small preview
        // visible and the expand button hidden.
        setupStatementAnalytics()
        mBinding.miniStatementAnalyticsContainer.isVisible = true
        mBinding.expandGraph.isVisible = false
    }

    /**
     * A no-op hook called after each mini statement update, for subclasses that style the tabs.
     */
    open fun manageTabLayout(ministatementlist: List<MiniStatementApi>) {}

    /**
     * Holds the last statement analytics fragment placed by setupStatementAnalytics.
     */
    private var statementAnalyticsFragment: StatementAnalyticsFragment? = null

    private fun isBiometricAvailable(): Boolean {
        return BiometricUtils.canEnrollFingerprint(requireContext())
    }

    private fun onFabButtonClicked() {
        Router.getInstance(requireContext()).route("SCAN_OR_SHARE")
    }

    protected open fun setupMiniStatementObserver() {
        // A new adapter is built on every emission. The offscreen limit of size minus one keeps
        // every page alive: 3 items give 2. For 0 or 1 items the value is below 1, and ViewPager
        // falls back to its default of 1.
        miniStatementVm.miniStatement.observe(this) {
            miniStatementAdapter =
                MiniStatementAdapter(childFragmentManager, it)
            mBinding.dhbdFgDhbdVtFlMiniStatementViewpager.offscreenPageLimit =
                it.size - 1
            mBinding.dhbdFgDhbdVtFlMiniStatementViewpager.adapter =
                miniStatementAdapter

            mBinding.tabLayout.setupWithViewPager(mBinding.dhbdFgDhbdVtFlMiniStatementViewpager)

            manageTabLayout(it)
        }
    }


    /**
     * Uses the base loadFragment to place the offer pager into llOfferImage.
     */
    private fun setupOfferImage() {
        val fragment = DashboardOfferPagerFragment.getInstance()
        loadFragment(fragment, mBinding.llOfferImage.id, childFragmentManager)
    }

    protected open fun setupStatementAnalytics() {
        // Runs after 1000 ms and is dropped if the fragment was detached or lost its view in that
        // time. The account number is read when the runnable runs, not when it is posted.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded || view == null) return@postDelayed
            val args = Bundle()
            args.putString(
                "accountNumber",
                accountBalanceVm.accountNumber.value
            )

            // The income/expenses flag chooses AccountAnalyticsFragment. Otherwise a
            // StatementAnalyticsFragment is placed and kept in the field.
            if (applicationConfiguration.isIncomeExpensesChartEnabled) {
                val fragment = AccountAnalyticsFragment.getInstance().apply {
                    arguments = args
                }
                childFragmentManager.beginTransaction().replace(
                    mBinding.rlStatementAnalyticsContainer.id, fragment
                ).commitAllowingStateLoss()
            } else {
                statementAnalyticsFragment = StatementAnalyticsFragment.getInstance()
                statementAnalyticsFragment?.arguments = args
                childFragmentManager.beginTransaction()
                    .replace(
                        mBinding.rlStatementAnalyticsContainer.id, statementAnalyticsFragment!!
                    ).commitAllowingStateLoss()
            }
        }, 1000)
    }


    private fun showNotificationPasswordExpiryInfoBottomSheet(passwordExpiryDuration: String) {
        // Passes the title, the server's expiry text, a warning icon, a skip label and a
        // change-password label in that order. The listener dismisses the sheet and routes to
        // "CP".
        GenericTwoActionInfoBottomSheet(getString(R.string.cr_label_important_information),
            passwordExpiryDuration,
            R.drawable.ic_warning_activation,
            getString(R.string.label_skip),
            getString(R.string.title_change_login_password),
            GenericTwoActionInfoBottomSheet.Listener {
                dismissDialog()
                Router.getInstance(requireContext()).route("CP")
            }).showNow(childFragmentManager, "")
    }

    private fun showNotificationTxnPinExpiryInfoBottomSheet(passwordExpiryDuration: String) {
        // Same layout as the password sheet, but its listener routes to "CTP" for the transaction
        // PIN change.
        GenericTwoActionInfoBottomSheet(getString(R.string.cr_label_important_information),
            passwordExpiryDuration,
            R.drawable.ic_warning_activation,
            getString(R.string.label_skip),
            getString(R.string.title_change_txn_password),
            GenericTwoActionInfoBottomSheet.Listener {
                dismissDialog()
                Router.getInstance(requireContext()).route("CTP")
            }).showNow(childFragmentManager, "")
    }

}

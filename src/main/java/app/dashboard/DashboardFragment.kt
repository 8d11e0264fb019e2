/*
 * Builds the home dashboard screen. It binds the balance, hide/show and dashboard view models to
 * the layout, starts data requests once the view exists, and reacts to their LiveData by showing,
 * hiding or filling child-fragment containers. onCreateView binds the layout and registers
 * lifecycle observers. onViewCreated fires the requests, setupObservers turns results into
 * visibility changes and fragment transactions, and setupViews places the fixed child fragments
 * and sets up the analytics graph according to the configured graph mode. Observers share some
 * state: bankKycStatus, empty and primaryAccountInformation are written in one place and read in
 * another, so the order in which data arrives changes what appears. Each top-level provider class
 * resolves one dependency from Koin whenever it is invoked.
 */
package app.dashboard

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.DashboardBalanceBinding
import com.dalbetra.banksmart.android.core.data.PaymentListener
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.view.analytics.MiniStatementAnalyticsFragment
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.dalbetra.banksmart.android.core.vm.analytics.AnalyticsVm
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import com.dalbetra.banksmart.android.core.vm.kyc.KycVm
import com.dalbetra.banksmart.android.core.vm.logs.alertlog.AlertLogVm
import com.dalbetra.banksmart.android.core.vm.ministatement.MiniStatementVm
import com.dalbetra.bankxp.android.dashboard.home.PrivilegeVm
import com.dalbetra.bankxp.android.promotions.vm.OfferPromoVm
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.Biometric
import com.dalbetra.banksmart.android.core.domain.model.InitialData
import com.dalbetra.banksmart.android.core.domain.model.MiniStatementApi
import com.dalbetra.banksmart.android.core.extensions.capitalizeAll
import com.dalbetra.banksmart.android.core.model.TabItemCustom
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AndroidUtils
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.ResourceUtils
import com.dalbetra.banksmart.android.core.utils.TabLayoutUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.analytics.StatementAnalyticsFragment
import com.dalbetra.banksmart.android.core.view.common.FragmentNavigatorInterface
import com.dalbetra.banksmart.android.core.view.ministatement.MiniStatementAdapter
import com.dalbetra.banksmart.android.core.view.privilegecard.PrivilegedDialog
import com.dalbetra.bankxp.android.dashboard.BaseDashboard
import com.dalbetra.bankxp.android.dashboard.home.AccountAnalyticsFragment
import com.dalbetra.bankxp.android.dashboard.home.creditscore.CreditScoreFragment
import com.dalbetra.bankxp.android.dashboard.home.dynamic_menus.DynamicViewMenuFragment
import com.dalbetra.bankxp.android.dashboard.home.dynamic_menus.DynamicViewMenuGroupFragment
import com.dalbetra.bankxp.android.dashboard.home.quick_links.QuickLinksFragment
import com.dalbetra.bankxp.android.foneloanv2.components.dashboard.FoneCreditDashboardFragmentV2
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.offer.DashboardOfferPagerFragment
import com.dalbetra.nabilmbank.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Each call to invoke asks Koin, through the callbacks' getKoin(), for an ApplicationConfiguration
 * with the stored qualifier and parameters. Nothing is cached here, so whether the same instance
 * comes back depends on how Koin defines the type. Every provider class below follows this pattern
 * for its own type.
 */
class ApplicationConfigurationProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> ApplicationConfiguration {
    override fun invoke(): ApplicationConfiguration = callbacks.getKoin().get(ApplicationConfiguration::class, qualifier, parameters)
}

class CustomerInfoVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> CustomerInfoVm {
    override fun invoke(): CustomerInfoVm = callbacks.getKoin().get(CustomerInfoVm::class, qualifier, parameters)
}

class KycVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> KycVm {
    override fun invoke(): KycVm = callbacks.getKoin().get(KycVm::class, qualifier, parameters)
}

class AccountBalanceVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> AccountBalanceVm {
    override fun invoke(): AccountBalanceVm = callbacks.getKoin().get(AccountBalanceVm::class, qualifier, parameters)
}

class AnalyticsVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> AnalyticsVm {
    override fun invoke(): AnalyticsVm = callbacks.getKoin().get(AnalyticsVm::class, qualifier, parameters)
}

class CredentialVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> CredentialVm {
    override fun invoke(): CredentialVm = callbacks.getKoin().get(CredentialVm::class, qualifier, parameters)
}

class ProfileImageManagerProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> ProfileImageManager {
    override fun invoke(): ProfileImageManager = callbacks.getKoin().get(ProfileImageManager::class, qualifier,
        parameters)
}

/**
 * Which SharedPreferences comes back depends on the Koin definition matching the stored qualifier;
 * a null qualifier selects the unqualified definition.
 */
class SharedPreferencesProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = callbacks.getKoin().get(SharedPreferences::class, qualifier, parameters)
}

class MiniStatementVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> MiniStatementVm {
    override fun invoke(): MiniStatementVm = callbacks.getKoin().get(MiniStatementVm::class, qualifier, parameters)
}

class AlertLogVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> AlertLogVm {
    override fun invoke(): AlertLogVm = callbacks.getKoin().get(AlertLogVm::class, qualifier, parameters)
}

class OfferPromoVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> OfferPromoVm {
    override fun invoke(): OfferPromoVm = callbacks.getKoin().get(OfferPromoVm::class, qualifier, parameters)
}

class InitialDataVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> InitialDataVm {
    override fun invoke(): InitialDataVm = callbacks.getKoin().get(InitialDataVm::class, qualifier, parameters)
}

class PrivilegeVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> PrivilegeVm {
    override fun invoke(): PrivilegeVm = callbacks.getKoin().get(PrivilegeVm::class, qualifier, parameters)
}

class PaymentListenerProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> PaymentListener {
    override fun invoke(): PaymentListener = callbacks.getKoin().get(PaymentListener::class, qualifier, parameters)
}

class HideShowBalanceVmProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> HideShowBalanceVm {
    override fun invoke(): HideShowBalanceVm = callbacks.getKoin().get(HideShowBalanceVm::class, qualifier, parameters)
}

open class DashboardFragment : BaseDashboard<DashboardBalanceBinding>() {

    init {
        setHasToolbar(false)
    }

    /**
     * viewModel() creates each view model lazily on first access, scoped to this fragment. The
     * protected ones are also read by the nested observer classes and by subclasses.
     */
    private val hideShowBalanceVm: HideShowBalanceVm by viewModel()
    protected val accountBalanceVm: AccountBalanceVm by viewModel()
    protected val miniStatementVm: MiniStatementVm by viewModel()
    private val initialDataVm: InitialDataVm by viewModel()
    private val analyticsVm: AnalyticsVm by viewModel()
    private val kycVm: KycVm by viewModel()
    private val applicationConfiguration: ApplicationConfiguration by inject()
    private val profileImageManager: ProfileImageManager by inject()
    /**
     * Set to true after each pull-to-refresh. The fragment built in setupFoneloanView receives
     * this same instance, which is how a refresh reaches it. Only true is ever set, so every
     * refresh repeats the same value.
     */
    private val refreshTrigger = MutableLiveData<Boolean>()
    private val credentialVm: CredentialVm by viewModel()
    private val customerInfoVm: CustomerInfoVm by viewModel()
    private val mSharedPreferences: SharedPreferences by inject()
    private val offerPromoVm: OfferPromoVm by viewModel()
    private val paymentListener: PaymentListener by inject()
    /**
     * Stays "" until customerInfo emits. The accountTypeCode observer compares it to "N" only when
     * an account type code arrives; the customerInfo observer re-runs that check for the current code.
     */
    private var bankKycStatus = ""
    private val privilegeVm: PrivilegeVm by viewModel()
    private val alertLogVm: AlertLogVm by viewModel()


    /**
     * These are compared with dashboardGraphMode. Mode 1 keeps a tappable mini analytics card and
     * checks for data on start. Mode 2 shows an expand button that opens the graph once data
     * exists. Mode 3 makes that button route to account details. Mode 4 makes the balance
     * container open the account screen. Any other value leaves the graph views as the layout sets
     * them.
     */
    private val graphModeChart = 1
    private val graphModeExpand = 2
    private val graphModeRoute = 3
    private val graphModeAccount = 4

    /**
     * Set only by setupStatementAnalytics, and only when the income/expenses chart is disabled;
     * otherwise it stays null.
     */
    private var statementAnalyticsFragment: StatementAnalyticsFragment? = null
    private var miniStatementAdapter: MiniStatementAdapter? = null
    /**
     * Holds the latest value from credentialVm.biometricLiveData; null until that emits.
     */
    private var biometric: Biometric? = null
    /**
     * True only when the last KYC customer status equals EMPTY, ignoring case. It is passed to the
     * KYC bottom sheet, so the sheet sees whatever status arrived before kycUpdateStatus fired; if
     * none had arrived, it sees false.
     */
    private var empty = false
    /**
     * Filled by primaryAccountData. The mode 3 click checks isInitialized first, because reading
     * the property before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var primaryAccountInformation: BankAccountInformation
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.accountBalance = accountBalanceVm
        mBinding.hideShowBalanceVm = hideShowBalanceVm
        mBinding.vm = dashboardVm
        mBinding.dashboardRewardPoints.vm = dashboardVm
        mBinding.dashboardRewardPoints.rewardPointVm = fonepayRewardsVm
        // Setting the lifecycle owner lets the LiveData bound in the layout update the views as it
        // changes; without it the layout would keep its initial values.
        mBinding.lifecycleOwner = this
        // These observers are added to the fragment's lifecycle, not the view's. LifecycleRegistry
        // ignores adding an observer it already holds, so a recreated view does not register them
        // twice.
        lifecycle.addObserver(accountBalanceVm)
        lifecycle.addObserver(hideShowBalanceVm)
        lifecycle.addObserver(analyticsVm)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a profile image changed on another screen shows when the user
        // comes back.
        profileImageManager.setProfileImage(mBinding.ivUserImage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the loads whose results arrive through the observers in setupObservers. The if
        // blocks skip the requests for features switched off in ApplicationConfiguration.
        customerInfoVm.getCustomerInfo()
        accountBalanceVm.getAccountBalance()
        if (ApplicationConfiguration.displayStatementInDashboard) {
            miniStatementVm.fetchMiniStatement()
        }
        initialDataVm.executeInitialData()
        if (ApplicationConfiguration.isKycEnabled) {
            kycVm.fetchCustomerStatus()
            kycVm.checkKycStatus()
            kycVm.checkKycStatusVisibility()
        }
        credentialVm.getLoginBiometricData()
        customerInfoVm.getUserData()
        if (ApplicationConfiguration.isEnabledEmailVerification) {
            customerInfoVm.checkEmailEnforcement()
        }
        paymentListener.getPaymentsVisibility()

        // In chart mode this only triggers the analytics check. expand is false, so the observer
        // never opens the graph from here.
        if (applicationConfiguration.dashboardGraphMode == graphModeChart) {
            setAnalyticsChart(false)
        }
    }

    /**
     * Registers an observer on hasAnalyticsData and then requests the data. Each event is consumed
     * once through getContentIfNotHandled, so a value already handled by another observer is not
     * acted on again. The graph opens only when expand is true and data is present; otherwise
     * nothing visible changes.
     */
    protected open fun setAnalyticsChart(expand: Boolean) {
        analyticsVm.hasAnalyticsData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { hasData ->
                // Only opens the graph when it was requested by the user
                if (hasData && expand) showGraph()
            }
        }
        // The observer is attached before the request, so a result posted straight away is still
        // seen.
        analyticsVm.hasAnalyticsData()
    }

    @SuppressLint("WrongConstant", "ClickableViewAccessibility")
    override fun setupEventListeners() {

        // Most buttons pass a route code to Router; the analytics card and the close button toggle
        // the graph in place instead.
        with(mBinding) {
            searchBar.setOnClickListener {
                Router.getInstance(requireContext()).route("GLOBAL_SEARCH")
            }

            balanceToggle.setOnClickListener {
                hideShowBalanceVm.changeBalanceShowHideStatus()
            }
            btnStatement.setOnClickListener {
                Router.getInstance(requireContext()).route("STVIEW")
            }

            // The refresh work runs 2000 ms after the pull, on the main thread. The spinner is
            // cleared first, then balance and mini statement reload, and refreshTrigger notifies
            // the fragment placed in foneLoanWrapper.
            swipeRefreshLayout.setOnRefreshListener {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        mBinding.swipeRefreshLayout.isRefreshing = false
                        accountBalanceVm.refreshBalance()
                        miniStatementVm.refreshMiniStatement()
                        refreshTrigger.value = true
                    }, 2000
                )
            }
            btnScheduleTransfer.setOnClickListener {
                // A routing failure is only logged, and the user stays on the dashboard.
                try {
                    Router.getInstance(requireContext()).route("SAVED_SCHEDULE_TRANSFER")
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
            btnAccountPayments.setOnClickListener {
                // Requires the host activity to implement FragmentNavigatorInterface. If the cast
                // or the navigation throws, the error is logged and the MER route is used instead.
                try {
                    (activity as FragmentNavigatorInterface).navigateWith("ACCOUNT_PAYMENTS")
                } catch (e: Exception) {
                    Logger.error(e)
                    Router.getInstance(requireContext()).route("MER")
                }
            }

            btnViewAllAcc.setOnClickListener {
                Router.getInstance(requireContext()).route("MYACC")
            }

            btnSchedulePayments.setOnClickListener {
                Router.getInstance(requireContext()).route("SAVED_SCHEDULE_PAYMENTS")
            }

            dashboardRewardPoints.fonepoints.setOnClickListener {
                Router.getInstance(requireContext()).route("FONEPAY_REWARD")
            }
            // Opens the graph in place; closeGraph reverses it.
            miniStatementAnalyticsContainer.setOnClickListener {
                showGraph()
            }
            closeGraph.setOnClickListener {
                this@DashboardFragment.closeGraph()
            }
            ivUserImage.setOnClickListener {
                Router.getInstance(requireContext()).route("USER_PROFILE")
            }



            btnAlertLog.setOnClickListener {
                Router.getInstance(requireContext()).route("ALERT_LOG")
            }

            btnOffer.setOnClickListener {
                Router.getInstance(requireContext()).route("OFFER_PROMO")
            }

            imgPrivilege.setOnClickListener {
                // The dialog gets the same preferences in which the privilege observer stores
                // priviligeStatus.
                PrivilegedDialog(requireContext(), mSharedPreferences).showPrivilegeCard()
            }

            accountBalanceContainer.setOnClickListener {
                // Does nothing unless the graph mode is 4. The cast to FragmentNavigatorInterface
                // is not guarded here, so a host activity without that interface throws.
                if (ApplicationConfiguration.dashboardGraphMode == graphModeAccount) {
                    (activity as FragmentNavigatorInterface).navigateWith("FRAGMENT_MY_ACCOUNT")
                }
            }
        }
    }

    protected open fun setupFoneloanView() {
        // The fragment is constructed with refreshTrigger, so pull-to-refresh on this dashboard
        // reaches it. replace means a second call swaps out the old instance rather than stacking
        // a new one on it.
        val fragment = FoneCreditDashboardFragmentV2(requireContext(), refreshTrigger)
        childFragmentManager.beginTransaction().replace(mBinding.foneLoanWrapper.id, fragment).commit()
    }

    open fun setupGreetingMessages() {
        // Shows only the first word of the name. The value is lowercased, passed through
        // capitalizeAll, then cut at the first space, so a two-word name shows only its first word
        // and a one-word name is shown whole. A null name leaves the text null.
        dashboardVm.customerFullName.observe(this) {
            mBinding.tvCustomerName.text = dashboardVm.customerFullName.value?.lowercase()
                ?.capitalizeAll()?.substringBefore(" ")
        }

        // The last-login views keep their layout visibility until a time arrives; once shown, they
        // are never hidden again here.
        if (ApplicationConfiguration.enableLastLoginTime) {
            dashboardVm.lastLoginTime.observe(this) {
                mBinding.dhbLlLastLoginTime.visibility = View.VISIBLE
                mBinding.dhbTvLastLoginTime.visibility = View.VISIBLE
                mBinding.dhbTvLastLoginTime.text = getString(R.string.dhb_last_login_time, it)
            }
        }

        dashboardVm.greetingMessageEndWithComma.observe(this) {
            mBinding.tvGreetingMessage.text = it
        }
    }

    override fun setupObservers() {
        super.setupObservers()


        setupGreetingMessages()
        // Maps the hide/show flag onto the balance view model: true shows the balance, false hides
        // it.
        val showBalanceObserver = Observer<Boolean> {
            if (it) {
                accountBalanceVm.showBalance()
            } else {
                accountBalanceVm.hideBalance()
            }
        }

        // Re-applies the user's show/hide choice once the balance has loaded
        accountBalanceVm.balanceLoaded.observe(this) {
            // With no current show/hide value nothing is applied, and the balance keeps whatever
            // state the view model gave it.
            hideShowBalanceVm.showBalance.value?.let { showBalance ->
                showBalanceObserver.onChanged(showBalance)
            }
        }

        accountBalanceVm.primaryAccountData.observe(this) {
            primaryAccountInformation = it
        }

        // This also covers later toggles from balanceToggle, which flips the flag in
        // hideShowBalanceVm.
        hideShowBalanceVm.showBalance.observe(this, showBalanceObserver)
        // The statement area and its title are shown only when statements are displayed on the
        // dashboard. loadingObs comes from the base class.
        if (ApplicationConfiguration.displayStatementInDashboard) {
            mBinding.fragmentContainer.visibility = View.VISIBLE
            mBinding.fgVwflRecentTransactionTitleContainer.visibility = View.VISIBLE
            miniStatementVm.loading.observe(this, loadingObs)
            setupMiniStatementObserver()
        }

        alertLogVm.unReadNotifications.observe(this) {
            // A count of zero or less hides the badge; a count of 3 shows the text "3". The offer
            // badge below follows the same rule.
            if (it > 0) {
                mBinding.notificationCount.visibility = View.VISIBLE
                mBinding.notificationCount.text = it.toString()
            } else {
                mBinding.notificationCount.visibility = View.GONE
            }
        }

        offerPromoVm.unReadOfferPromo.observe(this) {
            if (it > 0) {
                mBinding.offerCount.visibility = View.VISIBLE
                mBinding.offerCount.text = it.toString()
            } else {
                mBinding.offerCount.visibility = View.GONE
            }
        }

        privilegeVm.privilegedStatusLiveData.observe(this) {
            // Stores the status string first, then shows the privilege image only for Y in either
            // case. Both Y and y show it; any other value hides it.
            mSharedPreferences.edit().putString("priviligeStatus", it.privilegeStatus)
                .apply()
            mBinding.imgPrivilege.visibility = if (it.privilegeStatus.equals("Y", true)) View.VISIBLE else View.GONE
        }

        with(ApplicationConfiguration) {
            // The KYC observers are registered only when KYC is enabled, matching the KYC requests
            // in onViewCreated.
            if (isKycEnabled) {
                kycVm.customerStatus.observe(viewLifecycleOwner) { customerStatus ->
                    empty =
                        customerStatus.status != null && customerStatus.status.equals("EMPTY", true)
                }

                // A null or false value does nothing; true shows the KYC update bottom sheet with
                // the empty flag. showNow adds the sheet at once. The cast requires the fragment
                // for KYC_INFO_UPDATE to be a BottomSheetDialogFragment; any other fragment type
                // throws ClassCastException.
                kycVm.kycUpdateStatus.observe(viewLifecycleOwner) { shouldShowStatus ->
                    shouldShowStatus?.let {
                        if (it) {
                            val bundle = Bundle().apply {
                                putBoolean("EMPTY", empty)
                            }
                            (AndroidUtils.getFragment(
                                requireContext(),
                                childFragmentManager,
                                "KYC_INFO_UPDATE"
                            ) as BottomSheetDialogFragment).apply {
                                arguments = bundle
                            }.showNow(childFragmentManager, "kyc_bottom_sheet")
                        }
                    }
                }

                // The container is always shown or hidden to match the value, but its fragment is
                // placed only on true. A later false hides the container and leaves the fragment
                // inside it.
                kycVm.shouldShowKycStatus.observe(viewLifecycleOwner) { shouldShowStatus ->
                    ViewUtils.setVisible(mBinding.dhBdFgDhbKycContainer, shouldShowStatus)

                    if (shouldShowStatus) {
                        childFragmentManager.beginTransaction().replace(
                            mBinding.dhBdFgDhbKycContainer.id,
                            ApplicationConfiguration.getFragmentFromCode("KYC_INFO_STATUS")!!,
                            null
                        ).commit()
                    }
                }
            }
        }

        credentialVm.biometricLiveData.observe(this) {
            biometric = it
        }

        // Delegates to initialDataObs, which subclasses may override.
        initialDataVm.initialData.observe(viewLifecycleOwner) {
            initialDataObs(it)
        }
        // Both email observers show the same container and place the same fragment; only
        // EMAIL_ADDRESS_SETUP differs, false here and true in the next observer. Whichever emits
        // last decides the fragment's arguments. The !! throws if no fragment is registered for
        // EMAIL_VERIFIED_STATUS.
        customerInfoVm.shouldShowEmailVerification.observe(viewLifecycleOwner) {
            ViewUtils.setVisible(mBinding.dhBdFgDhbEmailContainer, true)
            val bundle = Bundle().apply {
                putBoolean("EMAIL_ADDRESS_SETUP", false)
                putString("EMAIL_ADDRESS_DATA", it.emailAddress)
                putBoolean("ACCOUNT_HOLDER_DATA", true)
            }
            childFragmentManager.beginTransaction().replace(
                mBinding.dhBdFgDhbEmailContainer.id,
                ApplicationConfiguration.getFragmentFromCode("EMAIL_VERIFIED_STATUS")!!,
                bundle
            ).commit()
        }
        customerInfoVm.shouldShowSetupEmail.observe(viewLifecycleOwner) {
            ViewUtils.setVisible(mBinding.dhBdFgDhbEmailContainer, true)
            val bundle = Bundle().apply {
                putBoolean("EMAIL_ADDRESS_SETUP", true)
                putString("EMAIL_ADDRESS_DATA", it.emailAddress)
                putBoolean("ACCOUNT_HOLDER_DATA", true)
            }
            childFragmentManager.beginTransaction().replace(
                mBinding.dhBdFgDhbEmailContainer.id,
                ApplicationConfiguration.getFragmentFromCode("EMAIL_VERIFIED_STATUS")!!,
                bundle
            ).commit()
        }

        // The three payment observers write the same two containers, so the last one to emit wins.
        // showSavedPayment and showRecentPayment always set the two containers to opposite states.
        // hideAll true hides both; hideAll false shows both.
        paymentListener.showSavedPayment.observe(viewLifecycleOwner) {
            mBinding.clSavedPaymentContainer.visibility = if (it) View.VISIBLE else View.GONE
            mBinding.llRecentPaymentContainer.visibility = if (it) View.GONE else View.VISIBLE
        }

        paymentListener.showRecentPayment.observe(viewLifecycleOwner) {
            mBinding.llRecentPaymentContainer.visibility = if (it) View.VISIBLE else View.GONE
            mBinding.clSavedPaymentContainer.visibility = if (it) View.GONE else View.VISIBLE
        }

        paymentListener.hideAll.observe(viewLifecycleOwner) {
            mBinding.clSavedPaymentContainer.visibility = if (!it) View.VISIBLE else View.GONE
            mBinding.llRecentPaymentContainer.visibility = if (it) View.GONE else View.VISIBLE
        }

        // Shows the quick-account KYC fragment only when the account type is in quickAccTypesKyc
        // and bankKycStatus equals N, ignoring case. For example, a listed code with status n
        // shows it, while status Y or a status not yet loaded leaves the container untouched.
        // Nothing here hides it again.
        accountBalanceVm.accountTypeCode.observe(this) { code ->
            if (ApplicationConfiguration.quickAccTypesKyc.contains(code)) {
                if (bankKycStatus.equals("N", true)) {
                    childFragmentManager.beginTransaction().replace(
                        mBinding.quickAccKycStatusContainer.id,
                        ApplicationConfiguration
                            .getFragmentFromCode("QUICK_ACC_KYC_STATUS")!!,
                        null
                    ).commit()
                    mBinding.quickAccKycStatusContainer.visibility = View.VISIBLE
                }
            }
        }

        // Both paths call replace on the same container, so when both match, the second
        // transaction swaps the fragment instead of adding another one.
        customerInfoVm.customerInfo.observe(this) {
            bankKycStatus = it.isBankKycVerified
            accountBalanceVm.accountTypeCode.value?.let { code ->
                if (ApplicationConfiguration.quickAccTypesKyc.contains(code) && bankKycStatus.equals("N", true)) {
                    childFragmentManager.beginTransaction().replace(
                        mBinding.quickAccKycStatusContainer.id,
                        ApplicationConfiguration
                            .getFragmentFromCode("QUICK_ACC_KYC_STATUS")!!,
                        null
                    ).commit()
                    mBinding.quickAccKycStatusContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Places child fragments by fragment code. Every getFragmentFromCode call here ends with !!,
     * so a code with no registered fragment throws NullPointerException while the views are being
     * set up.
     */
    override fun setupViews() {
        with(mBinding) {
            searchBar.visibility = View.VISIBLE
            dhbQuickLinksContainer.visibility = View.VISIBLE
            // The quick links fragment is added with a tag, so it can be found later as
            // quick_links_fragment.
            childFragmentManager.beginTransaction().replace(
                dhbQuickLinksContainer.id,
                QuickLinksFragment.getInstance(),
                "quick_links_fragment"
            ).commit()

            // The refresh spinner takes its color from the theme's colorSecondary attribute.
            swipeRefreshLayout.setColorSchemeColors(
                ResourceUtils.getColorFromThemeAttributes(
                    requireContext(),
                    com.dynamix.R.attr.colorSecondary
                )
            )
            childFragmentManager.beginTransaction().replace(
                mBinding.savedPaymentContainer.id,
                ApplicationConfiguration.getFragmentFromCode("FRAGMENT_SAVED_PAYMENT_DASHBOARD")!!,
                null
            ).commitAllowingStateLoss()

            childFragmentManager.beginTransaction().replace(
                mBinding.recentPaymentContainer.id,
                ApplicationConfiguration.getFragmentFromCode("FRAGMENT_RECENT_PAYMENT_DASHBOARD")!!,
                    null
            ).commitAllowingStateLoss()

            childFragmentManager.beginTransaction().replace(
                    mBinding.linkedRecipientContainer.id,
                    ApplicationConfiguration.getFragmentFromCode("FRAGMENT_LINKED_RECIPIENT")!!,
                    null
            ).commitAllowingStateLoss()

            // The offer pager is loaded into llOfferImage, which is hidden two lines below;
            // btnViewAllAcc is hidden as well.
            setupOfferImage()
            btnViewAllAcc.visibility = View.GONE
            llOfferImage.visibility = View.GONE
            // The count results arrive in the badge observers registered in setupObservers.
            alertLogVm.getUnreadNotificationsCount()

            if(ApplicationConfiguration.hasPrivilegedStatus()) {
                privilegeVm.getPrivilegeStatus()
            }

            if (applicationConfiguration.isEnabledPromoCodeInMerchantPayment) {
                btnOffer.visibility = View.VISIBLE
                offerPromoVm.getUnreadOfferPromoCount()
            } else {
                btnOffer.visibility = View.GONE
            }

            // Mode 1 prepares the analytics fragment and shows the mini card. Mode 2 sets the
            // expand button to check for data and open the graph. Mode 3 makes the same button
            // route to account details. Mode 4 and any other value change none of these views.
            if (applicationConfiguration.dashboardGraphMode == graphModeChart) {
                setupStatementAnalytics()
                miniStatementAnalyticsContainer.visibility = View.VISIBLE
                expandGraph.visibility = View.GONE
            } else if (applicationConfiguration.dashboardGraphMode == graphModeExpand) {
                miniStatementAnalyticsContainer.visibility = View.GONE
                expandGraph.visibility = View.VISIBLE
                expandGraph.setOnClickListener {
                    setAnalyticsChart(true)
                }
            } else if (applicationConfiguration.dashboardGraphMode == graphModeRoute) {
                miniStatementAnalyticsContainer.visibility = View.GONE
                expandGraph.visibility = View.VISIBLE
                expandGraph.setOnClickListener {
                    // Ignores taps until primaryAccountData has delivered an account.
                    if (!::primaryAccountInformation.isInitialized) return@setOnClickListener
                    val bundle = Bundle().apply {
                        putParcelable("ACCOUNT", primaryAccountInformation)
                    }
                    Router.getInstance(requireContext(), bundle)
                        .route("ALL_BANK_ACCOUNT_DETAILS")
                }
            }

            // Opens the graph at once only in chart mode and only when config requests it; config
            // comes from the base class.
            if (config.shouldExpandDashboardAnalyticsGraph && applicationConfiguration.dashboardGraphMode == graphModeChart) {
                showGraph()
            }

            if (config.displayInvHistoryInDashboard) {
                walletInvoiceContainer.visibility = View.VISIBLE
                childFragmentManager.beginTransaction().replace(
                    mBinding.walletInvoiceFragmentContainer.id,
                    ApplicationConfiguration.getFragmentFromCode("WALLET_INVOICE")!!,
                    null
                ).commitAllowingStateLoss()
            }


            // The merchant offer fragment is added only when a merchant offer URL is configured.
            if (ApplicationConfiguration.merchantOfferUrl.isNotEmpty()) {
                childFragmentManager.beginTransaction().replace(
                    mBinding.merchantOfferContainer.id,
                    ApplicationConfiguration.getFragmentFromCode("MERCHANT_OFFER")!!,
                    null
                ).commitAllowingStateLoss()
            }

            loadDashboardActionMenuGroup()
        }
    }

    /**
     * The menu group fragment reports through viewLoaded. The container becomes visible when an
     * unhandled event carries true; a false or already handled event leaves it as the layout set
     * it. The observer is tied to this fragment's lifecycle, not its view's.
     */
    private fun loadDashboardActionMenuGroup() {
        DynamicViewMenuGroupFragment().apply {
            viewLoaded.observe(this@DashboardFragment) { viewLoadedEvent ->
                if (viewLoadedEvent?.getContentIfNotHandled() != null) {
                    // peekContent is used because the getContentIfNotHandled call on the line
                    // above has already consumed the value.
                    if (viewLoadedEvent.peekContent())
                        mBinding.dhbDashboardActionMenuGroup.visibility = View.VISIBLE
                }
            }
        }.also { fragment ->
            childFragmentManager.beginTransaction()
                .replace(mBinding.dhbDashboardActionMenuGroup.id, fragment)
                .commit()
        }
    }

    /**
     * Builds a vertical LinearLayout holding one FragmentContainerView per group, each with its
     * own DynamicViewMenuFragment. An empty list returns early and leaves dhbDynamicViewMenus
     * hidden. For example, groups A and B give two containers with an 8 dp bottom margin, tagged
     * dashboard_dynamic_view_menu_A and dashboard_dynamic_view_menu_B.
     */
    private fun setupDashboardViewDynamicMenuGroups(menuGroups: List<String>) {
        if (menuGroups.isEmpty()) return
        val mainContainer = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
        }
        menuGroups.forEach { menuGroup ->
            val additionalFragmentContainer = FragmentContainerView(mainContainer.context).apply {
                // generateViewId gives each container a unique id, which the add transaction needs
                // in order to find its container.
                id = View.generateViewId()
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            0, 0, 0, Converter.dpToPx(requireContext(), 8)
                        )
                    }

            }

            // The transaction is committed before the container is attached. commit runs later on
            // the main thread, and by then addView below has put the container into the hierarchy.
            childFragmentManager.beginTransaction()
                .add(
                    additionalFragmentContainer.id,
                    DynamicViewMenuFragment.getInstance(menuGroup),
                    "dashboard_dynamic_view_menu_$menuGroup"
                )
                .commit()
            mainContainer.addView(additionalFragmentContainer)


        }
        mBinding.dhbDynamicViewMenus.apply {
            visibility = View.VISIBLE
            addView(mainContainer)
        }
    }

    private fun setupOfferImage() {
        // loadFragment comes from the base class. Passing childFragmentManager makes this fragment
        // the owner of the pager.
        loadFragment(
            DashboardOfferPagerFragment.getInstance(),
            mBinding.llOfferImage.id,
            childFragmentManager
        )
    }

    /**
     * Reverses showGraph: hides the analytics container, plays the slide_in_up animation on it,
     * restores the mini analytics card and hides the close button. In mode 2 the expand button
     * returns, so the graph can be opened again.
     */
    fun closeGraph() {
        val slideDown: Animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_up)
        mBinding.rlStatementAnalyticsContainer.visibility = View.GONE
        mBinding.rlStatementAnalyticsContainer.startAnimation(slideDown)
        mBinding.miniStatementAnalyticsContainer.visibility = View.VISIBLE
        mBinding.closeGraph.visibility = View.GONE

        if (applicationConfiguration.dashboardGraphMode == graphModeExpand) {
            mBinding.expandGraph.visibility = View.VISIBLE
        }
    }

    /**
     * Each part is optional. The credit score fragment is added only when showCreditScore is true,
     * the wrapper and its fragment appear only when the initial data enables them, and dynamic
     * menus are built only for a non-empty list.
     */
    protected open fun initialDataObs(initialData: InitialData) {
        if (initialData.showCreditScore()) {
            childFragmentManager.beginTransaction()
                .replace(mBinding.creditScoreContainer.id, CreditScoreFragment.getInstance()).commitAllowingStateLoss()
        }

        if (initialData.isFoneLoanEnabled()) {
            mBinding.foneLoanWrapper.visibility = View.VISIBLE
            setupFoneloanView()
        }
        setupDashboardViewDynamicMenuGroups(initialData.dashboardDynamicViewMenus())
    }

    /**
     * Waits 1000 ms on the main thread, then checks isAdded and view, so no transaction runs after
     * the fragment has left or its view is gone. The account number is read at that moment and may
     * be null if the balance has not loaded. The income/expenses setting picks
     * AccountAnalyticsFragment or StatementAnalyticsFragment; either one replaces the contents of
     * rlStatementAnalyticsContainer.
     */
    open protected fun setupStatementAnalytics() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded || view == null) return@postDelayed
            val bundle = Bundle().apply {
                putString("accountNumber", accountBalanceVm.accountNumber.value)
            }
            if (applicationConfiguration.isIncomeExpensesChartEnabled) {
                AccountAnalyticsFragment.getInstance().apply {
                    arguments = bundle
                }.also {
                    childFragmentManager.beginTransaction().replace(mBinding.rlStatementAnalyticsContainer.id, it).commitAllowingStateLoss()
                }
            } else {
                statementAnalyticsFragment = StatementAnalyticsFragment.getInstance().apply {
                    arguments = bundle
                }
                childFragmentManager.beginTransaction()
                    .replace(mBinding.rlStatementAnalyticsContainer.id, statementAnalyticsFragment!!).commitAllowingStateLoss()
            }
        }, 1000)
    }

    /**
     * Builds one tab item per statement entry and passes them to TabLayoutUtils with index 0.
     * Every entry must be non-null and carry a tabItemCustom, because !! throws otherwise; a null
     * list gives no tab items.
     */
    open fun manageTabLayout(data: List<MiniStatementApi?>?) {
        mBinding.tabLayout.tabRippleColor = null
        mBinding.tabLayout.isInlineLabel = true
        val tabItems = mutableListOf<TabItemCustom>()
        data?.forEach {
            tabItems.add(it?.tabItemCustom!!)
        }
        TabLayoutUtils.setTabAttributes(
            mBinding.tabLayout,
            tabItems,
            0
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nabil_dashboard_with_search
    }

    /**
     * Rebuilds the adapter and tabs on every emission. offscreenPageLimit is size minus one so
     * every page stays loaded; with 3 statements it is 2.
     */
    protected open fun setupMiniStatementObserver() {
        miniStatementVm.miniStatement.observe(this) {
            miniStatementAdapter = MiniStatementAdapter(childFragmentManager, it)

            mBinding.miniStatementViewPager.offscreenPageLimit = it.size - 1
            mBinding.miniStatementViewPager.adapter = miniStatementAdapter
            mBinding.tabLayout.setupWithViewPager(mBinding.miniStatementViewPager)
            manageTabLayout(data = it)
        }
    }

    /**
     * If the container's layout height is still 0, it is set to 300 dp converted to pixels; later
     * calls keep whatever height it has. The container is then shown with the slide_down
     * animation, the mini card is hidden and the close button is shown.
     */
    fun showGraph() {
        val slideUp: Animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down)
        if (mBinding.rlStatementAnalyticsContainer.getLayoutParams().height == 0) {
            mBinding.rlStatementAnalyticsContainer.getLayoutParams().height =
                Converter.dpToPx(requireContext(), 300)
        }
        mBinding.rlStatementAnalyticsContainer.visibility = View.VISIBLE
        mBinding.rlStatementAnalyticsContainer.startAnimation(slideUp)
        mBinding.miniStatementAnalyticsContainer.visibility = View.GONE
        mBinding.closeGraph.visibility = View.VISIBLE
    }

    companion object

    /**
     * Ignores its argument. Every call reads the current showBalance value, treating null as
     * false, and passes it to the wrapped observer; for example, with showBalance null and
     * showBalanceObserver wrapped, the balance is hidden.
     */
    internal class ShowBalanceObserver constructor(
        private val observer: Observer<Boolean>,
        private val fragment: DashboardFragment,
    ) : (Boolean?) -> Unit {
        fun onShowBalanceChanged(event: Boolean?) {
            val isBalanceVisible = fragment.hideShowBalanceVm.showBalance.value ?: false
            observer.onChanged(isBalanceVisible)
        }

        override fun invoke(event: Boolean?) {
            onShowBalanceChanged(event)
        }
    }

    /**
     * Acts only on the first unhandled event, and only when it carries true; false or an already
     * handled event does nothing. With showGraph true it hides the expand button, schedules the
     * analytics fragment to load 1000 ms later and opens the graph container at once. Otherwise it
     * puts a MiniStatementAnalyticsFragment with the current account number into
     * statementContainer.
     */
    internal class BalanceVisibilityObserver constructor(
        private val showGraph: Boolean,
        private val fragment: DashboardFragment,
    ) : (Event<Boolean>?) -> Unit {
        fun onEventUnhandledContent(isBalanceVisible: Boolean) {
            if (isBalanceVisible) {
                if (showGraph) {
                    val binding = fragment.mBinding
                    binding.expandGraph.visibility = View.GONE
                    fragment.setupStatementAnalytics()
                    fragment.showGraph()
                } else {
                    val bundle = Bundle()
                    // The account number may still be null if the balance has not loaded yet.
                    bundle.putString("accountNumber", fragment.accountBalanceVm.accountNumber.value)
                    val analyticsFragment =
                        MiniStatementAnalyticsFragment.getInstance().apply { arguments = bundle }
                    fragment.childFragmentManager.beginTransaction().replace(fragment.mBinding.statementContainer.id, analyticsFragment).commitAllowingStateLoss()
                }
            }
        }

        fun onEvent(event: Event<Boolean>?) {
            event?.getContentIfNotHandled()?.let { isBalanceVisible ->
                onEventUnhandledContent(isBalanceVisible)
            }
        }

        override fun invoke(event: Event<Boolean>?) {
            onEvent(event)
        }
    }
}

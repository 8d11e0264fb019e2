/*
 * Builds the banking home dashboard: a toolbar with profile image and badge counts, a greeting, a
 * Home/Cards toggle that swaps child fragments into one container, pull-to-refresh, and a floating
 * button that shrinks while scrolling. Injected view models do the loading. onViewCreated starts
 * the requests, setupObservers turns their LiveData into view changes and prompts, and setupViews
 * and setupEventListeners set the starting state and the click handling. refreshListener is shared
 * with every home child fragment. Shared preferences hold the privilege status and the P2P
 * onboarding opt-out across sessions.
 */
package com.dalbetra.bankxp.android.dashboard.home.qfc_variant

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Biometric
import com.dalbetra.banksmart.android.core.domain.model.MiniStatementApi
import com.dalbetra.banksmart.android.core.extensions.capitalizeAll
import com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.ResourceUtils
import com.dalbetra.banksmart.android.core.view.common.GenericTwoActionInfoBottomSheet
import com.dalbetra.banksmart.android.core.view.privilegecard.PrivilegedDialog
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm
import com.dalbetra.banksmart.android.core.vm.logs.alertlog.AlertLogVm
import com.dalbetra.banksmart.android.core.vm.ministatement.MiniStatementVm
import com.dalbetra.banksmart.android.core.vm.p2p_vpa.CrossBorderFundTransferVm
import com.dalbetra.bankxp.android.dashboard.BaseDashboard
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardWithQfcVariantBinding
import com.dalbetra.bankxp.android.dashboard.home.PrivilegeVm
import com.dalbetra.bankxp.android.dashboard.p2p.P2POnboardingBottomsheet
import com.dalbetra.bankxp.android.promotions.vm.OfferPromoVm
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject

/**
 * Open so that variants can override setupGreetingMessages, manageTabLayout and onCardClick while
 * reusing the rest of the wiring.
 */
open class DashboardFragmentWithQfcVariant : BaseDashboard<FragmentDashboardWithQfcVariantBinding>() {

    /**
     * Stays null until credentialVm.biometricLiveData emits; it is then replaced with each new
     * emission.
     */
    private var biometricData: Biometric? = null

    private val hideShowBalanceVm: HideShowBalanceVm by inject()
    private val accountBalanceVm: AccountBalanceVm by inject()
    private val miniStatementVm: MiniStatementVm by inject()
    private val applicationConfiguration: ApplicationConfiguration by inject()
    private val profileImageManager: ProfileImageManager by inject()
    /**
     * The same instance goes to every DashboardHomeFragment created here, so a refresh signal
     * reaches whichever home child is current.
     */
    private val refreshListener = MutableLiveData<Boolean>()
    private val credentialVm: CredentialVm by inject()
    private val mSharedPreferences: SharedPreferences by inject()
    private val offerPromoVm: OfferPromoVm by inject()
    private val crossBorderFundTransferVm: CrossBorderFundTransferVm by inject()
    private val customerInfoVm: CustomerInfoVm by inject()
    private val privilegeVm: PrivilegeVm by inject()

    private val alertLogVm: AlertLogVm by inject()

    init {
        // Set in init so the flag is in place before any lifecycle callback runs.
        setHasToolbar(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard_with_qfc_variant
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Needed so LiveData expressions in the layout update and stop with this fragment's
        // lifecycle.
        mBinding.lifecycleOwner = this@DashboardFragmentWithQfcVariant
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a profile picture changed on another screen appears when the
        // user returns.
        profileImageManager.setProfileImage(mBinding.ivUserImage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These requests fire on each view creation; their results come back through the observers
        // registered in setupObservers.
        customerInfoVm.getUserDetails()
        accountBalanceVm.getAccountBalance()
        miniStatementVm.fetchMiniStatement()
        credentialVm.getLoginBiometricData()
    }

    @SuppressLint("WrongConstant", "ClickableViewAccessibility")
    override fun setupEventListeners() {
        mBinding.swipeRefresh.setOnRefreshListener {
            // The spinner stays up for a fixed 2000 ms. Only then is it stopped, the balance and
            // mini statement reloaded, and the home child signalled through refreshListener.
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding.swipeRefresh.isRefreshing = false
                accountBalanceVm.refreshBalance()
                miniStatementVm.refreshMiniStatement()
                refreshListener.value = true
            }, 2000)
        }
        mBinding.ivUserImage.setOnClickListener {
            Router.getInstance(requireContext()).route("USER_PROFILE")

        }
        mBinding.ivNotification.setOnClickListener {
            Router.getInstance(requireContext()).route("ALERT_LOG")
        }
        mBinding.btnOffer.setOnClickListener {
            Router.getInstance(requireContext()).route("OFFER_PROMO")
        }
        mBinding.imgPrivilege.setOnClickListener {
            PrivilegedDialog(requireContext(), mSharedPreferences).showPrivilegeCard()
        }
        mBinding.btnHome.setOnClickListener {

            // Home and Cards act as a toggle: the selected button is disabled so it can't be
            // tapped again, and the other is enabled. The styling calls must come after these
            // flags, because setupHcButtonStateStyle reads isEnabled.
            mBinding.btnHome.isEnabled = false
            mBinding.btnCards.isEnabled = true

            setupHcButtonStateStyle(mBinding.btnHome)

            setupHcButtonStateStyle(mBinding.btnCards)

            // A new home fragment is created on every switch, but it always gets the same
            // refreshListener.
            switchFragment(
                DashboardHomeFragment.getInstance(refreshListener)

            )
        }
        mBinding.btnCards.setOnClickListener {
            onCardClick()

        }
        setupFabButtonOnScrollChanged()
        mBinding.fab.setOnClickListener {
            onFabButtonClicked()
        }
        mBinding.ivGlobalSearch.setOnClickListener {
            // The search icon and the search field below both open the activity resolved for
            // "GLOBAL_SEARCH".
            startActivity(
                Intent(
                    requireContext(),
                    ApplicationConfiguration.getActivityFromCode("GLOBAL_SEARCH")
                )
            )
        }
        mBinding.searchView.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ApplicationConfiguration.getActivityFromCode("GLOBAL_SEARCH")
                )
            )
        }
    }

    /**
     * The name text is lowercased before capitalizeAll is applied. Both observers use the fragment
     * as lifecycle owner.
     */
    open fun setupGreetingMessages() {
        dashboardVm.customerFullName.observe(this)
        {
            mBinding.greetingSecondLine.text =
                dashboardVm.customerFullName.value?.lowercase()?.capitalizeAll()

        }
        dashboardVm.greetingMessage.observe(this) {
            mBinding.greetingFirstLine.text = it
        }
    }

    /**
     * Does nothing here; it is a hook for subclasses.
     */
    open fun manageTabLayout(miniStatement: List<MiniStatementApi>) {}

    /**
     * Styles are chosen from isEnabled. An enabled (unselected) button gets the neutral border,
     * text and icon colours. A disabled (selected) button gets colorPrimary for all three, so
     * callers must set isEnabled first.
     */
    protected fun setupHcButtonStateStyle(button: MaterialButton) {
        if (button.isEnabled) {
            button.strokeColor = ColorStateList.valueOf(
                ResourceUtils.getColorFromThemeAttributes(
                    ctx,
                    R.attr.borderColor
                )
            )
            button.setTextColor(ResourceUtils.getColorFromThemeAttributes(ctx, R.attr.textColor400))
            button.iconTint =
                ColorStateList.valueOf(ResourceUtils.getColorFromThemeAttributes(ctx, R.attr.textColor300))
        } else {
            button.strokeColor = ColorStateList.valueOf(
                ResourceUtils.getColorFromThemeAttributes(
                    ctx,
                    R.attr.colorPrimary
                )
            )
            button.setTextColor(ResourceUtils.getColorFromThemeAttributes(ctx, R.attr.colorPrimary))
            button.iconTint =
                ColorStateList.valueOf(ResourceUtils.getColorFromThemeAttributes(ctx, R.attr.colorPrimary))
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        setupGreetingMessages()
        // One observer serves two sources: changes to the show/hide preference, and each completed
        // balance load. A freshly loaded balance therefore follows the current preference, and a
        // null preference counts as hidden.
        val showBalanceObs = Observer<Boolean> {
            if (it) {
                accountBalanceVm.showBalance()
            } else {
                accountBalanceVm.hideBalance()
            }
        }
        accountBalanceVm.balanceLoaded.observe(this) {
            showBalanceObs.onChanged(hideShowBalanceVm.showBalance.value ?: false)
        }
        hideShowBalanceVm.showBalance.observe(this, showBalanceObs)

        miniStatementVm.loading.observe(this, getLoadingObs())
        // The badge is hidden for counts of zero or below. Counts from 1 to 99 are shown as is,
        // and larger ones are capped, e.g. 150 becomes "99+".
        alertLogVm.unReadNotifications.observe(this, {
            if (it > 0) {
                mBinding.notificationCount.visibility = View.VISIBLE
                if (it > 99) {
                    mBinding.notificationCount.text = "99+"
                } else {
                    mBinding.notificationCount.text = it.toString()
                }
            } else {
                mBinding.notificationCount.visibility = View.GONE
            }
        })

        // Unlike the notification badge, the offer count has no cap.
        offerPromoVm.unReadOfferPromo.observe(this, {
            if (it > 0) {
                mBinding.offerCount.visibility = View.VISIBLE
                mBinding.offerCount.text = it.toString()
            } else {
                mBinding.offerCount.visibility = View.GONE
            }
        })

        privilegeVm.privilegedStatusLiveData.observe(this, {
            // The status is written under the key "priviligeStatus" before the icon is updated.
            // The icon shows only for "Y", matched case-insensitively.
            mSharedPreferences.edit().putString("priviligeStatus", it.privilegeStatus).apply()
            mBinding.imgPrivilege.visibility = if (it.privilegeStatus.equals("Y", true)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })

        credentialVm.biometricLiveData.observe(this, {
            biometricData = it
        })

        // This observer uses viewLifecycleOwner while the others use the fragment. When both flags
        // are "Y", the transaction PIN sheet is shown first, then the password sheet. Otherwise
        // each flag is checked on its own. A null or unsuccessful response shows nothing.
        customerInfoVm.userDetailsResponse.observe(viewLifecycleOwner, {
            if (it != null && it.isSuccess && (it.notifyPasswordExpiry.equals("Y", true) &&
                        it.notifyTxnPinExpiry.equals("Y", true))
            ) {
                showNotificationTxnPinExpiryInfoBottomSheet(it.txnPinExpiry)
                showNotificationPasswordExpiryInfoBottomSheet(it.passwordExpiry)
            } else {
                if (it != null && it.isSuccess && it.notifyPasswordExpiry.equals("Y", true)) {
                    showNotificationPasswordExpiryInfoBottomSheet(it.passwordExpiry)
                }
                if (it != null && it.isSuccess && it.notifyTxnPinExpiry.equals("Y", true)) {
                    showNotificationTxnPinExpiryInfoBottomSheet(it.txnPinExpiry)
                }
            }

        })
        crossBorderFundTransferVm.vpaInquiryApiResponse.observe(this){
            // The onboarding sheet appears when the inquiry reports failure, unless the user
            // earlier chose never to see it; the flag defaults to false.
            if (!it.isSuccess && !mSharedPreferences.getBoolean("p2pOnboardingNeverShow", false)){
                showP2POnboardingSheet()
            }
        }
        crossBorderFundTransferVm.vpaInquiryApiFailure.observe(this){
            Logger.info(it)
        }
        customerInfoVm.customerFeatureListApiSuccess.observe(this){
            // Every entry matching "CROSSBORDER_PAYMENT_INR" with featureEnabled "Y" starts an
            // inquiry, so duplicate entries start duplicate inquiries.
            if (it.isSuccess && it.featureList.isNotEmpty()){
                it.featureList.forEach { key ->
                    if (key.featureCode.equals("CROSSBORDER_PAYMENT_INR", true) && key.featureEnabled.equals("Y", true)) {
                        crossBorderFundTransferVm.p2pVpaInquiry()
                    }
                }
            }
        }
        customerInfoVm.customerFeatureListApiFailure.observe(this){
            Logger.info(it)
        }
    }

    override fun setupViews() {
        // The starting state is Home selected. Both buttons are styled after the flag is set so
        // their colours match the toggle.
        mBinding.btnHome.isEnabled = false
        setupHcButtonStateStyle(mBinding.btnHome)
        setupHcButtonStateStyle(mBinding.btnCards)
        mBinding.swipeRefresh.setColorSchemeColors(
            ResourceUtils.getColorFromThemeAttributes(
                requireContext(),
                R.attr.colorSecondary
            )
        )

        alertLogVm.getUnreadNotificationsCount()

        // The privilege status is fetched only when the configuration enables it. Otherwise the
        // icon keeps its layout visibility.
        if (ApplicationConfiguration.hasPrivilegedStatus()) {
            privilegeVm.getPrivilegeStatus()
        }
        // The offer button and its unread count depend on the promo-code setting, and the count
        // request is skipped when it is off.
        if (applicationConfiguration.isEnabledPromoCodeInMerchantPayment) {
            mBinding.btnOffer.visibility = View.VISIBLE
            offerPromoVm.getUnreadOfferPromoCount()
        } else {
            mBinding.btnOffer.visibility = View.GONE
        }
        // Puts the home child into the container when the views are first set up.
        switchFragment(
            DashboardHomeFragment.getInstance(refreshListener)
        )

        // Customer features are requested only when the configured feature list is non-empty.
        if (ApplicationConfiguration.customerFeatureList.isNotEmpty()) {
            customerInfoVm.getCustomerFeatures()
        }
    }

    protected fun switchFragment(fragment: Fragment) {
        // Each switch replaces the container's content and adds a back-stack entry, so Back
        // returns to the previous child. Repeated toggling stacks more entries.
        childFragmentManager.beginTransaction()
            .replace(mBinding.homeCardFragmentContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun onFabButtonClicked() {
        Router.getInstance(requireContext()).route("SCAN_OR_SHARE")
    }

    private fun setupFabButtonOnScrollChanged() {
        mBinding.scrollDown.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY + 20 && mBinding.fab.isExtended) {
                mBinding.fab.shrink()
            }

            if (scrollY < oldScrollY - 20 && !mBinding.fab.isExtended) {
                mBinding.fab.extend()
            }

            if (scrollY == 0) {
                mBinding.fab.extend()
            }
        })
    }

    companion object {
        /**
         * Creates an instance with no arguments.
         */
        fun getInstance(): DashboardFragmentWithQfcVariant {
            return DashboardFragmentWithQfcVariant()
        }
    }
    /**
     * The positive action calls dismissDialog and then routes to "CP". The negative text is passed
     * without a callback.
     */
    private fun showNotificationPasswordExpiryInfoBottomSheet(message: String) {
        GenericTwoActionInfoBottomSheet(
            title = getString(R.string.cr_label_important_information),
            message = message,
            iconRes = R.drawable.ic_warning_activation,
            negativeText = getString(R.string.label_skip),
            positiveText = getString(R.string.title_change_login_password),
            positiveTextClickCallback = {
                kotlin.run {
                    dismissDialog()
                    Router.getInstance(requireContext())
                        .route("CP")
                }
            }
        ).showNow(childFragmentManager, "")
    }

    /**
     * Same layout as the password sheet, but the positive action routes to "CTP".
     */
    private fun showNotificationTxnPinExpiryInfoBottomSheet(message: String) {
        GenericTwoActionInfoBottomSheet(
            title = getString(R.string.cr_label_important_information),
            message = message,
            iconRes = R.drawable.ic_warning_activation,
            negativeText = getString(R.string.label_skip),
            positiveText = getString(R.string.title_change_txn_password),
            positiveTextClickCallback = {
                kotlin.run {
                    dismissDialog()
                    Router.getInstance(requireContext())
                        .route("CTP")
                }
            }
        ).showNow(childFragmentManager, "")
    }

    private fun showP2POnboardingSheet() {
        // The setup button routes to "P2P_VPA_INQUIRY". The second lambda stores the opt-out flag
        // that the VPA inquiry observer checks before showing this sheet.
        P2POnboardingBottomsheet(object : P2POnboardingBottomsheet.ActionListener {
            override fun onSetupButtonClicked() {
                Router.getInstance(requireContext()).route("P2P_VPA_INQUIRY")
            }
        }, {
            mSharedPreferences.edit().putBoolean("p2pOnboardingNeverShow", true).apply()
        }).showNow(childFragmentManager, P2POnboardingBottomsheet::class.java.toString())
    }

    /**
     * Mirrors the Home click: Cards becomes disabled and selected, Home is re-enabled, and the
     * cards child replaces the current content.
     */
    protected open fun onCardClick() {
        mBinding.btnCards.isEnabled = false
        mBinding.btnHome.isEnabled = true
        setupHcButtonStateStyle(mBinding.btnCards)
        setupHcButtonStateStyle(mBinding.btnHome)

        switchFragment(
            DashboardCardsFragment.getInstance()

        )
    }
}

/*
 * Builds a banking home dashboard that shows the account balance with a hide/show toggle, a cover
 * photo, a greeting, notification and offer badges, and child fragments for quick links, offers,
 * menu groups, KYC, email status, credit score, FoneLoan and wallet invoices. onViewCreated and
 * setupViews start the view-model requests, and the results come back through the LiveData
 * observers registered in setupObservers, which toggle container visibility and swap child
 * fragments into their containers. Shared preferences carry state between calls: the cover photo's
 * owner and URI, privilege status and priority, and the flag that suppresses the P2P onboarding
 * sheet. The username observer builds the cover photo, and a customer feature list reply can lead
 * to a VPA inquiry and then to the onboarding sheet. Pull-to-refresh reloads the balance and mini
 * statement and signals the embedded FoneLoan fragment through refreshListener.
 */
package com.dalbetra.bankxp.android.dashboard.home.customdashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dalbetra.banksmart.android.core.data.PaymentListener
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.Biometric
import com.dalbetra.banksmart.android.core.domain.model.CustomerEmailStatus
import com.dalbetra.banksmart.android.core.domain.model.InitialData
import com.dalbetra.banksmart.android.core.domain.model.MiniStatementApi
import com.dalbetra.banksmart.android.core.domain.model.PrivilegedStatus
import com.dalbetra.banksmart.android.core.domain.model.kyc.CustomerStatus
import com.dalbetra.banksmart.android.core.extensions.capitalizeAll
import com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AndroidUtils
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.ResourceUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.analytics.StatementAnalyticsFragment
import com.dalbetra.banksmart.android.core.view.common.FragmentNavigatorInterface
import com.dalbetra.banksmart.android.core.view.common.GenericTwoActionInfoBottomSheet
import com.dalbetra.banksmart.android.core.view.ministatement.MiniStatementAdapter
import com.dalbetra.banksmart.android.core.view.privilegecard.PrivilegedDialogDetailsInsideCard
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
import com.dalbetra.banksmart.android.core.vm.uploaddocument.UploadDocumentVm
import com.dalbetra.bankxp.android.dashboard.BaseDashboard
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardVariantFourBinding
import com.dalbetra.bankxp.android.dashboard.home.AccountAnalyticsFragment
import com.dalbetra.bankxp.android.dashboard.home.PrivilegeVm
import com.dalbetra.bankxp.android.dashboard.home.creditscore.CreditScoreFragment
import com.dalbetra.bankxp.android.dashboard.home.dynamic_menus.DynamicViewMenuFragment
import com.dalbetra.bankxp.android.dashboard.home.dynamic_menus.DynamicViewMenuGroupFragment
import com.dalbetra.bankxp.android.dashboard.home.dynamic_menus.dynamic_menu_group_two.DashboardGridMenuGroupTwoFragment
import com.dalbetra.bankxp.android.dashboard.home.dynamic_menus.dynamic_menu_group_two.DynamicMenuGroupTwoFragment
import com.dalbetra.bankxp.android.dashboard.home.quick_links.quicklinksTwo.QuickLinksDashboardFragment
import com.dalbetra.bankxp.android.dashboard.p2p.P2POnboardingBottomsheet
import com.dalbetra.bankxp.android.foneloanv2.components.dashboard.FoneCreditDashboardFragmentV2
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.offer.DashboardOfferPagerFragment
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.offer.OfferPagerFragment
import com.dalbetra.bankxp.android.promotions.vm.OfferPromoVm

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.FileNotFoundException
import java.util.LinkedHashMap

import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject

class DashboardVariantFourWithFoneloanV2Fragment : BaseDashboard<FragmentDashboardVariantFourBinding>() {

    private var primaryAccountInformation: BankAccountInformation? = null
    override fun getLayoutId() = R.layout.fragment_dashboard_variant_four

    private var biometricData: Biometric? = null
    /**
     * Set from the latest KYC customer status and read when the KYC update bottom sheet is built.
     * It is true only when that status equals EMPTY, ignoring case, and it stays false until a
     * status arrives.
     */
    private var isKycEmpty: Boolean = false

    private val hideShowBalanceVm: HideShowBalanceVm by inject()
    private val alertLogVm: AlertLogVm by inject()

    private val analyticsVm: AnalyticsVm by inject()

    private var statementAnalyticsFragment: StatementAnalyticsFragment? = null

    protected val accountBalanceVm: AccountBalanceVm by inject()


    protected val miniStatementVm: MiniStatementVm by inject()

    private var miniStatementAdapter: MiniStatementAdapter? = null
    private val initialDataVm: InitialDataVm by inject()

    private val SHOW_GRAPH = 1
    private val SHOW_GRAPH_LAZY = 2
    private val SHOW_GRAPH_ON_MY_ACC = 3

    private val kycVm: KycVm by inject()
    private val gson: Gson by inject()
    private val applicationConfiguration: ApplicationConfiguration by inject()

    private val profileImageManager: ProfileImageManager by inject()

    /**
     * Handed to FoneCreditDashboardFragmentV2 in setupFoneloanView. The swipe-to-refresh handler
     * sets it to true, which lets that fragment react to a refresh.
     */
    protected val refreshListener = MutableLiveData<Boolean>()
    private val credentialVm: CredentialVm by inject()
    private val customerInfoVm: CustomerInfoVm by inject()

    private val mSharedPreferences: SharedPreferences by inject()

    private val offerPromoVm: OfferPromoVm by inject()
    private val paymentListener: PaymentListener by inject()
    private val uploadDocumentVm: UploadDocumentVm by inject()
    private val privilegeVm: PrivilegeVm by inject()
    private val crossBorderFundTransferVm: CrossBorderFundTransferVm by inject()

    /**
     * Filled by the customerInfoVm.username observer. The cover photo is stored under this name
     * and shown only when it matches. While it is empty, no custom cover is shown, and a newly
     * picked image is saved with an empty owner.
     */
    private var username = ""

    /**
     * Requests a toolbar at construction, before any lifecycle callback runs.
     */
    init {
        setHasToolbar(true)
    }

    /**
     * Puts a menu group fragment of type DASHBOARD_MORE_SERVICES into the action menu container.
     * The container stays as it is until the child's viewLoaded event arrives.
     */
    private fun loadDashboardActionMenuGroup() {
        DynamicMenuGroupTwoFragment().also { fragment ->
            Bundle().also { args ->
                args.putString("MENU_GROUP_TYPE", "DASHBOARD_MORE_SERVICES")
                fragment.arguments = args
            }
            fragment.viewLoaded.observe(this@DashboardVariantFourWithFoneloanV2Fragment) {
                // Only a true contentIfNotHandled reveals the container. A null or false value
                // leaves its visibility unchanged.
                if (it.contentIfNotHandled == true) {
                    mBinding.dhbDashboardActionMenuGroup.isVisible = true
                }
            }
            // replace removes whatever fragment is already in the container, including the
            // DynamicViewMenuGroupFragment that setupViews put there just before calling this
            // method. After both transactions run, this fragment is the one shown.
            childFragmentManager.beginTransaction()
                    .replace(mBinding.dhbDashboardActionMenuGroup.id, fragment)
                    .commit()
        }
    }


    /**
     * Same pattern as loadDashboardActionMenuGroup, but it loads the grid variant with
     * ACCOUNT_DASHBOARD_SERVICES into the upper action menu container.
     */
    private fun loadDashboardActionMenuGroupUpper() {
        DashboardGridMenuGroupTwoFragment().also { fragment ->
            Bundle().also { args ->
                args.putString("MENU_GROUP_TYPE", "ACCOUNT_DASHBOARD_SERVICES")
                fragment.arguments = args
            }
            fragment.viewLoaded.observe(this@DashboardVariantFourWithFoneloanV2Fragment) {
                if (it.contentIfNotHandled == true) {
                    mBinding.dhbDashboardActionMenuGroupUpper.isVisible = true
                }
            }
            childFragmentManager.beginTransaction()
                    .replace(mBinding.dhbDashboardActionMenuGroupUpper.id, fragment)
                    .commit()
        }
    }


    /**
     * Reads the JSON that processImage saved under imageData, parses it into a map and picks out
     * the username and documentImage entries. The URI is loaded with Glide only when the current
     * username matches the stored owner (ignoring case) and both are non-empty. In every other
     * case, including when nothing is saved, the default curve drawable is loaded instead. The
     * container is made visible on every path.
     */
    private fun manageCoverPhotoView() {
        val imageAddedBy = mSharedPreferences.getString("imageData", "")
        if (!imageAddedBy.isNullOrEmpty()) {
            val obj: Map<String, Any> = gson.fromJson(
                    imageAddedBy,
                    object : TypeToken<Map<String, Any>>() {}.type
            )
            var coverImageShownTo = ""
            var coverImageUri = ""
            // Keys are scanned rather than looked up. Unknown keys are ignored, and a missing key
            // leaves its value empty, which later forces the default image.
            for ((key, value1) in obj.entries) {
                if (key.contentEquals("username")) {
                    coverImageShownTo = value1.toString()
                }
                if (key.contentEquals("documentImage")) {
                    coverImageUri = value1.toString()
                }
            }
            // The stored cover image is shown only to the user who uploaded it
            if (username.isNotEmpty() && coverImageShownTo.isNotEmpty() && username.equals(
                            coverImageShownTo,
                            ignoreCase = true
                    ) && coverImageUri.isNotEmpty()
            ) {
                mBinding.uploadedCoverImageContainer.isVisible = true
                // The placeholder shows while loading, and the error drawable replaces it if the
                // URI cannot be loaded, so the header never stays blank.
                Glide.with(requireContext()).load(coverImageUri.toUri())
                    .placeholder(R.drawable.dashboard_curve_bg)
                    .error(R.drawable.dashboard_curve_bg)
                    .into(mBinding.uploadedCoverImageView)
            } else {
                mBinding.uploadedCoverImageContainer.isVisible = true
                Glide.with(requireContext()).load(R.drawable.dashboard_curve_bg)
                    .placeholder(R.drawable.dashboard_curve_bg)
                    .error(R.drawable.dashboard_curve_bg)
                    .into(mBinding.uploadedCoverImageView)
            }
        } else {
            mBinding.uploadedCoverImageContainer.isVisible = true
            Glide.with(requireContext()).load(R.drawable.dashboard_curve_bg)
                    .placeholder(R.drawable.dashboard_curve_bg)
                    .error(R.drawable.dashboard_curve_bg)
                    .into(mBinding.uploadedCoverImageView)
        }
    }


    /**
     * Opens the image picker for a result. The result arrives in onActivityResult under
     * REQUEST_CODE_IMAGE_PICKER_ACTIVITY and is passed to processImage.
     */
    private fun onCoverImageUploadBtnClick() {
        Router.getInstance(requireContext())
                .openImagePickerWithCameraFixedResolution(
                        this,
                        IntegerConstants.REQUEST_CODE_IMAGE_PICKER_ACTIVITY
                )
    }

    /**
     * Handles the picker result. A false intent_result or a missing intent_image_uri shows the
     * picker's intent_message in an error dialog. Otherwise the URI is saved with the current
     * username as JSON under imageData and loaded into the cover view at once, without waiting for
     * manageCoverPhotoView.
     */
    private fun processImage(data: Intent) {
        val success = data.getBooleanExtra("intent_result", false)
        // The hasExtra check turns a missing extra into null, so both failure causes share the
        // error branch.
        val fileUri = if (data.hasExtra("intent_image_uri")) data.getParcelableExtra<Uri>("intent_image_uri") else null
        try {
            if (!success || fileUri == null) {
                NotificationUtils.errorDialog(requireContext(), data.getStringExtra("intent_message"))
            } else {
                val uri = fileUri
                // LinkedHashMap keeps username before documentImage in the JSON.
                // manageCoverPhotoView reads these two keys back, so renaming either one here
                // needs the same change there.
                val imageInfo: Map<String, String> = LinkedHashMap<String, String>().apply {
                    put("username", username)
                    put("documentImage", uri.toString())
                }
                val json = gson.toJson(imageInfo)
                mSharedPreferences.edit().putString("imageData", json).apply()
                mBinding.uploadedCoverImageContainer.isVisible = true
                Glide.with(requireContext()).load(uri)
                    .placeholder(R.drawable.dashboard_curve_bg)
                    .error(R.drawable.dashboard_curve_bg)
                    .into(mBinding.uploadedCoverImageView)
            }
        } catch (f: FileNotFoundException) {
            // A FileNotFoundException raised inside the try is logged and shown with the generic
            // error text rather than the picker's own message.
            Logger.error(f)
            NotificationUtils.errorDialog(requireContext(), getString(R.string.error_general))
        }
    }

    /**
     * Builds one vertical LinearLayout holding a FragmentContainerView for each group code, each
     * hosting a DynamicViewMenuFragment for that code, and appends it to dhbDynamicViewMenus. For
     * codes A and B the layout gets two containers in that order, tagged
     * dashboard_dynamic_view_menu_A and dashboard_dynamic_view_menu_B. Each has an 8 dp bottom
     * margin converted to pixels.
     */
    private fun setupDashboardViewDynamicMenuGroups(dashboardMenuGroups: List<String>) {
        // An empty list returns before anything is built, so dhbDynamicViewMenus keeps its current
        // visibility.
        if (dashboardMenuGroups.isEmpty()) {
            return;
        }
        val container = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        dashboardMenuGroups.forEach { groupCode ->
            FragmentContainerView(container.context).apply {
                // Each container needs its own generated id because the child fragment manager
                // finds the host view by that id.
                id = View.generateViewId()
                layoutParams = LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 0, Converter.dpToPx(requireContext(), 8))
                }
                // commit only schedules the transaction on the main thread. It therefore runs
                // after this method has attached the container and its layout to
                // dhbDynamicViewMenus, when the id can be found in the view hierarchy.
                childFragmentManager.beginTransaction()
                        .add(
                                this.id,
                                DynamicViewMenuFragment.getInstance(groupCode),
                                "dashboard_dynamic_view_menu_$groupCode"
                        )
                        .commit()
                container.addView(this)
            }
        }
        mBinding.dhbDynamicViewMenus.isVisible = true
        mBinding.dhbDynamicViewMenus.addView(container)
    }

    /**
     * Binds the two greeting lines to dashboardVm. The second line takes the customer's full name,
     * lowercased, passed through capitalizeAll and cut at the first space. A three-word name shows
     * only its first word, and a name without spaces is shown whole.
     */
    open fun setupGreetingMessages() {
        dashboardVm.customerFullName.observe(this, {
            mBinding.greetingSecondLine.text =
                    dashboardVm.customerFullName.value?.lowercase()?.capitalizeAll()!!.substringBefore(" ")
        })
        dashboardVm.greetingMessageEndWithComma.observe(this, {
            mBinding.greetingFirstLine.text = it
        })
    }

    /**
     * Only a successful result with data for the image picker request code reaches processImage.
     * Cancelled picks and other request codes are ignored once the superclass has seen them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == IntegerConstants.REQUEST_CODE_IMAGE_PICKER_ACTIVITY) {
            processImage(data)
        }
    }

    /**
     * Wires the data binding to the balance, hide/show and dashboard view models, and sets the
     * fragment as lifecycle owner so binding expressions follow their LiveData. The three view
     * models are added as observers of this fragment's lifecycle, so they receive its lifecycle
     * events.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mBinding is used only after the superclass call returns. The superclass's returned view
        // is ignored, and mBinding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding.accountBalance = accountBalanceVm
        mBinding.hideShowBalanceVm = hideShowBalanceVm
        mBinding.vm = dashboardVm
        mBinding.dashboardHeader.vm = dashboardVm
        mBinding.dashboardHeader.rewardPointVm = fonepayRewardsVm
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(accountBalanceVm)
        lifecycle.addObserver(hideShowBalanceVm)
        lifecycle.addObserver(analyticsVm)
        return mBinding.root
    }

    /**
     * Starts the requests whose results reach the observers in setupObservers. These are the
     * balance, the mini statement (when statements are displayed), initial data, KYC status (when
     * KYC is enabled), user details and data, and biometric login data. When email verification is
     * enabled, the email enforcement check also runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountBalanceVm.getAccountBalance()

        // with(ApplicationConfiguration) lets the flags be read unqualified. The view-model calls
        // inside the block are on this fragment's own fields.
        with(ApplicationConfiguration) {
            if (displayStatementInDashboard) {
                miniStatementVm.fetchMiniStatement()
            }
            initialDataVm.executeInitialData()

            if (isKycEnabled) {
                kycVm.fetchCustomerStatus()
                kycVm.checkKycStatus()
                kycVm.checkKycStatusVisibility()
            }
            customerInfoVm.getUserDetails()
            credentialVm.getLoginBiometricData()
            customerInfoVm.getUserData()
            if (isEnabledEmailVerification)
                customerInfoVm.checkEmailEnforcement()
        }
        // The profile image is set here once, and again each time uploadDocumentVm.imageUploaded
        // emits.
        profileImageManager.setProfileImage(mBinding.ivUserImage)
        uploadDocumentVm.imageLoaded()

    }

    /**
     * Attaches click handlers. Most pass a screen code to Router, while the balance row, swipe
     * refresh, recent-payments link, cover upload, global search and privilege icon have their own
     * logic.
     */
    @SuppressLint("ClickableViewAccessibility", "WrongConstant")
    override fun setupEventListeners() {

        mBinding.llBalance.setOnClickListener {
            hideShowBalanceVm.changeBalanceShowHideStatus()
        }

        mBinding.btnFullStatement.setOnClickListener {
            Router.getInstance(requireContext()).route("STVIEW")
        }

        // After a 2000 ms delay on the main looper, the spinner is stopped and the balance and
        // mini statement are refreshed. Setting refreshListener to true passes the refresh on to
        // the FoneLoan fragment created in setupFoneloanView.
        mBinding.swipeRefresh.setOnRefreshListener {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                mBinding.swipeRefresh.isRefreshing = false
                accountBalanceVm.refreshBalance()
                miniStatementVm.refreshMiniStatement()
                refreshListener.value = true
            }, 2000)
        }

        mBinding.btnViewAllFavAcc.setOnClickListener {
            // Routing errors for this link are only logged, and the user stays on the dashboard.
            try {
                Router.getInstance(requireContext()).route("SAVED_SCHEDULE_TRANSFER")
            } catch (e: Exception) {
                Logger.error(e)
            }
        }

        mBinding.btnViewAllRecentPayment.setOnClickListener {
            // The host activity may not implement FragmentNavigatorInterface. In that case the
            // failed cast is caught and logged, and the MER screen is routed to instead.
            try {
                (activity as FragmentNavigatorInterface).navigateWith("ACCOUNT_PAYMENTS")
            } catch (e: Exception) {
                Logger.error(e)
                Router.getInstance(requireContext()).route("MER")
            }
        }

        mBinding.btnViewAllAcc.setOnClickListener {
            Router.getInstance(requireContext()).route("MYACC")
        }

        mBinding.btnViewAllSavedPayment.setOnClickListener {
            Router.getInstance(requireContext()).route("SAVED_SCHEDULE_PAYMENTS")
        }

        mBinding.dashboardHeader.fonepoints.setOnClickListener {
            Router.getInstance(requireContext()).route("FONEPAY_REWARD")
        }
        mBinding.ivUserImage.setOnClickListener {
            Router.getInstance(requireContext()).route("USER_PROFILE")
        }
        mBinding.ivNotification.setOnClickListener {
            Router.getInstance(requireContext()).route("ALERT_LOG")
        }
        mBinding.btnCoverImageUpload.setOnClickListener {
            onCoverImageUploadBtnClick()
        }
        mBinding.ivGlobalSearch.setOnClickListener {
            // Global search is opened as an activity resolved from the GLOBAL_SEARCH code rather
            // than through Router.
            Intent(
                    requireContext(),
                    ApplicationConfiguration.getActivityFromCode("GLOBAL_SEARCH")
            ).also {
                startActivity(it)
            }
        }

        mBinding.btnOffer.setOnClickListener {
            Router.getInstance(requireContext()).route("OFFER_PROMO")
        }

        mBinding.imgPrivilege.setOnClickListener {
            // The dialog receives the same preferences in which the privilege observer stores
            // status and priority.
            PrivilegedDialogDetailsInsideCard(requireContext(), mSharedPreferences).showPrivilegeCard()
        }
    }


    /**
     * Replaces the FoneLoan wrapper's content with FoneCreditDashboardFragmentV2 and passes
     * refreshListener so swipe refreshes reach it. initialDataObs calls this only when initial
     * data enables FoneLoan.
     */
    protected open fun setupFoneloanView() {
        val foneCreditFragment = FoneCreditDashboardFragmentV2(requireContext(), refreshListener)
        childFragmentManager.beginTransaction()
                .replace(mBinding.foneLoanWrapper.id, foneCreditFragment)
                .commit()
    }

    /**
     * Sets up the fixed child fragments and initial visibility. Recent payments, the view-all
     * accounts button and the offer image row start hidden, and quick links and the offer pager
     * are loaded. It also requests the unread alert count, privilege status and customer features.
     */
    override fun setupViews() {
        mBinding.llRecentPaymentContainer.isVisible = false
        mBinding.swipeRefresh.setColorSchemeColors(
                ResourceUtils.getColorFromThemeAttributes(requireContext(), R.attr.colorSecondary)
        )
        childFragmentManager.beginTransaction()
                .replace(mBinding.dhbQuickLinksContainer.id, QuickLinksDashboardFragment())
                .commit()

        loadFragment(
                OfferPagerFragment.getInstance(), mBinding.llOfferContainer.id,
                childFragmentManager
        )
        setupOfferImage()
        // setupOfferImage just above loads the offer image fragment, but its container is hidden
        // here.
        mBinding.btnViewAllAcc.isVisible = false
        mBinding.llOfferImage.isVisible = false
        alertLogVm.getUnreadNotificationsCount()
        with(ApplicationConfiguration) {

            // Privilege status is fetched only when configured. Its reply updates the privilege
            // icon and the preferences in setupObservers.
            if (hasPrivilegedStatus()) {
                privilegeVm.getPrivilegeStatus()
            }

            // The label selects this fragment's own config property inside the with block.
            if (this@DashboardVariantFourWithFoneloanV2Fragment.config.displayInvHistoryInDashboard) {
                mBinding.walletInvoiceContainer.isVisible = true
                // commitAllowingStateLoss lets the invoice fragment be placed even after the
                // fragment's state has been saved. The cost is that this transaction may not be
                // restored.
                childFragmentManager.beginTransaction()
                        .replace(mBinding.invoiceContainer.id, getFragmentFromCode("WALLET_INVOICE")!!, null)
                        .commitAllowingStateLoss()
            }
        }

        // The generic menu group fragment goes into the action menu container first.
        // loadDashboardActionMenuGroup below then replaces it in that same container.
        DynamicViewMenuGroupFragment().also { fragment ->
            fragment.viewLoaded.observe(this@DashboardVariantFourWithFoneloanV2Fragment) {
                if (it.contentIfNotHandled == true) {
                    mBinding.dhbDashboardActionMenuGroup.isVisible = true
                }
            }
            childFragmentManager.beginTransaction()
                    .replace(mBinding.dhbDashboardActionMenuGroup.id, fragment)
                    .commit()
        }

        loadDashboardActionMenuGroupUpper()
        loadDashboardActionMenuGroup()

        // Customer features are requested only when the configured feature list is non-empty. The
        // reply can trigger the P2P VPA inquiry in setupObservers.
        if (ApplicationConfiguration.customerFeatureList.isNotEmpty()) {
            customerInfoVm.getCustomerFeatures()
        }
    }

    /**
     * Registers the LiveData observers that turn the requests from onViewCreated and setupViews
     * into UI. Observers bound to viewLifecycleOwner stop when the view is destroyed, while those
     * bound to the fragment last as long as the fragment.
     */
    override fun setupObservers() {
        super.setupObservers()
        setupGreetingMessages()

        // Applies the hide/show choice to the balance: true shows it and false hides it.
        val observer = Observer<Boolean> {
            if (it) {
                accountBalanceVm.showBalance()
            } else {
                accountBalanceVm.hideBalance()
            }
        }
        // Reapplying the current choice each time a balance loads keeps new data consistent with
        // the toggle. A null choice counts as hidden.
        accountBalanceVm.balanceLoaded.observe(this@DashboardVariantFourWithFoneloanV2Fragment, {
            val showBalance = hideShowBalanceVm.showBalance.value ?: false
            observer.onChanged(showBalance)
        }
        )

        accountBalanceVm.primaryAccountData.observe(this@DashboardVariantFourWithFoneloanV2Fragment, {
            primaryAccountInformation = it

        })

        hideShowBalanceVm.showBalance.observe(this, observer)

        // The badge is hidden for zero or less, shows the count itself up to 99, and shows 99+
        // above that. For example, 42 shows 42 and 150 shows 99+.
        alertLogVm.unReadNotifications.observe(this, {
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
        })

        // The offer badge shows the raw count, with no 99+ cap.
        offerPromoVm.unReadOfferPromo.observe(this, {
            if (it > 0) {
                mBinding.offerCount.isVisible = true
                mBinding.offerCount.text = it.toString()
            } else {
                mBinding.offerCount.isVisible = false
            }
        })

        // Status and priority are saved under the keys exactly as spelled here. The icon shows
        // only when the status is Y, ignoring case.
        privilegeVm.privilegedStatusLiveData.observe(this, { privilegeDetails: PrivilegedStatus ->
            mSharedPreferences.edit().putString("priviligeStatus", privilegeDetails.privilegeStatus).apply()
            mSharedPreferences.edit().putString("priviligePriority", privilegeDetails.priority).apply()

            mBinding.imgPrivilege.isVisible =
                    privilegeDetails.privilegeStatus.equals("Y", ignoreCase = true)
        })
        if (ApplicationConfiguration.isKycEnabled) {
            // A null status counts as not empty. EMPTY in any letter case sets the flag that is
            // later passed to the KYC update sheet.
            kycVm.customerStatus.observe(viewLifecycleOwner, Observer { customerStatus: CustomerStatus ->
                isKycEmpty =
                        if (customerStatus.status != null) customerStatus.status.equals(
                                "EMPTY",
                                ignoreCase = true
                        ) else false
            })

            // On true, the KYC_INFO_UPDATE fragment is fetched, given the EMPTY flag from the
            // latest customer status, and shown at once with showNow. If no status has arrived
            // yet, false is passed.
            kycVm.kycUpdateStatus.observe(viewLifecycleOwner, Observer { kycStatusResponse ->
                if (kycStatusResponse == true) {
                    val args = Bundle()
                    args.putBoolean("EMPTY", isKycEmpty)
                    (AndroidUtils.getFragment(requireContext(), childFragmentManager, "KYC_INFO_UPDATE") as BottomSheetDialogFragment)
                        .apply {
                            arguments = args
                        }
                        .also {
                            it.showNow(childFragmentManager, "kyc_bottom_sheet")
                        }
                }
            })
            // The KYC container's visibility follows the flag, and each true value replaces its
            // content with a fresh KYC_INFO_STATUS fragment.
            kycVm.shouldShowKycStatus.observe(
                    viewLifecycleOwner,
                    Observer { shouldShowKycStatus ->
                        ViewUtils.setVisible(mBinding.dhBdFgDhbKycContainer, shouldShowKycStatus)
                        if (shouldShowKycStatus) {
                            childFragmentManager.beginTransaction()
                                    .replace(
                                            mBinding.dhBdFgDhbKycContainer.id,
                                            ApplicationConfiguration.getFragmentFromCode("KYC_INFO_STATUS")!!,
                                            null
                                    )
                                    .commit()
                        }
                    }
            )
        }

        credentialVm.biometricLiveData.observe(
                this,
                Observer { response ->
                    biometricData = response
                }
        )

        // Initial data drives the credit score, FoneLoan and dynamic menus through initialDataObs.
        initialDataVm.initialData.observe(
                viewLifecycleOwner,
                Observer { initialData ->
                    initialDataObs(initialData)
                }
        )

        // Both email observers fill the same container with EMAIL_VERIFIED_STATUS. They differ
        // only in EMAIL_ADDRESS_SETUP, which is false here for verification and true below for
        // setup.
        customerInfoVm.shouldShowEmailVerification.observe(
                viewLifecycleOwner,
                Observer { customerEmailStatus: CustomerEmailStatus ->
                    ViewUtils.setVisible(mBinding.dhBdFgDhbEmailContainer, true)
                    val bundle = Bundle().apply {
                        putBoolean(
                                "EMAIL_ADDRESS_SETUP",
                                false
                        )
                        putString("EMAIL_ADDRESS_DATA", customerEmailStatus.emailAddress)
                        putBoolean("ACCOUNT_HOLDER_DATA", true)
                    }
                    childFragmentManager.beginTransaction()
                            .replace(
                                    mBinding.dhBdFgDhbEmailContainer.id,
                                    ApplicationConfiguration.getFragmentFromCode("EMAIL_VERIFIED_STATUS")!!,
                                    bundle
                            )
                            .commit()
                }
        )

        customerInfoVm.shouldShowSetupEmail.observe(
                viewLifecycleOwner,
                Observer { customerEmailStatus: CustomerEmailStatus ->
                    ViewUtils.setVisible(mBinding.dhBdFgDhbEmailContainer, true)
                    val bundle = Bundle().apply {
                        putBoolean(
                                "EMAIL_ADDRESS_SETUP",
                                true
                        )
                        putString("EMAIL_ADDRESS_DATA", customerEmailStatus.emailAddress)
                        putBoolean("ACCOUNT_HOLDER_DATA", true)
                    }
                    childFragmentManager.beginTransaction()
                            .replace(
                                    mBinding.dhBdFgDhbEmailContainer.id,
                                    ApplicationConfiguration.getFragmentFromCode("EMAIL_VERIFIED_STATUS")!!,
                                    bundle
                            )
                            .commit()
                }
        )

        // The recent and saved payment sections are mutually exclusive: true shows recent and
        // hides saved.
        paymentListener.showRecentPayment.observe(viewLifecycleOwner, {
            mBinding.llRecentPaymentContainer.isVisible = it
            mBinding.clSavedPaymentContainer.isVisible = !it
        })

        // hideAll set to true hides both sections, and false shows both.
        paymentListener.hideAll.observe(viewLifecycleOwner, {
            mBinding.clSavedPaymentContainer.isVisible = !it
            mBinding.llRecentPaymentContainer.isVisible = !it
        })

        // The arrival of the username is what builds the cover photo, since manageCoverPhotoView
        // needs it to match the stored owner.
        customerInfoVm.username.observe(viewLifecycleOwner, {
            username = it
            manageCoverPhotoView()
        })

        uploadDocumentVm.imageUploaded.observe(viewLifecycleOwner, {
            profileImageManager.setProfileImage(mBinding.ivUserImage)
        })

        // An unsuccessful VPA inquiry opens the onboarding sheet unless the user has chosen never
        // to see it again.
        crossBorderFundTransferVm.vpaInquiryApiResponse.observe(this, {
            if (!it.isSuccess && !mSharedPreferences.getBoolean("p2pOnboardingNeverShow", false)) showP2POnboardingSheet()
        })

        crossBorderFundTransferVm.vpaInquiryApiFailure.observe(this, {
            Logger.info(it)
        })

        // p2pVpaInquiry runs once for each feature entry whose code is CROSSBORDER_PAYMENT_INR and
        // whose enabled flag is Y, both ignoring case. An unsuccessful or empty reply does
        // nothing.
        customerInfoVm.customerFeatureListApiSuccess.observe(this, {
            if (it.isSuccess && it.featureList.isNotEmpty()) {
                it.featureList.forEach { feature ->
                    if (feature.featureCode.equals(
                                    "CROSSBORDER_PAYMENT_INR",
                                    true
                            ) && feature.featureEnabled.equals("Y", true)
                    ) {
                        crossBorderFundTransferVm.p2pVpaInquiry()
                    }
                }
            }
        })
        customerInfoVm.customerFeatureListApiFailure.observe(this, {
            Logger.info(it)
        })

        // when takes only the first matching branch, so the combined case must come first. When
        // both password and PIN expiry are flagged, both sheets are shown, PIN first. An
        // unsuccessful reply, or flags other than Y, shows none.
        customerInfoVm.userDetailsResponse.observe(viewLifecycleOwner, {
            if (it != null) {
                when {
                    it.isSuccess && it.notifyPasswordExpiry.equals(
                            "Y",
                            true
                    ) && it.notifyTxnPinExpiry.equals("Y", true) -> {
                        showNotificationTxnPinExpiryInfoBottomSheet(it.txnPinExpiry)
                        showNotificationPasswordExpiryInfoBottomSheet(it.passwordExpiry)
                    }
                    it.isSuccess && it.notifyPasswordExpiry.equals(
                            "Y",
                            true
                    ) -> {
                        showNotificationPasswordExpiryInfoBottomSheet(it.passwordExpiry)
                    }
                    it.isSuccess && it.notifyTxnPinExpiry.equals(
                            "Y",
                            true
                    ) -> {
                        showNotificationTxnPinExpiryInfoBottomSheet(it.txnPinExpiry)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Uses initial data to add the credit score fragment, show and fill the FoneLoan wrapper, and
     * build the dynamic view menus. The wrapper's visibility is only ever set to true here.
     */
    protected open fun initialDataObs(initialData: InitialData) {
        if (initialData.showCreditScore()) {
            childFragmentManager.beginTransaction().replace(
                    mBinding.creditScoreContainer.id,
                    CreditScoreFragment.getInstance()
            ).commitAllowingStateLoss()
        }

        if (initialData.isFoneLoanEnabled()) {
            mBinding.foneLoanWrapper.isVisible = true
            setupFoneloanView()
        }
        setupDashboardViewDynamicMenuGroups(initialData.dashboardDynamicViewMenus())
    }

    /**
     * Empty hook called after the mini statement pager is set up, so a subclass can adjust the
     * tabs.
     */
    open fun manageTabLayout(miniStatements: List<MiniStatementApi>) {
    }

    /**
     * Each mini statement emission creates a new adapter with one entry per account, attaches it
     * to the pager and links the tab layout to it.
     */
    protected open fun setupMiniStatementObserver() {
        miniStatementVm.miniStatement.observe(
                this,
                Observer { accountList ->
                    miniStatementAdapter =
                            MiniStatementAdapter(childFragmentManager, accountList)
                    // Keeps every other page alive; with three accounts the limit is two.
                    mBinding.dhbdFgDhbdVtFlMiniStatementViewpager.offscreenPageLimit = accountList.size - 1
                    mBinding.dhbdFgDhbdVtFlMiniStatementViewpager.adapter = miniStatementAdapter
                    mBinding.tabLayout.setupWithViewPager(mBinding.dhbdFgDhbdVtFlMiniStatementViewpager)
                    manageTabLayout(accountList)
                }
        )
    }

    /**
     * After a 1000 ms delay, loads either the income/expense chart fragment or the statement
     * analytics fragment into the analytics container. It passes the current account number, which
     * is null if the balance view model has none yet.
     */
    protected open fun setupStatementAnalytics() {
        Handler(Looper.getMainLooper()).postDelayed({
            // Skips the delayed run if the fragment has been removed or its view destroyed, since
            // the container and child transactions would no longer apply.
            if (!isAdded || view == null) return@postDelayed
            val bundle = Bundle()
            val accountNumber: String? = accountBalanceVm.accountNumber.value
            bundle.putString("accountNumber", accountNumber)
            if (applicationConfiguration.isIncomeExpensesChartEnabled) {
                val accountAnalyticsFragment = AccountAnalyticsFragment.getInstance()
                accountAnalyticsFragment.arguments = bundle
                // commitAllowingStateLoss avoids an exception when the delayed callback runs after
                // the fragment's state has been saved.
                childFragmentManager.beginTransaction().replace(
                        mBinding.rlStatementAnalyticsContainer.id,
                        accountAnalyticsFragment
                ).commitAllowingStateLoss()
            } else {
                statementAnalyticsFragment = StatementAnalyticsFragment.getInstance()?.apply {
                    arguments = bundle
                }
                childFragmentManager.beginTransaction().replace(
                        mBinding.rlStatementAnalyticsContainer.id,
                        statementAnalyticsFragment!!
                ).commitAllowingStateLoss()
            }
        }, 1000)
    }

    /**
     * Loads the offer image pager into llOfferImage, whose visibility setupViews sets to hidden.
     */
    private fun setupOfferImage() {
        loadFragment(
                DashboardOfferPagerFragment.getInstance(), mBinding.llOfferImage.id,
                childFragmentManager
        )
    }

    /**
     * Builds a two-action sheet with the given expiry message. The primary action calls
     * dismissDialog and then routes to CP. The sheet is shown at once with an empty tag.
     */
    private fun showNotificationPasswordExpiryInfoBottomSheet(message: String?) {
        val bottomSheetActionInfo = GenericTwoActionInfoBottomSheet(
                getString(R.string.cr_label_important_information),
                message,
                R.drawable.ic_warning_activation,
                getString(R.string.label_skip),
                getString(R.string.title_change_login_password),
                {
                    dismissDialog()
                    Router.getInstance(requireContext())
                            .route("CP")
                })
        bottomSheetActionInfo.showNow(childFragmentManager, "")
    }

    /**
     * Same sheet as the password one, but its primary action routes to CTP so the transaction PIN
     * can be changed.
     */
    private fun showNotificationTxnPinExpiryInfoBottomSheet(message: String?) {
        val bottomSheetActionInfo = GenericTwoActionInfoBottomSheet(
                getString(R.string.cr_label_important_information),
                message,
                R.drawable.ic_warning_activation,
                getString(R.string.label_skip),
                getString(R.string.title_change_txn_password),
                {
                    dismissDialog()
                    Router.getInstance(requireContext())
                            .route("CTP")
                })
        bottomSheetActionInfo.showNow(childFragmentManager, "")
    }

    /**
     * The setup action routes to P2P_VPA_INQUIRY. The second callback stores
     * p2pOnboardingNeverShow, which the VPA inquiry observer checks before showing the sheet
     * again.
     */
    private fun showP2POnboardingSheet() {
        P2POnboardingBottomsheet(
                object : P2POnboardingBottomsheet.ActionListener {
                    override fun onSetupButtonClicked() {
                        Router.getInstance(requireContext()).route("P2P_VPA_INQUIRY")
                    }
                },
                {
                    mSharedPreferences.edit().putBoolean("p2pOnboardingNeverShow", true).apply()
                }
        ).showNow(childFragmentManager, P2POnboardingBottomsheet::class.java.toString())
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all its data comes from injected view models.
         */
        fun getInstance(): DashboardVariantFourWithFoneloanV2Fragment {
            return DashboardVariantFourWithFoneloanV2Fragment()
        }
    }
}

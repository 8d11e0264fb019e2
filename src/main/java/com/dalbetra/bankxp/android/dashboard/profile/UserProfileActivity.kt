/*
 * Builds the signed-in user's profile screen. onCreate binds the customer, reward and profile view
 * models to the layout, and setData starts their fetches. setupViews and setupEventListeners
 * prepare the widgets, while setupObservers turns each LiveData result into views, routes, dialogs
 * or bottom sheets. Profile menus arrive through profileVm into the menus list shown by
 * ProfileOptionsAdapter, and menu taps funnel into onMenuClicked. Unlinking the tag service is a
 * chain: switch, verify sheet, BiometricDecryptionActivity with request code 401,
 * afterBiometricVerified, customerInfoVm's account number and finally foneTagVm's unlink request.
 */
package com.dalbetra.bankxp.android.dashboard.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalbetra.android.biometrics.BiometricUtils
import com.dalbetra.android.biometrics.activities.BiometricDecryptionActivity
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.model.Attachment
import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.kyc.CustomerStatus
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.ImageUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.ResourceUtils
import com.dalbetra.banksmart.android.core.utils.UserSubscriptionRenderer
import com.dalbetra.banksmart.android.core.view.common.BottomSheetMenuListFragment
import com.dalbetra.banksmart.android.core.vm.cleardata.ClearDataVm
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm
import com.dalbetra.banksmart.android.core.vm.home.HomeVm
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import com.dalbetra.banksmart.android.core.vm.kyc.KycVm
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.banksmart.android.core.vm.p2p_vpa.CrossBorderFundTransferVm
import com.dalbetra.banksmart.android.core.vm.uploaddocument.UploadDocumentVm
import com.dalbetra.banksmart.android.core.vm.userdata.UserDataVm
import com.dalbetra.bankxp.android.dashboard.CrossBorderConsentQrFragment
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.ActivityUserProfileBinding
import com.dalbetra.bankxp.android.dashboard.databinding.DashboardRowProfileOptionsBinding
import com.dalbetra.bankxp.android.dashboard.databinding.RowUserOtherMenuGroupBinding
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets.FoneTagOfflinePaymentDashboardBottomsheet
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets.FoneTagRemindMeLaterBottomsheet
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets.FoneTagStoreInfoBottomsheet
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets.FonetagInfoBottomsheet
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets.FonetagUnlinkUserVerifyBottomsheet
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.vm.FoneTagVm
import com.dalbetra.bankxp.android.dashboard.home.creditscore.CreditScoreFragment
import com.dalbetra.bankxp.android.dashboard.reward_points.MultipleLoyaltyRewardPointsFragment

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.FileNotFoundException

import org.koin.android.ext.android.inject

/**
 * Open, with protected open hooks such as fetchMenus, onMenuClicked, onProfileMenusObtained,
 * setupProfileAdapter, afterBiometricVerified and listMenu that subclasses can override. Each view
 * model is injected lazily through Koin, so it is resolved on first access.
 */
open class UserProfileActivity : BaseActivity<ActivityUserProfileBinding>() {

    private val homeVm by inject<HomeVm>()

    protected val profileVm by inject<ProfileVm>()

    private val clearDataVm by inject<ClearDataVm>()

    private val profileImageManager by inject<ProfileImageManager>()

    private val customerInfoVm: CustomerInfoVm by inject()

    private val fonepayRewardsVm: FonepayRewardsVm by inject()

    private val kycVm by inject<KycVm>()
    private val uploadDocumentVm by inject<UploadDocumentVm>()
    private val userDataVm by inject<UserDataVm>()
    private val initialDataVm by inject<InitialDataVm>()
    private val renderer: UserSubscriptionRenderer by inject()
    private val baseMenuConfig: BaseMenuConfig by inject<BaseMenuConfig>()
    /**
     * Backing list handed to ProfileOptionsAdapter, typed Any to match the List<Any> that
     * profileVm delivers. onProfileMenusObtained refills it in place and then notifies the
     * adapter.
     */
    private val menus = mutableListOf<Any>()
    /**
     * Stays null until setupProfileAdapter runs from setupViews. onProfileMenusObtained
     * dereferences it with !!, so the adapter must exist before the first profileMenus emission.
     */
    private var adapter: ProfileOptionsAdapter? = null
    private val menuVm: MenuVm by inject<MenuVm>()
    private val foneTagVm by inject<FoneTagVm>()
    /**
     * Holds the fonetagEnrollmentStatus flag. SETUP_FONETAG reads it, a successful unlink clears
     * it, and the same instance is passed to the adapter.
     */
    private val mSharedPreferences: SharedPreferences by inject<SharedPreferences>()
    private val FONEPAY_OFFER_LINK = ""
    /**
     * Set from CustomerStatus.kycStatus in setupKycStatus and read by the My Information click. It
     * stays empty until a status arrives, and in that state the click goes to KYC_FORM.
     */
    private var kycStatus: String = ""
    /**
     * Service key taken from the decrypted biometric data in afterBiometricVerified. It is sent as
     * service in the unlink request once customerInfoVm.accountNumber emits, and stays empty if no
     * key was parsed.
     */
    private var enrolledFonetagService: String = ""
    private val crossBorderFundTransferVm by inject<CrossBorderFundTransferVm>()
    private val gson: Gson by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets the layout's bound LiveData expressions update. Without
        // it, the bindings to vm, rewardPointVm and profileVm would show only their initial
        // values.
        mBinding.lifecycleOwner = this
        mBinding.vm = customerInfoVm
        mBinding.rewardPointVm = fonepayRewardsVm
        mBinding.profileVm = profileVm

        // From here on, these three view models receive this activity's lifecycle callbacks as
        // observers.
        lifecycle.addObserver(customerInfoVm)
        lifecycle.addObserver(fonepayRewardsVm)
        lifecycle.addObserver(profileVm)

        setData()
    }

    /**
     * Opened when the adapter's tag switch is flipped. Its callback closes the progress dialog and
     * starts biometric decryption, which continues the unlink chain in onActivityResult.
     */
    private fun fonetagUnlinkUserVerifySheet() {
        FonetagUnlinkUserVerifyBottomsheet({
            dismissDialog()
            retrieveFoneTagData()
        }).showNow(
            supportFragmentManager,
            FonetagUnlinkUserVerifyBottomsheet::class.java.toString()
        )
    }

    /**
     * Starts the screen's fetches; every result comes back through observers registered in
     * setupObservers. The single reward fetch runs only when reward points are on and multiple
     * loyalty is off, because in the multiple case setupViews hides that card and hosts
     * MultipleLoyaltyRewardPointsFragment instead.
     */
    private fun setData() {
        if (ApplicationConfiguration.enableRewardPoints && !ApplicationConfiguration.enableMultipleLoyaltyRewardPoints) {
            fonepayRewardsVm.fetchFonepayRewardData()
        }
        customerInfoVm.getCustomerInfo()
        customerInfoVm.getUserData()
        initialDataVm.executeInitialData()
        profileVm.getProfileData()

        fetchMenus()

        // Feeds the listAllMenus observer, which builds the additional settings groups.
        menuVm.getAllMenus()
    }

    /**
     * The picker result returns to onActivityResult under REQUEST_CODE_IMAGE_PICKER_ACTIVITY and
     * is passed on to processImage.
     */
    private fun onUserImageClick() {
        Router.getInstance(this).openImagePickerWithCamera(
            this,
            IntegerConstants.REQUEST_CODE_IMAGE_PICKER_ACTIVITY
        )
    }

    /**
     * Handles two request codes. Both need RESULT_OK and a non-null Intent; any other result is
     * dropped without a message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == IntegerConstants.REQUEST_CODE_IMAGE_PICKER_ACTIVITY) {
                processImage(data)
            }
            // 401 is the code retrieveFoneTagData uses for BiometricDecryptionActivity. Checks run
            // in this order: bio_data_changed shows bio_value, which must be non-null there;
            // bio_result true hands bio_value to afterBiometricVerified; a failed result shows
            // bio_value if it is non-empty, otherwise the fingerprint-changed text. Example:
            // bio_result false with bio_value "" shows content_fingerprint_data_changed_error.
            if (requestCode == 401) {
                if (data.getBooleanExtra("bio_data_changed", false)) {
                    NotificationUtils.errorDialog(this, data.getStringExtra("bio_value")!!)
                } else {
                    if (data.getBooleanExtra("bio_result", false)) {
                        afterBiometricVerified(data.getStringExtra("bio_value"))
                    } else {
                        if (data.getStringExtra("bio_value") != null && data.getStringExtra(
                                "bio_value"
                            )!!.length > 0
                        ) {
                            NotificationUtils.errorDialog(this, data.getStringExtra("bio_value")!!)
                        } else {
                            NotificationUtils.errorDialog(
                                this,
                                getString(com.dalbetra.banksmart.android.core.R.string.content_fingerprint_data_changed_error)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the picked image into the profile image file, reopens that file as an Attachment,
     * compresses it and uploads the result. The outcome surfaces through uploadDocumentVm's
     * success and failure observers. When intent_result is false, the picker's intent_message is
     * shown instead.
     */
    private fun processImage(data: Intent) {
        if (data.getBooleanExtra("intent_result", false)) {
            try {
                val imageFile = ImageUtils.getProfileImageFile(this)
                // data.data must carry the picked content Uri; the !! throws if the picker
                // returned none.
                ImageUtils.saveFile(this, data.data!!, imageFile)
                val imageUri = Uri.fromFile(imageFile)
                val fileName = imageFile.name
                val fileInputStream = contentResolver.openInputStream(imageUri)!!
                val attachment = Attachment(fileName, fileInputStream, imageUri)
                // Exactly one attachment goes in, so bm[0] is the sole compressed item.
                compressAttachmentAndProceed(listOf(attachment), { bm ->
                    uploadDocumentVm.uploadProfilePicture(bm[0])
                })
            } catch (fe: FileNotFoundException) {
                // Only FileNotFoundException from saving or reopening the file is caught here; it
                // is logged and a generic error is shown.
                Logger.error(fe)
                NotificationUtils.errorDialog(this, getString(R.string.error_general))
            }
        } else {
            NotificationUtils.errorDialog(
                this,
                data.getStringExtra("intent_message")
            )
        }
    }

    /**
     * Makes the subscription row visible and binds it. Tapping it routes to
     * LINKED_ACCOUNT_TRANSACTION_LIMIT with the item's txnLimits parcelled under the key data.
     */
    private fun renderSubscription(item: SubscriptionItemModel) {
        mBinding.dhbActUpSubscription.root.visibility = View.VISIBLE
        SubscriptionRowLayout(mBinding.dhbActUpSubscription).bind(renderer, item) {
            route(
                "LINKED_ACCOUNT_TRANSACTION_LIMIT",
                Bundle().apply { putParcelable("data", item.data.txnLimits) }
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_user_profile

    /**
     * Runs on every profileMenus emission; replace swaps in a fresh preference fragment rather
     * than stacking copies. The !! throws if no fragment is registered for
     * USER_PREFERENCE_FRAGMENT. commitAllowingStateLoss lets the transaction go through even after
     * state has been saved.
     */
    private fun setupPreferencesView() {
        if (ApplicationConfiguration.enablePreferencesInProfile) {
            mBinding.genericPreferenceContainer.visibility = View.VISIBLE
            supportFragmentManager
                .beginTransaction()
                .replace(
                    mBinding.genericPreferenceContainer.id,
                    ApplicationConfiguration.getFragmentFromCode("USER_PREFERENCE_FRAGMENT")!!,
                    null
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Fills the two fixed rows, My Information and Logout, which reuse the option row layout from
     * the menu list.
     */
    private fun setupBasicInformation() = with(mBinding) {
        dhbActUpMyInfo.feDaSecurityOptionTitle.setText(R.string.dhb_my_information)
        dhbActUpMyInfo.ivSecurity.setImageResource(R.drawable.dhb_ic_user_circle_outline)
        dhbActUpMyInfo.feDaSecurityOptionDesc.setText(R.string.dhb_my_information_desc)

        dhbActUpLogout.feDaSecurityOptionTitle.setText(R.string.dhb_logout)
        dhbActUpLogout.ivSecurity.setImageResource(R.drawable.dhb_log_out_outline)
        dhbActUpLogout.feDaSecurityOptionDesc.setText(R.string.dhb_logout_desc)
    }

    /**
     * Asks the Play Core review manager for a review flow and, when the request succeeds, launches
     * it over this activity. A failed request ends silently, and the completion listener takes no
     * action.
     */
    private fun showInAppReview() {

        // Creating manager instance
        val manager: ReviewManager = ReviewManagerFactory.create(this)

        // Requesting for InAppReview
        val request = manager.requestReviewFlow()

        // Requesting for result
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {

                // Getting reviewing information
                val reviewInfo: ReviewInfo = task.result
                val flow = manager.launchReviewFlow(this@UserProfileActivity, reviewInfo)

                flow.addOnCompleteListener {
                    // The flow has finished.
                }
            }
        }
    }

    /**
     * Maps CustomerStatus.status, ignoring case, onto the status chip and the My Information
     * badge. VERIFIED gives a success chip and hides the badge. INCOMPLETE or EMPTY give a warning
     * chip plus a needs-attention badge. Any other value, for example PENDING, gives the warning
     * chip with the badge hidden. kycStatus is copied from the separate kycStatus field for the
     * click handler.
     */
    private fun setupKycStatus(status: CustomerStatus) = with(mBinding) {
        kycStatus = status.kycStatus
        dhbdActUpKycStatus.visibility = View.VISIBLE
        if (status.status.equals("VERIFIED", true)) {
            dhbdActUpKycStatus.setText(R.string.dhb_verified)
            dhbdActUpKycStatus.backgroundTintList = ColorStateList.valueOf(
                ResourceUtils.getColor(
                    this@UserProfileActivity,
                    R.color.color_state_success_500
                )
            )
            dhbActUpMyInfo.dhbRwSoKycBadge.visibility = View.GONE
        } else {
            dhbdActUpKycStatus.setText(R.string.dhb_not_verified)
            dhbdActUpKycStatus.backgroundTintList = ColorStateList.valueOf(
                ResourceUtils.getColor(
                    this@UserProfileActivity,
                    R.color.color_state_warning_500
                )
            )
            if (status.status.equals(
                    "INCOMPLETE",
                    true
                ) || status.status.equals("EMPTY", true)
            ) {
                dhbActUpMyInfo.dhbRwSoKycBadge.backgroundTintList = ColorStateList.valueOf(
                    ResourceUtils.getColor(
                        this@UserProfileActivity,
                        R.color.color_state_warning_500
                    )
                )
                dhbActUpMyInfo.dhbRwSoKycBadge.setText(R.string.dhb_needs_attention)
                dhbActUpMyInfo.dhbRwSoKycBadge.visibility = View.VISIBLE
            } else {
                dhbActUpMyInfo.dhbRwSoKycBadge.visibility = View.GONE
            }
        }
    }

    private fun addFoneTagBottomSheet() {
        // Onboarding sheet shown when link details report no account; its callback opens the
        // remind-me-later sheet.
        FoneTagOfflinePaymentDashboardBottomsheet(true, {
            remindMeLaterBottomsheet()
        }).showNow(
            supportFragmentManager,
            FoneTagOfflinePaymentDashboardBottomsheet::class.java.toString()
        )
    }

    private fun remindMeLaterBottomsheet() {

        // The listener handed to the remind-me-later sheet ends the flow with
        // remindMeNeverDialog's long info message.
        val onDismissListener = FoneTagRemindMeLaterBottomsheet.onDismissListener {
            remindMeNeverDialog()
        }

        FoneTagRemindMeLaterBottomsheet(onDismissListener).showNow(
            supportFragmentManager,
            FoneTagRemindMeLaterBottomsheet::class.java.toString()
        )
    }

    private fun remindMeNeverDialog() {
        NotificationUtils.showLongInfo(
            this@UserProfileActivity,
            getString(R.string.fonetag_label_you_can_find_under_setting)
        )
    }

    private fun setupStoreFoneTagInforBottomsheet(
        serviceService: String?,
        securityInfo: List<LabelValue>,
        accountNumber: String?
    ) {
        // Shows the linked service, its security info and its account number. The trailing lambda
        // is empty, so closing the sheet triggers nothing here.
        FoneTagStoreInfoBottomsheet(serviceService, securityInfo, accountNumber) {
        }.showNow(supportFragmentManager, FoneTagStoreInfoBottomsheet::class.java.simpleName)
    }

    /**
     * Registers each observer with this activity as owner, so LiveData drops them when it is
     * destroyed. Several view models share loadingObs, so any of them can toggle the common
     * progress state.
     */
    override fun setupObservers() {
        homeVm.loading.observe(this, loadingObs)
        // Each customerName emission reloads the profile picture into feDaProfileImage.
        customerInfoVm.customerName.observe(this, { loadImage() })
        profileVm.profileMenus.observe(this, {
            onProfileMenusObtained(it)
            setupPreferencesView()
        })
        // Keeps only menus whose group is exactly PROFILE_ADDITIONAL_SETTINGS and builds a
        // two-level list: one outer row per group menu showing its name, each holding an inner
        // list of that menu's submenus. If nothing matches, no adapter is set and any earlier one
        // stays.
        menuVm.listAllMenus.observe(this, { menus ->
            val profileOtherMenuGroup = arrayListOf<Menu>()
            menus.forEach { menu ->
                if (menu.menuGroup == "PROFILE_ADDITIONAL_SETTINGS")
                    profileOtherMenuGroup.add(menu)
            }

            if (profileOtherMenuGroup.isNotEmpty()) {
                mBinding.profileOtherMenusRv.adapter =
                    GenericRecyclerAdapter(
                        profileOtherMenuGroup,
                        R.layout.row_user_other_menu_group,
                        { itemBinding: RowUserOtherMenuGroupBinding, item: Menu, _: List<Menu> ->
                            itemBinding.tvOtherMenuName.text = item.name
                            itemBinding.rvUserProfileOther.setHasFixedSize(true)
                            itemBinding.rvUserProfileOther.adapter =
                                GenericRecyclerAdapter(
                                    item.submenus,
                                    R.layout.dashboard_row_profile_options,
                                    { childrenBinding: DashboardRowProfileOptionsBinding, childItem: Menu, _: List<Menu> ->
                                        childrenBinding.ivSecurity.loadMenu(childItem)
                                        childrenBinding.feDaSecurityOptionTitle.text =
                                            childItem.name
                                        // An empty description falls back to the menu name, so the
                                        // second line repeats the name instead of staying blank.
                                        if (childItem.description.isNotEmpty()) {
                                            childrenBinding.feDaSecurityOptionDesc.text =
                                                childItem.description
                                        } else {
                                            childrenBinding.feDaSecurityOptionDesc.text =
                                                childItem.name
                                        }
                                        // Inner rows use the same onMenuClicked dispatch as the
                                        // main list.
                                        childrenBinding.feDaSecurityOptionContainer.setOnClickListener {
                                            onMenuClicked(
                                                childItem
                                            )
                                        }
                                    })
                        })
            }
        })
        profileVm.subscriptionModel.observe(this, {
            renderSubscription(it)
        })
        // KYC status is observed and fetched only when KYC is enabled. Otherwise kycStatus stays
        // empty and the status chip keeps its layout visibility.
        if (ApplicationConfiguration.isKycEnabled) {
            kycVm.customerStatus.observe(this, {
                setupKycStatus(it)
            })
            kycVm.fetchCustomerStatus()
        }

        uploadDocumentVm.loading.observe(this, loadingObs)
        uploadDocumentVm.uploadDocumentFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }
        uploadDocumentVm.uploadDocumentSuccess.observe(this) {
            NotificationUtils.successDialog(this, it.message)
            loadImage()
        }

        userDataVm.loading.observe(this, loadingObs)
        // errorObs shows the message; a bare error(it) would be Kotlin's error(), which throws.
        userDataVm.error.observe(this, errorObs)
        userDataVm.success.observe(this, successObs)

        // CreditScoreFragment is added when showCreditScore() is true. The consent QR fragment
        // needs both hasFonepayP2mConsentRequired and enableNPCIPayment. Using replace keeps
        // repeated emissions from stacking duplicate fragments.
        initialDataVm.initialData.observe(this, { data ->
            if (data.showCreditScore()) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        mBinding.creditScoreContainer.id,
                        CreditScoreFragment.getInstance()
                    )
                    .commitAllowingStateLoss()
            }

            if (data.hasFonepayP2mConsentRequired && ApplicationConfiguration.enableNPCIPayment) {
                mBinding.consentQrContainer.visibility = View.VISIBLE
                supportFragmentManager.beginTransaction()
                    .replace(
                        mBinding.consentQrContainer.id,
                        CrossBorderConsentQrFragment.getInstance()
                    )
                    .commitAllowingStateLoss()
            }
        })

        customerInfoVm.loading.observe(this, loadingObs)

        // Result of fetchAllCombinedProfileDetails from the My Information click. With non-empty
        // details, the whole response is parcelled to DYNAMIC_USER_BASIC_INFORMATION; otherwise
        // the static USER_BASIC_INFORMATION screen opens.
        customerInfoVm.profileDetailsSuccessData.observe(this) {
            if (!it.details.isNullOrEmpty()) {
                Router.getInstance(
                    this, Bundle().apply {
                        putParcelable("data", it)
                    }
                )
                    .route("DYNAMIC_USER_BASIC_INFORMATION")
            } else {
                Router.getInstance(this)
                    .route("USER_BASIC_INFORMATION")
            }
        }

        customerInfoVm.profileDetailsFailure.observe(this) {
            NotificationUtils.errorDialog(this, it)
        }

        // Result of foneTagLinkDetails from the SETUP_FONETAG menu. NO_ACCOUNT or
        // NO_LINKED_ACCOUNT, in any case, offers onboarding. Code 0 shows the first account of the
        // first linked service, so both lists must be non-empty. Any other code does nothing, and
        // code must be non-null for the !! calls.
        foneTagVm.fonetagLinkDetailsSuccess.observe(this) {
            if (it.code!!.equals("NO_ACCOUNT", true) || it.code!!.equals("NO_LINKED_ACCOUNT", true)) {
                addFoneTagBottomSheet()
            } else if (it.code!!.equals("0", true)) {
                val accountNumber = it.serviceLinkAccounts[0].accounts[0]
                setupStoreFoneTagInforBottomsheet(
                    it.serviceLinkAccounts[0].service,
                    accountNumber.securityInfo,
                    accountNumber.accountNumber
                )
            }
        }

        foneTagVm.fonetagLinkDetailsFailure.observe(this) {
            NotificationUtils.errorDialog(this, it)
        }
        foneTagVm.loading.observe(this, loadingObs)
        // After a successful unlink, the enrollment flag is cleared so SETUP_FONETAG takes the
        // link-details path again. The adapter, which was given mSharedPreferences, is then
        // redrawn.
        foneTagVm.fonetagUnLinkRequestSuccess.observe(this) {
            NotificationUtils.successDialog(this, it.message)
            mSharedPreferences.edit().putBoolean("fonetagEnrollmentStatus", false).apply()
            adapter?.notifyDataSetChanged()
        }

        foneTagVm.fonetagUnLinkRequestFailure.observe(this) {
            NotificationUtils.errorDialog(this, it)
        }

        // Last step of the unlink chain: afterBiometricVerified asks customerInfoVm for the
        // account number, which is sent together with enrolledFonetagService. Example: decrypted
        // data with key svcA and account A1 produce the request {accountNumber=A1, service=svcA}.
        customerInfoVm.accountNumber.observe(this) { accountNumber ->
            val map = mutableMapOf<String, String>()
            map["accountNumber"] = accountNumber
            map["service"] = enrolledFonetagService
            foneTagVm.foneTagUnlinkRequest(map)
        }

        crossBorderFundTransferVm.loading.observe(this, loadingObs)
        crossBorderFundTransferVm.vpaInquiryApiFailure.observe(this) {
            NotificationUtils.errorDialog(this, it)
        }
        // Opens CROSS_BORDER when the inquiry succeeded with a non-empty vpaId, or when the first
        // details entry has one; otherwise opens P2P_VPA_INQUIRY. Example: isSuccess false but
        // details[0].vpaId non-empty still routes to CROSS_BORDER.
        crossBorderFundTransferVm.vpaInquiryApiResponse.observe(this) { vpaInquiryApi ->
            if ((vpaInquiryApi.isSuccess && vpaInquiryApi.vpaInquiry.vpaId.isNotEmpty()) ||
                (vpaInquiryApi.details.isNotEmpty() && vpaInquiryApi.details.first().vpaId.isNotEmpty())
            ) {
                Router.getInstance(this).route("CROSS_BORDER")
            } else {
                Router.getInstance(this).route("P2P_VPA_INQUIRY")
            }
        }
    }

    /**
     * Dispatches a menu tap. Codes are compared ignoring case and branches are checked in order,
     * so the four special codes win over the generic routing at the end. Subclasses can override
     * this to add codes.
     */
    protected open fun onMenuClicked(menu: Menu) {
        when {
            menu.code.equals("CHANGE_PASSWORD", true) -> {
                // The password and biometric entries open a bottom sheet of sub-menus, looked up
                // by code in the base menu config.
                val menus = mutableListOf<Menu>()
                menus.add(ApplicationConfiguration.getmBaseMenuConfig().getMenu("CP"))
                menus.add(ApplicationConfiguration.getmBaseMenuConfig().getMenu("CTP"))
                BottomSheetMenuListFragment(menus, menu.name).showNow(
                    supportFragmentManager,
                    "CHANGE_PASSWORD"
                )
            }

            menu.code.equals("SETUP_BIOMETRICS", true) -> {
                val menus = mutableListOf<Menu>()
                menus.add(ApplicationConfiguration.getmBaseMenuConfig().getMenu("FPSL"))
                // FPSL is always listed; FPST is added only when the login response has digipass
                // disabled.
                if (!LoginSession.loginApi.digipassEnabled) {
                    menus.add(ApplicationConfiguration.getmBaseMenuConfig().getMenu("FPST"))
                }

                BottomSheetMenuListFragment(menus, menu.name).showNow(
                    supportFragmentManager,
                    "SETUP_BIOMETRICS"
                )
            }

            menu.code.equals("SETUP_FONETAG", true) -> {
                // An enrolled user only sees an info sheet. Otherwise the link details are fetched
                // and handled by the fonetagLinkDetailsSuccess observer.
                if (mSharedPreferences.getBoolean("fonetagEnrollmentStatus", false)) {
                    FonetagInfoBottomsheet(
                        getString(R.string.fonetag_info_title_ready),
                        getString(R.string.fonetag_info_desc_you_already_enrolled_for_offline_payments_method_msg)
                    ) {
                    }.showNow(
                        supportFragmentManager,
                        FoneTagStoreInfoBottomsheet::class.java.simpleName
                    )
                } else {
                    foneTagVm.foneTagLinkDetails(emptyMap())
                }
            }

            menu.code.equals("CROSS_BORDER", true) -> {
                // With the generic P2P flow, status CREATED routes straight to CROSS_BORDER and
                // NEW runs the inquiry first; any other status does nothing. Without the generic
                // flow, the inquiry always runs and its observer picks the screen.
                if (ApplicationConfiguration.enableP2pPaymentGenericFlow) {
                    if (ApplicationConfiguration.crossBorderInitialVpaStatus.equals(
                            "CREATED",
                            true
                        )
                    ) {
                        Router.getInstance(this)
                            .route("CROSS_BORDER")
                    }

                    if (ApplicationConfiguration.crossBorderInitialVpaStatus.equals(
                            "NEW",
                            true
                        )
                    )
                        crossBorderFundTransferVm.p2pVpaInquiry()
                } else {
                    crossBorderFundTransferVm.p2pVpaInquiry()
                }
            }

            // Menus with a menuType go through route(Menu); all others fall back to routing by
            // code.
            menu.menuType.isNotEmpty() -> route(menu)

            else -> route(menu.code)
        }
    }

    /**
     * Requests the ACCOUNT_SETTINGS profile menus, which arrive through profileMenus. When the
     * subscription menu is enabled, it also requests the subscription model, which arrives through
     * subscriptionModel.
     */
    open fun fetchMenus() {
        profileVm.fetchProfileMenus("ACCOUNT_SETTINGS", "ACCOUNT_SETTINGS")
        if (ApplicationConfiguration.isSubscriptionMenuEnabled) {
            profileVm.fetchSubscriptionModel(baseMenuConfig.getMenu("SUBSCRIPTION_INFO"))
        }
    }

    /**
     * Read when setupProfileAdapter builds the adapter, so a later enrollment change shows only if
     * the adapter is rebuilt.
     */
    private val isBiometricAvailable: Boolean
        get() = BiometricUtils.canEnrollFingerprint(this)

    private fun loadImage() {
        // Called on each customerName emission and after a successful upload, so the picture
        // refreshes after a change.
        profileImageManager.setProfileImage(mBinding.feDaProfileImage)
    }

    @SuppressLint("NotifyDataSetChanged")
    protected open fun onProfileMenusObtained(profileMenus: List<Any>) {
        // Replaces the list's content in place and redraws every row. The adapter must already be
        // set, because the !! throws otherwise.
        menus.clear()
        menus.addAll(profileMenus)
        adapter!!.notifyDataSetChanged()
    }

    protected open fun setupProfileAdapter() {
        // Wires adapter callbacks back to this activity. Row taps go to onMenuClicked. Resend goes
        // to userDataVm, whose results reach errorObs and successObs. The tag switch starts the
        // unlink chain.
        adapter = ProfileOptionsAdapter(
            menus, renderer, isBiometricAvailable, mSharedPreferences,
            object : ProfileOptionsAdapter.ClickListener {
                override fun onItemClick(item: Menu) {
                    onMenuClicked(item)
                }

                override fun onResendEmailVerification() {
                    userDataVm.resendEmailVerification()
                }

                override fun onFonetagSetupSwitchClick(item: Menu) {
                    fonetagUnlinkUserVerifySheet()

                }
            })
        mBinding.feDaRvSecurity.adapter = adapter
    }

    /**
     * Posts showInAppReview to the main thread 1500 ms later, after the 500 ms logout step in
     * performLogOut has run.
     */
    private fun executeInAppReview() {
        //Show in app review dialog after 1.5 seconds
        Handler(Looper.getMainLooper()).postDelayed({ showInAppReview() }, 1500)
    }

    /**
     * Creates the profile adapter and fills the fixed rows. Feature sections and fragments are
     * shown only when their ApplicationConfiguration switch is on.
     */
    override fun setupViews() {
        mBinding.profileOtherMenusRv.setHasFixedSize(true)
        mBinding.profileOtherMenusRv.layoutManager = LinearLayoutManager(this)
        if (ApplicationConfiguration.isEnabledGoToFonepay) {
            mBinding.btnVisitFonepayApp.visibility = View.VISIBLE
        }
        if (ApplicationConfiguration.enableLogoutBtnInToolbar) {
            mBinding.toolbar.btnLogout.visibility = View.VISIBLE
        }
        mBinding.toolbar.pageTitle.setText(R.string.dh_bd_profile)
        mBinding.feDaRvSecurity.setHasFixedSize(true)
        mBinding.toolbar.root.setBackgroundColor(Color.TRANSPARENT)
        setupProfileAdapter()

        setupBasicInformation()

        if (ApplicationConfiguration.enableMoreSectionInUserProfile) {
            mBinding.profileSocialLinkContainer.visibility = View.VISIBLE
            listMenu()
        }

        // The reward container follows enableRewardPoints. With multiple loyalty points, its card
        // is hidden and MultipleLoyaltyRewardPointsFragment takes its place, matching the
        // single-reward fetch that setData skips.
        mBinding.userProfileFonepayRewardContainer.visibility =
            if (ApplicationConfiguration.enableRewardPoints) View.VISIBLE else View.GONE
        if (ApplicationConfiguration.enableMultipleLoyaltyRewardPoints) {
            mBinding.userProfileFonepayRewardContainerCardView.visibility = View.GONE
            mBinding.multipleRewardPointsContainer.visibility = View.VISIBLE
            supportFragmentManager
                .beginTransaction()
                .replace(
                    mBinding.multipleRewardPointsContainer.id,
                    MultipleLoyaltyRewardPointsFragment.getInstance()
                )
                .commitAllowingStateLoss()
        }
    }

    override fun setupEventListeners() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // A tap opens the camera-enabled image picker; the chosen image is then uploaded as the
        // profile picture.
        mBinding.feDaProfileImage.setOnClickListener {
            onUserImageClick()
        }

        mBinding.btnViewPoints.setOnClickListener {
            Router.getInstance(this)
                .route("FONEPAY_REWARD")
        }

        mBinding.dhbActUpLogout.root.setOnClickListener {
            showLogoutDialog()
        }

        // With KYC enabled, EMPTY opens the help screen, and any other value opens KYC_FORM,
        // including the empty string held before a status arrives. Without KYC, the customization
        // flag chooses between fetching combined details, routed by the profileDetailsSuccessData
        // observer, and opening the static information screen.
        mBinding.dhbActUpMyInfo.root.setOnClickListener {
            if (ApplicationConfiguration.isKycEnabled) {
                if (kycStatus.equals("EMPTY", true)) {
                    Router.getInstance(this).route("KYC_INFORMATION_HELP")
                } else {
                    Router.getInstance(this).route("KYC_FORM")
                }
            } else if (ApplicationConfiguration.enableUserProfileDetailsCustomizationApi) {
                customerInfoVm.fetchAllCombinedProfileDetails()
            } else {
                Router.getInstance(this)
                    .route("USER_BASIC_INFORMATION")
            }
        }

        mBinding.btnVisitFonepayApp.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(FONEPAY_OFFER_LINK)
                )
            )
        }

        // This toolbar button, shown only when enableLogoutBtnInToolbar is set, uses the same
        // confirmation dialog as the logout row.
        mBinding.toolbar.btnLogout.setOnClickListener {
            showLogoutDialog()
        }
    }

    /**
     * Non-cancelable confirmation. Yes shows the logging-out progress dialog, asks homeVm to log
     * out and then runs performLogOut; No only closes the dialog.
     */
    private fun showLogoutDialog() {
        val alertBinding = AlertDialogUtils.getDialogViewBinding(this)
        alertBinding.tvTitle.isAllCaps = false
        alertBinding.tvTitle.setText(R.string.app_name)
        alertBinding.tvMessage.setText(R.string.msg_logout)

        AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(alertBinding.root)
            .setPositiveButton(
                R.string.action_yes
            ) { dialog, _ ->
                dialog.dismiss()
                makeDialog(R.string.action_logging_out, false)
                homeVm.logOut()
                performLogOut()
            }.setNegativeButton(R.string.action_no) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Turns loading on, then after 500 ms on the main thread shows the logout message, clears
     * local data via clearDataVm, turns loading off and opens the LOGIN activity with the task
     * cleared. When enabled, the in-app review is scheduled separately at 1500 ms.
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
        if (ApplicationConfiguration.enableInAppReview)
            executeInAppReview()
    }

    /**
     * Starts biometric decryption for the tag service; the result returns to onActivityResult with
     * request code 401. On API levels below M nothing starts, so the unlink chain stops here.
     */
    private fun retrieveFoneTagData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivityForResult(
                Intent(
                    this,
                    BiometricDecryptionActivity::class.java
                )
                    .putExtra("bio_type", "bio_fonetag")
                    .putExtra("title_app_name", getString(com.dalbetra.banksmart.android.core.R.string.app_name)),
                401
            )
        }
    }

    /**
     * Parses the decrypted JSON object into a map and keeps its last key, in iteration order, as
     * enrolledFonetagService. Null or empty data leaves the previous value. getAccountNumber runs
     * in every case, and its observer sends the unlink request.
     */
    protected open fun afterBiometricVerified(data: String?) {
        if (!data.isNullOrEmpty()) {
            val securityInfoMap: Map<String, Any> = gson.fromJson(
                data,
                object : TypeToken<Map<String, Any>>() {}.type
            )
            for (map in securityInfoMap) {
                enrolledFonetagService = map.key
            }
        }
        customerInfoVm.getAccountNumber()
    }

    /**
     * Hosts MoreProfileListFragment in the social link container under the tag list_menu, passing
     * PROFILE_MORE as MENU_GROUP_TYPE. setupViews calls this only when
     * enableMoreSectionInUserProfile is set.
     */
    protected open fun listMenu() {
        val bundle = Bundle()
        bundle.putString("MENU_GROUP_TYPE", "PROFILE_MORE")
        val fragment: Fragment = MoreProfileListFragment.getInstance()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(
            mBinding.profileSocialLinkContainer.id, fragment,
            "list_menu"
        ).commit()
    }
}

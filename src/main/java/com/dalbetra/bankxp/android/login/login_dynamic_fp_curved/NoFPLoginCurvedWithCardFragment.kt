/*
 * Runs the password login screen, with optional card, offer, banner, Fonepay and contact sections,
 * and routes the user onward once the server answers. setupViews fills the child containers and
 * toggles sections from ApplicationConfiguration, and setupEventListeners wires the buttons. The
 * login button only requests runtime permissions; the permission callback saves the device
 * location and then calls loginVm.login with the host's LoginResumeManager. setupObservers turns
 * loginVm, resetDeviceVm, bookPaymentVm and htmlContentVm results into dialogs, dashboards or
 * activities started for result. onActivityResult feeds those results back into the view models,
 * and the resetDeviceRequest field carries the new-device reset request from the bottom sheet to
 * the OTP result.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.dalbetra.android.biometrics.activities.BiometricDecryptionActivity
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.contract.CustomerCareVmInterface
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.interactor.location.LocationUc
import com.dalbetra.banksmart.android.core.domain.model.AccountRenewalModel
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.ContactModel
import com.dalbetra.banksmart.android.core.domain.model.CurrentAddressModel
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.banksmart.android.core.helper.CallDialog
import com.dalbetra.banksmart.android.core.helper.StandardEncryption
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.smsVerificationNewDevice
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.ResourceUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.core.vm.PaymentVm
import com.dalbetra.banksmart.android.core.vm.bankinfo.BankInfoVm
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm
import com.dalbetra.bankxp.android.login.LoginHandler
import com.dalbetra.bankxp.android.login.LoginResumeManager
import com.dalbetra.bankxp.android.login.NewDeviceBottomSheet
import com.dalbetra.bankxp.android.login.R
import com.dalbetra.bankxp.android.login.ValidateUserOtpActivity
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.AccountRenewalBottomSheet
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.LoginServicesFragment
import com.dalbetra.bankxp.android.login.databinding.FragmentNoFpLoginCurvedWithCardBinding
import com.dalbetra.bankxp.android.login.firstlogin.login.ChangeFirstLoginPasswordActivity
import com.dalbetra.bankxp.android.login.firstlogin.transaction.ChangeFirstTxnPasswordActivity
import com.dalbetra.bankxp.android.login.login.LoginVm
import com.dalbetra.bankxp.android.login.resetdevice.ResetDeviceVm
import com.dalbetra.bankxp.android.payment.payment.fonepaylogin.FonepayPublicLoginFragment
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.offer.OfferPagerFragment
import com.dalbetra.bankxp.android.promotions.bannerservice.BannerServiceFragment

import org.koin.android.ext.android.inject

/**
 * Open class; checkPermissionAndProcessLoginButtonClick, retrieveLoginBiometric and performLogin
 * are protected, so subclasses can start the permission, biometric and login steps themselves.
 */
open class NoFPLoginCurvedWithCardFragment : BaseFragment<FragmentNoFpLoginCurvedWithCardBinding>() {

    /**
     * All view models, configs and use cases below come from Koin through inject(), which resolves
     * each one lazily on first access.
     */
    private val loginVm: LoginVm by inject()
    private val resetDeviceVm: ResetDeviceVm by inject()
    private val bankInfoVm: BankInfoVm by inject()
    private val credentialVm: CredentialVm by inject()
    private val menuConfig: BaseMenuConfig by inject()
    /**
     * Null until the user confirms the new-device sheet. It then holds the encrypted username and
     * password, and onActivityResult copies it with the returned OTP before sending it again.
     */
    private var resetDeviceRequest: ResetDeviceRequest? = null
    private val mPaymentVm: PaymentVm by inject()
    private val locationUc: LocationUc by inject()
    private val bookPaymentVm: BookPaymentVm by inject()
    private val htmlContentVm: HTMLContentVm by inject()
    private val customerCare: CustomerCareVmInterface by inject()

    /**
     * Resolved again on every access by casting the host activity. It throws if the fragment is
     * detached or the activity does not implement LoginHandler, so it is only read from lifecycle
     * callbacks and click paths.
     */
    private val manager: LoginResumeManager
        get() = (requireActivity() as LoginHandler).manager()

    override fun getLayoutId(): Int = R.layout.fragment_no_fp_login_curved_with_card

    /**
     * Builds the list handed to CallDialog when the telephone row is tapped. It holds at most one
     * ContactModel, for the telephone number, and is empty when contactInfo has no value yet or
     * the number is null or empty. It reads the LiveData's current value at tap time, not the
     * value that built the row.
     */
    private fun customerCareInformationJson() = arrayListOf<ContactModel>().apply {
        val customerCareData = customerCare.contactInfo.value
        customerCareData?.apply {
            if (!customerCareData.telephoneNumber.isNullOrEmpty() && customerCareData.telephoneNumber.isNotEmpty())
                add(
                    ContactModel(
                        resources.getString(R.string.label_telephonenumber),
                        listOf(customerCareData.telephoneNumber)
                    )
                )
            }
    }

    /**
     * Opens the account recovery menu screen. For example, with
     * enableForgotPasswordInAccountRecovery on the list is [forgot password, activation], and with
     * it off only [activation]. The activation menu is always present and its title is replaced by
     * the account activation string.
     */
    private fun navigateToRecovery() {
        val forgotPasswordMenu = menuConfig.getMenu("FORGOT_PASSWORD")
        val activationMenu = menuConfig.getMenu("NOT_ACTIVATED_YET")
            .copy(title = resources.getString(R.string.fe_lo_activate_account))
        val menuList = ArrayList<Menu>().apply {
            if (ApplicationConfiguration.enableForgotPasswordInAccountRecovery) add(forgotPasswordMenu)
            add(activationMenu)
        }
        val bundle = Bundle().apply {
            putParcelableArrayList("menuList", menuList)
            putString("title", resources.getString(R.string.fe_lo_account_recovery))
        }
        // The menu list and screen title travel in the bundle under "menuList" and "title", and
        // Router resolves the "ACCOUNT_RECOVERY" code to a destination.
        Router.getInstance(requireContext(), bundle).route("ACCOUNT_RECOVERY")

    }

    /**
     * Each contactInfo emission rebuilds the contact container from scratch. Rows come in a fixed
     * order: the single toll-free number, then every toll-free list entry, then telephone, email
     * and SMS. Empty fields add no row.
     */
    private fun observeContactDetails() {
        customerCare.contactInfo.observe(viewLifecycleOwner) {
            // Clearing first keeps a later emission from stacking duplicate rows under the old
            // ones.
            mBinding.avtFgArVaDetailContactLayout.removeAllViews()
            it.apply {
                if (tollFreeNumber.isNotEmpty()) {
                    val tollFreeNumberView = CommonUtils.getContactRow(
                        requireContext(),
                        tollFreeNumber, R.drawable.ic_phone_ringer_line_outline
                    ).apply {
                        setOnClickListener {
                            CommonUtils.openDialerApp(requireContext(), tollFreeNumber)
                        }
                    }
                    mBinding.avtFgArVaDetailContactLayout.addView(tollFreeNumberView)
                }
                if (tollFreeNumberList.isNotEmpty()) {
                    for (item in tollFreeNumberList) {
                        val tollFreeNumberView = CommonUtils.getContactRow(
                            requireContext(),
                            item.value, R.drawable.ic_phone_ringer_line_outline
                        ).apply {
                            setOnClickListener {
                                CommonUtils.openDialerApp(requireContext(), item.value)
                            }
                        }
                        mBinding.avtFgArVaDetailContactLayout.addView(tollFreeNumberView)
                    }
                }
                if (telephoneNumber.isNotEmpty()) {
                    val telephoneNumberView = CommonUtils.getContactRow(
                        requireContext(),
                        telephoneNumber, R.drawable.ic_phone_office_outline
                    ).apply {
                        // The telephone row opens a choice dialog built from
                        // customerCareInformationJson rather than dialing directly like the
                        // toll-free rows.
                        setOnClickListener {
                            CallDialog(requireContext(), customerCareInformationJson()).showCallDialog(getString(R.string.label_call_now))
                        }
                    }
                    mBinding.avtFgArVaDetailContactLayout.addView(telephoneNumberView)
                }
                if (email.isNotEmpty()) {
                    val emailView = CommonUtils.getContactRow(
                        requireContext(),
                        email, R.drawable.ic_envelope_normal_line_outline
                    ).apply {
                        setOnClickListener { CommonUtils.openEmailApp(requireContext(), email) }
                    }
                    mBinding.avtFgArVaDetailContactLayout.addView(emailView)
                }
                if (sms.isNotEmpty()) {
                    val smsView = CommonUtils.getContactRow(
                        requireContext(),
                        sms, R.drawable.ic_sms
                    ).apply {
                        setOnClickListener { CommonUtils.openSmsApp(requireContext(), sms) }
                    }
                    mBinding.avtFgArVaDetailContactLayout.addView(smsView)
                }
            }
        }
        customerCare.loading.observe(this, loadingObs)
        customerCare.error.observe(viewLifecycleOwner) {
            NotificationUtils.errorDialog(requireContext(), it.message)
        }
        // The fetch is started after all three observers are attached, so its loading state,
        // result and error all reach them.
        customerCare.fetchCustomerCareDetails()
    }

    /**
     * Starts the renewal confirmation screen after the renewal charge is booked. It merges the
     * typed credentials, with null becoming an empty string, with the booking id, message, PIN
     * mode and charge amounts from the API response into one AccountRenewalModel extra.
     */
    private fun openConfirmationPage(apiData: BookPaymentDetailsApi) {
        val intent = Intent(
            requireContext(),
            ApplicationConfiguration.getActivityFromCode("ACCOUNT_RENEWAL_CONFIRMATION")
        )
        intent.putExtra(
            "apiData", AccountRenewalModel()
                .copy(
                    username = loginVm.username.value ?: "",
                    password = loginVm.password.value ?: "",
                    message = apiData.message,
                    bookingId = apiData.bookingId,
                    pinValidationMode = apiData.pinValidationMode,
                    type = apiData.chargeInfo.type,
                    amount = apiData.chargeInfo.amount,
                    payableAmount = apiData.chargeInfo.payableAmount,
                    discountAmount = apiData.chargeInfo.discountAmount
                )
        )
        startActivity(intent)
    }

    /**
     * Stores the last position known to the passive provider, then its address. With no cached fix
     * the location is null, `!!` throws, and the catch only logs, so nothing is stored. Because
     * the coordinates are saved before the address lookup, a failing lookup still leaves the
     * coordinates stored.
     */
    private fun saveLocationIfLocationPermissionGranted() {
        try {
            val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val location = locationManager.getLastKnownLocation(
                LocationManager.PASSIVE_PROVIDER
            )

            locationUc.saveCurrentLocation(
                location!!.latitude, location.longitude
            )
            val currentAddressModel: CurrentAddressModel =
                CommonUtils.fetchCurrentAddress(
                    requireContext(),
                    location.latitude,
                    location.longitude
                )
            locationUc.saveCurrentAddress(currentAddressModel)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Asks for confirmation before opening the SMS app to block mobile banking. The dialog cannot
     * be dismissed by tapping outside, so the user must pick proceed or cancel.
     */
    private fun sendPlainTextSms(activity: Activity, text: String) {
        val binding = AlertDialogUtils.getDialogViewBinding(activity).apply {
            tvTitle.setText(R.string.app_name)
            tvMessage.text =
                activity.getString(R.string.dialog_msg_dear_customer_this_will_block_your_mb_service_are_you_sure)
        }
        AlertDialog.Builder(activity).setCancelable(false).setView(binding.root)
            .setPositiveButton(
                activity.getString(R.string.action_proceed)
            ) { dialog, _ ->
                val smsIntent = Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("smsto:${ApplicationConfiguration.shortCode}")
                )
                smsIntent.apply {
                    // The body goes into EXTRA_TEXT when smsVerificationNewDevice() is true and
                    // into "sms_body" otherwise, so the prefilled text lands where the target SMS
                    // app reads it.
                    if (requireContext().smsVerificationNewDevice()) {
                        putExtra(Intent.EXTRA_TEXT, text)
                    } else {
                        putExtra("sms_body", text)
                    }
                }
                startActivity(smsIntent)
            }.setNegativeButton(
                activity.getString(R.string.action_cancel)
            ) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Shows the get-started container and places the public menu-group fragment in it, set up for
     * the LOGIN_GET_STARTED group as linear rows without a "view all" link.
     */
    private fun setupDynamicGetStartedMenusView() {
        mBinding.llGetStartedContainer.isVisible = true
        val menuGroupFragmentArgs = Bundle()
        menuGroupFragmentArgs.run {
            putString("MENU_GROUP_TYPE", "LOGIN_GET_STARTED")
            putString("ROW_TYPE", "LINEAR")
            putBoolean("VIEW_ALL_VISIBILITY", false)
        }
        // getFragmentFromCode returns a nullable fragment, and the `!!` below throws if no
        // fragment is registered for "MG_CONTAINER_PUBLIC".
        val menuGroupFragment =
            ApplicationConfiguration.getFragmentFromCode("MG_CONTAINER_PUBLIC")
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, accepting that the transaction may be missing from restored state.
        childFragmentManager
            .beginTransaction()
            .replace(
                mBinding.llGetStartedContainer.id,
                menuGroupFragment!!,
                menuGroupFragmentArgs
            )
            .commitAllowingStateLoss()
    }

    override fun setupEventListeners() {
        mBinding.apply {
            // Hiding the keyboard first keeps it from covering the dialogs that follow. The login
            // itself runs only after the permission callback with request code 8.
            fgNfpLgLogin.setOnClickListener {
                hideKeyboard()
                checkPermissionAndProcessLoginButtonClick()
            }
            fgNfpLgUnableLogin.setOnClickListener { navigateToRecovery() }
            blockMb.setOnClickListener {
                sendPlainTextSms(requireActivity(), getString(R.string.label_sms_text_block))
            }
            // The demat link opens in the in-app web view with its own title, not in an external
            // browser.
            onlineDematAccount.setOnClickListener {
                Router.getInstance(requireContext())
                    .openInWebView(
                        ApplicationConfiguration.openOnlineDematAccountUrl,
                        getString(R.string.fe_lo_open_online_demat_account)
                    )
            }
            fgForgotPassword.setOnClickListener { Router.getInstance(requireContext()).route("FORGOT_PASSWORD") }
            btnNeedHelp.setOnClickListener { Router.getInstance(requireContext()).route("VIDEO_TUTORIAL") }
        }
    }

    /**
     * Most sources carry wrapped values read through contentIfNotHandled. A handler runs only when
     * that yields non-null content, and for boolean events only when the content is true.
     */
    override fun setupObservers() {
        loginVm.apply {
            // One shared loadingObs serves loginVm, resetDeviceVm, bookPaymentVm, htmlContentVm
            // and customerCare, so whichever emits last sets the loading indicator.
            loading.observe(this@NoFPLoginCurvedWithCardFragment, loadingObs)
            loginFailed.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.run {
                    NotificationUtils.errorDialog(requireContext(), this)
                }
            }
            unauthorizedAccess.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let {
                    NewDeviceBottomSheet {
                        // The encrypted request is kept in a field because the device-reset OTP
                        // result (request code 9) copies it with the entered otpCode and resubmits
                        // it. If the stored copy is lost when the fragment is recreated, it is
                        // rebuilt from the entered credentials.
                        resetDeviceRequest =
                            ResetDeviceRequest(
                                StandardEncryption.encrypt(loginVm.username.value!!),
                                StandardEncryption.encrypt(loginVm.password.value!!)
                            )
                        // A successful booking arrives on bookResetDeviceSuccess, which opens the
                        // reset OTP screen whose result resubmits this request.
                        resetDeviceVm.bookResetDevice(resetDeviceRequest!!)
                    }.showNow(childFragmentManager, "new_device")
                }
            }
            // The three password-expiry events below all blank the typed password before showing
            // their dialog, so an expired password is not left in the form.
            changeLoginPassword.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { yes ->
                    if (yes) {
                        loginVm.password.value = ""
                        showChangePasswordDialog()
                    }
                }
            }
            changeTransactionPassword.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { yes ->
                    if (yes) {
                        loginVm.password.value = ""
                        showTxnPasswordDialog()
                    }
                }
            }
            // When both passwords expired, the login password dialog starts the change screen for
            // result with "TXN", and the transaction password dialog follows in onActivityResult.
            changeBothPassword.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { yes ->
                    if (yes) {
                        loginVm.password.value = ""
                        showChangePasswordDialogWithChangeTxnPassword()
                    }
                }
            }
            // A non-empty contact list opens the call chooser, and an empty one shows a not-found
            // error instead.
            bankInfoVm.contactList.observe(this@NoFPLoginCurvedWithCardFragment) {
                if (it.isNotEmpty()) {
                    CallDialog(requireContext(), it).showCallDialog(getString(R.string.title_contact_dialog))
                } else {
                    NotificationUtils.errorDialog(requireContext(),
                        getString(R.string.error_contact_not_found))
                }
            }
            // The validation events show an error and move focus to the offending field, so the
            // user can correct it at once.
            usernameEmpty.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { yes ->
                    if (yes) {
                        NotificationUtils.errorDialog(requireContext(), getString(R.string.error_required_username))
                        mBinding.fgNfpLgUsernameEdit.requestFocus()
                    }
                }
            }
            passwordEmpty.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { yes ->
                    if (yes) {
                        NotificationUtils.errorDialog(requireContext(), getString(R.string.error_required_password))
                        mBinding.fgNfpLgPasswordEdit.requestFocus()
                    }
                }
            }
            usernameRegexValidation.observe(this@NoFPLoginCurvedWithCardFragment) { event ->
                event?.contentIfNotHandled?.let { flag ->
                    if (flag) {
                        // The message is the username label plus the length template. For example,
                        // with loginPhoneNumberLength 10 it reads the username label followed by
                        // the "must be exactly" text with 10 filled in.
                        val formattedString = getString(R.string.lg_label_must_be_exactly_var_digits,
                            ApplicationConfiguration.loginPhoneNumberLength.toString())
                        NotificationUtils.errorDialog(requireContext(), "${getString(R.string.label_username)}" + " " + formattedString)
                        mBinding.fgNfpLgUsernameEdit.requestFocus()
                    }
                }
            }
            // The terms screen returns under REQ_CODE_TERMS_AND_CONDITION. Only RESULT_OK
            // continues the login, through checkSecurityQuestionsAndProceed.
            acceptTermsAndCondition.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { toShow ->
                    if (toShow) {
                        startActivityForResult(
                            Intent(
                                requireContext(), ApplicationConfiguration
                                    .getActivityFromCode("LOGIN_TERMS_AND_CONDITION")
                            ), REQ_CODE_TERMS_AND_CONDITION
                        )
                    }
                }
            }
            // The security question screen returns under REQ_CODE_SECURITY_QUESTION, and both
            // RESULT_OK and RESULT_CANCELED finish the login through loginSuccess.
            setSecurityQuestion.observe(viewLifecycleOwner) {
                it?.contentIfNotHandled?.let { open ->
                    if (open) {
                        startActivityForResult(
                            Intent(requireContext(), ApplicationConfiguration.getActivityFromCode("SET_SECURITY_QUESTION_DIALOG")),
                            REQ_CODE_SECURITY_QUESTION)
                    }
                }
            }
            // Non-account holders skip the security question screen. The username is saved or
            // forgotten per the checkbox, then they go straight to their dashboard.
            setSecurityQuestionNonAccount.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { open ->
                    if (open) {
                        if (mBinding.fgNfpLgRememberUsername.isChecked) {
                            loginVm.saveUsername()
                        } else {
                            loginVm.forgetUsername()
                        }
                        Router.getInstance(requireContext()).openNonAccountHolderDashboard()
                    }
                }
            }
            // The security image dialog reuses REQ_CODE_SECURITY_QUESTION, so its result, accepted
            // or cancelled, also ends in loginVm.loginSuccess.
            setSecurityImage.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { toSet ->
                    if (toSet) {
                        val intent = Intent(requireContext(), ApplicationConfiguration.getActivityFromCode("SET_SECURITY_IMAGE_DIALOG"))
                        intent.putExtra(DIALOG_TITLE, getString(R.string.label_setup_security_image))
                        intent.putExtra(
                            DIALOG_MESSAGE,
                            getString(R.string.info_setup_security_image_in_dialog)
                        )
                        intent.putExtra(DIALOG_POSITIVE_BUTTON, getString(R.string.action_setup))
                        intent.putExtra(
                            DIALOG_NEGATIVE_BUTTON,
                            getString(R.string.action_later)
                        )
                        startActivityForResult(intent,
                            REQ_CODE_SECURITY_QUESTION
                        )
                    }
                }
            }
            setSecurityImageNonAccount.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { toSet ->
                    if (toSet) {
                        if (mBinding.fgNfpLgRememberUsername.isChecked) {
                            loginVm.saveUsername()
                        } else {
                            loginVm.forgetUsername()
                        }
                        Router.getInstance(requireContext()).openNonAccountHolderDashboard()
                    }
                }
            }
            // Every login-success variant first saves or forgets the username per the remember
            // checkbox, so the choice is stored before the screen is left. The variants differ
            // only in the dashboard they open.
            loginSuccess.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.run {
                    if (mBinding.fgNfpLgRememberUsername.isChecked) {
                        loginVm.saveUsername()
                    } else {
                        loginVm.forgetUsername()
                    }
                    Router.getInstance(requireContext()).openAccountHolderDashboard()
                }
            }
            // The wallet-user variant opens the wallet dashboard.
            walletUserLoginSuccess.observe(viewLifecycleOwner) {
                it?.contentIfNotHandled?.let {
                    if (mBinding.fgNfpLgRememberUsername.isChecked) {
                        loginVm.saveUsername()
                    } else {
                        loginVm.forgetUsername()
                    }
                    Router.getInstance(requireContext()).openWalletUserDashboard()
                }
            }
            // The non-account-holder variant opens the non-account-holder dashboard.
            nonAccountHolderLoginSuccess.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.run {
                    if (mBinding.fgNfpLgRememberUsername.isChecked) {
                        loginVm.saveUsername()
                    } else {
                        loginVm.forgetUsername()
                    }
                    Router.getInstance(requireContext()).openNonAccountHolderDashboard()
                }
            }
            // The card-login variant opens the card-holder dashboard.
            loginSuccessCard.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.run {
                    if (mBinding.fgNfpLgRememberUsername.isChecked) {
                        loginVm.saveUsername()
                    } else {
                        loginVm.forgetUsername()
                    }
                    Router.getInstance(requireContext()).openNbCardHolderDashboard()
                }
            }
            // A rejected biometric login shows an error whose action opens the activity registered
            // as LOGIN_FORM_ACTIVITY, so the user signs in with the password instead.
            biometricInvalidLogin.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { yes ->
                    run {
                        NotificationUtils.errorDialogOpenActivity(requireContext(), getString(R.string.msg_use_password_to_login),
                            ApplicationConfiguration.getActivityFromCode("LOGIN_FORM_ACTIVITY"))
                    }
                }
            }
            // Whatever credential payload loginVm emits is passed to credentialVm for storage.
            storeCredential.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.apply {
                    credentialVm.storeCredential(this)
                }
            }
            // Only a true value changes the form. It fills the stored username, places the cursor
            // after its last character and ticks the remember box, while false leaves both as they
            // are.
            isUsernameSaved.observe(this@NoFPLoginCurvedWithCardFragment) {
                if (it) {
                    mBinding.fgNfpLgUsernameEdit.run {
                        setText(loginVm.username.value)
                        setSelection(mBinding.fgNfpLgUsernameEdit.text.toString().length)
                    }
                    mBinding.fgNfpLgRememberUsername.isChecked = true
                }
            }
            // The password is blanked before leaving for the transaction PIN setup screen, which
            // is started without waiting for a result.
            setTxnPassword.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { start ->
                    if (start) {
                        loginVm.password.value = ""
                        startActivity(
                            Intent(
                                requireContext(), ApplicationConfiguration.getActivityFromCode(
                                    "SET_TXN_PIN"
                                )
                            )
                        )
                    }
                }
            }
            // The OTP screen gets the typed credentials, and its RESULT_OK with "otpCode" sets
            // loginVm.otp and runs the login again.
            verifyUser.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.run {
                    startActivityForResult(
                        Intent(requireActivity(), ValidateUserOtpActivity::class.java).apply {
                            putExtra("username", loginVm.username.value)
                            putExtra("password", loginVm.password.value)
                        }, IntegerConstants.REQ_CODE_OTP_VALIDATE_USER
                    )
                }
            }
            // Reopens the same OTP screen in IOTP mode with the event's content as the error to
            // show, under the same request code.
            invalidOtp.observe(this@NoFPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let {
                    startActivityForResult(
                        Intent(requireActivity(), ValidateUserOtpActivity::class.java)
                            .apply {
                                putExtra("IOTP", true)
                                putExtra("otpCodeErrorMessage", it)
                            }, IntegerConstants.REQ_CODE_OTP_VALIDATE_USER
                    )
                }
            }
        }
        resetDeviceVm.loading.observe(viewLifecycleOwner, loadingObs)
        resetDeviceVm.bookResetDeviceSuccess.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                startActivityForResult(Intent(requireContext(), ApplicationConfiguration.getActivityFromCode("RESET_DEVICE_OTP")), IntegerConstants.REQ_CODE_OTP_RESET_DEVICE)
            }
        }
        resetDeviceVm.bookResetDeviceFailure.observe(this@NoFPLoginCurvedWithCardFragment) {
            it?.contentIfNotHandled?.run {
                NotificationUtils.errorDialog(requireContext(), message)
            }
        }
        // A completed device reset re-runs the whole login button path, permission request
        // included, so login retries with the now-registered device.
        resetDeviceVm.resetDeviceSuccess.observe(this@NoFPLoginCurvedWithCardFragment) {
            it?.contentIfNotHandled?.run {
                hideKeyboard()
                checkPermissionAndProcessLoginButtonClick()
            }
        }
        // An "IOTP" status, compared ignoring case, means the reset OTP was wrong. The OTP screen
        // is reopened with the server message, and its result resubmits the stored request with
        // the new code. Any other failure, including a null status, only shows the message.
        resetDeviceVm.resetDeviceFailure.observe(this@NoFPLoginCurvedWithCardFragment) {
            it?.contentIfNotHandled?.let { apiModel ->
                apiModel.run {
                    if (apiModel.txnPasswordStatusCode != null && apiModel.txnPasswordStatusCode.equals("IOTP", ignoreCase = true)) {
                        startActivityForResult(
                            Intent(requireContext(), ApplicationConfiguration.getActivityFromCode("RESET_DEVICE_OTP")).apply {
                                putExtra("IOTP", true)
                                putExtra("otpCodeErrorMessage", apiModel.message)
                            }, IntegerConstants.REQ_CODE_OTP_RESET_DEVICE
                        )
                    } else {
                        NotificationUtils.errorDialog(requireContext(), message)
                    }
                }
            }
        }
        // The Fonepay fragment is always loaded in setupViews. Here categories are fetched only
        // when the feature flag is set, and the container is hidden whenever the fetched list is
        // empty.
        if (ApplicationConfiguration.shouldDisplayFonepayOnLogin) {
            mPaymentVm.getFonepayCategories()
            mPaymentVm.fonepayCategories.observe(this) { list ->
                mBinding.fgNfpLgFonepayContainer.isGone = list.isEmpty()
            }
        }

        // Post-login data is routed by the activity's LoginResumeManager, the same one that
        // decides in setupViews whether a login is resumed.
        loginVm.postLoginHandler.observe(viewLifecycleOwner) { data ->
            manager.routeToOfferDetails(data, requireContext())
        }

        // Digipass activation is started for result with IS_FROM_LOGIN, and its RESULT_OK
        // continues through checkSecurityQuestionsAndProceed.
        loginVm.activateDigipass.observe(viewLifecycleOwner) {
            startActivityForResult(Intent(
                requireActivity(),
                ApplicationConfiguration.getActivityFromCode("DIGIPASS")
            ).putExtra("IS_FROM_LOGIN", true), IntegerConstants.DIGIPASS_SETUP)
        }

        // An expired account gets a renewal sheet. With enableAdvanceAutoMobileBankingRenew on,
        // confirming opens the advanced renewal screen with the credentials and userToken. With it
        // off, the renewal charge is booked with the userToken, and the booking result reaches
        // openConfirmationPage through bookPaymentSuccess.
        loginVm.accountExpiredLiveData.observe(this@NoFPLoginCurvedWithCardFragment) {
            it?.contentIfNotHandled?.let { response ->
                AccountRenewalBottomSheet(response.message) {
                    dismissDialog()
                    if (ApplicationConfiguration.enableAdvanceAutoMobileBankingRenew) {
                        val accountRenewalIntent =
                            Intent(requireContext(), ApplicationConfiguration.getActivityFromCode("ADVANCE_MB_RENEW"))
                                .apply {
                                    putExtra(
                                        "apiData", AccountRenewalModel()
                                            .copy(
                                                username = loginVm.username.value ?: "",
                                                password = loginVm.password.value ?: ""
                                            )
                                    )
                                   putExtra("userToken", response.userToken)
                                }
                        startActivity(accountRenewalIntent)
                    } else {
                        val postBody = mutableMapOf<String, String>()
                        postBody["userToken"] = response.userToken
                        bookPaymentVm.bookPayment("BOOK_ACCOUNT_RENEWAL_CHARGE", postBody)
                    }
                }.showNow(childFragmentManager, "account_renew")
            }
        }
        bookPaymentVm.loading.observe(this@NoFPLoginCurvedWithCardFragment, loadingObs)
        bookPaymentVm.bookPaymentSuccess.observe(this@NoFPLoginCurvedWithCardFragment) {
            openConfirmationPage(it)
        }
        bookPaymentVm.bookPaymentFailure.observe(this@NoFPLoginCurvedWithCardFragment) {
            NotificationUtils.errorDialog(requireContext(), it.message)
        }
        // A country-change consent request shows the policy sheet. Accepting posts the consent,
        // and a successful post resumes the login at the terms and conditions check.
        loginVm.countryChangeConsentLiveData.observe(this@NoFPLoginCurvedWithCardFragment) {
            it?.contentIfNotHandled?.run {
                showCountryChangeConsentTermsAndCondition()
            }
        }
        htmlContentVm.loading.observe(this@NoFPLoginCurvedWithCardFragment, loadingObs)
        htmlContentVm.countryChangeConsentSuccess.observe(this@NoFPLoginCurvedWithCardFragment) {
            it?.contentIfNotHandled?.run {
                loginVm.checkForTermsAndCondition()
            }
        }
        htmlContentVm.countryChangeConsentFailure.observe(this@NoFPLoginCurvedWithCardFragment) {
            it?.contentIfNotHandled?.run {
                NotificationUtils.errorDialog(requireContext(), this)
            }
        }

        // The contact container stays hidden and customer care details are not fetched unless
        // enableContactDetailsInLogin is set.
        if (ApplicationConfiguration.enableContactDetailsInLogin) {
            mBinding.contactDetailsContainer.isVisible = true
            observeContactDetails()
        }
    }


    /**
     * Binds loginVm for data binding and builds the optional sections. Child fragments are placed
     * through childFragmentManager, so they live and die with this fragment.
     */
    override fun setupViews() {
        mBinding.vm = loginVm
        // A positive configured length caps the username input. For example, 10 stops typing after
        // ten characters, while 0 or below leaves the field uncapped.
        if (ApplicationConfiguration.loginPhoneNumberLength > 0) {
            mBinding.fgNfpLgUsernameEdit.filters =
                arrayOf(InputFilter.LengthFilter(ApplicationConfiguration.loginPhoneNumberLength))
        }
        loadFragment(
            OfferPagerFragment.getInstance(),
            mBinding.fgNfpLgOfferContainer.id,
            childFragmentManager
        )

        loadFragment(
            FonepayPublicLoginFragment.getInstance(),
            mBinding.fgNfpLgFonepayContainer.id,
            childFragmentManager
        )

        // The icon is wrapped with DrawableCompat before tinting, so the tint applies on every API
        // level. The `!!` throws if the drawable resource cannot be loaded.
        mBinding.fgNfpLgUsernameInput.startIconDrawable = DrawableCompat.wrap(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.cr_ic_phone_android,
                requireContext().theme
            )!!
        ).apply {
            DrawableCompat.setTint(
                this,
                ResourceUtils.getColor(
                    requireContext(),
                    R.color.material_on_surface_emphasis_medium
                )
            )
        }
        mBinding.fgNfpLgPasswordInput.startIconDrawable = DrawableCompat.wrap(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_lock_24, requireContext().theme)!!
        ).apply {
            DrawableCompat.setTint(
                this,
                ResourceUtils.getColor(
                    requireContext(),
                    R.color.material_on_surface_emphasis_medium
                )
            )
        }

        // The banner and the offer bottom margin are shown as opposites: the margin appears only
        // when the banner is hidden.
        if (ApplicationConfiguration.isEnabledBannerServiceInLoginPage) {
            mBinding.apply {
                fgNfpLgBannerContainer.isVisible = true
                fgNfpLgOfferBottomMargin.isVisible = false
            }
            loadFragment(
                BannerServiceFragment.getInstance(),
                mBinding.fgNfpLgBannerContainer.id,
                childFragmentManager
            )
        } else {
            mBinding.apply {
                fgNfpLgBannerContainer.isVisible = false
                fgNfpLgOfferBottomMargin.isVisible = true
            }
        }

        // The online services list is always placed. Unlike the other placements this uses
        // commit(), which throws if called after the activity state is saved.
        childFragmentManager.beginTransaction().replace(mBinding.llOnlineServicesContainer.id, LoginServicesFragment()).commit()

        // The merchant offer section appears only when merchantOfferUrl is non-empty. Its fragment
        // comes from the "MERCHANT_OFFER" code, and the `!!` throws if none is registered.
        if (ApplicationConfiguration.merchantOfferUrl.isNotEmpty()) {
            mBinding.llMerchantOfferContainer.isVisible = true
            childFragmentManager.apply {
                beginTransaction()
                    .replace(
                        mBinding.llMerchantOfferContainer.id,
                        ApplicationConfiguration.getFragmentFromCode("MERCHANT_OFFER")!!,
                        null
                    )
                    .commitAllowingStateLoss()
            }
        }
        mBinding.blockMb.isVisible = ApplicationConfiguration.enableMobileBankingBlockThroughSms
        mBinding.onlineDematAccount.isVisible = ApplicationConfiguration.openDematInLogin
        mBinding.fgForgotPassword.isVisible = ApplicationConfiguration.enableForgotPasswordInLogin
        setupDynamicGetStartedMenusView()
        mBinding.btnNeedHelp.isVisible =
            ApplicationConfiguration.enableNeedHelpInLogin

        // When the manager reports an interrupted login, loginVm.handlePostLogin is asked to
        // continue it. Any postLoginHandler emission goes to manager.routeToOfferDetails in
        // setupObservers.
        if (manager.shouldResumeLogin()) {
            loginVm.handlePostLogin()
        }
    }

    /**
     * Proceeding blanks the password and sends the user up to the first-login password change
     * screen, while cancelling only closes the dialog.
     */
    private fun showChangePasswordDialog() {
        val binding = AlertDialogUtils.getDialogViewBinding(requireContext()).apply {
            tvTitle.text = getString(R.string.label_login_password_expired)
            tvMessage.text = getString(R.string.msg_login_password_expired)
        }
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(binding.root)
            .setPositiveButton(R.string.action_proceed) { dialog, _ ->
                dialog.dismiss()
                loginVm.password.value = ""
                Router.getInstance(requireContext())
                    .upTo(ChangeFirstLoginPasswordActivity::class.java)
            }.setNegativeButton(R.string.action_cancel) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Same text as the login password dialog, but the change screen is started for result with
     * data "TXN". Its RESULT_OK echoes that value back, so the transaction password dialog can
     * follow.
     */
    private fun showChangePasswordDialogWithChangeTxnPassword() {
        val binding = AlertDialogUtils.getDialogViewBinding(requireContext()).apply {
            tvTitle.text = getString(R.string.label_login_password_expired)
            tvMessage.text = getString(R.string.msg_login_password_expired)
        }
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(binding.root)
            .setPositiveButton(R.string.action_proceed) { dialog, _ ->
                dialog.dismiss()
                loginVm.password.value = ""
                startActivityForResult(Intent(
                    requireContext(),
                    ChangeFirstLoginPasswordActivity::class.java
                ).apply {
                    putExtra("data","TXN")
                }, IntegerConstants.REQ_CODE_TRANSACTION_PASSWORD_EXPIRED)
            }.setNegativeButton(R.string.action_cancel) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Accepting sends acceptPolicy=Y, and the result arrives on htmlContentVm's consent success or
     * failure observers. Rejecting only dismisses the dialog, so the login stops there.
     */
    private fun showCountryChangeConsentTermsAndCondition() {
        HtmlTermsAndConditionsBottomSheetDialog(
            termsAndConditionCode = "CHANGE_COUNTRY_POLICY",
            listener = object : HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
                override fun accept() {
                    htmlContentVm.acceptCountryChangePolicy(mutableMapOf<String, String>().apply {
                        put("acceptPolicy","Y")
                    })
                }

                override fun reject() {
                    dismissDialog()
                }
            }
        ).showNow(
            childFragmentManager,
            HtmlTermsAndConditionsBottomSheetDialog::class.java.name
        )
    }

    /**
     * Proceeding blanks the password and sends the user up to the first-transaction password
     * change screen.
     */
    private fun showTxnPasswordDialog() {
        val binding = AlertDialogUtils.getDialogViewBinding(requireContext()).apply {
            tvTitle.text = getString(R.string.label_txn_pin_expired)
            tvMessage.text = getString(R.string.msg_txn_pin_expired)
        }
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(binding.root)
            .setPositiveButton(R.string.action_proceed) { dialog, _ ->
                dialog.dismiss()
                loginVm.password.value = ""
                Router.getInstance(requireContext())
                    .upTo(ChangeFirstTxnPasswordActivity::class.java)
            }.setNegativeButton(R.string.action_cancel) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Shown only after the login password change returns "TXN". The message says the transaction
     * password must now be changed too, and the routing matches showTxnPasswordDialog.
     */
    private fun showTxnPasswordDialogAfterLoginPassword() {
        val binding = AlertDialogUtils.getDialogViewBinding(requireContext()).apply {
            tvTitle.text = getString(R.string.label_txn_pin_expired)
            tvMessage.text = getString(R.string.msg_change_txn_password_after_login_password)
        }
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(binding.root)
            .setPositiveButton(R.string.action_proceed) { dialog, _ ->
                dialog.dismiss()
                loginVm.password.value = ""
                Router.getInstance(requireContext())
                    .upTo(ChangeFirstTxnPasswordActivity::class.java)
            }.setNegativeButton(R.string.action_cancel) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Rebuilds the reset request from the live form values when the stored one is gone. It returns
     * null when either value is null, and otherwise encrypts both just like the new-device sheet
     * does.
     */
    private fun rebuildResetDeviceRequest(): ResetDeviceRequest? {
        val username = loginVm.username.value ?: return null
        val password = loginVm.password.value ?: return null
        return ResetDeviceRequest(
            StandardEncryption.encrypt(username),
            StandardEncryption.encrypt(password)
        )
    }

    /**
     * READ_PHONE_STATE is always requested first, followed by the configured login permissions.
     * onRequestPermissionsResult checks only grantResults[0], the phone state result, so with
     * phone state granted but location denied the login still proceeds and the location lookup
     * simply fails into its catch.
     */
    protected fun checkPermissionAndProcessLoginButtonClick() {
        requestPermissions(
            arrayOf("android.permission.READ_PHONE_STATE") + ApplicationConfiguration.loginPermissions,
            8
        )
    }

    /**
     * Results are handled in two passes, one for RESULT_OK and one for RESULT_CANCELED. Any other
     * result code, or a request code not listed, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // OTP entered for the pending device reset request
                IntegerConstants.REQ_CODE_OTP_RESET_DEVICE -> {
                    data?.apply {
                        if (hasExtra("otpCode")) {
                            // This copies the pending reset request with the OTP returned by the
                            // reset OTP screen. The request was built when the user confirmed the
                            // new-device sheet, or is rebuilt from the credentials if it was lost.
                            // The result is sent only when the returned intent has an "otpCode"
                            // extra.
                            val otpCode = getStringExtra("otpCode")!!
                            resetDeviceRequest = (resetDeviceRequest ?: rebuildResetDeviceRequest())?.copy(otpCode = otpCode)
                            // When there is neither a stored request nor credentials to rebuild
                            // one, no reset call is made and no message is shown.
                            resetDeviceRequest?.let { resetDeviceVm.resetDevice(it) }
                        }
                    }
                }
                // The security question and security image screens share this code, so accepting
                // either finishes the login.
                REQ_CODE_SECURITY_QUESTION -> {
                    loginVm.loginSuccess()
                }
                REQ_CODE_TERMS_AND_CONDITION -> {
                    loginVm.checkSecurityQuestionsAndProceed()
                }
                // Digipass activation finished
                IntegerConstants.DIGIPASS_SETUP -> loginVm.checkSecurityQuestionsAndProceed()
                // OTP entered for user verification, retry the login with it
                IntegerConstants.REQ_CODE_OTP_VALIDATE_USER -> {
                    // The OTP screen must return a data intent with RESULT_OK, because a null
                    // intent throws here. Without "otpCode" nothing happens.
                    data!!.apply {
                        if (hasExtra("otpCode")) {
                            loginVm.otp.value = getStringExtra("otpCode")
                            loginVm.login(manager)
                        }
                    }
                }
                // Login password changed; the transaction password may need changing too
                IntegerConstants.REQ_CODE_TRANSACTION_PASSWORD_EXPIRED -> {
                   // The "data" extra is compared ignoring case, so "txn" also opens the follow-up
                   // transaction password dialog.
                   data!!.apply {
                       if (hasExtra("data")) {
                           if (getStringExtra("data").equals("TXN", ignoreCase = true)) {
                               showTxnPasswordDialogAfterLoginPassword()
                           }
                       }
                   }
                }
            }
        }
        // Cancelling the security question or security image screen still completes the login
        // through loginSuccess. Other cancelled screens are ignored.
        if (resultCode == Activity.RESULT_CANCELED) {
            when (requestCode) {
                REQ_CODE_SECURITY_QUESTION -> {
                    loginVm.loginSuccess()
                }
            }
        }

    }

    /**
     * After the base class sets up mBinding, the fragment becomes the binding's lifecycle owner so
     * LiveData-backed bindings update. loginVm is added as an observer of the fragment's
     * lifecycle, which means it must implement a lifecycle observer interface.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.apply {
            lifecycleOwner = this@NoFPLoginCurvedWithCardFragment
            vm = loginVm
            lifecycle.addObserver(loginVm)
        }
        return mBinding.root
    }

    /**
     * Code 8 comes from the login button and leads to the password login, while code 18 leads to
     * the biometric prompt. Both save the location first and show the same error when the first
     * permission is denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            8 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveLocationIfLocationPermissionGranted()
                    performLogin()
                } else {
                    NotificationUtils
                        .showErrorInfo(
                            requireContext(),
                            getString(R.string.error_permission_not_granted)
                        )
                }
            }
            18 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveLocationIfLocationPermissionGranted()
                    retrieveLoginBiometric()
                } else {
                    NotificationUtils
                        .showErrorInfo(
                            requireContext(),
                            getString(R.string.error_permission_not_granted)
                        )
                }
            }
        }
    }

    /**
     * Each time the fragment stops, loginVm is told it has been navigated away from, together with
     * the resume manager that decides later whether to resume.
     */
    override fun onStop() {
        super.onStop()
        loginVm.onNavigatedAway(manager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Emoji are filtered from the password field once the view exists, so they cannot be typed
        // into the password.
        ViewUtils.filterEmoji(mBinding.fgNfpLgPasswordEdit)
    }

    /**
     * Opens the biometric decryption screen in login mode under request code 401 and plays a
     * slide-up animation. The animation is skipped when the fragment has no activity.
     */
    protected fun retrieveLoginBiometric() {
        startActivityForResult(
            Intent(
                requireContext(),
                BiometricDecryptionActivity::class.java
            )
                .putExtra("bio_type", "bio_login")
                .putExtra(
                    "title_app_name",
                    getString(R.string.app_name)
                ),
            401
        )
        activity?.overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_out_up
        )
    }

    /**
     * Exposed so subclasses can start the password login with the same resume manager after their
     * own checks.
     */
    protected fun performLogin() {
        loginVm.login(manager)
    }

    /**
     * Request codes are local to this fragment, and the DIALOG_* keys name the extras the security
     * image dialog reads for its title, message and button labels.
     */
    companion object {
        private const val REQ_CODE_SECURITY_QUESTION = 999
        private const val REQ_CODE_TERMS_AND_CONDITION = 9999
        private const val DIALOG_TITLE = "dialogTitle"
        private const val DIALOG_MESSAGE = "dialogMessage"
        private const val DIALOG_POSITIVE_BUTTON = "dialogPositiveButton"
        private const val DIALOG_NEGATIVE_BUTTON = "dialogNegativeButton"
    }
}

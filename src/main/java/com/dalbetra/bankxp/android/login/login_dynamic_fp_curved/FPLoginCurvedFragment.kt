/*
 * Runs a two-tab login screen and drives every follow-up step of a login from one place. One tab
 * shows a quick biometric layout and the other a typed username/password form, switched by a
 * constraint transition plus cross-fades. Typed login goes through a permission request and then
 * LoginVm.login. Biometric login launches a decryption activity and passes the decrypted password
 * to biomerticLogin. LoginVm and the other view models report outcomes as events observed in
 * setupObservers, which open dashboards, dialogs, OTP, device-reset or renewal screens. Those
 * screens report back through onActivityResult by request code, while resetDeviceRequest,
 * biometricLoginData and the biometric username/password fields carry state between the steps.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible

import com.dalbetra.android.biometrics.activities.BiometricDecryptionActivity
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.interactor.location.LocationUc
import com.dalbetra.banksmart.android.core.domain.model.AccountRenewalModel
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.Login
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.banksmart.android.core.helper.CallDialog
import com.dalbetra.banksmart.android.core.helper.StandardEncryption
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.core.vm.PaymentVm
import com.dalbetra.banksmart.android.core.vm.bankinfo.BankInfoVm
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm
import com.dalbetra.bankxp.android.login.LoginHandler
import com.dalbetra.bankxp.android.login.NewDeviceBottomSheet
import com.dalbetra.bankxp.android.login.R
import com.dalbetra.bankxp.android.login.ValidateUserOtpActivity
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.AccountRenewalBottomSheet
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.LoginServicesFragment
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.login_dynamic_fp.DynamicLoginInterface
import com.dalbetra.bankxp.android.login.databinding.FragmentFpLoginCurvedBinding
import com.dalbetra.bankxp.android.login.firstlogin.login.ChangeFirstLoginPasswordActivity
import com.dalbetra.bankxp.android.login.firstlogin.transaction.ChangeFirstTxnPasswordActivity
import com.dalbetra.bankxp.android.login.login.LoginVm
import com.dalbetra.bankxp.android.login.resetdevice.ResetDeviceVm
import com.dalbetra.bankxp.android.payment.payment.fonepaylogin.FonepayPublicLoginFragment
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.offer.OfferPagerFragment
import com.dalbetra.bankxp.android.promotions.bannerservice.BannerServiceFragment
import com.google.android.material.tabs.TabLayout

import org.koin.android.ext.android.inject

/**
 * Each injected dependency below uses Koin's inject, which resolves lazily, so nothing is created
 * until one of the hooks first reads the property.
 */
class FPLoginCurvedFragment : BaseFragment<FragmentFpLoginCurvedBinding>() {

    /**
     * Re-evaluated on every read: it casts the host activity to LoginHandler each time, so it
     * works only while the fragment is attached to a host implementing that interface; otherwise
     * requireActivity or the cast throws.
     */
    private val manager get() = (requireActivity() as LoginHandler).manager()

    private val resetDeviceVm by inject<ResetDeviceVm>()
    private val loginVm by inject<LoginVm>()
    private val credentialVm by inject<CredentialVm>()
    private val biometricSetupVm by inject<BiometricSetupVm>()
    private val bankInfoVm by inject<BankInfoVm>()
    private val paymentVm by inject<PaymentVm>()
    private val menuConfig by inject<BaseMenuConfig>()
    private val sharedPreferences by inject<SharedPreferences>()
    private val bookPaymentVm by inject<BookPaymentVm>()
    private val htmlContentVm by inject<HTMLContentVm>()
    private val locationUc by inject<LocationUc>()

    /**
     * Set when the user confirms the new-device sheet, then later copied with the OTP code from
     * the reset-device OTP screen. If the fragment was recreated in between, it is null and the
     * OTP branch rebuilds it from the form through rebuildResetDeviceRequest.
     */
    private var resetDeviceRequest: ResetDeviceRequest? = null

    /**
     * Non-null means the pending device reset came from a biometric login, so resetDeviceSuccess
     * repeats biomerticLogin with these credentials. The typed-login unauthorizedAccess path
     * resets it to null so a later reset replays the typed login instead.
     */
    private var biometricLoginData: Login? = null
    /**
     * Filled only after a successful biometric decryption result. When non-empty, these override
     * the form's username and password whenever renewal data is built, in openConfirmationPage and
     * in the account-expired sheet.
     */
    private var biometricUsername = ""
    private var biometricPasssword = ""

    /**
     * Clears the stored biometric setup, then asks the parent to refresh its biometric state. The
     * safe-cast makes the refresh a no-op when there is no parent fragment or it does not
     * implement DynamicLoginInterface.
     */
    internal fun clearBiometric() {
        biometricSetupVm.clearBiometric()
        (parentFragment as? DynamicLoginInterface)?.apply {
            onRefreshBiometricStatus()
        }
    }

    /**
     * Builds the recovery menu and routes to ACCOUNT_RECOVERY with it in a bundle. The
     * forgot-password entry goes first only when its config flag is on; the activation entry is
     * always last. With the flag off, the list holds just one entry.
     */
    private fun navigateToRecovery() {
        val forgotPasswordMenu = menuConfig.getMenu("FORGOT_PASSWORD")
        val activateAccountMenu = menuConfig.getMenu("NOT_ACTIVATED_YET").copy(
            name = getString(R.string.fe_lo_activate_account)
        )
        val menuList = arrayListOf<Menu>()
        if (ApplicationConfiguration.enableForgotPasswordInAccountRecovery)
            menuList.add(forgotPasswordMenu)
        menuList.add(activateAccountMenu)
        val bundle = Bundle()
        bundle.putParcelableArrayList("menuList", menuList)
        bundle.putString(
            "title",
            getString(R.string.fe_lo_account_recovery)
        )
        Router.getInstance(requireContext(), bundle)
            .route("ACCOUNT_RECOVERY")
    }

    /**
     * Opens the renewal confirmation activity with the booked charge details plus credentials. For
     * each credential, a non-empty biometric value wins over the form value, and a null form value
     * becomes an empty string. For example, biometricUsername "" with form username "abc" sends
     * "abc", while a biometric value "xyz" sends "xyz".
     */
    private fun openConfirmationPage(details: BookPaymentDetailsApi) {
        val intent = Intent(
            requireContext(),
            ApplicationConfiguration.getActivityFromCode("ACCOUNT_RENEWAL_CONFIRMATION")
        )
        var username = loginVm.username.value
        var password = loginVm.password.value
        if (biometricUsername.isNotEmpty()) {
            username = biometricUsername
        }
        if (biometricPasssword.isNotEmpty()) {
            password = biometricPasssword
        }
        intent.putExtra(
            "apiData",
            AccountRenewalModel().copy(
                username = username ?: "",
                password = password ?: "",
                message = details.message,
                bookingId = details.bookingId,
                type = details.chargeInfo.type,
                amount = details.chargeInfo.amount,
                pinValidationMode = details.pinValidationMode,
                payableAmount = details.chargeInfo.payableAmount,
                discountAmount = details.chargeInfo.discountAmount
            )
        )

        startActivity(intent)
    }

    /**
     * Reads the last fix cached by the passive provider and does not request a fresh one. With no
     * cached fix, location is null, the !! throws, and the catch logs it, so neither coordinates
     * nor address are saved. Any other exception, such as a SecurityException from the location
     * manager, is also only logged, so the caller's login still runs.
     */
    private fun saveLocationIfLocationPermissionGranted() {
        try {
            val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            locationUc.saveCurrentLocation(location?.latitude!!, location.longitude)

            val currentAddressModel = CommonUtils.fetchCurrentAddress(
                requireContext(),
                location.latitude,
                location.longitude
            )

            // Coordinates are saved before the address lookup, so if fetchCurrentAddress throws,
            // the coordinates stay saved and only the address is missing.
            locationUc.saveCurrentAddress(currentAddressModel)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Non-cancellable dialog for an expired login password. Proceed clears the form password and
     * routes up to the login-password change screen, while cancel just dismisses and leaves the
     * user on this screen.
     */
    private fun showChangePasswordDialog() {
        val view = AlertDialogUtils.getDialogViewBinding(requireContext())
        view.tvTitle.text = getString(R.string.label_login_password_expired)
        view.tvMessage.text = getString(R.string.msg_login_password_expired)
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(view.root)
            .setPositiveButton(R.string.action_proceed) { dialogInterface, i ->
                dialogInterface.dismiss()
                loginVm.password.value = ""
                Router.getInstance(requireContext())
                    .upTo(ChangeFirstLoginPasswordActivity::class.java)
            }
            .setNegativeButton(R.string.action_cancel) { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Used when both passwords expired. It starts the login-password change for a result with data
     * "TXN" under REQ_CODE_TRANSACTION_PASSWORD_EXPIRED. onActivityResult then chains into
     * showTxnPasswordDialogAfterLoginPassword when the returned intent carries data equal to TXN,
     * ignoring case.
     */
    private fun showChangePasswordDialogWithChangeTxnPassword() {
        val alertView = AlertDialogUtils.getDialogViewBinding(requireContext())
        alertView.tvTitle.text = getString(R.string.label_login_password_expired)
        alertView.tvMessage.text = getString(R.string.msg_login_password_expired)
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(alertView.root)
            .setPositiveButton(R.string.action_proceed) { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
                loginVm.password.value = ""
                startActivityForResult(Intent(requireContext(), ChangeFirstLoginPasswordActivity::class.java).apply {
                    putExtra("data", "TXN")
                }, IntegerConstants.REQ_CODE_TRANSACTION_PASSWORD_EXPIRED)
            }
            .setNegativeButton(R.string.action_cancel) { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Same dialog pattern as the login-password case, but for an expired transaction PIN. Proceed
     * routes up to the transaction-password change screen.
     */
    private fun showTxnPasswordDialog() {
        val alertView = AlertDialogUtils.getDialogViewBinding(requireContext())
        alertView.tvTitle.text = getString(R.string.label_txn_pin_expired)
        alertView.tvMessage.text = getString(R.string.msg_txn_pin_expired)
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(alertView.root)
            .setPositiveButton(R.string.action_proceed) { dialogInterface, i ->
                dialogInterface.dismiss()
                loginVm.password.value = ""
                Router.getInstance(requireContext())
                    .upTo(ChangeFirstTxnPasswordActivity::class.java)
            }
            .setNegativeButton(R.string.action_cancel) { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Second step of the both-expired flow, reached only from onActivityResult after the login
     * password was changed. It differs from showTxnPasswordDialog only in its message text.
     */
    private fun showTxnPasswordDialogAfterLoginPassword() {
        val alertViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        alertViewBinding.tvTitle.text = getString(R.string.label_txn_pin_expired)
        alertViewBinding.tvMessage.text = getString(R.string.msg_change_txn_password_after_login_password)
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(alertViewBinding.root)
            .setPositiveButton(R.string.action_proceed) { dialogInterface, i ->
                dialogInterface.dismiss()
                loginVm.password.value = ""
                Router.getInstance(requireContext())
                    .upTo(ChangeFirstTxnPasswordActivity::class.java)
            }
            .setNegativeButton(R.string.action_cancel) { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Shows the country-change policy sheet synchronously with showNow. Reject only dismisses.
     * Accept posts acceptPolicy=Y, and the countryChangeConsentSuccess observer then resumes login
     * through checkForTermsAndCondition.
     */
    private fun showCountryChangeConsentTermsAndCondition() {
        HtmlTermsAndConditionsBottomSheetDialog("CHANGE_COUNTRY_POLICY",
            object : HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
                override fun reject() {
                    dismissDialog()
                }

                override fun accept() {
                    val params = mutableMapOf<String, String>()
                    params["acceptPolicy"] = "Y"
                    htmlContentVm.acceptCountryChangePolicy(params)
                }

            }).showNow(childFragmentManager, HtmlTermsAndConditionsBottomSheetDialog::class.java.name)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fp_login_curved
    }

    /**
     * Binds loginVm to the form layout, fills the child containers, wires the tab switch and picks
     * banner or spacer. Finally, it resumes a pending post-login step when the manager reports
     * one.
     */
    override fun setupViews() {
        mBinding.fgFpLgLoginForm.vm = loginVm
        loadFragment(
            OfferPagerFragment.getInstance(),
            mBinding.fgFpLgOfferContainer.id,
            childFragmentManager
        )
        loadFragment(
            FonepayPublicLoginFragment.getInstance(),
            mBinding.fgNfpLgFonepayContainer.id,
            childFragmentManager
        )
        mBinding.fgFpLgTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 shows the quick biometric layout; every other position shows the
                // typed form.
                if (tab.position == 0) {
                    showFingerPrintLayout()
                } else {
                    showLoginLayout()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // Exactly one of the banner container and the bottom-margin spacer ends up visible. The
        // banner fragment is loaded only when the banner is shown.
        if(ApplicationConfiguration.isEnabledBannerServiceInLoginPage){
            mBinding.fgFpLgBannerContainer.isVisible = true
            mBinding.fgFpLgOfferBottomMargin.isVisible = false
            loadFragment(
                BannerServiceFragment.getInstance(),
                mBinding.fgFpLgBannerContainer.id,
                childFragmentManager
            )
        }else{
            mBinding.fgFpLgBannerContainer.isVisible = false
            mBinding.fgFpLgOfferBottomMargin.isVisible = true
        }

        // replace, rather than add, swaps out any fragment already in the services container, so
        // running setupViews again does not stack copies.
        childFragmentManager.beginTransaction()
            .replace(mBinding.llOnlineServicesContainer.id,LoginServicesFragment())
            .commit()

        // Runs only when the manager says a login was interrupted. handlePostLogin then emits the
        // events observed in setupObservers, such as postLoginHandler.
        if (manager.shouldResumeLogin()) {
            loginVm.handlePostLogin()
        }
    }

    /**
     * Anchors the curved background's top to the bottom of the login form with zero margin, fades
     * the quick-login view in and fades the form out. The form is set GONE as its fade starts, so
     * it leaves the layout at once, and its alpha ends at 0, the starting point for the later
     * fade-in.
     */
    private fun showFingerPrintLayout() {
        val cs = ConstraintSet()
        cs.clone(mBinding.fgFpLgRootConstraint)
        cs.clear(mBinding.fgFpLgCurvedBg.id, TOP)
        // TOP is cleared first so the anchor set by showLoginLayout is dropped before the new one
        // is connected.
        cs.connect(mBinding.fgFpLgCurvedBg.id, TOP, mBinding.fgFpLgLoginForm.root.id, BOTTOM)
        startChangeBoundAnimation(cs, 0)

        val quickLoginAnimator = ValueAnimator.ofFloat(0f, 1f)
        quickLoginAnimator.addUpdateListener { valueAnimator ->
            mBinding.fgFpLgQuickLogin.alpha = valueAnimator.animatedValue as Float
        }
        quickLoginAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                mBinding.fgFpLgQuickLogin.visibility = View.VISIBLE
            }
        })
        quickLoginAnimator.interpolator = DecelerateInterpolator()
        // A 100 ms delay on the incoming view lets the outgoing fade lead. With the 400 ms
        // duration set later, this view finishes at 500 ms.
        quickLoginAnimator.startDelay = 100

        val loginFormAnimator = ValueAnimator.ofFloat(1f, 0f)
        loginFormAnimator.addUpdateListener { valueAnimator ->
            mBinding.fgFpLgLoginForm.root.alpha = valueAnimator.animatedValue as Float
        }
        loginFormAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                mBinding.fgFpLgLoginForm.root.visibility = View.GONE
            }
        })
        loginFormAnimator.interpolator = AccelerateInterpolator()

        startLoginAnimation(quickLoginAnimator, loginFormAnimator)
    }

    /**
     * Anchors the curved background to the root's top with a margin that puts its edge at the
     * vertical middle of the username field. The margin is form y + input y + height/2, using
     * integer division for the height. For example, form y 200, input y 40 and height 61 give 200
     * + 40 + 30 = 270.
     */
    private fun showLoginLayout() {
        val cs = ConstraintSet()
        cs.clone(mBinding.fgFpLgRootConstraint)
        cs.clear(mBinding.fgFpLgCurvedBg.id, TOP)
        cs.connect(mBinding.fgFpLgCurvedBg.id, TOP, mBinding.fgFpLgRootConstraint.id, TOP)
        startChangeBoundAnimation(
            cs, (mBinding.fgFpLgLoginForm.root.y +
                    (mBinding.fgFpLgLoginForm.ltLgfUsernameInput.y +
                            mBinding.fgFpLgLoginForm.ltLgfUsernameInput.height / 2)).toInt()
        )

        val quickLoginAnimator = ValueAnimator.ofFloat(1f, 0f)
        quickLoginAnimator.addUpdateListener { valueAnimator ->
            mBinding.fgFpLgQuickLogin.alpha = valueAnimator.animatedValue as Float
        }
        quickLoginAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                mBinding.fgFpLgQuickLogin.visibility = View.GONE
            }
        })
        quickLoginAnimator.interpolator = AccelerateInterpolator()

        val loginFormAnimator = ValueAnimator.ofFloat(0f, 1f)
        loginFormAnimator.addUpdateListener { valueAnimator ->
            mBinding.fgFpLgLoginForm.root.alpha = valueAnimator.animatedValue as Float
        }
        loginFormAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                mBinding.fgFpLgLoginForm.root.visibility = View.VISIBLE
            }
        })
        // The incoming form is delayed by 100 ms, mirroring the quick-login delay in
        // showFingerPrintLayout.
        loginFormAnimator.startDelay = 100
        loginFormAnimator.interpolator = DecelerateInterpolator()

        startLoginAnimation(quickLoginAnimator, loginFormAnimator)
    }

    /**
     * The margin is set on the set first, and beginDelayedTransition runs before applyTo.
     * ChangeBounds therefore records the current bounds and animates to the new ones over 150 ms;
     * applying first would make the layout jump without animation.
     */
    private fun startChangeBoundAnimation(cs: ConstraintSet, topMargin: Int) {
        cs.setMargin(mBinding.fgFpLgCurvedBg.id, TOP, topMargin)
        val transition = ChangeBounds()
        transition.duration = 150
        transition.interpolator = AccelerateDecelerateInterpolator()
        TransitionManager.beginDelayedTransition(mBinding.fgFpLgRootConstraint, transition)
        cs.applyTo(mBinding.fgFpLgRootConstraint)
    }

    /**
     * Gives both animators 400 ms and starts them together. Any startDelay already set on one of
     * them still shifts that one alone.
     */
    private fun startLoginAnimation(postAnimator: ValueAnimator, prevAnimator: ValueAnimator) {
        postAnimator.duration = 400
        prevAnimator.duration = 400
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(postAnimator, prevAnimator)
        animatorSet.start()
    }

    /**
     * Most observers use the fragment as the lifecycle owner, while a few use viewLifecycleOwner.
     * Event observers act only when getContentIfNotHandled returns non-null, and several handlers
     * launch activities whose results come back through onActivityResult.
     */
    override fun setupObservers() {
        // The same loadingObs is shared by loginVm, resetDeviceVm, bookPaymentVm and
        // htmlContentVm, so each of them drives one loading indicator.
        loginVm.loading.observe(this, loadingObs)
        loginVm.loginFailed.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                NotificationUtils.errorDialog(requireContext(), it)
            }
        }
        // Typed login from an unregistered device. biometricLoginData is reset to null to mark the
        // typed path. On confirm, the request is built from the encrypted form values, and the !!
        // requires both to be non-null at that moment.
        loginVm.unauthorizedAccess.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                biometricLoginData = null
                NewDeviceBottomSheet {
                    resetDeviceRequest = ResetDeviceRequest(
                        StandardEncryption.encrypt(loginVm.username.value!!),
                        StandardEncryption.encrypt(loginVm.password.value!!)
                    )
                    resetDeviceVm.bookResetDevice(resetDeviceRequest!!)
                }.showNow(childFragmentManager, "new_device")
            }
        }

        // Biometric login from an unregistered device. The event's Login is kept so
        // resetDeviceSuccess can replay biomerticLogin with the same credentials.
        loginVm.biometricUnauthorizedAccess.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                biometricLoginData = it
                NewDeviceBottomSheet {
                    resetDeviceRequest = ResetDeviceRequest(
                        StandardEncryption.encrypt(it.username),
                        StandardEncryption.encrypt(it.password)
                    )
                    resetDeviceVm.bookResetDevice(resetDeviceRequest!!)
                }.showNow(childFragmentManager, "new_device")
            }
        }

        // The form password is cleared before the dialog shows, and again if the user proceeds.
        loginVm.changeLoginPassword.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    loginVm.password.value = ""
                    showChangePasswordDialog()
                }
            }
        }

        loginVm.changeTransactionPassword.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    loginVm.password.value = ""
                    showTxnPasswordDialog()
                }
            }
        }
        // Both passwords expired: this starts the chained flow, login password first and
        // transaction password second.
        loginVm.changeBothPassword.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    loginVm.password.value = ""
                    showChangePasswordDialogWithChangeTxnPassword()
                }
            }
        }

        // A non-empty list opens the call dialog with the contacts; an empty list shows a
        // not-found error instead. Nothing in this file requests the list.
        bankInfoVm.contactList.observe(this) {
            if (it.isNotEmpty()) {
                val dialog = CallDialog(requireContext(), it)
                val dialogTitle = getString(R.string.title_contact_dialog)
                dialog.showCallDialog(dialogTitle)
            } else {
                NotificationUtils.errorDialog(requireContext(), getString(R.string.error_contact_not_found))
            }
        }

        // Shows the required-field error and moves focus to the username field. A false value does
        // nothing.
        loginVm.usernameEmpty.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    NotificationUtils.errorDialog(requireContext(), getString(R.string.error_required_username))
                    mBinding.fgFpLgLoginForm.ltLgfUsernameEdit.requestFocus()
                }
            }
        }

        loginVm.passwordEmpty.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    NotificationUtils.errorDialog(requireContext(), getString(R.string.error_required_password))
                    mBinding.fgFpLgLoginForm.ltLgfPasswordEdit.requestFocus()
                }
            }
        }

        // Launched for a result. Only RESULT_OK under REQ_CODE_TERMS_AND_CONDITION continues,
        // through checkSecurityQuestionsAndProceed, so cancelling stops the login there.
        loginVm.acceptTermsAndCondition.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    startActivityForResult(
                        Intent(
                            requireContext(),
                            ApplicationConfiguration.getActivityFromCode("LOGIN_TERMS_AND_CONDITION")
                        ),
                        REQ_CODE_TERMS_AND_CONDITION
                    )
                }
            }
        }
        // The result under REQ_CODE_SECURITY_QUESTION calls loginSuccess on both RESULT_OK and
        // RESULT_CANCELED, so skipping the setup still completes login.
        loginVm.setSecurityQuestion.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    startActivityForResult(
                        Intent(
                            requireContext(),
                            ApplicationConfiguration.getActivityFromCode("SET_SECURITY_QUESTION_DIALOG")
                        ),
                        REQ_CODE_SECURITY_QUESTION
                    )
                }
            }
        }

        // Non-account holders skip the setup screen: the remember-username choice is applied and
        // they go straight to their dashboard.
        loginVm.setSecurityQuestionNonAccount.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    if (mBinding.fgFpLgLoginForm.ltLgfRememberUsername.isChecked) {
                        loginVm.saveUsername()
                    } else {
                        loginVm.forgetUsername()
                    }
                    Router.getInstance(requireContext()).openNonAccountHolderDashboard()
                }
            }
        }

        // Reuses REQ_CODE_SECURITY_QUESTION, so the image setup result is handled exactly like the
        // question setup: loginSuccess on OK or cancel. The extras give the dialog its title,
        // message and button labels.
        loginVm.setSecurityImage.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    startActivityForResult(
                        Intent(
                            requireContext(),
                            ApplicationConfiguration.getActivityFromCode("SET_SECURITY_IMAGE_DIALOG")
                        ).apply {
                            putExtra(DIALOG_TITLE, getString(R.string.label_setup_security_image))
                            putExtra(
                                DIALOG_MESSAGE,
                                getString(R.string.info_setup_security_image_in_dialog)
                            )
                            putExtra(DIALOG_POSITIVE_BUTTON, getString(R.string.action_setup))
                            putExtra(DIALOG_NEGATIVE_BUTTON, getString(R.string.action_later))
                        }, REQ_CODE_SECURITY_QUESTION
                    )
                }
            }
        }
        loginVm.setSecurityImageNonAccount.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    if (mBinding.fgFpLgLoginForm.ltLgfRememberUsername.isChecked) {
                        loginVm.saveUsername()
                    } else {
                        loginVm.forgetUsername()
                    }
                    Router.getInstance(requireContext()).openNonAccountHolderDashboard()
                }
            }
        }
        // Each success observer applies the remember-username checkbox before routing: checked
        // saves the username, unchecked forgets it. The dashboard route differs by user type.
        loginVm.loginSuccess.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (mBinding.fgFpLgLoginForm.ltLgfRememberUsername.isChecked) {
                    loginVm.saveUsername()
                } else {
                    loginVm.forgetUsername()
                }
                Router.getInstance(requireContext()).openAccountHolderDashboard()
            }
        }
        // Unlike most observers here, this one is bound to viewLifecycleOwner, so it detaches when
        // the view is destroyed.
        loginVm.walletUserLoginSuccess.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                if (mBinding.fgFpLgLoginForm.ltLgfRememberUsername.isChecked) {
                    loginVm.saveUsername()
                } else {
                    loginVm.forgetUsername()
                }
                Router.getInstance(requireContext()).openWalletUserDashboard()
            }
        }
        loginVm.nonAccountHolderLoginSuccess.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (mBinding.fgFpLgLoginForm.ltLgfRememberUsername.isChecked) {
                    loginVm.saveUsername()
                } else {
                    loginVm.forgetUsername()
                }
                Router.getInstance(requireContext()).openNonAccountHolderDashboard()
            }
        }
        loginVm.biometricInvalidLogin.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                run {
                    NotificationUtils.errorDialogWithCallback(
                        requireContext(),
                        getString(R.string.msg_use_password_to_login)
                    ) {
                        // Both biometric credentials are cleared here, so neither biometric
                        // override applies to a later typed login.
                        biometricUsername = ""
                        biometricPasssword = ""
                    }
                }
            }
        }

        // Hands the emitted credential to credentialVm for storage.
        loginVm.storeCredential.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                credentialVm.storeCredential(it)
            }
        }
        // Fills the username field, moves the cursor to the end of the text and ticks the remember
        // box. A false value leaves the form unchanged.
        loginVm.isUsernameSaved.observe(this) {
            if (it) {
                mBinding.fgFpLgLoginForm.ltLgfUsernameEdit.setText(loginVm.username.value)
                mBinding.fgFpLgLoginForm.ltLgfUsernameEdit.setSelection(mBinding.fgFpLgLoginForm.ltLgfUsernameEdit.text.toString().length)
                mBinding.fgFpLgLoginForm.ltLgfRememberUsername.isChecked = true
            }
        }
        // Clears the form password and opens the set-PIN screen without waiting for a result, so
        // nothing in onActivityResult follows up on it.
        loginVm.setTxnPassword.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    loginVm.password.value = ""
                    startActivity(
                        Intent(
                            requireContext(),
                            ApplicationConfiguration.getActivityFromCode("SET_TXN_PIN")
                        )
                    )
                }
            }
        }

        // Passes the form credentials to the OTP screen. On RESULT_OK, the
        // REQ_CODE_OTP_VALIDATE_USER branch stores the returned OTP and calls login again.
        loginVm.verifyUser.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                startActivityForResult(
                    Intent(requireActivity(), ValidateUserOtpActivity::class.java).apply {
                        putExtra(
                            "username",
                            loginVm.username.value
                        )
                        putExtra(
                            "password",
                            loginVm.password.value
                        )
                    },
                    IntegerConstants.REQ_CODE_OTP_VALIDATE_USER
                )
            }
        }
        // An invalid OTP reopens the same screen with the IOTP flag and error message under the
        // same request code. The OTP and login loop repeats until the code is accepted or the user
        // backs out.
        loginVm.invalidOtp.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                startActivityForResult(
                    Intent(requireActivity(), ValidateUserOtpActivity::class.java).apply {
                        putExtra("IOTP", true)
                        putExtra("otpCodeErrorMessage", it)
                    },
                    IntegerConstants.REQ_CODE_OTP_VALIDATE_USER
                )
            }
        }

        resetDeviceVm.loading.observe(this, loadingObs)

        // Opens the reset-device OTP screen. Its OTP comes back in the REQ_CODE_OTP_RESET_DEVICE
        // branch, which attaches it to resetDeviceRequest and calls resetDevice.
        resetDeviceVm.bookResetDeviceSuccess.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                startActivityForResult(
                    Intent(
                        requireContext(),
                        ApplicationConfiguration.getActivityFromCode("RESET_DEVICE_OTP")
                    ),
                    IntegerConstants.REQ_CODE_OTP_RESET_DEVICE
                )
            }
        }

        resetDeviceVm.bookResetDeviceFailure.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                NotificationUtils.errorDialog(requireContext(), it.message)
            }
        }

        // After a reset, the login that triggered it is repeated. The typed path goes back through
        // the permission request; the biometric path calls biomerticLogin directly with the kept
        // credentials, without a permission check.
        resetDeviceVm.resetDeviceSuccess.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                it.isBiometricDisabled()
                hideKeyboard()
                if (biometricLoginData == null) {
                    checkPermissionAndProcessLoginButtonClick()
                } else {
                    val username = biometricLoginData!!.username
                    val password = biometricLoginData!!.password
                    loginVm.biomerticLogin(
                        username,
                        password,
                        manager
                    )
                }
            }
        }
        resetDeviceVm.resetDeviceFailure.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                // The code is compared ignoring case, so "iotp" also reopens the OTP screen with
                // the error. Any other or null code only shows the error dialog.
                if (it.txnPasswordStatusCode != null && it.txnPasswordStatusCode.equals(
                        "IOTP",
                        ignoreCase = true
                    )
                ) {
                    startActivityForResult(
                        Intent(
                            requireContext(),
                            ApplicationConfiguration.getActivityFromCode("RESET_DEVICE_OTP")
                        ).apply {
                            putExtra("IOTP", true)
                            putExtra("otpCodeErrorMessage", it.message)
                        },
                        IntegerConstants.REQ_CODE_OTP_RESET_DEVICE
                    )
                } else {
                    NotificationUtils.errorDialog(requireContext(), it.message)
                }
            }
        }

        // When the config flag is on, this fetches the categories once and shows the container
        // only while the returned list is non-empty.
        if (ApplicationConfiguration.shouldDisplayFonepayOnLogin) {
            paymentVm.getFonepayCategories()
            paymentVm.fonepayCategories.observe(this) {
                mBinding.fgNfpLgFonepayContainer.isVisible = it.isNotEmpty()
            }
        }

        // Every emission is handed to the manager to route, with no handled-once check.
        loginVm.postLoginHandler.observe(viewLifecycleOwner) { event ->
            manager.routeToOfferDetails(event, requireContext())
        }

        // Unlike most observers here, this one does not unwrap the event, so it launches the setup
        // screen on every value it receives. A RESULT_OK under that request code continues with
        // checkSecurityQuestionsAndProceed.
        loginVm.activateDigipass.observe(viewLifecycleOwner) { event ->
            val intent = Intent(
                requireActivity(),
                ApplicationConfiguration.getActivityFromCode("DIGIPASS")
            )
            intent.putExtra("IS_FROM_LOGIN", true)
            startActivityForResult(intent, IntegerConstants.DIGIPASS_SETUP)
        }
        // Shows the renewal sheet with the server message. On confirm, the config flag picks one
        // of two paths: open the advanced renewal screen with credentials and userToken, or book
        // the renewal charge. A booked charge then opens openConfirmationPage through
        // bookPaymentSuccess.
        loginVm.accountExpiredLiveData.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                AccountRenewalBottomSheet(it.message) {
                    dismissDialog()
                    if (ApplicationConfiguration.enableAdvanceAutoMobileBankingRenew) {
                        val intent = Intent(
                            requireContext(),
                            ApplicationConfiguration.getActivityFromCode("ADVANCE_MB_RENEW")
                        )
                        var username = loginVm.username.value
                        var password = loginVm.password.value
                        // Same override rule as openConfirmationPage: a non-empty biometric value
                        // replaces the form value.
                        if (biometricUsername.isNotEmpty()) {
                            username = biometricUsername
                        }
                        if (biometricPasssword.isNotEmpty()) {
                            password = biometricPasssword
                        }
                        intent.putExtra(
                            "apiData",
                            AccountRenewalModel().copy(
                                username = username ?: "",
                                password = password ?: "",
                            )
                        )
                        intent.putExtra("userToken", it.userToken)
                        startActivity(intent)
                    } else {
                        bookPaymentVm.bookPayment(
                            "BOOK_ACCOUNT_RENEWAL_CHARGE",
                            mutableMapOf(
                                "userToken" to it.userToken,
                            )
                        )
                    }
                }.showNow(childFragmentManager, "account_renew")
            }
        }

        bookPaymentVm.loading.observe(this, loadingObs)
        // The payment success value is used directly rather than unwrapped as a one-shot event.
        bookPaymentVm.bookPaymentSuccess.observe(this) {
            openConfirmationPage(it)
        }

        bookPaymentVm.bookPaymentFailure.observe(this) {
            NotificationUtils.errorDialog(requireContext(), it.message)
        }

        // Only opens the policy sheet; acceptance and its result are handled by the htmlContentVm
        // observers below.
        loginVm.countryChangeConsentLiveData.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                showCountryChangeConsentTermsAndCondition()
            }
        }
        htmlContentVm.loading.observe(this,loadingObs)
        htmlContentVm.countryChangeConsentSuccess.observe(this){ event ->
            event?.getContentIfNotHandled()?.let {
                // Accepting the policy continues login at the terms-and-conditions check.
                loginVm.checkForTermsAndCondition()
            }
        }
        htmlContentVm.countryChangeConsentFailure.observe(this){ event ->
            event?.getContentIfNotHandled()?.let {
                NotificationUtils.errorDialog(requireContext(), it)
            }
        }
    }

    /**
     * Recovery and help each have two buttons, one inside the form and one outside, with identical
     * actions. onViewCreated sets both help buttons visible or hidden together.
     */
    override fun setupEventListeners() {
        mBinding.fgFpLgFingerPrintIcon.setOnClickListener {
            // Starts decryption straight away. The phone-state permission is checked only
            // afterwards, in checkPermissionAndProcessBiometricLoginButtonClick.
            retrieveLoginBiometric()
        }

        mBinding.fgFpLgLoginForm.ltLgfLogin.setOnClickListener {
            hideKeyboard()
            // This only requests permissions; the login itself runs from
            // onRequestPermissionsResult under request code 8.
            checkPermissionAndProcessLoginButtonClick()
        }

        mBinding.fgFpLgLoginForm.ltLgfUnableLogin.setOnClickListener {
            navigateToRecovery()
        }

        mBinding.unableToLogin.setOnClickListener {
            navigateToRecovery()
        }

        mBinding.btnNeedHelp.setOnClickListener {
            Router.getInstance(requireContext())
                .route("VIDEO_TUTORIAL")
        }

        mBinding.fgFpLgLoginForm.btnNeedHelp.setOnClickListener {
            Router.getInstance(requireContext())
                .route("VIDEO_TUTORIAL")
        }
    }

    /**
     * Launches the decryption activity in login mode under request code 401, which must match the
     * 401 branch in onActivityResult. The slide animation is applied to the host activity right
     * after the launch.
     */
    protected fun retrieveLoginBiometric() {
        startActivityForResult(
            Intent(requireContext(), BiometricDecryptionActivity::class.java).apply {
                putExtra("bio_type", "bio_login")
                putExtra("title_app_name", getString(R.string.app_name))
            },
            401
        )
        activity?.apply {
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }

    /**
     * Only RESULT_OK results are handled, except REQ_CODE_SECURITY_QUESTION, which also proceeds
     * on RESULT_CANCELED. Any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // login password changed
                IntegerConstants.REQ_CODE_TRANSACTION_PASSWORD_EXPIRED -> {
                    // The two checks are independent: a changed first-login password refreshes the
                    // biometric status, and data TXN chains the transaction-PIN dialog. Both can
                    // apply to one result.
                    if (intent!!.hasExtra("firstLoginPasswordChanged")) {
                        if (intent.getBooleanExtra("firstLoginPasswordChanged", false)) {
                            biometricSetupVm.checkBiometricLoginStatus()
                        }
                    }
                    if (intent.hasExtra("data")) {
                        if (intent.getStringExtra("data").equals("TXN", ignoreCase = true)) {
                            showTxnPasswordDialogAfterLoginPassword()
                        }
                    }
                }
                REQ_CODE_SECURITY_QUESTION -> {
                    loginVm.loginSuccess()
                }
                REQ_CODE_TERMS_AND_CONDITION -> {
                    loginVm.checkSecurityQuestionsAndProceed()
                }
                // reset device OTP entered
                IntegerConstants.REQ_CODE_OTP_RESET_DEVICE -> {
                    if (intent != null && intent.hasExtra("otpCode")) {
                        // The stored request is reused if present, otherwise rebuilt from the
                        // form. If both are missing, the request stays null and no reset is sent.
                        // The copy with the OTP is stored back, so an IOTP retry reuses the same
                        // request.
                        resetDeviceRequest = (resetDeviceRequest ?: rebuildResetDeviceRequest())?.copy(
                            otpCode = intent.getStringExtra("otpCode")!!
                        )
                        resetDeviceRequest?.let { resetDeviceVm.resetDevice(it) }
                    }
                }
                // login OTP entered
                IntegerConstants.REQ_CODE_OTP_VALIDATE_USER -> {
                    if (intent!!.hasExtra("otpCode")) {
                        // The OTP is set before login so that the login call picks it up.
                        loginVm.otp.value = intent.getStringExtra("otpCode")
                        loginVm.login(manager)
                    }
                }
                // digipass activated
                IntegerConstants.DIGIPASS_SETUP -> {
                    loginVm.checkSecurityQuestionsAndProceed()
                }
                // biometric decryption result
                401 -> {
                    // Three outcomes are possible. Changed biometric data shows the error, clears
                    // biometrics once that dialog's callback runs and sets the stored enrollment
                    // flag to false. A positive bio_result logs in. Anything else shows bio_value
                    // or a default message.
                    if (intent!!.getBooleanExtra("bio_data_changed", false)) {
                        NotificationUtils.errorDialog(
                            requireContext(),
                            intent.getStringExtra("bio_value")
                        ) {
                            clearBiometric()
                        }
                        sharedPreferences.edit().putBoolean("fonetagEnrollmentStatus", false)
                            .apply()
                    } else if (intent.getBooleanExtra("bio_result", false)) {
                        // The username comes from credentialVm and the password is the decrypted
                        // bio_value. A null password is stored as "" in the field but passed as
                        // null to the login call.
                        val username = credentialVm.biometricUsername
                        val password = intent.getStringExtra("bio_value")
                        biometricUsername = username
                        biometricPasssword = password ?: ""
                        checkPermissionAndProcessBiometricLoginButtonClick(
                            username,
                            password
                        )
                    } else {
                        NotificationUtils.errorDialog(
                            requireContext(),
                            intent.getStringExtra("bio_value") ?: getString(R.string.content_fingerprint_data_changed_error)
                        )
                    }
                }
            }
        }
        // A cancelled security-question or security-image setup still completes login.
        if (resultCode == Activity.RESULT_CANCELED) {
            when (requestCode) {

                REQ_CODE_SECURITY_QUESTION -> {
                    loginVm.loginSuccess()
                }
            }
        }
    }

    /**
     * Only grantResults[0] is checked, which is READ_PHONE_STATE because it is first in both
     * request arrays. Results for the extra loginPermissions are not examined, and an empty result
     * array counts as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // login permissions
            8 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Location is saved before login starts, and any failure in it is swallowed,
                    // so login still runs.
                    saveLocationIfLocationPermissionGranted()
                    performLogin()
                } else {
                    NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_permission_not_granted))
                }
            }
            // biometric login permissions
            18 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On grant, the biometric prompt is launched again rather than logging in with
                    // the earlier decrypted value. That value stays only in biometricPasssword.
                    retrieveLoginBiometric()
                } else {
                    NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_permission_not_granted))
                }
            }
        }
    }

    /** The pending device reset from the form's credentials, when the stored one was lost (recreation). */
    private fun rebuildResetDeviceRequest(): ResetDeviceRequest? {
        // An empty string is treated the same as null. If either field is missing, null is
        // returned and the OTP branch sends no reset.
        val username = loginVm.username.value?.takeIf { it.isNotEmpty() } ?: return null
        val password = loginVm.password.value?.takeIf { it.isNotEmpty() } ?: return null
        return ResetDeviceRequest(StandardEncryption.encrypt(username), StandardEncryption.encrypt(password))
    }

    protected fun performLogin() {
        loginVm.login(manager)
    }

    /**
     * Permissions are requested on every click. Already-granted ones come back granted in
     * onRequestPermissionsResult without a prompt, and login starts there under code 8.
     */
    protected fun checkPermissionAndProcessLoginButtonClick() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_PHONE_STATE) + ApplicationConfiguration.loginPermissions,
            8
        )
    }

    protected fun checkPermissionAndProcessBiometricLoginButtonClick(
        username: String?,
        password: String?,
    ) {
        // Logs in immediately when the phone-state permission is held; otherwise it requests
        // permissions under code 18 and stops here.
        if (checkAndRequestPhoneStatePermissionBiometricLogin()) {
            loginVm.biomerticLogin(username, password, manager)
        }
    }

    /**
     * Returns true only when READ_PHONE_STATE is held, and the extra loginPermissions are not
     * checked on that path. On the false path it requests them all together.
     */
    protected fun checkAndRequestPhoneStatePermissionBiometricLogin(): Boolean {
        return if (PermissionUtils.hasReadPhoneStatePermission(requireContext()))
            true
        else {
            requestPermissions(
                arrayOf(Manifest.permission.READ_PHONE_STATE) + ApplicationConfiguration.loginPermissions,
                18
            )
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the biometric status every time the fragment resumes, including after
        // returning from any of the child activities launched here.
        biometricSetupVm.checkBiometricLoginStatus()
    }

    companion object {
        /**
         * 999 is shared by the security-question and security-image launches, so both results take
         * the same branch. These codes must stay distinct from the other request codes in
         * onActivityResult.
         */
        private const val REQ_CODE_SECURITY_QUESTION = 999
        private const val REQ_CODE_TERMS_AND_CONDITION = 9999
        /**
         * Extra keys read by the security-image dialog activity for its title, message and button
         * labels.
         */
        private const val DIALOG_TITLE = "dialogTitle"
        private const val DIALOG_MESSAGE = "dialogMessage"
        private const val DIALOG_POSITIVE_BUTTON = "dialogPositiveButton"
        private const val DIALOG_NEGATIVE_BUTTON = "dialogNegativeButton"
    }

    override fun onStop() {
        super.onStop()
        // The manager is resolved from the host here, which works because the fragment is still
        // attached at onStop.
        loginVm.onNavigatedAway(manager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Emoji input is filtered only on the password field.
        ViewUtils.filterEmoji(mBinding.fgFpLgLoginForm.ltLgfPasswordEdit)

        // Both help buttons follow the same config flag, so they are always shown or hidden
        // together.
        if(ApplicationConfiguration.enableNeedHelpInLogin){
            mBinding.btnNeedHelp.isVisible = true
            mBinding.fgFpLgLoginForm.btnNeedHelp.isVisible = true
        }else{
            mBinding.btnNeedHelp.isVisible = false
            mBinding.fgFpLgLoginForm.btnNeedHelp.isVisible = false
        }
    }
}

/*
 * Runs a two-stage login screen. In the first stage the user types a mobile number and picks a
 * country dial code. The number is checked on the device and then sent through
 * ActivationCheckUsernameVm, whose answer either routes to activation or switches the layout to
 * the password and fingerprint stage. LoginVm reports each outcome as a one-shot event, and an
 * observer turns that event into a dialog, a follow-up screen or a dashboard. Follow-up screens
 * report back through onActivityResult by request code, and that resumes the flow. A bottom sheet
 * holds services and contact options that work without signing in. The sheet behaviour is created
 * in onCreateView, before any stage switch touches it.
 */
package com.dalbetra.banksmart.android.components.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalbetra.android.biometrics.activities.BiometricDecryptionActivity
import com.dalbetra.banksmart.android.components.vm.ActivationCheckUsernameVm
import com.dalbetra.banksmart.android.components.vm.BankCodeWithImageVm
import com.dalbetra.banksmart.android.core.RequestCallPermissionActivity
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.adapter.RecyclerCallback
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.model.AccountRenewalModel
import com.dalbetra.banksmart.android.core.domain.model.Login
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.NabilCountryCodeWithImage
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.extensions.tintMenuCompat
import com.dalbetra.banksmart.android.core.helper.CallDialog
import com.dalbetra.banksmart.android.core.helper.FormHelper
import com.dalbetra.banksmart.android.core.helper.StandardEncryption
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.GenericTextWatcher
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm
import com.dalbetra.banksmart.android.core.vm.bankinfo.BankInfoVm
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm
import com.dalbetra.bankxp.android.login.LoginHandler
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.AccountRenewalBottomSheet
import com.dalbetra.bankxp.android.login.LoginResumeManager
import com.dalbetra.bankxp.android.login.NewDeviceBottomSheet
import com.dalbetra.bankxp.android.login.ValidateUserOtpActivity
import com.dalbetra.bankxp.android.login.firstlogin.login.ChangeFirstLoginPasswordActivity
import com.dalbetra.bankxp.android.login.firstlogin.transaction.ChangeFirstTxnPasswordActivity
import com.dalbetra.bankxp.android.login.login.LoginVm
import com.dalbetra.bankxp.android.login.resetdevice.ResetDeviceVm
import com.dalbetra.nabilmbank.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.databinding.LoginBinding
import app.databinding.RowNabilBinding
import app.databinding.ImageTextCardBinding
import app.databinding.RecyclerTextBindingBase
import app.util.bitmap.textToBitmap
import com.bumptech.glide.Glide
import com.dalbetra.banksmart.android.core.view.divider.ItemDividerDecoration

import org.koin.android.ext.android.inject

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The same layout serves both stages. hideUsernameFields and showSavedUserState switch to the
 * password stage, and resetToUsernameEntry switches back. The decision about which stage to show
 * comes from the isUsernameSaved, isBiometricLoginEnabled and apiResult observers.
 */
class LoginFragment : BaseFragment<LoginBinding>() {

    protected fun checkLandingWalkThroughStatus() {}
    /**
     * Only hides the fingerprint icon. Stored biometric data and the continue button's listener
     * stay as they are; clearBiometrics is the method that also clears the stored data.
     */
    protected fun disableBiometricLogin() {
        hideBiometricIcon()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nabil_login
    }

    /**
     * Starts false, so the first tap on the visibility toggle reveals the password and swaps the
     * icon.
     */
    private var passwordVisible = false
    /**
     * Built when the user confirms the new-device sheet, with encrypted credentials. The OTP code
     * is added later by copy in onActivityResult. If the fragment is recreated this is null, and
     * rebuildResetDeviceRequest fills it again from the form.
     */
    private var resetDeviceRequest: ResetDeviceRequest? = null
    /**
     * Set only by the fingerprint new-device path and cleared by the password new-device path.
     * After a device reset succeeds, a non-null value makes the reset observer replay a
     * fingerprint login with these credentials instead of asking for a password login.
     */
    private var pendingLogin: Login? = null


    /**
     * Both lateinit fields are assigned in setupBottomSheet, which runs from onCreateView. Any
     * stage switch or sheet query before that point throws UninitializedPropertyAccessException.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var bottomSheet: LinearLayout

    private val resetDeviceVm: ResetDeviceVm by inject()
    protected val loginVm: LoginVm by inject()
    protected val credentialVm: CredentialVm by inject()
    protected val biometricSetupVm: BiometricSetupVm by inject()
    protected val bankInfoVm: BankInfoVm by inject()
    protected val activationCheckUsernameVm: ActivationCheckUsernameVm by inject()
    protected val bankCodeWithImageVm: BankCodeWithImageVm by inject()
    private val bookPaymentVm: BookPaymentVm by inject()
    private val htmlContentVm: HTMLContentVm by inject()
    /**
     * Filled from the number field when Next or the activation link is pressed, or from the stored
     * fingerprint username. showSavedUserState shows it in the saved-number row when it is not
     * empty.
     */
    private var username = ""

    // The password a fingerprint login unlocked; it renews an expired subscription in place of the form's.
    private var biometricPassword = ""


    /**
     * Empty until bankCodeWithImageVm delivers the list. Until then the country picker opens with
     * no entries.
     */
    private var countryCodes: List<NabilCountryCodeWithImage> = mutableListOf()

    /**
     * Stays "+977" until a country is picked from the sheet. While it is "+977", validation
     * requires exactly 10 digits and a leading 9, and submitLogin stores empty strings in place of
     * the code and flag.
     */
    private var countryDialCode = "+977"
    /**
     * The flag text of the picked country. submitLogin stores it only for dial codes other than
     * "+977".
     */
    private var countryFlag = ""

    /**
     * Keys read and written here: COUNTRY_CODE, COUNTRY_FLAG, customerName and the activation
     * username key.
     */
    private val sharedPreferences: SharedPreferences by inject()

    // V6 Features - Menu ViewModel
    protected val menuVm: MenuVm by inject()

    // V6 Features - Menu Code Constants
    private val useAnyWayMenuGroup = "LOGIN_USE_ANYWAY"
    private val topupsCode = "TOPUPS"
    private val billsCode = "BILLS"
    private val paymentsCode = "PAYMENTS"

    // V6 Features - Service menu codes that should navigate to child menus
    private val serviceCodes = listOf(topupsCode, billsCode, paymentsCode)

    private val appointmentUrl = "https://www.appointments.example/individual/book-an-appointment?source=mobile"
    private val activationUsernameKey = "activationUsername"


    private fun openViber(number: String) {
        val fullNumber = "977" + number
        try {
            val uri = Uri.parse("viber://contact?number=$fullNumber")
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: PackageManager.NameNotFoundException) {
            NotificationUtils.showInfo(
                requireContext(),
                "Please install viber from play store to use this feature."
            )
        }
    }

    /**
     * Each group row gets its own vertical list. The group's name goes in the header text and its
     * submenus fill the list, and each submenu item routes through onMenuItemClicked.
     */
    private fun bindMenuGroup(binding: RecyclerTextBindingBase, menu: Menu) {
        binding.emptyText.text = menu.name

        binding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ItemDividerDecoration(requireContext()))
            adapter = GenericRecyclerAdapter(
                menu.submenus,
                R.layout.row_nabil_more_item_arrow,
                RecyclerCallback<ImageTextCardBinding, Menu> { childBinding, childMenu, _ ->
                    bindSubmenuItem(childBinding, childMenu)
                }
            )
        }
    }

    /**
     * The subtitle view shows the menu name and the title view shows its description. The icon is
     * loaded and tinted from the menu's own data.
     */
    private fun bindSubmenuItem(
        binding: ImageTextCardBinding,
        childMenu: Menu
    ) {
        binding.textCardSubtitleText.text = childMenu.name
        binding.textCardTitleText.text = childMenu.description

        binding.leftImage.loadMenu(childMenu)
        binding.leftImage.tintMenuCompat(childMenu)

        binding.container.setOnClickListener { onMenuItemClicked(childMenu) }
    }

    /**
     * Handler for menu item clicks in the RecyclerView
     * Checks if the menu is a service menu (TOPUPS, BILLS, PAYMENTS) and shows child menus
     * Otherwise, routes the menu using the standard router
     */
    private fun onMenuItemClicked(menu: Menu) {
        // Check if this is a service menu (TOPUPS, BILLS, or PAYMENTS)
        if (serviceCodes.contains(menu.code)) {
            showChildMenus(menu)
        } else if (menu.code == "NABIL_ACTIVATION_THROUGH") {
            // Register hands the typed number on to the activation choices, as the login form's link does
            onActivationClick(mBinding.root)
        } else {
            // For non-service menus, use the router normally
            Router.getInstance(requireContext()).route(menu)
        }
    }

    /**
     * Shows child menus for the selected service in the bottom sheet's recycler view
     * and switches the bottom sheet content to display the service submenus
     */
    private fun showChildMenus(menu: Menu) {
        // Hide other content and show payment services
        mBinding.useAnywayInclude.linearLayoutFour.visibility = View.GONE
        mBinding.useAnywayInclude.linearLayoutThree.visibility = View.GONE
        mBinding.useAnywayInclude.linearLayoutFive.visibility = View.VISIBLE

        // Rebinding this listener on every call replaces the earlier one. The header's back target
        // therefore always returns to the all-services panel.
        mBinding.useAnywayInclude.frameLayoutOne.setOnClickListener { onAllServicesClick(it) }

        // SET TITLE IN HEADER
        mBinding.useAnywayInclude.textViewThree.text = menu.name

        // A new adapter is set on each call, so the list shows only the submenus of the service
        // picked last.
        mBinding.useAnywayInclude.recyclerViewTwo.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())

            // Child menus of the selected service
            val subList = mutableListOf<Menu>()




            // The three service codes are checked one after another, and a code matches at most
            // one block. Links are read from ApplicationConfiguration.urlList by fixed position: 6
            // to 8 here, 9 to 12 for bills and 13 to 15 for payments. A shorter list throws
            // IndexOutOfBoundsException when the service is opened. Every entry gets menuType "WV"
            // and is routed on click.
            if (menu.code == topupsCode) {
                subList.add(
                    Menu(
                        menuType = "WV",
                        navLink = ApplicationConfiguration.urlList[6],
                        name = "Topup"
                    )
                )

                subList.add(
                    Menu(
                        menuType = "WV",
                        navLink =  ApplicationConfiguration.urlList[7],
                        name = "Data pack"
                    )
                )

                subList.add(
                    Menu(
                        menuType = "WV",
                        navLink =  ApplicationConfiguration.urlList[8],
                        name = "Landline"
                    )
                )

            }
            if (menu.code == billsCode) {
                subList.add(
                    Menu(
                        menuType = "WV",
                        navLink =  ApplicationConfiguration.urlList[9],
                        name = "Electricity"
                    ))
                subList.add(Menu(
                    menuType = "WV",
                    navLink = ApplicationConfiguration.urlList[10],
                name = "Khanepani"))
                subList.add(Menu(
                    menuType = "WV",
                    navLink =  ApplicationConfiguration.urlList[11],
                    name = "Internet")
                )
                subList.add(Menu(
                    menuType = "WV",
                    navLink = ApplicationConfiguration.urlList[12],
                    name = "TV"
                ))
            }

            if (menu.code == paymentsCode) {
                subList.add(Menu(
                    menuType = "WV",
                    navLink = ApplicationConfiguration.urlList[13],
                    name = "Government Payment"))
                subList.add( Menu(
                    menuType = "WV",
                    navLink = ApplicationConfiguration.urlList[14],
                    name = "Flight"
                )
                )
                subList.add(Menu(
                    menuType = "WV",
                    navLink = ApplicationConfiguration.urlList[15],
                    name = "Insurance")
                )
            }

            addItemDecoration(ItemDividerDecoration(requireContext()))
            adapter = GenericRecyclerAdapter(
                subList,
                R.layout.row_nabil_managed_constraints,
                RecyclerCallback<RowNabilBinding, Menu> { binding, childMenu, _ ->
                    bindMenuRow(binding, childMenu)
                }
            )
        }
    }

    /**
     * Rows in the service sub-list show only the name; the row image is hidden.
     */
    private fun bindMenuRow(
        binding: RowNabilBinding,
        menu: Menu
    ) {

        binding.subtitleText.text = menu.name
        binding.actItemImage.visibility=View.GONE
        binding.container.setOnClickListener { onChildMenuClicked(menu) }
    }

    /**
     * The built Menu carries only menuType, navLink and name, so routing depends on those three
     * fields alone.
     */
    private fun onChildMenuClicked(menu: Menu) {
        Router.getInstance(requireContext()).route(menu)
    }

    /**
     * This is bound to the continue-with-password button once fingerprint login is set up. It
     * still runs the password path: the permission request with code 8, then performLogin.
     */
    private fun onBiometricLoginClick(view: View) {
        hideKeyboard()
        checkPermissionAndProcessLoginButtonClick()
    }

    /**
     * Does not log in directly. It asks for READ_PHONE_STATE with request code 8, and
     * onRequestPermissionsResult calls performLogin when the first result is a grant.
     */
    private fun onLoginClick(view: View) {
        hideKeyboard()
        checkPermissionAndProcessLoginButtonClick()
    }

    private fun onScanToPayClick(view: View) {
        Router.getInstance(requireContext()).route("LOGIN_SCANTO_PAY")
    }

    /**
     * upTo receives the activity class that the configuration maps to the code "FORGOT_PASSWORD".
     */
    private fun onForgotPasswordClick(view: View) {
        Router.getInstance(requireContext())
            .upTo(ApplicationConfiguration.getActivityFromCode("FORGOT_PASSWORD"))
    }

    /**
     * Takes whatever is in the number field, even an empty string. It saves that text through
     * ActivationCheckUsernameVm and passes it under the "username" key to the activation route.
     * The menu entry with the same code calls this method too.
     */
    private fun onActivationClick(view: View) {
        username = mBinding.etUsername.text.toString()
        activationCheckUsernameVm.saveActivationUsername(username)
        val data = Bundle()
        data.putString("username", username)
        Router.getInstance(
            requireContext(),
            data
        ).route("NABIL_ACTIVATION_THROUGH")
    }

    private fun onHavingTroubleClick(view: View) {
        Router.getInstance(requireContext()).upTo(
            ApplicationConfiguration.getActivityFromCode("NABIL_HAVING_TROUBLE_LOGGING_IN")
        )
    }

    /**
     * Hides the password-stage widgets. resetToUsernameEntry calls this, and showSavedUserState
     * turns the same widgets back on.
     */
    private fun hideLoginOptions() {
        mBinding.nabilTvLoginByNabil.visibility = View.GONE
        mBinding.rlLoginPassword.visibility = View.GONE
        mBinding.llHavinTroubleLoggingIn.visibility = View.GONE
        mBinding.tvLoginPleaseEnterYourMobileNumber.visibility = View.GONE
        mBinding.llLoginSaveAndEditUserName.visibility = View.GONE
    }

    /**
     * Hides the number-entry widgets and applies the smaller bottom margin used by the password
     * stage. It is called before showSavedUserState, so the two stages never show together.
     */
    private fun hideUsernameFields() {
        mBinding.etUsernameWrapper.visibility = View.GONE
        mBinding.nabilRlLoginCountryCodeWithImage.visibility = View.GONE
        mBinding.btnLoginContinue.visibility = View.GONE
        mBinding.loginHiText.visibility = View.GONE
        mBinding.loginWelcomeToText.visibility = View.GONE
        mBinding.loginNabilSmartBank.visibility = View.GONE
        mBinding.tvLoginPleaseEnterYourMobileNumber.visibility = View.GONE
        mBinding.nabilRlLoginCountryCodeWithImage.visibility = View.GONE
        setMidContainerMargin(false)
    }


    /**
     * Called when fingerprint decryption reports changed biometric data. It hides the icon,
     * removes any touch listener from the continue button and asks BiometricSetupVm to clear the
     * stored biometric login.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun clearBiometrics() {
        hideBiometricIcon()
        mBinding.loginButtonContinueWithPassword.setOnTouchListener(null)
        biometricSetupVm.clearBiometric()
    }

    /**
     * The saved-user state had put the customer's first name into the greeting, so the plain
     * greeting text is restored here.
     */
    private fun onBackToLoginClick(view: View) {
        resetToUsernameEntry()
        mBinding.loginHiText.text = resources.getString(R.string.label_login_hi)
    }


    /**
     * Peek height is 70 dp and the expanded top offset is 50 dp. isFitToContents is false, so a
     * half-expanded state exists; the 0.01 ratio places that state at 1% of the parent height,
     * almost at the bottom. The state callback swaps panels on expand and collapse. Action
     * listeners for the inner panels are bound last.
     */
    private fun setupBottomSheet() {
        bottomSheet = mBinding.useAnywayInclude.linearLayoutOne
        sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        sheetBehavior.peekHeight = FormHelper.dpToPx(requireContext(), 70f)
        sheetBehavior.isFitToContents = false
        sheetBehavior.expandedOffset =
            FormHelper.dpToPx(requireContext(), 50f)
        sheetBehavior.halfExpandedRatio = 0.01f

        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // The label depends on which stage is showing. While the number field is
                    // visible, both texts read "open full account"; otherwise they read "apply
                    // credit card". onApplyOrOpenAccountClick uses the same test, so the label
                    // always matches where the tap leads.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Show the all services view when expanded
                        mBinding.useAnywayInclude.linearLayoutThree.visibility = View.VISIBLE
                        mBinding.useAnywayInclude.linearLayoutFour.visibility = View.GONE
                        mBinding.useAnywayInclude.linearLayoutFive.visibility = View.GONE
                        mBinding.useAnywayInclude.linearLayoutTwo.visibility = View.GONE

                        mBinding.useAnywayInclude.textViewOne.text =
                            if (mBinding.etUsernameWrapper.visibility == View.VISIBLE) {
                                getString(R.string.nabil_label_open_full_account)
                            } else {
                                getString(R.string.app_label_apply_credit_card)
                            }

                        mBinding.useAnywayInclude.textViewTwo.text =
                            if (mBinding.etUsernameWrapper.visibility == View.VISIBLE) {
                                getString(R.string.nabil_label_open_full_account)
                            } else {
                                getString(R.string.app_label_apply_credit_card)
                            }

                    }

                    // Scrolls the content back to the top and shows the tap strip again, so the
                    // next expand starts from the top of the list.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // Collapse to default state
                        mBinding.useAnywayInclude.nestedScrollView.scrollTo(0, 0)
                        mBinding.useAnywayInclude.linearLayoutTwo.visibility = View.VISIBLE

                        mBinding.useAnywayInclude.linearLayoutFour.visibility = View.GONE
                        mBinding.useAnywayInclude.linearLayoutFive.visibility = View.GONE

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        setupBottomSheetActions()
    }

    /**
     * Called from onViewCreated. The tap strip expands the sheet, and the four cards and the
     * branches row each open their own action.
     */
    private fun setupBottomSheetClicks() {
        mBinding.useAnywayInclude.linearLayoutTwo.setOnClickListener { expandBottomSheet(it) }
        mBinding.useAnywayInclude.constraintLayoutOne.setOnClickListener { onNRemitClick(it) }
        mBinding.useAnywayInclude.constraintLayoutTwo.setOnClickListener { onApplyOrOpenAccountClick(it) }
        mBinding.useAnywayInclude.constraintLayoutThree.setOnClickListener { onGetInTouchClick(it) }
        mBinding.useAnywayInclude.constraintLayoutFour.setOnClickListener { onDigitalServicesClick(it) }
        mBinding.useAnywayInclude.relativeLayoutOne.setOnClickListener { onBranchesClick(it) }
    }

    /**
     * Called from setupBottomSheet. It binds the all-services link and the call, email, messaging
     * and appointment rows of the get-in-touch panel.
     */
    private fun setupBottomSheetActions() {
        mBinding.useAnywayInclude.textViewSeven.setOnClickListener { onAllServicesClick(it) }
        mBinding.useAnywayInclude.relativeLayoutTwo.setOnClickListener { onCallClick(it) }
        mBinding.useAnywayInclude.relativeLayoutThree.setOnClickListener { onEmailClick(it) }
        mBinding.useAnywayInclude.linearLayoutSix.setOnClickListener { onViberClick(it) }
        mBinding.useAnywayInclude.linearLayoutSeven.setOnClickListener { openBookAppointment(it) }
    }

    /**
     * Opens the first configured link in the in-app web view.
     */
    private fun openBookAppointment(view: View) {
        Router.getInstance(requireContext()).openInWebView(
            ApplicationConfiguration.urlList[0],
            "Book an Appointment"
        )
    }

    /**
     * Opens position 1 of urlList in the in-app web view.
     */
    private fun onNRemitClick(view: View) {
        Router.getInstance(requireContext()).openInWebView(
            ApplicationConfiguration.urlList[1],
            "nRemit"
        )
    }

    /**
     * Checks the same visibility as the expanded-state label. On the number-entry stage it opens
     * position 4 of urlList with an empty "username" in the bundle. On the password stage it opens
     * position 2 with no bundle.
     */
    private fun onApplyOrOpenAccountClick(view: View) {
        if (mBinding.etUsernameWrapper.visibility == View.VISIBLE) {
            val data = Bundle()
            data.putString("username", "")
            Router.getInstance(requireContext(), data).openInWebView(
                ApplicationConfiguration.urlList[4],
                getString(R.string.nabil_label_open_full_account)
            )
        } else {
            Router.getInstance(requireContext()).openInWebView(
                ApplicationConfiguration.urlList[2],
                getString(R.string.app_label_apply_credit_card)
            )
        }
    }

    /**
     * The get-in-touch, all-services and service sub-list panels replace each other: each handler
     * shows one of them and hides the other two.
     */
    private fun onGetInTouchClick(view: View) {
        // Show ONLY the get in touch view
        mBinding.useAnywayInclude.linearLayoutFour.visibility = View.VISIBLE
        mBinding.useAnywayInclude.linearLayoutThree.visibility = View.GONE
        mBinding.useAnywayInclude.linearLayoutFive.visibility = View.GONE
    }

    /**
     * Opens position 3 of urlList in the in-app web view.
     */
    private fun onDigitalServicesClick(view: View) {
        Router.getInstance(requireContext()).openInWebView(
            ApplicationConfiguration.urlList[3],
            "Digital Services"
        )
    }

    private fun onAllServicesClick(view: View) {
        // Show ONLY all services view
        mBinding.useAnywayInclude.linearLayoutThree.visibility = View.VISIBLE
        mBinding.useAnywayInclude.linearLayoutFour.visibility = View.GONE
        mBinding.useAnywayInclude.linearLayoutFive.visibility = View.GONE
    }

    /**
     * Swapping the transformation method moves the cursor, so setSelection puts it back at the end
     * of the text. The !! throws if the field's text is null.
     */
    private fun onPasswordVisibilityToggle(view: View) {
        // Toggle password visibility between visible/hidden
        if (passwordVisible) {
            mBinding.nabilLoginPasswordVisibility.setImageResource(R.drawable.ic_visibility_off)
            mBinding.etPassword.transformationMethod = PasswordTransformationMethod()
            mBinding.etPassword.setSelection(mBinding.etPassword.text!!.length)
            passwordVisible = false
        } else {
            mBinding.nabilLoginPasswordVisibility.setImageResource(R.drawable.nabil_username_icon)
            mBinding.etPassword.transformationMethod = null
            mBinding.etPassword.setSelection(mBinding.etPassword.text!!.length)
            passwordVisible = true
        }
    }

    /**
     * Capitalises the first letter of each run of ASCII letters and lowercases the rest; any other
     * character stays where it is. For example, "ALPHA beta-GAMMA" becomes "Alpha Beta-Gamma". The
     * groups hold letters only, so the replacement text never contains the $ or \ that
     * appendReplacement treats specially.
     */
    private fun toTitleCase(sentence: String): String {
        val sb = StringBuffer()
        val pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(sentence)
        while (matcher.find()) {
            matcher.appendReplacement(
                sb,
                matcher.group(1).uppercase(Locale.getDefault()) + matcher.group(2).lowercase(Locale.getDefault())
            )
        }
        return matcher.appendTail(sb).toString()
    }


    /**
     * Each item in the list is a menu group, and bindMenuGroup builds a nested list of that
     * group's submenus. Nested scrolling is off, so the outer scroll view of the sheet does the
     * scrolling.
     */
    private fun setMenu(menuList: List<Menu>) {
        val menuGroup = menuList
        mBinding.useAnywayInclude.recyclerViewOne.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
            adapter = GenericRecyclerAdapter(
                menuGroup,
                R.layout.row_nabil_more_menu_group_item,
                RecyclerCallback<RecyclerTextBindingBase, Menu> { binding, menu, _ ->
                    bindMenuGroup(binding, menu)
                }
            )
        }
    }

    /**
     * The continue-with-password button starts with onLoginClick. setUpBiometricLogin later
     * replaces that listener with onBiometricLoginClick, which behaves the same way. The
     * fingerprint icon always starts decryption.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupEventListeners() {
        mBinding.btnLoginContinue.setOnClickListener { onNextClicked(it) }
        mBinding.loginButtonContinueWithPassword.setOnClickListener { onLoginClick(it) }
        mBinding.llScanAndPay.setOnClickListener { onScanToPayClick(it) }
        mBinding.tvLoginForgotPassword.setOnClickListener { onForgotPasswordClick(it) }
        mBinding.tvLoginGetAssistance.setOnClickListener { onActivationClick(it) }
        mBinding.tvLoginHavingTroubleLoggingIn.setOnClickListener { onHavingTroubleClick(it) }
        mBinding.ivEditSavedMobileNumber.setOnClickListener { onBackToLoginClick(it) }
        mBinding.loginIvFingerPrint.setOnClickListener { retrieveLoginBiometric() }
        mBinding.nabilRlLoginCountryCodeWithImage.setOnClickListener { onCountryCodeClick(it) }
        mBinding.nabilLoginPasswordVisibility.setOnClickListener { onPasswordVisibilityToggle(it) }

        mBinding.etUsername.addTextChangedListener(
            GenericTextWatcher(
                mBinding.etUsernameWrapper
            )
        )
    }

    /**
     * Captures the typed number before validating, so the saved-user state can show it if the
     * check sends the user to the password stage.
     */
    private fun onNextClicked(view: View) {
        username = mBinding.etUsername.text.toString()
        validateFieldsAndProceed()
    }

    /**
     * Checks run in this order: empty field, configured test user (skips every length rule), fewer
     * than 6 characters, then for "+977" exactly 10 characters and a leading 9. For example, with
     * "+977", "9812345" passes the 6-character rule but fails the 10-character rule, and a
     * 10-character number starting with 8 fails the last rule. Other dial codes need only 6
     * characters.
     */
    private fun validateFieldsAndProceed() {
        hideKeyboard()

        if (mBinding.etUsername.text?.isEmpty() == true) {
            mBinding.etUsernameWrapper.isErrorEnabled = true
            mBinding.etUsernameWrapper.error = getString(R.string.error_required)
            mBinding.etUsername.requestFocus()
            return
        }
        if (isPlayStoreTestUser(mBinding.etUsername.text.toString())) {
            submitLogin()
            return
        }

        if (mBinding.etUsername.text!!.length < 6) {
            mBinding.etUsernameWrapper.isErrorEnabled = true
            mBinding.etUsernameWrapper.error = getString(R.string.error_invalid_mobile_number)
            mBinding.etUsername.requestFocus()
            return
        }
        if (countryDialCode == "+977" && mBinding.etUsername.text!!.length != 10) {
            mBinding.etUsernameWrapper.isErrorEnabled = true
            mBinding.etUsernameWrapper.error = getString(R.string.error_invalid_mobile_number)
            mBinding.etUsername.requestFocus()
            return
        }

        if (countryDialCode == "+977" && !(mBinding.etUsername.text?.startsWith('9') ?: false)) {
            mBinding.etUsernameWrapper.isErrorEnabled = true
            mBinding.etUsernameWrapper.error = getString(R.string.error_invalid_mobile_number)
            mBinding.etUsername.requestFocus()
            return
        }
        submitLogin()
    }

    /**
     * Returns false unless both the configured username and password are set. Only an exact,
     * case-sensitive match counts.
     */
    private fun isPlayStoreTestUser(username: String): Boolean {
        if (ApplicationConfiguration.playStoreTestUsername.isEmpty() || ApplicationConfiguration.playStoreTestPassword.isEmpty()) return false
        return username == ApplicationConfiguration.playStoreTestUsername
    }

    /**
     * The map keeps insertion order: username, then countryCode. "+977" is stored as empty
     * strings, which showSavedUserState treats the same as "+977". The answer arrives through the
     * apiResult observer.
     */
    private fun submitLogin() {
        val map = LinkedHashMap<String, Any>()
        map["username"] = mBinding.etUsername.text.toString()
        if (countryDialCode == "+977") {
            sharedPreferences.edit().putString("COUNTRY_CODE", "").apply()
            sharedPreferences.edit().putString("COUNTRY_FLAG", "").apply()
        } else {
            sharedPreferences.edit().putString("COUNTRY_CODE", countryDialCode).apply()
            sharedPreferences.edit().putString("COUNTRY_FLAG", countryFlag).apply()
        }
        map["countryCode"] = countryDialCode
        activationCheckUsernameVm.checkUsername(map)
    }


    override fun setupViews() {
        // The length filter caps input at loginPhoneNumberLength. For +977 numbers to pass the
        // exactly-10 check, this limit has to be at least 10. Unset (0) means no cap: a 0-length
        // filter would refuse every character, so nobody could type a number.
        if (ApplicationConfiguration.loginPhoneNumberLength > 0) mBinding.etUsername.filters =
            arrayOf(InputFilter.LengthFilter(ApplicationConfiguration.loginPhoneNumberLength))
        // Empty here, so it changes nothing in setupViews.
        setV6Features()
        // The host's LoginResumeManager decides whether a post-login step is still pending. If so,
        // LoginVm resumes it, and the postLoginHandler observer routes the result.
        if (getManager().shouldResumeLogin()) {
            loginVm.handlePostLogin()
        }
        // Exactly one of the two logos is visible, depending on the festival-theme flag.
        if (ApplicationConfiguration.enableFestivalThemes) {
            mBinding.loginIvSmallBrandIcon.visibility = View.GONE
            mBinding.anniversaryAnimatedLogo.visibility = View.VISIBLE
        } else {
            mBinding.loginIvSmallBrandIcon.visibility = View.VISIBLE
            mBinding.anniversaryAnimatedLogo.visibility = View.GONE
        }

        mBinding.loginNabilSmartBank.text = getString(R.string.nabil_label_your_neo_banking_experience)
        setMidContainerMargin()
    }

    protected fun setV6Features() {

    }

    /**
     * Picks a margin bucket from the screen's pixel height and treats it as dp. For example, a
     * 2400 px high screen with density 3.0 gives 120 × 3 = 360 px when show is true and 94 × 3 =
     * 282 px when show is false. The cast needs midContainer to sit in a RelativeLayout, or it
     * throws ClassCastException.
     */
    private fun setMidContainerMargin(show: Boolean = true) {
        val view = mBinding.midContainer
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        val height = metrics.heightPixels
        val bottomMarginPx = if (show) {
            when {
                height >= 2500 -> 200
                height >= 2000 -> 120
                else -> 92
            }
        } else {
            when {
                height >= 2500 -> 160
                height >= 2000 -> 94
                else -> 34
            }
        }

        val displayMetrics = resources.displayMetrics
        val styledLayoutParams = (bottomMarginPx * displayMetrics.density).toInt()
        val params = view.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            styledLayoutParams
        )
        view.layoutParams = params
    }

    /**
     * The sheet gets the list loaded from bankCodeWithImageVm, and its callback feeds
     * onCountrySelected. showNow commits the sheet at once.
     */
    private fun onCountryCodeClick(view: View) {
        hideKeyboard()
        val countryList =
            countryCodes as ArrayList<NabilCountryCodeWithImage>
        CountryCodeBottomSheet(countryList) { country ->
            onCountrySelected(country)
        }.showNow(childFragmentManager, CountryCodeBottomSheet::class.java.simpleName)
    }

    /**
     * Updates the visible code and flag, then the dial code that validation and submitLogin read.
     * The chosen entry is also kept as the row's tag.
     */
    private fun onCountrySelected(it: NabilCountryCodeWithImage) {
        mBinding.nabilTvCountryCode.text = it.dial_code
        mBinding.nabilIvCountryCodeFlag.text = it.flag
        countryDialCode = it.dial_code!!
        countryFlag = it.flag!!
        mBinding.nabilRlLoginCountryCodeWithImage.tag = it
    }

    /**
     * Most observers unwrap one-shot events with getContentIfNotHandled, so a redelivered value
     * does not run a navigation twice. Some observers are bound to the fragment and others to the
     * view's lifecycle owner.
     */
    override fun setupObservers() {
        loginVm.loading.observe(this, getLoadingObs())
        // A failed login shows the message in an error dialog only the first time the event is
        // read.
        loginVm.loginFailed.observe(this) { msg ->
            msg?.getContentIfNotHandled()?.let {
                NotificationUtils.errorDialog(requireContext(), it)
            }
        }
        // Password path on an unknown device. pendingLogin is cleared so that a successful reset
        // leads back to a password login. The sheet's confirm action encrypts the form's username
        // and password and books the reset; the !! throws if either value is null.
        loginVm.unauthorizedAccess.observe(this) { ev ->
            if (ev == null || ev.getContentIfNotHandled() == null) return@observe
            pendingLogin = null
            NewDeviceBottomSheet {
                // set ResetDeviceRequest
                resetDeviceRequest = ResetDeviceRequest(
                    username = StandardEncryption.encrypt(loginVm.username.value!!),
                    password = StandardEncryption.encrypt(loginVm.password.value!!)
                )
                // Book reset Device
                resetDeviceVm.bookResetDevice(resetDeviceRequest!!)
            }.showNow(childFragmentManager, "new_device")
        }

        // Fingerprint path on an unknown device. The login is kept so the reset observer can
        // replay it. The reset request is built from these credentials, not from the form.
        loginVm.biometricUnauthorizedAccess.observe(this) { ev ->
            ev?.getContentIfNotHandled()?.let { login ->
                pendingLogin = login
                NewDeviceBottomSheet {
                    // set ResetDeviceRequest
                    resetDeviceRequest = ResetDeviceRequest(
                        username = StandardEncryption.encrypt(login.username),
                        password = StandardEncryption.encrypt(login.password)
                    )
                    // Book reset Device
                    resetDeviceVm.bookResetDevice(resetDeviceRequest!!)
                }.showNow(childFragmentManager, "new_device")
            }
        }
        // Each password-change event is acted on only when its content is true. The form password
        // is cleared before the matching non-cancelable dialog opens.
        loginVm.changeLoginPassword.observe(this) { ev ->
            ev?.getContentIfNotHandled()?.takeIf { it }?.let {
                // Clear the login password so the user is forced to re-enter it
                loginVm.password.value = ""
                showChangePasswordDialog()
            }
        }
        loginVm.changeTransactionPassword.observe(this) { ev ->
            ev?.getContentIfNotHandled()?.takeIf { it }?.let {
                loginVm.password.value = ""
                showTxnPasswordDialog()
            }
        }
        loginVm.changeBothPassword.observe(this) { ev ->
            ev?.getContentIfNotHandled()?.takeIf { it }?.let {
                loginVm.password.value = ""
                showChangePasswordDialogWithChangeTxnPassword()
            }
        }
        // A security-question event saves the username and opens the account holder dashboard, the
        // same way loginSuccess does.
        loginVm.setSecurityQuestion.observe(this) { ev ->
            ev?.getContentIfNotHandled()?.run {
                loginVm.saveUsername()
                Router.getInstance(requireContext()).openAccountHolderDashboard()
            }
        }
        // The image step opens under request 999 too, so its result finishes the login.
        loginVm.setSecurityImage.observe(this) { ev ->
            ev?.getContentIfNotHandled()?.takeIf { it }?.let {
                startActivityForResult(
                    Intent(requireContext(), ApplicationConfiguration.getActivityFromCode("SET_SECURITY_IMAGE_DIALOG"))
                        .putExtra("dialogTitle", getString(R.string.label_setup_security_image))
                        .putExtra("dialogMessage", getString(R.string.info_setup_security_image_in_dialog))
                        .putExtra("dialogPositiveButton", getString(R.string.action_setup))
                        .putExtra("dialogNegativeButton", getString(R.string.action_later)), 999
                )
            }
        }
        // Accepting the country-change policy resumes the login from the terms check; Decline only
        // closes the sheet.
        loginVm.countryChangeConsentLiveData.observe(this) { ev ->
            ev?.getContentIfNotHandled()?.let {
                // Accept posts acceptPolicy=Y. When that succeeds, the observer below calls
                // checkForTermsAndCondition, which continues the login. Reject only dismisses.
                HtmlTermsAndConditionsBottomSheetDialog("CHANGE_COUNTRY_POLICY",
                    object : HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
                        override fun accept() {
                            htmlContentVm.acceptCountryChangePolicy(mapOf("acceptPolicy" to "Y"))
                        }

                        override fun reject() {
                            dismissDialog()
                        }
                    }).showNow(childFragmentManager, HtmlTermsAndConditionsBottomSheetDialog::class.java.name)
            }
        }
        htmlContentVm.loading.observe(this, getLoadingObs())
        // A consent success hands control back to LoginVm's terms check. A failure shows its
        // message in an error dialog.
        htmlContentVm.countryChangeConsentSuccess.observe(this) { ev ->
            ev?.getContentIfNotHandled()?.let { loginVm.checkForTermsAndCondition() }
        }
        htmlContentVm.countryChangeConsentFailure.observe(this) { ev ->
            ev?.getContentIfNotHandled()?.let { NotificationUtils.errorDialog(requireContext(), it) }
        }
        // An expired subscription is renewed with the login's credentials: at ADVANCE_MB_RENEW, or
        // the renewal charge is booked and its confirmation page opens.
        loginVm.accountExpiredLiveData.observe(this) { ev ->
            ev?.getContentIfNotHandled()?.let {
                // When the user confirms renewal, the dialog is dismissed first. The password sent
                // is biometricPassword when that is non-empty, otherwise the form password. For
                // example, after a fingerprint login with an empty form field, the decrypted
                // password is sent.
                AccountRenewalBottomSheet(it.message) {
                    dismissDialog()
                    if (ApplicationConfiguration.enableAdvanceAutoMobileBankingRenew) {
                        startActivity(
                            Intent(requireContext(), ApplicationConfiguration.getActivityFromCode("ADVANCE_MB_RENEW"))
                                .putExtra("apiData", AccountRenewalModel().copy(
                                    username = loginVm.username.value.orEmpty(),
                                    password = biometricPassword.ifEmpty { loginVm.password.value.orEmpty() }
                                ))
                                .putExtra("userToken", it.userToken)
                        )
                    } else {
                        bookPaymentVm.bookPayment("BOOK_ACCOUNT_RENEWAL_CHARGE", mapOf("userToken" to it.userToken))
                    }
                }.showNow(childFragmentManager, "account_renew")
            }
        }
        bookPaymentVm.loading.observe(this, getLoadingObs())
        // Copies the booking's message, id, pin validation mode and charge figures into the model.
        // It opens the confirmation screen with the same credential choice as the direct renewal
        // path.
        bookPaymentVm.bookPaymentSuccess.observe(this) { details ->
            startActivity(
                Intent(requireContext(), ApplicationConfiguration.getActivityFromCode("ACCOUNT_RENEWAL_CONFIRMATION"))
                    .putExtra("apiData", AccountRenewalModel().copy(
                        username = loginVm.username.value.orEmpty(),
                        password = biometricPassword.ifEmpty { loginVm.password.value.orEmpty() },
                        message = details.message,
                        bookingId = details.bookingId,
                        type = details.chargeInfo.type,
                        amount = details.chargeInfo.amount,
                        pinValidationMode = details.pinValidationMode,
                        payableAmount = details.chargeInfo.payableAmount,
                        discountAmount = details.chargeInfo.discountAmount
                    ))
            )
        }
        bookPaymentVm.bookPaymentFailure.observe(this) {
            NotificationUtils.errorDialog(requireContext(), it.message)
        }
        // An empty contact list shows an error; otherwise a call dialog lists the contacts.
        bankInfoVm.contactList.observe(this) {

            if (it.isNotEmpty()) {
                CallDialog(requireContext(), it).showCallDialog(
                    getString(R.string.title_contact_dialog)
                )
            } else {
                NotificationUtils.errorDialog(
                    requireContext(),
                    getString(R.string.error_contact_not_found)
                )
            }
        }
        // Empty-field events from LoginVm show an error and move focus to the field that is
        // missing.
        loginVm.usernameEmpty.observe(this) { ev ->
            if (ev?.getContentIfNotHandled() == true) {
                NotificationUtils.errorDialog(
                    requireContext(),
                    getString(R.string.error_required_username)
                )
                mBinding.etUsername.requestFocus()
            }
        }
        loginVm.passwordEmpty.observe(this) { ev ->
            if (ev?.getContentIfNotHandled() == true) {
                NotificationUtils.errorDialog(
                    requireContext(),
                    getString(R.string.error_required_password)
                )
                mBinding.etPassword.requestFocus()
            }
        }
        // Accepting the terms screen returns under 9999, and onActivityResult then continues with
        // the security-question check.
        loginVm.acceptTermsAndCondition.observe(this) {
            if (it?.getContentIfNotHandled() == true) {
                startActivityForResult(
                    Intent(
                        requireContext(),
                        ApplicationConfiguration.getActivityFromCode("LOGIN_TERMS_AND_CONDITION")
                    ), 9999
                )
            }
        }
        // Each of the three success events saves the username first, then opens its own dashboard:
        // account holder, card holder or non-account holder.
        loginVm.loginSuccess.observe(this) {
            if (it?.getContentIfNotHandled() == null) return@observe
            loginVm.saveUsername()
            Router.getInstance(requireContext()).openAccountHolderDashboard()
        }
        loginVm.loginSuccessCard.observe(this) {
            if (it?.getContentIfNotHandled() == null) return@observe
            loginVm.saveUsername()
            Router.getInstance(requireContext()).openNbCardHolderDashboard()
        }
        loginVm.nonAccountHolderLoginSuccess.observe(this) {
            if (it?.getContentIfNotHandled() == null) return@observe
            loginVm.saveUsername()
            Router.getInstance(requireContext()).openNonAccountHolderDashboard()
        }
        // Sends the user to the configured login form activity from the error dialog.
        loginVm.biometricInvalidLogin.observe(this) {
            if (it?.getContentIfNotHandled() != null) {
                NotificationUtils.errorDialogOpenActivity(
                    requireContext(),
                    getString(R.string.msg_use_password_to_login),
                    ApplicationConfiguration.getActivityFromCode("LOGIN_FORM_ACTIVITY")
                )
            }
        }
        // LoginVm hands over the credentials, and CredentialVm stores them. The fingerprint path
        // later reads biometricUsername from that store.
        loginVm.storeCredential.observe(this) {
            it?.getContentIfNotHandled()?.run {
                credentialVm.storeCredential(this)
            }
        }
        // When fingerprint login is on, the stored fingerprint username is put into the field
        // before the layout switches, so the saved-user row can show it. When it is off, only the
        // icon is hidden.
        biometricSetupVm.isBiometricLoginEnabled.observe(this) {
            if (it) {
                if (credentialVm.biometricUsername != "") {
                    username = credentialVm.biometricUsername
                    mBinding.etUsername.setText(username)
                }
                setUpBiometricLogin()
            } else {
                disableBiometricLogin()
            }
        }
        // The greeting uses the first word of the title-cased customer name. For example, "ALPHA
        // beta" becomes "Alpha Beta", and the greeting label is followed by "Alpha". Nothing
        // happens when the event is false.
        loginVm.isUsernameSaved.observe(this) {
            if (it) {
                hideUsernameFields()
                showSavedUserState()
                mBinding.llLoginSaveAndEditUserName.visibility = View.VISIBLE
                mBinding.tvSaveUserName.text = loginVm.username.value
                mBinding.loginHiText.visibility = View.VISIBLE
                val customerName = sharedPreferences.getString("customerName", "")


                if (customerName != null) {
                    val name = toTitleCase(customerName)
                    mBinding.loginHiText.text =
                        resources.getString(R.string.label_nabil_hi) + " " + name.toString().substringBefore(" ")
                }
            }
        }
        // A transaction PIN setup event clears the form password and opens the configured
        // SET_TXN_PIN screen.
        loginVm.setTxnPassword.observe(this) { ev ->
            ev?.getContentIfNotHandled()?.takeIf { it }?.let {
                loginVm.password.value = ""
                startActivity(
                    Intent(
                        requireContext(),
                        ApplicationConfiguration.getActivityFromCode("SET_TXN_PIN")
                    )
                )
            }
        }

        // Disables biometrics and then re-checks the status, which sends isBiometricLoginEnabled
        // again and updates the icon and listeners.
        loginVm.disableBiometrics.observe(this) {
            if (it?.getContentIfNotHandled() == true) {
                biometricSetupVm.disableBiometrics()
                biometricSetupVm.checkBiometricLoginStatus()
            }
        }

        // Sends the form credentials to the OTP screen. The code it returns is set on LoginVm, and
        // the login is sent again from onActivityResult.
        loginVm.verifyUser.observe(this) { ev ->
            if (ev?.getContentIfNotHandled() != null) {
                Intent(requireActivity(), ValidateUserOtpActivity::class.java).run {
                    putExtra("username", loginVm.username.value)
                    putExtra("password", loginVm.password.value)
                    startActivityForResult(this, IntegerConstants.REQ_CODE_OTP_VALIDATE_USER)
                }
            }
        }

        // Reopens the OTP screen with the IOTP flag and the error message, under the same request
        // code, so a retry follows the same path.
        loginVm.invalidOtp.observe(this) {
            it?.getContentIfNotHandled()?.let { msg ->
                Intent(requireActivity(), ValidateUserOtpActivity::class.java).also { intent ->
                    intent.putExtra("IOTP", true)
                    intent.putExtra("otpCodeErrorMessage", msg)
                    startActivityForResult(intent, IntegerConstants.REQ_CODE_OTP_VALIDATE_USER)
                }
            }
        }

        resetDeviceVm.loading.observe(this, getLoadingObs())
        // Once the reset is booked, the OTP screen opens. Its code is added to resetDeviceRequest
        // in onActivityResult before the reset is sent.
        resetDeviceVm.bookResetDeviceSuccess.observe(this) {
            if (it?.getContentIfNotHandled() != null) {
                startActivityForResult(
                    Intent(
                        requireContext(),
                        ApplicationConfiguration.getActivityFromCode("RESET_DEVICE_OTP")
                    ), IntegerConstants.REQ_CODE_OTP_RESET_DEVICE
                )
            }
        }

        resetDeviceVm.bookResetDeviceFailure.observe(this) {
            it?.getContentIfNotHandled()?.let { error ->
                NotificationUtils.errorDialog(
                    requireContext(),
                    error.message
                )
            }
        }

        // After a reset, biometric status is re-checked if the reset turned fingerprint login off.
        // A stored fingerprint login is replayed and the observer returns. Otherwise the password
        // path starts again with its permission request.
        resetDeviceVm.resetDeviceSuccess.observe(this) {
            it?.getContentIfNotHandled()?.let { resetDeviceApiModel ->
                if (resetDeviceApiModel.isBiometricDisabled) {
                    biometricSetupVm.checkBiometricLoginStatus()
                }
                hideKeyboard()
                pendingLogin?.let { login ->
                    loginVm.biomerticLogin(
                        login.username,
                        login.password,
                        getManager()
                    )
                    return@observe
                }
                checkPermissionAndProcessLoginButtonClick()
            }
        }

        // "IOTP" is compared ignoring case. In that case the OTP screen reopens with the error
        // under the reset request code, and the next code is copied into the stored request. Any
        // other failure only shows its message.
        resetDeviceVm.resetDeviceFailure.observe(this) { sc ->
            sc?.getContentIfNotHandled()?.let {
                if (!it.txnPasswordStatusCode.isNullOrEmpty() && it.txnPasswordStatusCode.equals(
                        "IOTP",
                        true
                    )
                ) {
                    Intent(
                        requireContext(),
                        ApplicationConfiguration.getActivityFromCode("RESET_DEVICE_OTP")
                    ).also { intent ->
                        intent.putExtra("IOTP", true)
                        intent.putExtra("otpCodeErrorMessage", it.message)
                        startActivityForResult(intent, IntegerConstants.REQ_CODE_OTP_RESET_DEVICE)
                    }
                } else {
                    NotificationUtils.errorDialog(requireContext(), it.message)
                }
            }
        }
        // Both of these observers are bound to the view's lifecycle owner. The resume manager
        // routes a pending post-login offer; activateDigipass opens setup, whose result continues
        // with the security-question check.
        loginVm.postLoginHandler.observe(
            viewLifecycleOwner
        ) { postLoginResume ->
            getManager().routeToOfferDetails(
                postLoginResume,
                requireContext()
            )
        }
        loginVm.activateDigipass.observe(viewLifecycleOwner) {
            startActivityForResult(
                Intent(
                    requireActivity(),
                    ApplicationConfiguration.getActivityFromCode("DIGIPASS")
                ).also { intent -> intent.putExtra("IS_FROM_LOGIN", true) },
                IntegerConstants.DIGIPASS_SETUP
            )
        }

        activationCheckUsernameVm.loading.observe(this, getLoadingObs())

        // A route of "ACTIVATION" passes the typed number to the activation-status screen, adds
        // the international flag "Y" for dial codes other than "+977" and blanks the stored
        // activation username key. Any other route switches to the password stage.
        activationCheckUsernameVm.apiResult.observe(viewLifecycleOwner) { response ->
            if (response.route == "ACTIVATION") {
                val data = Bundle()
                data.putString("username", mBinding.etUsername.text.toString())
                activationCheckUsernameVm.saveActivationUsername(mBinding.etUsername.text.toString())
                sharedPreferences.edit().putString(activationUsernameKey, "").apply()

                if (countryDialCode != "+977") {
                    data.putString("NABIL_IS_USER_INTERNATIONAL", "Y")
                }

                Router.getInstance(
                    requireContext(),
                    data
                ).route("NABIL_ACTIVATION_STATUS")
            } else {
                hideUsernameFields()
                showSavedUserState()
            }
        }

        activationCheckUsernameVm.getErrorMessageLiveData().observe(viewLifecycleOwner) {
            NotificationUtils.errorDialog(requireContext(), it)
        }

        // Shows the flag and code of the entry named exactly "Nepal". countryDialCode is left
        // unchanged, so it keeps its default until the user picks a country.
        bankCodeWithImageVm.countryCodeWithImageResult.observe(viewLifecycleOwner) {
            countryCodes = it
            if (countryCodes.isNotEmpty()) {
                countryCodes.forEach { code ->
                    if (code.name.equals("Nepal")) {
                        mBinding.nabilIvCountryCodeFlag.text = code.flag
                        mBinding.nabilTvCountryCode.text = code.dial_code
                    }
                }
            }
        }
        // The observer reads only the group requested in onViewCreated.
        menuVm.publicGroupedMenus.observe(this, menuGroupsObserver)
    }

    /**
     * Cancel buttons on these dialogs only dismiss. The login stays where it stopped, with the
     * form password left as the observer set it.
     */
    private fun onChangePasswordCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onChangeLoginPasswordConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Reset password so the user re-enters it
        loginVm.password.value = ""
        // navigate to change password screen
        Router.getInstance(requireContext())
            .upTo(ChangeFirstLoginPasswordActivity::class.java)
    }

    /**
     * Opens the login-password change screen with data=TXN under the expired-transaction-password
     * request code. When that screen returns, onActivityResult offers the transaction PIN dialog
     * next.
     */
    private fun onChangeLoginPasswordForTxnConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Reset password so the user re-enters it
        loginVm.password.value = ""
        // navigate to change password screen
        Intent(
            requireContext(),
            ChangeFirstLoginPasswordActivity::class.java
        ).also { it.putExtra("data", "TXN") }
            .let { startActivityForResult(it, IntegerConstants.REQ_CODE_TRANSACTION_PASSWORD_EXPIRED) }
    }
    /**
     * Assigned when the fragment is constructed, before setupObservers subscribes it. A missing or
     * empty group leaves the services list as it is.
     */
    private var menuGroupsObserver = Observer<Map<String, List<Menu>>> { groupedMap ->
        groupedMap[useAnyWayMenuGroup]
            ?.takeIf { it.isNotEmpty() }
            ?.let(::setMenu)
    }

    private fun onChangeTxnPasswordCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Both transaction dialogs lead to the same change screen after clearing the form password.
     */
    private fun onChangeTxnPasswordConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Reset password so the user re-enters it
        loginVm.password.value = ""
        // navigate to change password screen
        Router.getInstance(requireContext())
            .upTo(ChangeFirstTxnPasswordActivity::class.java)
    }

    private fun onTxnPasswordCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onTxnPasswordAfterLoginConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Reset password so the user re-enters it
        loginVm.password.value = ""
        // navigate to change pin screen
        Router.getInstance(requireContext())
            .upTo(ChangeFirstTxnPasswordActivity::class.java)
    }

    private fun onTxnPasswordAfterLoginCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Code 8 continues a password login and code 18 restarts fingerprint decryption. An empty
     * results array, as after an interrupted request, is treated as a denial.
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
                    performLogin()
                } else {
                    NotificationUtils.showErrorInfo(
                        requireContext(), getString(R.string.error_permission_not_granted)
                    )
                }
            }

            18 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    retrieveLoginBiometric()
                } else {
                    NotificationUtils.showErrorInfo(
                        requireContext(), getString(R.string.error_permission_not_granted)
                    )
                }
            }
        }
    }

    /**
     * Request codes used here: 6 comes from the login-password change screen when it is opened
     * with data=TXN, 9 from the reset-device OTP screen, 16 from ValidateUserOtpActivity, 17 from
     * the DIGIPASS screen, 9999 from the LOGIN_TERMS_AND_CONDITION screen and 401 from
     * BiometricDecryptionActivity. Except for 999, nothing runs
     * unless the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The change screen must return an intent: the !! throws on null. A
                // password-change flag re-checks biometric status, and data=TXN then offers the
                // transaction PIN dialog.
                IntegerConstants.REQ_CODE_TRANSACTION_PASSWORD_EXPIRED -> {
                    if (data!!.hasExtra("firstLoginPasswordChanged") && data.getBooleanExtra(
                            "firstLoginPasswordChanged",
                            false
                        )
                    ) {
                        biometricSetupVm.checkBiometricLoginStatus()
                    }
                    if (data.hasExtra("data") && data.getStringExtra("data")
                            .equals("TXN", ignoreCase = true)
                    ) {
                        showTxnPasswordDialogAfterLoginPassword()
                    }
                }
                // If the stored request was lost, it is rebuilt from the form. When either form
                // field is empty the rebuild yields null, and no reset is sent. For example, after
                // recreation with both fields filled, a fresh request carrying the OTP is sent.
                IntegerConstants.REQ_CODE_OTP_RESET_DEVICE -> {
                    if (data != null && data.hasExtra("otpCode")) {
                        resetDeviceRequest = (resetDeviceRequest ?: rebuildResetDeviceRequest())?.copy(
                            otpCode = data.getStringExtra("otpCode")!!
                        )
                        resetDeviceRequest?.let { resetDeviceVm.resetDevice(it) }
                    }
                }

                // The OTP is placed on LoginVm before login is sent again with the host's resume
                // manager.
                IntegerConstants.REQ_CODE_OTP_VALIDATE_USER -> {
                    if (data!!.hasExtra("otpCode")) {
                        loginVm.otp.value = data.getStringExtra("otpCode")
                        loginVm.login(getManager())
                    }
                }

                IntegerConstants.DIGIPASS_SETUP -> {
                    loginVm.checkSecurityQuestionsAndProceed()
                }

                // The terms were accepted at the bank: the login goes on as after Digipass.
                9999 -> {
                    loginVm.checkSecurityQuestionsAndProceed()
                }

                // Changed biometric data is checked first: its error dialog clears the biometric
                // login on dismiss. A successful result keeps the decrypted password for renewal
                // and logs in with the stored fingerprint username. Otherwise an error shows the
                // returned text or a fallback message.
                401 -> {
                    if (data!!.getBooleanExtra("bio_data_changed", false)) {
                        NotificationUtils.errorDialog(
                            requireContext(),
                            data.getStringExtra("bio_value")
                        ) { clearBiometrics() }
                        return
                    }
                    if (data.getBooleanExtra("bio_result", false)) {
                        biometricPassword = data.getStringExtra("bio_value").orEmpty()
                        checkPermissionAndProcessBiometricLoginButtonClick(
                            credentialVm.biometricUsername,
                            data.getStringExtra("bio_value")
                        )
                    } else {
                        NotificationUtils.errorDialog(
                            requireContext(),
                            data.getStringExtra("bio_value")
                                ?: getString(R.string.content_fingerprint_data_changed_error)
                        )
                    }
                }

                // Code 999 completes the login on both RESULT_OK and RESULT_CANCELED, so skipping
                // the security image setup still signs the user in.
                999 -> {
                    loginVm.loginSuccess()
                }
            }
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 999) {
                loginVm.loginSuccess()
            }

        }
    }

    private fun hideBiometricIcon(){
        mBinding.loginIvFingerPrint.visibility = View.GONE
    }

    /**
     * Collapses the sheet and keeps it visible. The stored country code defaults to "+977"; an
     * empty or "+977" value shows the local flag drawable, and any other code renders the stored
     * flag text as a bitmap. The fingerprint icon is hidden when the saved name differs from
     * LoginVm's username and shown when they match and biometrics are enabled.
     */
    private fun showSavedUserState() {
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheet.visibility = View.VISIBLE
        mBinding.viewEmpty.visibility = View.VISIBLE
        val countryCode = sharedPreferences.getString("COUNTRY_CODE", "+977")!!
        if (countryCode.isNotEmpty() && countryCode != "+977") {
            val flag = sharedPreferences.getString("COUNTRY_FLAG", "")
            Glide.with(requireContext()).load(flag!!.textToBitmap())
                .into(mBinding.ivSelectedImage)
        } else {
            Glide.with(requireContext())
                .load(R.drawable.nabil_username_nepal)
                .into(mBinding.ivSelectedImage)
        }
        mBinding.nabilTvLoginByNabil.visibility = View.VISIBLE
        mBinding.rlLoginPassword.visibility = View.VISIBLE
        mBinding.llHavinTroubleLoggingIn.visibility = View.VISIBLE
        if (username.isNotEmpty()) {
            mBinding.llLoginSaveAndEditUserName.visibility = View.VISIBLE
            mBinding.tvSaveUserName.text = username
            mBinding.loginHiText.visibility = View.VISIBLE
        }
        if (loginVm.savedUserName?.isNotEmpty() == true) {
            mBinding.llLoginSaveAndEditUserName.visibility = View.VISIBLE
            mBinding.tvSaveUserName.text = username
            mBinding.loginHiText.visibility = View.VISIBLE
        }

        if ((loginVm.savedUserName?.isNotEmpty() == true) && (loginVm.username.value != loginVm.savedUserName)) {
            mBinding.loginIvFingerPrint.visibility = View.GONE
        }
        if ((loginVm.savedUserName?.isNotEmpty() == true) && (loginVm.username.value == loginVm.savedUserName)) {
            if (biometricSetupVm.isBiometricLoginEnabled.value == true) {
                mBinding.loginIvFingerPrint.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Clears LoginVm's username, removes the field error and shows the number-entry widgets again.
     * It then hides the password widgets and restores the larger margin.
     */
    private fun resetToUsernameEntry() {

        bottomSheet.visibility = View.VISIBLE

        mBinding.viewEmpty.visibility = View.VISIBLE
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        loginVm.username.value = ""

        mBinding.etUsernameWrapper.error = null
        mBinding.etUsernameWrapper.visibility = View.VISIBLE
        mBinding.nabilRlLoginCountryCodeWithImage.visibility = View.VISIBLE
        mBinding.btnLoginContinue.visibility = View.VISIBLE
        mBinding.loginHiText.visibility = View.VISIBLE
        mBinding.loginWelcomeToText.visibility = View.VISIBLE
        mBinding.loginNabilSmartBank.visibility = View.VISIBLE
        mBinding.tvLoginPleaseEnterYourMobileNumber.visibility = View.VISIBLE

        hideLoginOptions()
        setMidContainerMargin(true)
    }

    /**
     * Expands the bottom sheet to its expanded state
     * @param view The view that triggered this expansion (e.g., llTapMe)
     */
    private fun expandBottomSheet(view: View) {
        // Expanding makes the state callback show the all-services panel.
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    /**
     * Handler for Call button click
     * Dials the number shown in the callNumberText field
     */
    private fun onCallClick(view: View) {
        // The number comes from the text view in the get-in-touch panel.
        val phoneNumber = mBinding.useAnywayInclude.textViewFour.text.toString()
        callContact(phoneNumber)
    }

    /**
     * Handler for Email button click
     * Opens email client with the email shown in emailText field
     */
    private fun onEmailClick(view: View) {
        // The address comes from the text view in the get-in-touch panel.
        val emailAddress = mBinding.useAnywayInclude.textViewFive.text.toString()
        sendFeedbackEmail(emailAddress)
    }

    private fun onViberClick(view: View) {
        // The displayed number is passed on without its country prefix; openViber adds it.
        val phoneNumber = mBinding.useAnywayInclude.textViewSix.text.toString()
        openViber(phoneNumber)
    }

    /**
     * Handler for Branches & ATM button click
     * Routes to branches and ATM locator service
     */
    private fun onBranchesClick(view: View) {
        // Goes through the Router with the branches-and-ATM route code.
        Router.getInstance(requireContext()).route("LOGIN_BRANCHES_ATM")
    }

    /**
     * Opens email client to send feedback/complaint to the specified email address
     */
    private fun sendFeedbackEmail(emailAddress: String) {
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
        Intent(Intent.ACTION_SENDTO).also {
            it.data = Uri.parse("mailto:$emailAddress")
            requireContext().startActivity(Intent.createChooser(it, "Send feedback"))
        }
    }

    /**
     * An empty number, or one containing "N/A", shows an error. A device without telephony gets an
     * info message. With CALL_PHONE granted the number is dialled directly; otherwise it is passed
     * to RequestCallPermissionActivity.
     */
    fun callContact(contactNumber: String) {
        if (contactNumber.isEmpty() || contactNumber.contains("N/A")) {
            NotificationUtils.showErrorInfo(
                requireContext(),
                requireContext().getString(R.string.error_no_contact_found)
            )
            return
        }
        if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            if (PermissionUtils.hasCallPhonePermission(requireContext())) {
                Intent(Intent.ACTION_CALL).also {
                    it.data = Uri.parse("tel:$contactNumber")
                    requireContext().startActivity(it)
                }
            } else {
                Intent(requireContext(), RequestCallPermissionActivity::class.java).also {
                    it.putExtra("phoneNumber", contactNumber)
                    requireContext().startActivity(it)
                }
            }
        } else {
            NotificationUtils.showInfo(
                requireContext(),
                requireContext().getString(R.string.msg_call_not_supported)
            )
        }
    }

    /**
     * Checks if the bottom sheet is currently expanded
     * @return true if bottom sheet is visible and in expanded state, false otherwise
     */
    fun isBottomSheetExpanded(): Boolean {
        // Returns true only when the sheet is visible and its behaviour reports the expanded
        // state.
        return bottomSheet.visibility == View.VISIBLE && sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Collapses the bottom sheet
     */
    fun collapseBottomSheet() {
        // Collapsing makes the state callback reset the scroll position and show the tap strip.
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Returns true when already granted. Otherwise it requests the permission under code 18 and
     * returns false; the grant then restarts fingerprint decryption rather than logging in
     * directly.
     */
    protected fun checkAndRequestPhoneStatePermissionBiometricLogin(): Boolean =
        if (PermissionUtils.hasReadPhoneStatePermission(requireContext())) {
            true
        } else {
            requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), 18)
            false
        }

    protected fun checkPermissionAndProcessBiometricLoginButtonClick(
        username: String?,
        password: String?
    ) {
        // Runs the fingerprint login with the stored username and the decrypted password only when
        // the permission check returns true.
        if (checkAndRequestPhoneStatePermissionBiometricLogin()) {
            loginVm.biomerticLogin(username, password, getManager())
        }
    }

    /**
     * Requests the permission on every call, even when it is already granted. Android still
     * reports the result under code 8, which is where the login continues.
     */
    protected fun checkPermissionAndProcessLoginButtonClick() {
        requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), 8)
    }


    /**
     * Binds LoginVm to the layout and makes the fragment its lifecycle owner, so bound views
     * follow the LiveData. It registers three view models as lifecycle observers and creates the
     * sheet behaviour before any stage switch can use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.vm = loginVm
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(loginVm)
        lifecycle.addObserver(bankInfoVm)
        lifecycle.addObserver(bankCodeWithImageVm)
        setupBottomSheet()

        return mBinding.root
    }

    /**
     * Focuses the number field, blocks emoji in the password and checks biometric status, which
     * may switch to the saved-user stage. It then loads country codes and the public menu group,
     * and binds the sheet's card clicks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.etUsername.requestFocus()
        ViewUtils.filterEmoji(mBinding.etPassword)
        biometricSetupVm.checkBiometricLoginStatus()
        checkLandingWalkThroughStatus()
        bankCodeWithImageVm.countryCodeWithImage()
        // V6 Features - Fetch "Use Anyway" menu group
        menuVm.getPublicMenuByGroupName(useAnyWayMenuGroup)

        setupBottomSheetClicks()
    }

    /**
     * The decryption screen returns under 401 with bio_result, bio_value and bio_data_changed. The
     * slide animation applies to the screen opening.
     */
    protected fun retrieveLoginBiometric() {
        startActivityForResult(
            Intent(requireContext(), BiometricDecryptionActivity::class.java)
                .putExtra("bio_type", "bio_login")
                .putExtra("title_app_name", getString(com.dynamix.R.string.app_name)), 401
        )
        requireActivity().overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_out_up
        )
    }

    /**
     * Retrieves the LoginResumeManager instance from the host activity
     */
    private fun getManager(): LoginResumeManager {
        // The host activity must implement LoginHandler; any other host throws ClassCastException
        // here.
        return (requireActivity() as LoginHandler).manager()
    }

    /** The pending device reset from the form's credentials, when the stored one was lost (recreation). */
    private fun rebuildResetDeviceRequest(): ResetDeviceRequest? {
        // Both the username and the password must be non-empty, or no request can be rebuilt.
        val username = loginVm.username.value?.takeIf { it.isNotEmpty() } ?: return null
        val password = loginVm.password.value?.takeIf { it.isNotEmpty() } ?: return null
        return ResetDeviceRequest(StandardEncryption.encrypt(username), StandardEncryption.encrypt(password))
    }

    /**
     * Performs the actual login operation with the credentials
     * Calls LoginVm.login() to authenticate with the backend
     */
    protected fun performLogin() {
        // A password login: a password an earlier fingerprint unlocked must not renew this one.
        biometricPassword = ""
        loginVm.login(getManager())
    }

    /**
     * Shows the biometric login layout
     */
    private fun showBiometricLoginLayout() {
        // Switches to the password stage and then forces the fingerprint icon on, overriding the
        // saved-name check inside showSavedUserState.
        hideUsernameFields()
        showSavedUserState()
        mBinding.loginIvFingerPrint.visibility = View.VISIBLE
    }

    /**
     * Sets up biometric login UI and click listener
     */
    protected fun setUpBiometricLogin() {
        // The layout switch happens before the button's listener is replaced.
        showBiometricLoginLayout()
        mBinding.loginButtonContinueWithPassword.setOnClickListener { onBiometricLoginClick(it) }
    }

    /**
     * Shows password change dialog with confirmation/cancel buttons
     */
    private fun showChangePasswordDialog() {
        // The dialogs are not cancelable, so only Proceed or Cancel closes them. Proceed here goes
        // straight to the login-password change screen, without a request code.
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        dialogViewBinding.tvTitle.text = getString(R.string.label_login_password_expired)
        dialogViewBinding.tvMessage.text = getString(R.string.msg_login_password_expired)

        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(dialogViewBinding.root)
            .setPositiveButton(R.string.action_proceed) { d, w ->
                onChangeLoginPasswordConfirmed(d, w)
            }
            .setNegativeButton(R.string.action_cancel) { d, w -> onChangePasswordCancel(d, w) }
            .show()
    }

    /**
     * Shows password change dialog for both login and transaction passwords
     */
    private fun showChangePasswordDialogWithChangeTxnPassword() {
        // Cancel uses the transaction handler, which only dismisses, like the other cancel
        // handlers.
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        dialogViewBinding.tvTitle.text = getString(R.string.label_login_password_expired)
        dialogViewBinding.tvMessage.text = getString(R.string.msg_login_password_expired)

        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(dialogViewBinding.root)
            .setPositiveButton(R.string.action_proceed) { d, w -> onChangeLoginPasswordForTxnConfirmed(d, w) }
            .setNegativeButton(R.string.action_cancel) { d, w -> onChangeTxnPasswordCancel(d, w) }
            .show()
    }

    /**
     * Shows transaction password expired dialog
     */
    private fun showTxnPasswordDialog() {
        // Shows the expired transaction PIN title and message. Proceed opens the transaction
        // password change screen.
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        dialogViewBinding.tvTitle.text = getString(R.string.label_txn_pin_expired)
        dialogViewBinding.tvMessage.text = getString(R.string.msg_txn_pin_expired)

        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(dialogViewBinding.root)
            .setPositiveButton(R.string.action_proceed) { d, w -> onChangeTxnPasswordConfirmed(d, w) }
            .setNegativeButton(R.string.action_cancel) { d, w -> onTxnPasswordCancel(d, w) }
            .show()
    }

    /**
     * Shows transaction password setup dialog after login password changed
     */
    private fun showTxnPasswordDialogAfterLoginPassword() {
        // Offered only after the login-password screen returns data=TXN. Proceed leads to the same
        // transaction change screen.
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        dialogViewBinding.tvTitle.text = getString(R.string.label_txn_pin_expired)
        dialogViewBinding.tvMessage.text =
            getString(R.string.msg_change_txn_password_after_login_password)

        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(dialogViewBinding.root)
            .setPositiveButton(R.string.action_proceed) { d, w -> onTxnPasswordAfterLoginConfirmed(d, w) }
            .setNegativeButton(R.string.action_cancel) { d, w -> onTxnPasswordAfterLoginCancel(d, w) }
            .show()
    }

    companion object {
        /**
         * Builds a new fragment with no arguments.
         */
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}

/*
 * Runs a card-based activation screen. The user enters a card number and expiry date, grants
 * phone-state and SMS permissions, and the fragment asks NbCardActivationVm for an activation
 * status. The returned status selects one of two card-activation requests, and success routes on
 * with the form values and challenge token. Tapping the title instead starts an account flow
 * through ActivationVmV6 and ActivationCheckUsernameVm. When either view model asks for SMS
 * validation, the activation text is either sent directly or composed in the SMS app. In the
 * second case the form and setup object go into SharedPreferences so that onResume can restore
 * them and submit validation.
 */
package com.dalbetra.banksmart.android.components.activation.card

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.SmsManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import com.dalbetra.banksmart.android.components.vm.ActivationCheckUsernameVm
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.helper.KeyboardVisibilityListener
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.sim.SimChooserBottomSheet
import com.dalbetra.banksmart.android.core.utils.GenericTextWatcher
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.utils.smsVerificationNewDevice
import com.dalbetra.banksmart.android.core.view.MonthYearPickerDialog
import com.dalbetra.bankxp.android.activation.ActivationVmV6
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm
import com.dalbetra.nabilmbank.R
import app.databinding.CardActivationBindingBase
import com.google.gson.Gson
import org.koin.android.ext.android.inject

/**
 * Acts as the screen's controller and as a keyboard-visibility listener. All state for a pending
 * SMS verification lives both in fields and in SharedPreferences, so it survives the fragment
 * being recreated while the SMS app is open.
 */
class CardActivationUsernameFragment : BaseFragment<CardActivationBindingBase>(),
    KeyboardVisibilityListener {

    /**
     * Serves the card flow: status check, the two activation requests and the card-side SMS
     * validation event.
     */
    private val nbCardActivationVm by inject<NbCardActivationVm>()
    /**
     * Supplies the username for the account flow and for the account-not-activated route, instead
     * of the fragment's own username field.
     */
    private val activationCheckUsernameVm by inject<ActivationCheckUsernameVm>()

    /**
     * Holds the status string from the last card status response. It is only used to choose the
     * next activation request.
     */
    private var activationStatus = ""
    /**
     * These three values are loaded from preferences in onCreate and copied into the inputs and
     * view model in onViewCreated. An empty value means nothing was saved.
     */
    private var username = ""
    private var cardNumber = ""
    private var expiryDate = ""
    override fun getLayoutId() = R.layout.fragment_nabil_card_activation_username

    /**
     * Serves the account flow: username validation, its status result and the account-side SMS
     * validation event.
     */
    private val activationVm by inject<ActivationVmV6>()
    /**
     * Assigned in onCreate from stored JSON, in validateUsingSms before the SMS app opens, or in
     * the restore paths of postSMSVerification. It is read back when validation is submitted after
     * the user returns.
     */
    private lateinit var customerAccountSetupApi: CustomerAccountSetupApi
    /**
     * Set to the current time just before the SMS app path starts. postSMSVerification acts only
     * when this is non-zero.
     */
    private var smsSentTimeMillis: Long = 0
    /**
     * Becomes true only when the user confirms the SMS info dialog. Both restore paths reset it to
     * false, so a later onResume does nothing.
     */
    private var awaitingSmsVerification: Boolean = false
    private val gson: Gson by inject()

    private val sharedPreferences: SharedPreferences by inject()

    /**
     * Preference keys for the pending SMS state. composeSmsMessage writes them, onCreate and
     * postSMSVerification read them, and clearPreferences resets all of them except the activation
     * type key.
     */
    private val usernameKey = "smsActivationUsername"
    private val cardNumberKey = "smsActivationCardNumber"
    private val expiryDateKey = "smsActivationCardExpiryDate"
    private val activationTypeKey = "smsActivationActivationType"
    private val waitingForVerificationKey = "smsActivationWaitingForVerification"
    private val initiateTimeKey = "smsActivationInitiateTime"

    /**
     * Starts as the card flow, but onCreate replaces it with the stored value, which is an empty
     * string when none was saved. Any value other than accountType is treated as the card flow by
     * postSMSVerification and smsValidation.
     */
    private var activationType = "CARD"
    private val accountType = "ACCOUNT"
    private val cardType = "CARD"

    /**
     * Reads the persisted SMS state before any view exists, so onViewCreated can refill the form
     * and onResume can decide whether to finish a pending verification.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        username = sharedPreferences.getString(usernameKey, "")!!
        cardNumber = sharedPreferences.getString(cardNumberKey, "")!!
        expiryDate = sharedPreferences.getString(expiryDateKey, "")!!

        activationType = sharedPreferences.getString(activationTypeKey, "")!!

        awaitingSmsVerification =
            sharedPreferences.getBoolean(waitingForVerificationKey, awaitingSmsVerification)
        smsSentTimeMillis = sharedPreferences.getLong(initiateTimeKey, smsSentTimeMillis)
        val customerAccountSetupJson =
            sharedPreferences.getString("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON", "")
        // The lateinit setup object is only assigned when stored JSON is non-empty. After
        // clearPreferences writes an empty string, a new instance leaves it unassigned here.
        if (!customerAccountSetupJson.isNullOrEmpty()) {
            customerAccountSetupApi = Gson().fromJson(
                customerAccountSetupJson, CustomerAccountSetupApi::class.java
            )
        }
    }

    companion object {
        /**
         * Puts the username under the "username" argument key, which setupViews reads back when
         * present.
         */
        fun newInstance(username: String): CardActivationUsernameFragment {
            val args = Bundle()
            args.putString("username", username)
            val fragment = CardActivationUsernameFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding.vm = nbCardActivationVm
        mBinding.lifecycleOwner = this

        // Registers the view model as an observer of this fragment's lifecycle.
        lifecycle.addObserver(nbCardActivationVm)

        return mBinding.root
    }

    /**
     * Request code 7 matches checkPermissionAndProceed. Only the first result, for
     * READ_PHONE_STATE, decides whether the status check runs. For example, granting phone state
     * but denying SMS still proceeds.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 7) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkActivationStatus()
            } else {
                NotificationUtils.showErrorInfo(
                    requireContext(), getString(R.string.msg_permission_denied)
                )
            }
        }
    }

    /**
     * Runs on every resume, which is how a verification started in the SMS app continues once the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()

        postSMSVerification()
    }

    /**
     * Copies each non-empty restored value into both its input and the view model. Empty values
     * leave the fields untouched.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (username.isNotEmpty()) {
            mBinding.includedBinding.usernameInput.setText(username)
            nbCardActivationVm.username.value = username
        }
        if (cardNumber.isNotEmpty()) {
            mBinding.acvtCardNoEditText.setText(cardNumber)
            nbCardActivationVm.cardNumber.value = cardNumber
        }
        if (expiryDate.isNotEmpty()) {
            mBinding.acvtCardExpiryEditText.setText(expiryDate)
            nbCardActivationVm.expiryDate.value = expiryDate
        }
    }

    /**
     * Submit and title taps each set activationType before starting their flow. A later SMS
     * validation event then knows which view model to answer.
     */
    override fun setupEventListeners() {
        mBinding.acvtCardNoEditText.addTextChangedListener(GenericTextWatcher(mBinding.acvtCardNoTextinput))
        mBinding.acvtCardExpiryEditText.addTextChangedListener(GenericTextWatcher(mBinding.acvtCardExpiryTextinput))
        mBinding.submitButton.setOnClickListener {
            activationType = cardType
            validateDataAndProceed()

        }
        mBinding.subtitleText.setOnClickListener {
            Router.getInstance(requireContext()).openInWebView(
                ApplicationConfiguration.urlList[5],
                getString(R.string.label_login_get_assistance),
            )
        }
        mBinding.titleText.setOnClickListener {
            activationType = accountType
            makeParametersAndCheckActivationStatus()
        }

        // Opens a month-year picker with past dates disabled. It writes the chosen value into the
        // expiry field and hides the soft keyboard so it does not cover the dialog.
        mBinding.acvtCardExpiryEditText.setOnClickListener {
            val args = Bundle().apply {
                putString("DATE_PICKER_DIALOG_TITLE", getString(R.string.label_card_expiry_date))
                putBoolean("DISABLE_PAST_DATE", true)
                putBoolean("DISABLE_FUTURE_DATE", false)
            }
            val dps = MonthYearPickerDialog.getInstance(args)

            dps.show(childFragmentManager, MonthYearPickerDialog::class.java.name)

            dps.getSelectedDate().observe(this) { dob ->
                mBinding.acvtCardExpiryEditText.setText(dob)
            }

            val inputManager: InputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputManager.hideSoftInputFromWindow(mBinding.acvtCardExpiryEditText.windowToken, 0)

        }

        mBinding.labelText.setOnClickListener {
        }
    }

    /**
     * Loading from both view models shares the base loading observer. Failures of the two flows
     * are shown as error dialogs.
     */
    override fun setupObservers() {
        nbCardActivationVm.loading.observe(this, getLoadingObs())
        // A status of "ACTIVATION", compared case-insensitively, sends NB_CARD_ACTIVATION with
        // username and card number. Any other status, such as "REGISTER", sends
        // NB_CARD_ACTIVATION_REQUEST, which also includes the expiry date.
        nbCardActivationVm.activationStatusSuccess.observe(this) { status ->
            activationStatus = status.status
            if (activationStatus.equals("ACTIVATION", true)) {
                makePasswordActivationApiCall()
            } else {
                makeSelfRegistrationActivateApiCall()
            }
        }

        // Acts only on content the event wrapper returns as not yet handled. It marks the card
        // flow before starting SMS validation.
        nbCardActivationVm.cardActivationValidateUsingSMS.observe(this) {
            it?.contentIfNotHandled?.let { data ->
                activationType = cardType
                validateUsingSms(data)
            }
        }
        nbCardActivationVm.failure.observe(this) {
            NotificationUtils.errorDialog(requireContext(), it.message)
        }
        // Passes the fragment's username, the current card inputs and the response's challenge
        // token and status to the container activity.
        nbCardActivationVm.cardActivationSuccess.observe(this) {
            Router.getInstance(requireContext(),
                bundleOf("username" to username,
                    "cardNumber" to mBinding.acvtCardNoEditText.text.toString(),
                    "expiryDate" to mBinding.acvtCardExpiryEditText.text.toString(),
                    "challengeToken" to it.challengeToken,
                    "status" to it.status
                )
            ).upTo(NabilCardActivationContainerActivity::class.java)
        }

        // On a successful account status, routes to the account-not-activated screen with the
        // username held by ActivationCheckUsernameVm.
        activationVm.activationStatusSuccess.observe(this) {
            Router.getInstance(requireContext(), bundleOf("username" to activationCheckUsernameVm.getUsername()))
                .route("NB_ACCOUNT_NOT_ACTIVATED_YET")
        }

        activationVm.loading.observe(this, getLoadingObs())
        activationVm.activationStatusFailure.observe(this) {
            it?.contentIfNotHandled?.let { error ->
                NotificationUtils.errorDialog(requireContext(), error.message)
            }
        }

        // Same as the card-side SMS event, but marks the account flow so the later submission goes
        // to activationVm.
        activationVm.validateUsingSms.observe(this) {
            it?.contentIfNotHandled?.let { data ->
                activationType = accountType
                validateUsingSms(data)
            }
        }
    }

    /**
     * When the "username" argument is present, it replaces the username loaded from preferences in
     * onCreate. The view model's three form values are reset to empty strings here.
     */
    override fun setupViews() {
        if (requireArguments().containsKey("username")) {
            username = requireArguments().getString("username", "")
        }

        mBinding.includedBinding.acvtAccDobVerifyDescSmall.visibility = View.GONE
        mBinding.includedBinding.verifyIcon.setImageResource(R.drawable.nabil_ic_acvt_verify)
        mBinding.includedBinding.titleTextView.text = getString(R.string.nabil_activation_thru_card)
        mBinding.includedBinding.descriptionTextView.text =
            getString(R.string.nabil_label_now_these_are_the_most_imp_things_to_verify_through_card)

        nbCardActivationVm.username.value = ""
        nbCardActivationVm.cardNumber.value = ""
        nbCardActivationVm.expiryDate.value = ""
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        if (visible) {
            mBinding.scrollView.fullScroll(130)
        }
    }

    override fun onBackPressed(activity: Activity) {
    }

    /**
     * Checks card number first, then expiry. The first empty field gets a required error and
     * focus, and the method stops. With a card number but no expiry, only the expiry field is
     * flagged. Only when both are filled does the permission step run.
     */
    protected fun validateDataAndProceed() {
        hideKeyboard()

        if (nbCardActivationVm.isCardNumberEmpty()) {
            mBinding.acvtCardNoTextinput.isErrorEnabled = true
            mBinding.acvtCardNoTextinput.error = getString(R.string.error_required)
            mBinding.acvtCardNoEditText.requestFocus()
            return
        }

        if (nbCardActivationVm.isCardExpiryDateEmpty()) {
            mBinding.acvtCardExpiryTextinput.isErrorEnabled = true
            mBinding.acvtCardExpiryTextinput.error = getString(R.string.error_required)
            mBinding.acvtCardExpiryEditText.requestFocus()
            return
        }

        fieldsValidated()

    }

    /**
     * Sends the stored username with the current text of the card number and expiry inputs.
     */
    private fun checkActivationStatus() {
        val hashMap = mapOf<String, String>().toMutableMap()
        hashMap["username"] = username
        hashMap["cardNumber"] = mBinding.acvtCardNoEditText.text.toString()
        hashMap["expiryDate"] = mBinding.acvtCardExpiryEditText.text.toString()

        nbCardActivationVm.activationStatus(hashMap)
    }

    /**
     * Uses request code 7, so the result arrives in onRequestPermissionsResult and the status
     * check starts only after the user answers.
     */
    private fun checkPermissionAndProceed() {
        hideKeyboard()
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS
            ), 7
        )
    }

    /**
     * Resets the waiting flag and time to false and zero, and blanks the form and JSON entries, so
     * a later onCreate and onResume find nothing pending. The activation type key is left
     * unchanged.
     */
    private fun clearPreferences() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(waitingForVerificationKey, false)
        editor.putLong(initiateTimeKey, 0)
        editor.putString(usernameKey, "")
        editor.putString(cardNumberKey, "")
        editor.putString(expiryDateKey, "")
        editor.putString("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON", "")
        editor.apply()
    }

    /**
     * Nothing is saved or sent until the user taps OK. Only then are the waiting flag, form
     * values, activation type, send time and setup JSON persisted, before the SMS app is started.
     * The message goes under a different extra key depending on smsVerificationNewDevice.
     */
    private fun composeSmsMessage(message: String, phoneNumber: String) {
        NotificationUtils.getInfoDialog(
            requireContext(), getString(R.string.cr_sms_verification_info)
        ).setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
            awaitingSmsVerification = true

            val customerAccountSetupJson =
                gson.toJson(customerAccountSetupApi)
            val editor = sharedPreferences.edit()
            editor.putString(usernameKey, username)
            editor.putString(cardNumberKey, mBinding.acvtCardNoEditText.text.toString())
            editor.putString(expiryDateKey, mBinding.acvtCardExpiryEditText.text.toString())
            editor.putString(activationTypeKey, activationType)

            editor.putBoolean(waitingForVerificationKey, awaitingSmsVerification)
            editor.putLong(initiateTimeKey, smsSentTimeMillis)
            editor.putString("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON", customerAccountSetupJson)
            editor.apply()
            val intent = Intent(
                Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")
            )
            if (requireContext().smsVerificationNewDevice()) intent.putExtra(
                "android.intent.extra.TEXT", message
            )
            else intent.putExtra("sms_body", message)
            startActivityForResult(intent, 1)
        }.show()
    }

    /**
     * The account flow validates the username from ActivationCheckUsernameVm, not the username
     * shown in this fragment.
     */
    private fun makeParametersAndCheckActivationStatus() {
        val hashMap = mapOf<String, String>().toMutableMap()
        hashMap["username"] = activationCheckUsernameVm.getUsername()
        activationVm.validateUsername(hashMap)
    }

    private fun makePasswordActivationApiCall() {
        val hashMap = mapOf<String, String>().toMutableMap()
        hashMap["username"] = username
        hashMap["cardNumber"] = mBinding.acvtCardNoEditText.text.toString()

        nbCardActivationVm.cardActivation("NB_CARD_ACTIVATION", hashMap)
    }

    private fun makeSelfRegistrationActivateApiCall() {
        val hashMap = mapOf<String, String>().toMutableMap()
        hashMap["username"] = username
        hashMap["cardNumber"] = mBinding.acvtCardNoEditText.text.toString()
        hashMap["expiryDate"] = mBinding.acvtCardExpiryEditText.text.toString()

        nbCardActivationVm.cardActivation("NB_CARD_ACTIVATION_REQUEST", hashMap)
    }

    /**
     * If both the JSON and username keys hold non-empty values, it adopts them, blanks those two
     * entries and submits. In every other case it submits the setup object already in memory. In
     * all paths awaitingSmsVerification becomes false before submission.
     */
    private fun restoreAccountFlow() {
        val customerAccountSetupJson = sharedPreferences.contains("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON")
        val savedUsername = sharedPreferences.contains(usernameKey)
        if (customerAccountSetupJson && savedUsername) {
            val json = sharedPreferences.getString("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON", "")
            val userName = sharedPreferences.getString(usernameKey, "")
            if (!json.isNullOrEmpty() && !userName.isNullOrEmpty()) {
                val customerAccountSetupApi: CustomerAccountSetupApi =
                    gson.fromJson(json, CustomerAccountSetupApi::class.java)
                this.customerAccountSetupApi = customerAccountSetupApi
                activationVm.username.value = userName
                username = userName
                mBinding.includedBinding.usernameInput.setText(username)
                sharedPreferences.edit().putString("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON", "")
                    .apply()
                sharedPreferences.edit().putString(usernameKey, "").apply()
                awaitingSmsVerification = false
                submitAccountValidation(customerAccountSetupApi)
            } else {
                awaitingSmsVerification = false
                submitAccountValidation(customerAccountSetupApi)
            }
        } else {
            awaitingSmsVerification = false
            submitAccountValidation(customerAccountSetupApi)
        }
    }

    /**
     * Proceeds only when a dialog was confirmed, a send time exists and more than 500 ms have
     * passed. With a send time of 1000, a resume at 1300 gives 300 and does nothing, while a
     * resume at 1600 gives 600 and continues.
     */
    private fun postSMSVerification() {
        if (awaitingSmsVerification && smsSentTimeMillis != 0L && (System.currentTimeMillis() - smsSentTimeMillis) > 500) {
            // clearPreferences runs only after the stored values have been read below.
            // The account flow restores only the username. The card flow below also restores the
            // card number and expiry date.
            if (activationType == accountType) {
                restoreAccountFlow()
                clearPreferences()
                return
            }

            // The card flow restores saved values only when all four keys exist and every value is
            // non-empty. Otherwise it submits the in-memory setup object as is.
            val customerAccountSetupJson = sharedPreferences.contains("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON")
            val savedUsername = sharedPreferences.contains(usernameKey)
            val savedCardNumber = sharedPreferences.contains(cardNumberKey)
            val savedExpiryDate = sharedPreferences.contains(expiryDateKey)

            if (customerAccountSetupJson && savedUsername && savedCardNumber && savedExpiryDate) {
                val json = sharedPreferences.getString("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON", "")
                val userName = sharedPreferences.getString(usernameKey, "")
                val cardNumber = sharedPreferences.getString(cardNumberKey, "")
                val expiryDate = sharedPreferences.getString(expiryDateKey, "")

                if (!json.isNullOrEmpty() && !userName.isNullOrEmpty() && !cardNumber.isNullOrEmpty() && !expiryDate.isNullOrEmpty()) {
                    val customerAccountSetupApi: CustomerAccountSetupApi =
                        gson.fromJson(json, CustomerAccountSetupApi::class.java)
                    this.customerAccountSetupApi = customerAccountSetupApi
                    activationVm.username.value = userName
                    username = userName
                    mBinding.includedBinding.usernameInput.setText(username)
                    mBinding.acvtCardNoEditText.setText(cardNumber)
                    mBinding.acvtCardExpiryEditText.setText(expiryDate)
                    sharedPreferences.edit().putString("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON", "")
                        .apply()
                    sharedPreferences.edit().putString(usernameKey, "").apply()
                    sharedPreferences.edit().putString(cardNumberKey, "").apply()
                    sharedPreferences.edit().putString(expiryDateKey, "").apply()

                    awaitingSmsVerification = false
                    submitCardValidation(customerAccountSetupApi)
                } else {
                    awaitingSmsVerification = false
                    submitCardValidation(customerAccountSetupApi)
                }
            } else {
                awaitingSmsVerification = false
                submitCardValidation(customerAccountSetupApi)
            }
            // Resets the stored state after the card path. The in-memory send time stays set, but
            // the waiting flag is already false, so the next resume skips this block.
            clearPreferences()
        }
    }

    /**
     * Sends the setup object to the account or card submission, based on which flow last set
     * activationType.
     */
    private fun smsValidation(it: CustomerAccountSetupApi) {
        if (activationType == accountType) {
            submitAccountValidation(it)
        } else {
            submitCardValidation(it)
        }
    }

    /**
     * The SMS body is "ACT " followed by the activation code, so a code of 1234 gives "ACT 1234".
     * A direct send needs both configuration switches and SMS permission. On API 22 and above the
     * user first picks a SIM, and the chosen subscription's SmsManager is used. Validation is
     * submitted right after sendTextMessage returns, without waiting for delivery.
     */
    private fun validateUsingSms(it: CustomerAccountSetupApi) {
        val message = "ACT ${it.activationCode}"

        if (ApplicationConfiguration.enableSmsActivationControl && ApplicationConfiguration.enableAutoSMS && PermissionUtils.hasSendSmsPermission(
                requireContext()
            )
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SimChooserBottomSheet(object : SimChooserBottomSheet.SimChooser {
                    override fun onSimClicked(subscriptionId: Int) {
                        val smsM = SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
                        smsM.sendTextMessage(
                            ApplicationConfiguration.shortCode, null, message, null, null
                        )
                        smsValidation(it)
                    }
                }).showNow(childFragmentManager, "sim_chooser")
            } else {
                SmsManager.getDefault().sendTextMessage(
                    ApplicationConfiguration.shortCode, null, message, null, null
                )
                smsValidation(it)
            }
        } else {
            // These two fields must be set before composeSmsMessage, because it persists them
            // for postSMSVerification to read back after the SMS app returns. The waiting flag is
            // set once the user confirms the dialog.
            smsSentTimeMillis = System.currentTimeMillis()
            customerAccountSetupApi = it
            composeSmsMessage(
                message, ApplicationConfiguration.shortCode!!
            )
        }
    }

    /**
     * Forwards the setup object to ActivationVmV6, whose results reach the observers registered in
     * setupObservers.
     */
    private fun submitAccountValidation(it: CustomerAccountSetupApi) {
        activationVm.postSmsValidation(it)
    }

    private fun submitCardValidation(it: CustomerAccountSetupApi) {

    }

    /**
     * Called only after both card fields pass validation. Its single step requests permissions,
     * and the status check waits for that result.
     */
    private fun fieldsValidated() {
        checkPermissionAndProceed()
    }


}

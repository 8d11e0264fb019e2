/*
 * Runs the account-number step of activation. The number the user enters is sent with the username
 * to ActivationVmV6.validateUsername, and the fragment then reacts to the view model's loading,
 * success, failure and SMS-validation LiveData. When SMS validation is requested, an "ACT
 * <activationCode>" message goes to ApplicationConfiguration.shortCode, either sent directly
 * through SmsManager or written by the user in the SMS app. The SMS-app path leaves the app, so
 * the API object, username, account number, a waiting flag and a start time are stored in
 * SharedPreferences. onCreate reloads that state, and each onResume calls postSMSVerification,
 * which clears it and posts the validation.
 */
package com.dalbetra.banksmart.android.components.activation.account

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.SmsManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.extensions.makeLinks
import com.dalbetra.banksmart.android.core.helper.KeyboardVisibilityListener
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.sim.SimChooserBottomSheet
import com.dalbetra.banksmart.android.core.utils.GenericTextWatcher
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.utils.smsVerificationNewDevice
import com.dalbetra.bankxp.android.activation.ActivationVmV6
import com.dalbetra.nabilmbank.R
import com.google.gson.Gson
import databinding.FragmentNabilActivationAccountNumberBinding
import org.koin.android.ext.android.inject

/**
 * Implements KeyboardVisibilityListener so the scroll view can react when the soft keyboard
 * appears.
 */
class AccountNumberActivationFragment : BaseFragment<FragmentNabilActivationAccountNumberBinding>(), KeyboardVisibilityListener {

    /**
     * Shown in the header and sent with the account number; it may be replaced by the argument, by
     * the stored activation username, or by the username restored from pending SMS state.
     */
    private var username: String = ""
    /**
     * Raw flag from the arguments; only "Y", in either case, counts as international (see
     * isInternationalUser).
     */
    private var isUserInternational: String = ""
    /**
     * Account number stored before opening the SMS app, used to prefill the field after
     * recreation; empty when nothing is pending.
     */
    private var savedAccountNumber: String = ""
    /**
     * Setup object used to post SMS validation; assigned from stored JSON in onCreate, from the
     * view model event before composing, or in postSMSVerification.
     */
    private lateinit var customerAccountSetupApi: CustomerAccountSetupApi
    /**
     * Wall-clock millis when the SMS-app path started; 0 means no attempt is pending.
     */
    private var smsInitiateTime: Long = 0L
    /**
     * Becomes true only after the user confirms the info dialog, and together with smsInitiateTime
     * it gates postSMSVerification.
     */
    private var waitingForSmsVerification = false
    private val activationVm: ActivationVmV6 by inject()
    private val gson: Gson by inject()
    private val sharedPreferences: SharedPreferences by inject()

    /**
     * clearPreferences resets the first two keys, but activationUsernameKey is never reset there,
     * so that username outlives a cleared attempt.
     */
    private val usernameKey = "smsActivationUsername"
    private val accountNumberKey = "smsActivationAccountNumber"
    private val activationUsernameKey = "activationUsername"


    override fun getLayoutId(): Int = R.layout.fragment_nabil_activation_account_number


    companion object {
        /**
         * setupViews reads both values back under these same keys.
         */
        fun newInstance(
            username: String,
            isUserInternational: String
        ): AccountNumberActivationFragment {
            val bundle = Bundle()
            bundle.putString("username", username)
            bundle.putString("NABIL_IS_USER_INTERNATIONAL", isUserInternational)

            val fragment = AccountNumberActivationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reloads the pending SMS state so it survives the fragment being recreated while the SMS
        // app was in front.
        username = sharedPreferences.getString(usernameKey, "")!!
        savedAccountNumber = sharedPreferences.getString(accountNumberKey, "")!!
        waitingForSmsVerification = sharedPreferences.getBoolean(
            "waitingForSmsVerification",
            waitingForSmsVerification
        )
        smsInitiateTime = sharedPreferences.getLong("smsInitiateTime", smsInitiateTime)
        val api = sharedPreferences.getString("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON", "")
        // Stored entries are reset to "" rather than removed, so emptiness, not presence, shows
        // whether a setup object is pending; when none is, customerAccountSetupApi stays unset
        // here.
        if (api.isNullOrEmpty().not())
            customerAccountSetupApi = Gson()
                .fromJson(api, CustomerAccountSetupApi::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Exposes the view model to the layout's binding expressions and lets it observe this
        // fragment's lifecycle.
        mBinding.vm = activationVm
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(activationVm)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the SMS app opened by composeSmsMessage;
        // postSMSVerification does nothing unless an attempt is pending.
        postSMSVerification()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.filterEmoji(mBinding.acvtAcctDobAccNoEditText)
        // Restores the number into both the field and activationVm.accountNumber, because the
        // field and the view model are read separately.
        if (savedAccountNumber.isNotEmpty()) {
            mBinding.acvtAcctDobAccNoEditText.setText(savedAccountNumber)
            activationVm.accountNumber.value = savedAccountNumber
        }

        // A non-empty restored username is stored as the activation username and then read back.
        // If nothing was restored but "ram" is stored from an earlier run, username becomes "ram".
        if (username.isNotEmpty()) {
            sharedPreferences.edit().putString(activationUsernameKey, username).apply()
        }

        if (sharedPreferences.contains(activationUsernameKey)) {
            val activationUsername = sharedPreferences.getString(activationUsernameKey, "")
            if (!activationUsername.isNullOrEmpty())
                username = activationUsername
        }
        mBinding.genericView.usernameText.text = username
    }

    override fun setupEventListeners() {
        mBinding.tertiaryButton.setOnClickListener { validateAccountNumberAndProceed() }

        // The watcher is given the same TextInputLayout that validateAccountNumberAndProceed marks
        // with an error.
        mBinding.acvtAcctDobAccNoEditText.addTextChangedListener(GenericTextWatcher(mBinding.acvtAcctDobAccNoTextinput))
    }

    @SuppressLint("CheckResult")
    override fun setupObservers() {
        activationVm.loading.observe(this, getLoadingObs())
        // On success, routes up to NabilActivationContainerActivity and passes the current
        // username in the bundle.
        activationVm.activationStatusSuccess.observe(this) {
            val bundle = Bundle()
            bundle.putString("username", username)
            Router.getInstance(requireContext(), bundle)
                .upTo(NabilActivationContainerActivity::class.java)
        }
        // Shows the failure message in an error dialog; a null event or null content is ignored.
        activationVm.activationStatusFailure.observe(this) { event ->
            event?.contentIfNotHandled?.let { error ->
                NotificationUtils.errorDialog(requireContext(), error.message)
            }
        }
        // The view model requests SMS validation by emitting the setup object that carries the
        // activation code.
        activationVm.validateUsingSms.observe(this) { event ->
            event?.contentIfNotHandled?.let { api ->
                validateUsingSms(api)
            }
        }
    }

    override fun setupViews() {
        // Argument values replace the username only when the key is present.
        if (requireArguments().containsKey("username"))
            username = requireArguments().getString("username", "")
        if (requireArguments().containsKey("NABIL_IS_USER_INTERNATIONAL"))
            isUserInternational = requireArguments().getString("NABIL_IS_USER_INTERNATIONAL", "")
        mBinding.genericView.usernameText.text = username
        mBinding.genericView.acvtAccDobVerifyDescSmall.visibility = View.GONE
        mBinding.genericView.verifyIcon.setImageResource(R.drawable.nabil_ic_acvt_verify)
        mBinding.genericView.verifyTitle.text = getString(R.string.nabil_activation_thru_account_number)
        mBinding.genericView.verifyDescription.text = getString(R.string.nabil_label_now_these_are_the_most_imp_things_to_verify_your_identity)
        // International users get only the assistance link; others also get a card-activation
        // link. Each Triple pairs the link text, its colour and its click handler for makeLinks.
        if (isInternationalUser()) {
            mBinding.acvtAcctDobActCard.text =
                getString(R.string.nabil_label_dont_remember_your_acc_number_get_assistant)
            val assistanceLink =
                Triple(
                    "Get assistance",
                    ContextCompat.getColor(requireContext(), R.color.color_00210A),
                    View.OnClickListener { view ->
                        routeToAssistance(view)
                    }
                )
            mBinding.acvtAcctDobActCard.makeLinks(assistanceLink)
        } else {
            mBinding.acvtAcctDobActCard.text =
                getString(R.string.nabil_label_dont_remember_your_acc_number_get_assistant_or_activate_through_card)
            val assistanceLink =
                Triple(
                    "Get assistance",
                    ContextCompat.getColor(requireContext(), R.color.color_00210A),
                    View.OnClickListener { view ->
                        routeToAssistanceFromButton(view)
                    }
                )
            val activateThroughCardLink =
                Triple(
                    "Activate through Card",
                    ContextCompat.getColor(requireContext(), R.color.color_secondary),
                    View.OnClickListener { view ->
                        routeToCardActivation(view)
                    }
                )
            mBinding.acvtAcctDobActCard.makeLinks(assistanceLink, activateThroughCardLink)
        }
    }
    private fun routeToCardActivation(view: View) {
        Router.getInstance(requireContext())
            .route("NABIL_ACTIVATION_THROUGH")
    }

    /**
     * Case-insensitive, so "y" or "Y" gives true, while "", "N" or any other value gives false.
     */
    private fun isInternationalUser(): Boolean {
        return if (isUserInternational.isNotEmpty() && isUserInternational.equals("Y", true))
            true
        else false
    }

    /**
     * An empty number shows a required error and focuses the field; otherwise the number is
     * submitted.
     */
    private fun validateAccountNumberAndProceed() {
        when {
            activationVm.isAccountNumberEmpty() -> {
                mBinding.acvtAcctDobAccNoTextinput.isErrorEnabled = true
                mBinding.acvtAcctDobAccNoTextinput.error = getString(R.string.error_required)
                mBinding.acvtAcctDobAccNoEditText.requestFocus()
            }
            else -> validateUsername2()
        }
    }

    /**
     * Takes the number from the EditText, not the view model. The outcome reaches this fragment
     * only through the LiveData observed in setupObservers.
     */
    private fun validateUsername2() {
        hideKeyboard()
        val params = hashMapOf<String, String>()
        params["accountNumber"] = mBinding.acvtAcctDobAccNoEditText.text.toString()
        params["username"] = username
        activationVm.validateUsername(params)
    }

    /**
     * Both assistance handlers route to the same NABIL_GET_ASSISTANCE key.
     */
    private fun routeToAssistance(view: View) {
        Router.getInstance(requireContext())
            .route("NABIL_GET_ASSISTANCE")
    }

    private fun routeToAssistanceFromButton(view: View) {
        Router.getInstance(requireContext())
            .route("NABIL_GET_ASSISTANCE")
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        // Scrolls only when the keyboard appears; hiding it leaves the position unchanged.
        if (visible) {
            mBinding.scrollView.fullScroll(130)
        }
    }

    /**
     * Builds the message from the code; for example, activationCode 123456 gives "ACT 123456". A
     * direct send needs both configuration flags and the send-SMS permission. On Lollipop MR1 and
     * later the user first picks a SIM, and the send uses that subscription; older versions use
     * the default SmsManager. Validation is posted as soon as sendTextMessage returns, because no
     * sent or delivery intents are supplied.
     */
    private fun validateUsingSms(api: CustomerAccountSetupApi) {
        val message = "ACT ${api.activationCode}"
        if (ApplicationConfiguration.enableSmsActivationControl && ApplicationConfiguration.enableAutoSMS) {
            if (PermissionUtils.hasSendSmsPermission(requireContext())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    val simChooserBottomSheetDialogFragment =
                        SimChooserBottomSheet(object : SimChooserBottomSheet.SimChooser {
                            override fun onSimClicked(subscriptionId: Int) {
                                val sms =
                                    SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
                                sms.sendTextMessage(
                                    ApplicationConfiguration.shortCode,
                                    null,
                                    message,
                                    null,
                                    null
                                )
                                smsValidation(api)
                            }
                        })
                    // showNow commits the sheet at once. Sending happens only when a SIM is
                    // clicked, so closing the sheet sends nothing and posts no validation.
                    simChooserBottomSheetDialogFragment.showNow(
                        childFragmentManager,
                        "sim_chooser"
                    )
                } else {
                    val sms = SmsManager.getDefault()
                    sms.sendTextMessage(
                        ApplicationConfiguration.shortCode,
                        null,
                        message,
                        null,
                        null
                    )
                    smsValidation(api)
                }
            } else {
                // Only the SMS-app path records the start time and the setup object, because
                // composeSmsMessage stores them for postSMSVerification to read after the user
                // returns.
                smsInitiateTime = System.currentTimeMillis()
                customerAccountSetupApi = api
                composeSmsMessage(message, ApplicationConfiguration.shortCode!!)
            }
        } else {
            smsInitiateTime = System.currentTimeMillis()
            customerAccountSetupApi = api
            composeSmsMessage(message, ApplicationConfiguration.shortCode!!)
        }
    }

    private fun composeSmsMessage(message: String, shortCode: String) {
        // Nothing is stored or launched until OK is pressed, so cancelling the dialog leaves no
        // pending attempt.
        NotificationUtils.getInfoDialog(
            requireContext(),
            getString(R.string.cr_sms_verification_info)
        )
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                // Pending only once the user goes on to compose the SMS, so a resume while this
                // dialog is still open does not post the validation.
                waitingForSmsVerification = true
                // All state is written before the SMS app opens, because the fragment may be
                // recreated before it resumes.
                val apiString = gson.toJson(customerAccountSetupApi)
                sharedPreferences.edit().putString("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON", apiString)
                    .apply()
                sharedPreferences.edit().putString(usernameKey, username).apply()
                sharedPreferences.edit().putString(
                    accountNumberKey,
                    mBinding.acvtAcctDobAccNoEditText.text.toString()
                ).apply()
                sharedPreferences.edit()
                    .putBoolean("waitingForSmsVerification", waitingForSmsVerification)
                    .putLong("smsInitiateTime", smsInitiateTime)
                    .apply()
                val uri = Uri.parse("smsto:${shortCode}")
                val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
                // Only one body extra is set, and smsVerificationNewDevice decides which key
                // carries the message.
                if (requireContext().smsVerificationNewDevice()) {
                    smsIntent.putExtra("android.intent.extra.TEXT", message)
                } else {
                    smsIntent.putExtra("sms_body", message)
                }
                // Any result for this request code goes unhandled; the flow continues in onResume
                // through postSMSVerification.
                startActivityForResult(smsIntent, 1)
            }.show()
    }

    // Continues a pending SMS activation once the user returns from the SMS app.
    private fun postSMSVerification() {
        // Starting at t=5000 and resuming at t=5800 gives 800 ms, so the check is skipped and the
        // state is kept. Resuming at t=7000 gives 2000 ms, so the flow proceeds.
        if (waitingForSmsVerification && smsInitiateTime != 0L && System.currentTimeMillis() - smsInitiateTime > 1000) {
            val containsPrefApi =
                sharedPreferences.contains("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON")
            // contains stays true for keys reset to "", so the emptiness checks below decide which
            // setup object is posted.
            if (containsPrefApi && sharedPreferences.contains(usernameKey) && sharedPreferences.contains(
                    accountNumberKey
                )
            ) {
                val api = sharedPreferences.getString("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON", "")
                val usernameStr = sharedPreferences.getString(usernameKey, "")
                val accountNumberStr = sharedPreferences.getString(accountNumberKey, "")
                // The persisted state is reset once it has been read, so a later resume does
                // not run the validation a second time.
                clearPreferences()
                // When all three stored values are present, they replace the in-memory setup
                // object, username, header and field before validation; otherwise the in-memory
                // customerAccountSetupApi is posted.
                if (!api.isNullOrEmpty() && !usernameStr.isNullOrEmpty() && !accountNumberStr.isNullOrEmpty()) {
                    val customerAccountSetupApiForSMS =
                        gson.fromJson(api, CustomerAccountSetupApi::class.java)
                    customerAccountSetupApi = customerAccountSetupApiForSMS
                    activationVm.username.value = usernameStr
                    username = usernameStr
                    mBinding.genericView.usernameText.text = username
                    mBinding.acvtAcctDobAccNoEditText.setText(accountNumberStr)

                    sharedPreferences.edit()
                        .putString("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON", "").apply()
                    sharedPreferences.edit().putString(usernameKey, "").apply()
                    sharedPreferences.edit().putString(accountNumberKey, "").apply()
                    waitingForSmsVerification = false
                    smsValidation(customerAccountSetupApiForSMS)
                } else {
                    waitingForSmsVerification = false
                    smsValidation(customerAccountSetupApi)
                }
            } else {
                // With no stored state at all, the flag is still cleared and the in-memory setup
                // object is posted.
                clearPreferences()
                waitingForSmsVerification = false
                smsValidation(customerAccountSetupApi)
            }
        }
    }

    private fun clearPreferences() {
        // Resets the keys instead of removing them, in a single apply; activationUsernameKey is
        // left untouched.
        sharedPreferences.edit()
            .putBoolean("waitingForSmsVerification", false)
            .putLong("smsInitiateTime", 0)
            .putString(usernameKey, "")
            .putString(accountNumberKey, "")
            .putString("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON", "")
            .apply()
    }

    /**
     * Single point where validation is posted, used by both the direct-send path and the return
     * from the SMS app.
     */
    private fun smsValidation(api: CustomerAccountSetupApi) {
        activationVm.postSmsValidation(api)
    }
}

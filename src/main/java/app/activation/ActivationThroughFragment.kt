/*
 * Offers the two ways to activate mobile banking, by account number or, for users who are not
 * international, by card, and runs the account path through to SMS verification. Choosing the
 * account row first asks for phone-state and SMS permissions; once granted, the user is routed to
 * the account form, or first to the number screen when no username is known. The view model's
 * events drive the rest: its terms event opens ActivationTermsDialog, accepting calls generateOTP,
 * and its SMS event sends "ACT <code>" to the configured short code. The SMS is sent either
 * directly through SmsManager or by the user from the SMS app, and in both cases postSmsValidation
 * follows. When the SMS app is used, the pending request and send time are kept in fields so that
 * onResume can validate the request after the user comes back.
 */
package app.activation

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.SmsManager
import android.view.View
import app.databinding.ActivityStatusRowBinding
import com.dalbetra.banksmart.android.components.vm.ActivationCheckUsernameVm
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.sim.SimChooserBottomSheet
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.utils.smsVerificationNewDevice
import com.dalbetra.bankxp.android.activation.ActivationVmV6
import com.dalbetra.nabilmbank.R
import com.google.gson.Gson
import org.koin.android.ext.android.inject

class ActivationThroughFragment : ActivationStatusFragment(), ActivationTermsHostFragment {
    private val activationVm by inject<ActivationVmV6>()
    private val gson by inject<Gson>()
    private val sharedPreferences by inject<SharedPreferences>()

    private val checkUsernameVm by inject<ActivationCheckUsernameVm>()

    private lateinit var termsAndConditionDialog: ActivationTermsDialog
    private lateinit var customerAccountSetupApi: CustomerAccountSetupApi
    /**
     * Set when the SMS is composed for the SMS app. Zero means nothing has been composed yet, and
     * postSMSVerification never validates while it is zero.
     */
    private var smsSentTime: Long = 0
    /**
     * Turned on only when the user confirms the SMS info dialog and off once validation is posted,
     * so that each trip to the SMS app validates at most once.
     */
    private var awaitingSmsReturn = false

    private fun checkPermissionAndProceed() {
        hideKeyboard()
        // Request code 7 is matched in onRequestPermissionsResult. Only that result continues the
        // account path.
        requestPermissions(
                arrayOf(
                        android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.SEND_SMS
                ), 7
        )
    }

    private fun makeParametersAndCheckActivationStatus() {
        // Without a number at hand the account form has no field for one, so the number is asked for first
        if (getUsername().isEmpty()) return Router.getInstance(requireContext()).route("ACTIVATION_SMS_VERIFICATION_USERNAME")
        val bundle = Bundle().apply {
            putString("username", getUsername())
            if (isInternationalUser()) putString("NABIL_IS_USER_INTERNATIONAL", "Y")
        }
        Router.getInstance(requireContext(), bundle)
                .route("NB_ACCOUNT_NOT_ACTIVATED_YET")
    }

    override fun setupMenus() {
        val menus = mutableListOf<Menu>()
        menus.add(
                Menu(
                        name = getString(R.string.nabil_label_through_acc_no),
                        description = getString(R.string.nabil_label_you_will_have_to_add_your_acc_no),
                        menuType = "ACCOUNT",
                        iconId = R.drawable.nabil_ic_add_account
                )
        )
        // Only one row is listed for international users, so showMenus always gets at least the
        // account row.
        if (!isInternationalUser()) {
            menus.add(
                    Menu(
                            name = getString(R.string.nabil_label_through_card),
                            description = getString(R.string.nabil_label_you_will_have_to_add_your_card_details),
                            menuType = "CARD",
                            iconId = R.drawable.nabil_ic_card
                    )
            )
        }
        showMenus(menus)
    }

    override fun showMenus(listMenu: List<Menu>) {
        // An empty list hides the container instead of showing an empty adapter.
        if (listMenu.isNotEmpty()) {
            mBinding.actStatusRvContainer.visibility = View.VISIBLE
            mBinding.actStatusRvContainer.adapter = GenericRecyclerAdapter(
                listMenu, R.layout.row_nabil_activation_through
            ) { binding: ActivityStatusRowBinding, item, _ ->
                binding.title.text = item.name
                binding.description.text = item.description
                binding.image.setImageResource(item.iconId)
                binding.root.setOnClickListener {
                    // Rows are told apart by menuType alone. Any type other than "CARD", here
                    // "ACCOUNT", takes the permission path.
                    if (item.menuType.equals("CARD")) {
                        // As on the account path, without a number at hand it is asked for first
                        if (getUsername().isEmpty()) {
                            // The "next" extra names the route to continue to once a number is
                            // given, so the user comes back to card activation rather than to the
                            // account form.
                            Router.getInstance(requireContext(), Bundle().apply { putString("next", "NABIL_CARD_ACTIVATION") })
                                .route("ACTIVATION_SMS_VERIFICATION_USERNAME")
                            return@setOnClickListener
                        }
                        val bundle = Bundle().apply {
                            putString("username", getUsername())
                        }
                        Router.getInstance(requireContext(), bundle)
                            .route("NABIL_CARD_ACTIVATION")
                    } else {
                        checkPermissionAndProceed()
                    }

                }
            }
        } else {
            mBinding.actStatusRvContainer.visibility = View.GONE
        }
    }

    override fun setupObservers() {
        // loadingObs comes from the parent fragment and shows progress while the view model is
        // busy.
        activationVm.loading.observe(this, loadingObs)

        activationVm.activationStatusSuccess.observe(this) {
            val bundle = Bundle().apply {
                putString("username", getUsername())
            }
            Router.getInstance(requireContext(), bundle)
                    .route("NB_ACCOUNT_NOT_ACTIVATED_YET")
        }

        activationVm.activationStatusFailure.observe(this) {
            // Only a non-null event content leads to a dialog. A null wrapper or an empty content
            // shows nothing.
            it?.contentIfNotHandled?.let { errorResponse ->
                NotificationUtils.errorDialog(requireContext(), errorResponse.message)
            }
        }

        activationVm.showTermsAndCondition.observe(this) {
            it?.contentIfNotHandled?.let {
                // The dialog is kept in a field because termsAndConditionsAccepted must dismiss
                // it. That callback relies on this line having run first.
                termsAndConditionDialog = ActivationTermsDialog.newInstance()
                termsAndConditionDialog.show(childFragmentManager, ActivationTermsDialog.getTag())
            }
        }

        activationVm.validateUsingSms.observe(this) {
            it?.contentIfNotHandled?.let { result ->
                validateUsingSms(result)
            }
        }

        activationVm.generateTokenSuccess.observe(this) {
            val bundle = Bundle().apply {
                putString("username", getUsername())
            }
            Router.getInstance(requireContext(), bundle)
                .route("NB_ACCOUNT_NOT_ACTIVATED_YET")
        }

        activationVm.generateTokenFailure.observe(this) {
            it?.contentIfNotHandled?.let { errorResponse ->
                NotificationUtils.errorDialog(requireContext(), errorResponse.message)
            }
        }
    }

    override fun setupEventListeners() {
        mBinding.toolbarInclude.myToolbar.setNavigationOnClickListener {
            onBackPressed(requireActivity())
        }
        mBinding.descriptionText.setOnClickListener {
            Router.getInstance(requireContext()).route("LOGIN")
        }
    }

    override fun setupViews() {
        super.setupViews()
        mBinding.actStatusShortDesc.visibility = View.GONE
        mBinding.actStatusAlreadyAccountContainer.visibility = View.GONE
        mBinding.subtitleText.text =
                getString(R.string.nabil_label_you_havenot_activate_mb_this_number_activate_it_to_unblock_benefits)
    }

    override fun termsAndConditionsAccepted() {
        termsAndConditionDialog.dismiss()
        // Accepting the terms asks the view model for an OTP. Its generateToken events are handled
        // in setupObservers.
        activationVm.generateOTP()
    }

    fun composeSmsMessage(message: String?, phoneNumber: String) {
        NotificationUtils.getInfoDialog(
                requireContext(),
                getString(R.string.cr_sms_verification_info)
        )
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    // Set before leaving for the SMS app, so the onResume that follows the return
                    // knows a validation is due.
                    awaitingSmsReturn = true
                    // Keep the pending request so it can be validated after returning from the SMS app
                    val json = gson.toJson(customerAccountSetupApi)
                    sharedPreferences.edit()
                            .putString("SMS_CUSTOMER_ACCOUNT_SETUP_API_JSON", json).apply()
                    val uri = Uri.parse("smsto:$phoneNumber")
                    val smsIntent = Intent(Intent.ACTION_SENDTO, uri)

                    // Some devices take the body from EXTRA_TEXT and others from "sms_body".
                    // smsVerificationNewDevice picks which extra the SMS app will read.
                    if (requireContext().smsVerificationNewDevice()) {
                        smsIntent.putExtra(Intent.EXTRA_TEXT, message)
                    } else {
                        smsIntent.putExtra("sms_body", message)
                    }
                    // Validation is not done on this result; it happens in onResume through
                    // postSMSVerification.
                    startActivityForResult(smsIntent, 1)
                }
                .show()
    }

    fun validateUsingSms(customerAccountSetupApi: CustomerAccountSetupApi) {
        // The SMS body is "ACT" and the activation code separated by a space. For a code of 1234
        // the body is "ACT 1234".
        val message = "ACT ${customerAccountSetupApi.activationCode}"
        // Direct sending needs all three: both configuration switches and the SEND_SMS permission.
        // If any one is missing, the user sends the message from the SMS app instead.
        if (ApplicationConfiguration.enableSmsActivationControl && ApplicationConfiguration.enableAutoSMS
                && PermissionUtils.hasSendSmsPermission(requireContext())) {
            // getSmsManagerForSubscriptionId exists from API 22, so only those devices let the
            // user pick a SIM. Older ones send through the default SmsManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SimChooserBottomSheet(object : SimChooserBottomSheet.SimChooser {
                    override fun onSimClicked(subscriptionId: Int) {
                        val sim = SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
                        sim.sendTextMessage(
                                ApplicationConfiguration.shortCode, null, message,
                                null, null
                        )
                        // Validation is posted right after the send call, without waiting for
                        // delivery.
                        smsValidation(customerAccountSetupApi)
                    }
                }).showNow(childFragmentManager, "sim_chooser")
            } else {
                SmsManager.getDefault().sendTextMessage(
                        ApplicationConfiguration.shortCode,
                        null,
                        message,
                        null, null
                )

                smsValidation(customerAccountSetupApi)
            }
        } else {
            // Time and request are stored before the dialog is shown, because postSMSVerification
            // reads both after the user returns.
            smsSentTime = System.currentTimeMillis()
            this.customerAccountSetupApi = customerAccountSetupApi
            // The short code must be configured here; a null value throws at the !! before any
            // dialog is shown.
            composeSmsMessage(message, ApplicationConfiguration.shortCode!!)
        }
    }

    override fun onBackPressed(activity: Activity) {
        // Back always goes to the LOGIN route instead of popping this screen.
        Router.getInstance(requireContext()).route("LOGIN")
    }

    fun smsValidation(customerAccountSetupApi: CustomerAccountSetupApi) {
        activationVm.postSmsValidation(customerAccountSetupApi)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 7) {
            // Only the first result, READ_PHONE_STATE, is checked. A denial or an empty result, as
            // when the request is cancelled, shows the permission-denied message.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                makeParametersAndCheckActivationStatus()
            } else {
                NotificationUtils.showErrorInfo(
                        requireContext(),
                        getString(R.string.msg_permission_denied)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        postSMSVerification()
    }

    // Validates the SMS once the user comes back from the SMS app
    fun postSMSVerification() {
        // The send time must be more than 500 ms old. For example, with smsSentTime at 10,000 and
        // a resume at 10,400, nothing happens and the flag stays on, so a later resume can still
        // validate.
        if (awaitingSmsReturn && smsSentTime != 0L && System.currentTimeMillis() - smsSentTime > 500) {
            // The flag is cleared before posting so that a further resume does not send the same
            // validation again.
            awaitingSmsReturn = false
            activationVm.postSmsValidation(customerAccountSetupApi)
        }
    }
}

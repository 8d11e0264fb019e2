/*
 * Runs the OTP step of account activation: it shows a code input sized to the configured OTP
 * length, a countdown before a resend link appears, and can auto-fill the code from an SMS through
 * the Play services SMS Retriever. onViewCreated asks InitialDataVm for the OTP length, and the
 * otpLengthLiveData observer then sizes the input and starts the SMS listener. Submitting checks
 * the typed length and then calls into NabilActivationVmV6. Its success events wait 400 ms and
 * then ask the host activity to show the next page. otpLength, smsReceiver, countDownTimer,
 * username and bottomSheet are shared between these callbacks.
 */
package com.dalbetra.banksmart.android.components.activation.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ActivationViewBinding
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.data.activation.NabilActivationVmV6
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.helper.KeyboardVisibilityListener
import com.dalbetra.banksmart.android.core.helper.SMSReceiver
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import com.dalbetra.bankxp.android.activation.personaldetails.ClickListener
import com.dalbetra.bankxp.android.activation.personaldetails.PersonalDetailsPreConfirmBottomSheet
import com.dalbetra.nabilmbank.R
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.android.ext.android.inject

open class ActivationOtpFragment : BaseFragment<ActivationViewBinding>(),
    KeyboardVisibilityListener,
    SMSReceiver.OTPReceiveListener,
    ClickListener {
    private val activationVm: NabilActivationVmV6 by inject()

    private val initialDataVm: InitialDataVm by inject()

    private var countDownTimer: CountDownTimer? = null

    /**
     * Read once from configuration when the fragment is constructed, so later configuration
     * changes do not affect this instance's countdown.
     */
    private val otpTimerSeconds: Int = ApplicationConfiguration.otpTimerInSeconds

    private var smsReceiver: SMSReceiver? = null

    private var username: String = ""

    /**
     * Stays 0 until otpLengthLiveData emits. Until then, the length check in
     * validateActivationTokenAndProceed accepts any non-empty text.
     */
    private var otpLength = 0

    /**
     * Assigned only when the personal-details success observer shows the sheet. onCancel and
     * onContinue read it, so calling either before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheet: PersonalDetailsPreConfirmBottomSheet


    override fun getLayoutId(): Int = R.layout.fragment_nabil_activation_otp

    override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        // Scrolls only when the keyboard opens; closing the keyboard leaves the scroll position as
        // it is.
        if (isVisible) {
            mBinding.scrollView.fullScroll(130)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result arrives through otpLengthLiveData, whose observer sizes the input and may
        // start the SMS listener.
        initialDataVm.getOTPLength()
        // Cancels any timer still held by this instance before a new one starts, so two countdowns
        // never write to the same label.
        stopOtpTimer()
        startOtpTimer()
        fetchUsername()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call's return value is discarded. The root of mBinding is returned once the
        // view model and lifecycle owner are bound to it.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.vm = activationVm
        mBinding.lifecycleOwner = this
        // Registers the view model to receive this fragment's lifecycle callbacks.
        lifecycle.addObserver(activationVm)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        // Non-null only while registered, because onOTPReceived unregisters the receiver and nulls
        // it. This keeps the receiver from being unregistered twice.
        smsReceiver?.let {
            requireContext().unregisterReceiver(it)
        }
        activationVm.clearData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, in addition to the fetch in onViewCreated, so the cached username
        // is refreshed after returning to the screen.
        activationVm.fetchUsername()
    }

    private fun onResendClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Clears the entered token before asking for a new one.
        activationVm.token.value = ""
        resendActivationToken()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSubmitClick(view: View) {
        validateActivationTokenAndProceed()
    }

    /**
     * Registers a receiver for the SMS_RETRIEVED broadcast that only accepts senders holding
     * SmsRetriever.SEND_PERMISSION, and then starts the retriever. Its success and failure results
     * are ignored. Any exception is logged, which leaves auto-fill off and manual entry still
     * working.
     */
    private fun startSMSListener() {
        try {
            val receiver = SMSReceiver(otpLength)
            receiver.setOTPListener(this)
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            requireContext().registerReceiver(receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            // Stored only after registration succeeds, so onDestroy and onOTPReceived unregister
            // only a receiver that was actually registered.
            smsReceiver = receiver
            val client = SmsRetriever.getClient(requireContext())
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {

            }
            task.addOnFailureListener {

            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Rejects empty input first and then input shorter than otpLength. For example, with otpLength
     * 6, "1234" shows the length error and nothing is sent.
     */
    private fun validateActivationTokenAndProceed() {
        hideKeyboard()
        if (TextUtils.isEmpty(mBinding.otpView.text.toString())) {
            NotificationUtils.errorDialog(requireContext(), getString(R.string.error_otp_required))
            return
        }
        if (mBinding.otpView.text.toString().length < otpLength) {
            NotificationUtils.errorDialog(
                requireContext(),
                getString(R.string.error_invalid_otp_length)
            )
            return
        }
        verifyActivationToken()
    }

    override fun onOTPReceived(otp: String) {
        // Fills the input only on an exact length match. With otpLength 6, "12345" is dropped, yet
        // the receiver is still unregistered, so only the first delivered code is handled.
        if (otp.length == otpLength) {
            setOTPcode(otp)
        }
        smsReceiver?.let { requireContext().unregisterReceiver(it) }
        smsReceiver = null
    }

    override fun setupViews() {
        mBinding.acvtOtpContainer.acvtAccDobMobileNumber.visibility = View.GONE
        mBinding.acvtOtpContainer.acvtAccDobVerifyDescSmall.visibility = View.GONE
        mBinding.acvtOtpContainer.iconImageView.setImageResource(R.drawable.nabil_ic_otp)
        mBinding.acvtOtpContainer.titleTextView.text = getString(R.string.nabil_label_otp_verification)
        mBinding.acvtOtpContainer.descriptionTextView.text =
            getString(R.string.nabil_label_acvt_otp_desc_its_simple_you_must_have_received_a_otp_as_sms)
        activationVm.token.value = ""
    }

    /**
     * Sets the number of input boxes and the stored length, then adds a watcher. Each call adds
     * another watcher rather than replacing the earlier one.
     */
    fun setOtpLength(otpLength: Int) {
        mBinding.otpView.itemCount = otpLength
        this.otpLength = otpLength
        mBinding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Compares against the fragment's current field rather than the parameter, so the
                // keyboard hides as soon as the last digit is typed.
                if (s.length == this@ActivationOtpFragment.otpLength)
                    hideKeyboard()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    @SuppressLint("CheckResult")
    override fun setupObservers() {
        activationVm.loading.observe(this, getLoadingObs())

        activationVm.verifyTokenAccountDetailsSuccess.observe(this) {
            // Acts only when contentIfNotHandled yields content, so a re-observed event does not
            // navigate twice.
            it?.contentIfNotHandled?.let {
                activationVm.token.value = ""
                // The 400 ms delay runs after the token is cleared. loadContainerFragment checks
                // isAdded because the fragment may be detached before the delay ends.
                Handler(Looper.getMainLooper()).postDelayed({
                    loadContainerFragment()
                }, 400)
            }
        }

        activationVm.verifyTokenPersonalDetailsSuccess.observe(this) {
            it?.contentIfNotHandled?.let {
                // With the flag on, the user must confirm in a non-cancelable sheet, which answers
                // through onContinue or onCancel. With the flag off, the flow goes straight to the
                // next page.
                if (ApplicationConfiguration.enableNewRegistrationConfirmation) {
                    bottomSheet = PersonalDetailsPreConfirmBottomSheet(username, this)
                    bottomSheet.isCancelable = false
                    bottomSheet.showNow(
                        childFragmentManager,
                        PersonalDetailsPreConfirmBottomSheet::class.java.name
                    )
                } else proceedToAccountDetails()
            }
        }

        activationVm.verifyTokenSuccess.observe(this) {
            it?.contentIfNotHandled?.let {
                activationVm.token.value = ""
                Handler(Looper.getMainLooper()).postDelayed({
                    loadContainerFragment()
                }, 400)
            }
        }

        activationVm.verifyTokenFailure.observe(this) { errorEvent ->
            errorEvent?.contentIfNotHandled?.let {
                NotificationUtils.errorDialog(requireContext(), it.message)
            }
        }

        initialDataVm.otpLengthLiveData.observe(this) {
            setOtpLength(it)
            otpLength = it
            // The SMS listener starts only when the availability check returns 0. Otherwise the
            // code must be typed by hand.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == 0) {
                startSMSListener()
            }
        }

        activationVm.resendTokenSuccess.observe(this) {
            // Restarting the countdown hides the resend link again until the timer finishes.
            startOtpTimer()
        }

        activationVm.resendTokenFailure.observe(this) {
            it?.contentIfNotHandled?.let { errorModel ->
                NotificationUtils.errorDialog(requireContext(), errorModel.message)
            }
        }

        activationVm.username.observe(viewLifecycleOwner) {
            // Cached for the confirmation sheet built in the personal-details success observer.
            it?.let { username = it }
        }

        activationVm.validateAccountDetailsSuccess.observe(this) {
            it?.contentIfNotHandled?.let {
                // Unlike the other success paths, this one asks the host to skip a page instead of
                // loading the next fragment.
                Handler(Looper.getMainLooper()).postDelayed({
                    skipPage()
                }, 400)
            }
        }

        activationVm.validateAccountDetailsFailure.observe(this) {
            it?.contentIfNotHandled?.let { errorModel ->
                NotificationUtils.errorDialog(requireContext(), errorModel.message)
            }
        }

        activationVm.validateAccountNavigateToCitizenshipId.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                Handler(Looper.getMainLooper()).postDelayed({
                    loadContainerFragment()
                }, 400)
            }
        }

        activationVm.validateAccountNavigateToDob.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                Handler(Looper.getMainLooper()).postDelayed({
                    loadContainerFragment()
                }, 400)
            }
        }

        activationVm.navigateToContactUs.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                // The error message travels to the contact-us route under the "message" key.
                val data = Bundle().apply {
                    putString("message", it.message)
                }
                val router = Router.getInstance(requireContext(), data)
                router.route("CONTACT_US")
            }
        }
    }

    override fun setupEventListeners() {
        mBinding.nextButton.setOnClickListener { onSubmitClick(it) }
        mBinding.acvtOtpResend.setOnClickListener { onResendClick(it) }
    }

    /**
     * Receiver errors are ignored, so the receiver stays registered until onDestroy.
     */
    override fun onOTPReceivedError(error: String) {

    }

    override fun onOTPTimeOut() {

    }

    @SuppressLint("StringFormatInvalid")
    fun startOtpTimer() {
        activationVm.token.value = ""
        mBinding.acvtOtpTimer.visibility = View.VISIBLE
        mBinding.acvtOtpResend.visibility = View.GONE
        countDownTimer = object : CountDownTimer(
            (otpTimerSeconds * 1000).toLong(),
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.acvtOtpTimer.text = getString(
                    R.string.label_retry_otp_new, (millisUntilFinished / 1000).toString()
                )
            }

            override fun onFinish() {
                mBinding.acvtOtpTimer.visibility = View.GONE
                mBinding.acvtOtpResend.visibility = View.VISIBLE
            }
        }.start()

    }

    /**
     * Only cancels the timer; it does not touch the timer or resend visibility.
     */
    fun stopOtpTimer() {
        countDownTimer?.cancel()
    }

    private fun loadContainerFragment() {
        // The host activity must be NabilActivationContainerActivity, otherwise the cast throws.
        if (!isAdded) return
        (requireActivity() as NabilActivationContainerActivity).loadFragment()
    }

    private fun skipPage() {
        if (!isAdded) return
        (requireActivity() as NabilActivationContainerActivity).skipPage()
    }

    /**
     * Open so that a subclass can route verification, resend and username fetching to different
     * calls.
     */
    protected open fun verifyActivationToken() {
        activationVm.verifyActivationToken()
    }

    protected open fun resendActivationToken() {
        activationVm.resendActivationToken()
    }

    private fun setOTPcode(otpcode: String?) {
        mBinding.otpView.setText(otpcode)
    }

    open fun fetchUsername() {
        activationVm.fetchUsername()
    }

    /**
     * Cancelling the confirmation ends the whole activation flow by finishing the host activity.
     */
    override fun onCancel() {
        bottomSheet.dismiss()
        (context as Activity).finish()
    }

    override fun onContinue() {
        bottomSheet.dismiss()
        proceedToAccountDetails()
    }

    private fun proceedToAccountDetails() {
        // Follows the same path as the other success observers: clear the token, wait 400 ms, then
        // load the next page if the fragment is still added.
        activationVm.token.value = ""
        Handler(Looper.getMainLooper()).postDelayed({
            loadContainerFragment()
        }, 400)
    }

    companion object {
        fun create() = ActivationOtpFragment()
    }
}

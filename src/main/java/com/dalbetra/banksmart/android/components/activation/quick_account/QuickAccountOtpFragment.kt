/*
 * Runs the OTP step of quick account opening. It asks for the expected code length and sizes the
 * OTP view to match. When Google Play services are available it registers an SMS retriever
 * receiver that can fill the code in automatically. A countdown hides the resend link until it
 * runs out, and a successful resend starts the countdown again. Confirm checks the typed length
 * before submitOtp, a success result is passed to the host activity, which then loads the next
 * step, and the timer and receiver are released in onDestroy.
 */
package com.dalbetra.banksmart.android.components.activation.quick_account

import android.annotation.SuppressLint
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalbetra.banksmart.android.components.vm.QuickAccountActivationVm
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.helper.KeyboardVisibilityListener
import com.dalbetra.banksmart.android.core.helper.SMSReceiver
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import com.dalbetra.nabilmbank.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import app.databinding.QuickActivationBindingBase
import org.koin.android.ext.android.inject

open class QuickAccountOtpFragment : BaseFragment<QuickActivationBindingBase>(),
    KeyboardVisibilityListener, SMSReceiver.OTPReceiveListener {

    private val activationVm: QuickAccountActivationVm by inject()
    private val initialDataVm: InitialDataVm by inject()

    private var smsReceiver: SMSReceiver? = null
    private var otpTimer: CountDownTimer? = null
    /**
     * Stays 0 until otpLengthLiveData delivers a value, so before that any non-empty entry passes
     * the length check in validateActivationTokenAndProceed.
     */
    private var otpLength: Int = 0
    /**
     * Read once when the fragment is constructed and used as the countdown length in
     * startOtpTimer.
     */
    private val otpTimerSeconds: Int = ApplicationConfiguration.otpTimerInSeconds

    override fun getLayoutId(): Int {
        return R.layout.fragment_quick_account_otp
    }

    companion object OtpFragmentFactory {
        fun newInstance(): QuickAccountOtpFragment {
            return QuickAccountOtpFragment()
        }
    }

    override fun setupEventListeners() {
        mBinding.button.setOnClickListener { onConfirmClicked(it) }
        mBinding.acvtOtpResend.setOnClickListener { onResendClicked(it) }
    }

    private fun onResendClicked(view: View) {
        // Clears the view model token before a new code is requested.
        activationVm.token.value = ""
        resendActivationToken()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getOTPLength only starts the request; the length arrives later through the
        // otpLengthLiveData observer.
        initialDataVm.getOTPLength()
        // Cancels any timer still held in otpTimer before startOtpTimer replaces the reference, so
        // a recreated view does not leave two countdowns running.
        stopOtpTimer()
        startOtpTimer()
    }

    fun setOtpLength(otpLength: Int) {
        mBinding.otpView.itemCount = otpLength
        this.otpLength = otpLength
        // The watcher reads the otpLength field rather than the parameter. With a length of 6,
        // typing the sixth digit hides the keyboard. Each call adds another watcher.
        mBinding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                if (text.length == this@QuickAccountOtpFragment.otpLength)
                    hideKeyboard()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    override fun setupViews() {
        mBinding.acvtOtpContainer.acvtAccDobMobileNumber.visibility = View.GONE
        mBinding.acvtOtpContainer.acvtAccDobVerifyDescSmall.visibility = View.GONE
        mBinding.acvtOtpContainer.iconImage.setImageResource(R.drawable.nabil_ic_otp)

        mBinding.acvtOtpContainer.titleText.text = getString(R.string.nabil_label_otp_verification)
        mBinding.acvtOtpContainer.descriptionText.text = getString(R.string.nabil_label_acvt_otp_desc_its_simple_you_must_have_received_a_otp_as_sms)

        activationVm.token.value = ""
    }

    @SuppressLint("CheckResult")
    override fun setupObservers() {
        activationVm.loading.observe(this, loadingObs)
        // Stores the result's message and model on the host activity and clears the token. After
        // 400 ms it loads the next fragment, but only if this fragment is still added, because
        // requireContext throws once it is detached.
        activationVm.openSuccessResult.observe(this) {
            (requireContext() as NabilQuickAccountOpeningContainerActivity).completeMessage = it.message
            (requireContext() as NabilQuickAccountOpeningContainerActivity).apiModel = it

            activationVm.token.value = ""
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) (requireContext() as NabilQuickAccountOpeningContainerActivity).loadFragment()
            }, 400L)
        }
        initialDataVm.otpLengthLiveData.observe(this) {
            otpLength = it
            setOtpLength(otpLength)
            // Automatic SMS reading is set up only when Play services reports SUCCESS; otherwise
            // the user types the code.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS) {
                startSMSListener()
            }
        }
        activationVm.apply {
            resendTokenSuccess.observe(this@QuickAccountOtpFragment) {
                startOtpTimer()
            }
            resendTokenFailure.observe(this@QuickAccountOtpFragment) {
                // A dialog appears only when contentIfNotHandled yields a value.
                it?.contentIfNotHandled?.let {
                    NotificationUtils.errorDialog(requireContext(), it)
                }
            }
            // These two observers use the view lifecycle, while the other observers here use the
            // fragment's own lifecycle.
            failure.observe(viewLifecycleOwner) {
                NotificationUtils.errorDialog(requireContext(), it.message)
            }
            otpRequiredResult.observe(viewLifecycleOwner) {
                NotificationUtils.errorDialog(requireContext(), it.message)
            }
            // The error dialog opens the activity that ApplicationConfiguration maps to the
            // "LOGIN" code.
            openFailureResult.observe(this@QuickAccountOtpFragment) {
                NotificationUtils.errorDialogOpenActivity(
                    requireContext(), it.message,
                    ApplicationConfiguration.getActivityFromCode("LOGIN")
                )
            }
        }

    }

    private fun onConfirmClicked(view: View) {
        validateActivationTokenAndProceed()
    }

    private fun validateActivationTokenAndProceed() {
        hideKeyboard()
        // The checks run in this order. With otpLength 6, an empty entry gives the required error,
        // "1234" gives the length error, and "123456" reaches submitOtp.
        when {
            TextUtils.isEmpty(mBinding.otpView.text.toString()) -> NotificationUtils.errorDialog(
                requireContext(),
                getString(R.string.error_otp_required)
            )
            mBinding.otpView.text.toString().length < otpLength -> NotificationUtils.errorDialog(
                requireContext(),
                getString(R.string.error_invalid_otp_length)
            )
            else -> submitOtp()
        }

    }

    override fun onKeyboardVisibilityChanged(isOpen: Boolean) {
        if (isOpen) {
            mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is used only after the super call, and the same view model becomes both a
        // binding variable and a lifecycle observer.
        mBinding.vm = activationVm
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(activationVm)

        return mBinding.root
    }

    private fun setOTPcode(otp: String) {
        mBinding.otpView.setText(otp)
    }

    override fun onOTPReceived(otp: String) {
        // The code is filled in only when the received code has the expected length. In every case
        // the receiver is unregistered and set to null, so onDestroy does not unregister it a
        // second time, which Android rejects with an IllegalArgumentException.
        if (otp.length == otpLength) {
            setOTPcode(otp)
        }
        if (smsReceiver != null) {
            requireContext().unregisterReceiver(smsReceiver!!)
            smsReceiver = null
        }
    }

    override fun onOTPTimeOut() {
    }

    override fun onOTPReceivedError(error: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        otpTimer?.cancel()
        smsReceiver?.let { requireContext().unregisterReceiver(it) }
    }

    private fun startSMSListener() {
        try {
            // The length observer can fire more than once, so any earlier receiver is removed
            // before a new one is created for the current otpLength.
            smsReceiver?.let { requireContext().unregisterReceiver(it) }
            smsReceiver = null
            val receiver = SMSReceiver(otpLength)
            receiver.setOTPListener(this)

            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Passing SmsRetriever.SEND_PERMISSION means only senders holding that permission can
            // deliver this broadcast.
            requireContext().registerReceiver(receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            smsReceiver = receiver

            SmsRetriever.getClient(requireContext())
                .startSmsRetriever()
                .addOnSuccessListener {
                    // Nothing
                }
                .addOnFailureListener {
                    // Nothing
                }
        } catch (e: Exception) {
            // Any exception from registration or from starting the retriever is only logged, and
            // the screen still works for manual entry.
            Logger.error(e)
        }
    }

    /**
     * Open so that subclasses can submit the code through another call.
     */
    protected open fun submitOtp() {
        activationVm.openQuickAccount()
    }

    /**
     * Open so that subclasses can change how a new code is requested.
     */
    protected open fun resendActivationToken() {
        activationVm.resendOTP()
    }

    @SuppressLint("StringFormatInvalid")
    fun startOtpTimer() {
        // Each start clears the token, shows the countdown and hides the resend link.
        activationVm.token.value = ""
        mBinding.acvtOtpTimer.visibility = View.VISIBLE
        mBinding.acvtOtpResend.visibility = View.GONE
        // The duration is otpTimerSeconds times 1000 milliseconds with one-second ticks, so 120
        // seconds gives 120000 ms. Each tick shows the remaining whole seconds.
        otpTimer = object : CountDownTimer((otpTimerSeconds * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.acvtOtpTimer.text = getString(R.string.label_retry_otp_new, (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                // When the countdown ends, the timer text is hidden and the resend link is shown.
                mBinding.acvtOtpTimer.visibility = View.GONE
                mBinding.acvtOtpResend.visibility = View.VISIBLE
            }
        }.start()
    }

    fun stopOtpTimer() {
        // Only cancels the timer. The visibility of the timer text and the resend link stays as it
        // was.
        otpTimer?.cancel()
    }
}

/*
 * Collects the one-time code for card activation or self-registration, fills it in from SMS where
 * possible, and submits it through NbCardActivationVm. When the view is created, the fragment
 * copies the user and card fields from the host NabilCardActivationContainerActivity and asks
 * InitialDataVm for the code length. When that length arrives, the fragment sizes the code view
 * and, if Google Play services is available, registers an SMSReceiver and starts the SMS
 * Retriever. The next button checks the entered code against that length and sends one of two
 * requests, chosen by status. On success it writes the code and activation id back to the host
 * and, after a short delay, asks the host to load the next fragment.
 */
package com.dalbetra.banksmart.android.components.activation.card

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.NbCardOtpActivationBinding
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.helper.KeyboardVisibilityListener
import com.dalbetra.banksmart.android.core.helper.SMSReceiver
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.ResourceUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.common.GravityDrawable
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm
import com.dalbetra.nabilmbank.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.android.ext.android.inject

/**
 * SMSReceiver calls back onOTPReceived, onOTPTimeOut and onOTPReceivedError through the
 * OTPReceiveListener interface.
 */
class CardActivationTokenFragment : BaseFragment<NbCardOtpActivationBinding>(),
    KeyboardVisibilityListener, SMSReceiver.OTPReceiveListener {

    private val nbCardActivationVm: NbCardActivationVm by inject()
    private val initialDataVm: InitialDataVm by inject()

    /**
     * Stays 0 until otpLengthLiveData emits, so until then any non-empty entry passes the length
     * check in validateActivationTokenAndProceed.
     */
    private var otpLength: Int = 0
    private var smsReceiver: SMSReceiver? = null
    /**
     * These five fields stay empty strings until setTokenFragmentData copies them from the host
     * activity.
     */
    private var username = ""
    private var cardNumber=""
    private var expiryDate=""
    private var challengeToken=""
    private var status=""

    companion object {
        fun newInstance(): CardActivationTokenFragment {
            return CardActivationTokenFragment()
        }
    }

    private fun startSMSListener() {
        try {
            // Drops any earlier receiver first, so a second length emission does not leave two
            // receivers registered.
            unregisterSmsReceiver()
            val receiver = SMSReceiver(otpLength)
            receiver.setOTPListener(this)

            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // SEND_PERMISSION limits this receiver to broadcasts from senders holding the SMS
            // Retriever permission.
            requireContext().registerReceiver(receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            // Set only once registered, so unregisterSmsReceiver never meets an unregistered one.
            smsReceiver = receiver

            val client = SmsRetriever.getClient(requireContext())
            // The SMS itself arrives later as an SMS_RETRIEVED_ACTION broadcast to the receiver
            // registered above, not through this task.
            val task = client.startSmsRetriever()
            task.addOnSuccessListener { }
            task.addOnFailureListener { }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private fun validateActivationTokenAndProceed() {
        hideKeyboard()

        // An empty code is reported before a short one, so each case gets its own message.
        if (TextUtils.isEmpty(mBinding.otpView.text.toString())) {
            NotificationUtils.errorDialog(
                requireContext(),
                getString(R.string.error_otp_required)
            )
        } else if (mBinding.otpView.text.toString().length < otpLength) {
            NotificationUtils.errorDialog(
                requireContext(),
                getString(R.string.error_invalid_otp_length)
            )
        } else

            if(status.equals("ACTIVATION",true)){
                verifyPasswordActivationToken()
            }
            else{
                verifySelfRegistrationActivationToken()

            }

    }

    private fun verifyPasswordActivationToken() {
        // The type field sends status as it stands, without changing its case.
        val map = mutableMapOf<String, String>()
        map["username"] = username
        map["token"] = mBinding.otpView.text.toString()
        map["type"] = status
        // The first argument names the request, and it is the only thing that differs from the
        // self-registration call apart from the map keys.
        nbCardActivationVm.cardActivation("NB_CARD_ACTIVATION_TOKEN", map)
    }
    private fun verifySelfRegistrationActivationToken() {
        val map = mutableMapOf<String, String>()
        // The same username value goes out under the key mobileNumber here.
        map["mobileNumber"] = username
        map["cardNumber"]= cardNumber
        map["expiryDate"]= expiryDate
        map["challengeToken"]=challengeToken
        map["token"] = mBinding.otpView.text.toString()
        nbCardActivationVm.cardActivation("NB_CARD_REGISTRATION_REQUEST", map)
    }

    /**
     * This sets both the number of boxes and the length used for checks and auto-fill, and the
     * watcher hides the keyboard once exactly that many characters are entered, for example on the
     * sixth digit when the length is 6.
     */
    fun setOtpLength(length: Int) {
        mBinding.otpView.itemCount = length
        otpLength = length
        mBinding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == otpLength) {
                    hideKeyboard()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Each cast needs the fragment to be hosted by NabilCardActivationContainerActivity, and any
     * other host throws ClassCastException.
     */
    fun setTokenFragmentData() {
        username = (requireContext() as NabilCardActivationContainerActivity).username
        cardNumber = (requireContext() as NabilCardActivationContainerActivity).cardNumber
        expiryDate = (requireContext() as NabilCardActivationContainerActivity).expiryDate
        challengeToken = (requireContext() as NabilCardActivationContainerActivity).challengeToken
        status = (requireContext() as NabilCardActivationContainerActivity).status
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.vm = nbCardActivationVm
        mBinding.lifecycleOwner = this
        // As a lifecycle observer, the view model receives this fragment's lifecycle events.
        lifecycle.addObserver(nbCardActivationVm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the pager's first page, which opens without a page change, so the host's data is
        // read here too and not only from onPageSelected.
        setTokenFragmentData()
        initialDataVm.getOTPLength()
    }

    @SuppressLint("CheckResult")
    override fun setupObservers() {
        nbCardActivationVm.loading.observe(this, getLoadingObs())

        // Every emission resizes the view and restarts SMS listening for the new length.
        initialDataVm.otpLengthLiveData.observe(this) {
            otpLength = it
            setOtpLength(it)
            // SMS retrieval needs Google Play services (0 = available)
            if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext())==0){
                startSMSListener()
            }
        }
        // The code and activation id go on the host before navigation, so the next page can read
        // them from there.
        nbCardActivationVm.cardActivationSuccess.observe(this) {
            (requireContext() as NabilCardActivationContainerActivity).apply{
                token = this@CardActivationTokenFragment.mBinding.otpView.text.toString()
                registrationId=it.activationId
            }
            val handler = Handler()
            // This waits 400 ms, and the isAdded check skips navigation if the fragment has been
            // detached in the meantime, where requireActivity would throw.
            handler.postDelayed({
                if (isAdded) (requireActivity() as NabilCardActivationContainerActivity).loadFragment()
            }, 400)
        }
        nbCardActivationVm.failure.observe(this) {
            NotificationUtils.errorDialog(requireContext(), it.message)
        }
    }

    override fun setupEventListeners() {
        mBinding.nextButton.setOnClickListener {
            validateActivationTokenAndProceed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nabil_card_activation_token
    }

    override fun setupViews() {
        mBinding.genericView.acvtAccDobMobileNumber.visibility=View.GONE
        mBinding.genericView.acvtAccDobVerifyDescSmall.visibility=View.GONE

        mBinding.genericView.otpImage.setImageResource(R.drawable.nabil_ic_otp)
        mBinding.genericView.otpTitle.text = getString(R.string.nabil_label_otp_verification)
        mBinding.genericView.otpDescription.text =
            getString(R.string.nabil_label_acvt_otp_desc_its_simple_you_must_have_received_a_otp_as_sms)

        ViewUtils.setTextViewDrawableStart(
            mBinding.timerText,
            GravityDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_help_outline)!!),
            -1,
            -1,
            ResourceUtils.getColorFromThemeAttributes(requireContext(), com.dynamix.styles.R.attr.colorPrimary)
        )

        // Clears any token held in the view model each time the views are set up.
        nbCardActivationVm.token.value = ""
    }

    private fun setOTPcode(code: String) {
        mBinding.otpView.setText(code)
    }

    override fun onOTPReceived(otp: String) {
       // A code whose length differs from otpLength is ignored, for example 5 characters when 6
       // are expected, but the receiver is dropped either way, so only the first SMS is acted on.
       if (otp.length == otpLength) {
            setOTPcode(otp)
        }

        unregisterSmsReceiver()
    }

    private fun unregisterSmsReceiver() {
        // The null check makes repeated calls no-ops, since both startSMSListener and onDestroy
        // call this.
        if (smsReceiver != null) {
            requireContext().unregisterReceiver(smsReceiver!!)
            smsReceiver = null
        }
    }

    override fun onDestroy() {
        // Releases the context-level receiver registration before the fragment is destroyed.
        unregisterSmsReceiver()
        super.onDestroy()
    }

    override fun onOTPTimeOut() {
    }

    override fun onOTPReceivedError(error: String) {
    }

    override fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
        if (isKeyboardVisible) {
            // 130 = View.FOCUS_DOWN, scroll to the bottom
            mBinding.scrollView.fullScroll(130)
        }
    }
}

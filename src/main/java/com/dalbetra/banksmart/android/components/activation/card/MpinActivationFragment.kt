/*
 * Collects and checks a transaction PIN during card activation, then sends it with data held by
 * the container activity to NbCardActivationVm.cardActivation. Tapping proceed hides the keyboard
 * and asks for phone-state permission. Only a grant leads on to validation, which needs a
 * non-empty PIN of at least four characters. The status decides which field map is sent. A success
 * result is stored on the container activity before the next fragment loads, while a failure shows
 * an error dialog.
 */
package com.dalbetra.banksmart.android.components.activation.card

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.helper.KeyboardVisibilityListener
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.passwordpolicy.PasswordPolicyVm
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm
import com.dalbetra.nabilmbank.R
import app.databinding.CardActivationBinding
import org.koin.android.ext.android.inject

class MpinActivationFragment : BaseFragment<CardActivationBinding>(), KeyboardVisibilityListener {

    private val nbCardActivationVm: NbCardActivationVm by inject()

    private val passwordPolicyVm: PasswordPolicyVm by inject()

    /**
     * Only setMpinFragmentData fills these from the container activity. Until it runs, each is
     * empty, and the request maps send those empty values.
     */
    private var username: String = ""
    private var token: String = ""
    private var status: String = ""
    private var registrationId: String = ""
    private var password: String = ""

    companion object {
        fun createInstance(): MpinActivationFragment {
            return MpinActivationFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout reads both view models. Setting lifecycleOwner lets LiveData-backed bindings
        // refresh while the fragment is active.
        mBinding.vm = nbCardActivationVm
        mBinding.passwordPolicyVm = passwordPolicyVm
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(nbCardActivationVm)
        lifecycle.addObserver(passwordPolicyVm)
        return mBinding.root
    }

    override fun setupEventListeners() {
        mBinding.btnProceed.setOnClickListener { checkDeviceReadPermissionAndProceed() }
    }

    private fun checkDeviceReadPermissionAndProceed() {
        hideKeyboard()
        // Request code 7 must match the branch in onRequestPermissionsResult. Validation and the
        // API call happen only there, after the user answers.
        requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), 7)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads both password policies and clears earlier PIN entries each time the view is
        // created, so a returning user starts with empty fields.
        passwordPolicyVm.getPasswordPolicyData()
        passwordPolicyVm.getTxnPasswordPolicy()
        resetValues()
    }

    fun setMpinFragmentData() {
        // Casts requireContext to the container activity, so this throws ClassCastException if the
        // fragment is hosted by any other activity.
        username = (requireContext() as NabilCardActivationContainerActivity).username
        token = (requireContext() as NabilCardActivationContainerActivity).token
        status = (requireContext() as NabilCardActivationContainerActivity).status
        registrationId = (requireContext() as NabilCardActivationContainerActivity).registrationId
        password = (requireContext() as NabilCardActivationContainerActivity).password
    }

    @SuppressLint("CheckResult")
    override fun setupObservers() {
        nbCardActivationVm.loading.observe(this, loadingObs)
        // The response message and model are put on the container activity before loadFragment
        // runs, so the following fragment can read them.
        nbCardActivationVm.cardActivationSuccess.observe(this) {
            (requireContext() as NabilCardActivationContainerActivity).completeMessage =
                it.message
            (requireActivity() as NabilCardActivationContainerActivity).apiModel = it
            // Uses the same 400 ms delay and isAdded guard as elsewhere. The no-argument Handler
            // binds to the current thread's looper, which is the main thread inside a LiveData
            // observer.
            Handler().postDelayed({
                if (isAdded) (requireActivity() as NabilCardActivationContainerActivity).loadFragment()
            }, 400)
        }
        nbCardActivationVm.failure.observe(this) {
            NotificationUtils.errorDialog(requireContext(), it.message)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            7 -> {
                // An empty grantResults array, as when the request is interrupted, is treated the
                // same as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    validateDataAndProceed()
                } else {
                    NotificationUtils.showErrorInfo(
                        requireContext(),
                        getString(R.string.msg_permission_denied)
                    )
                }
            }
        }
    }

    private fun resetValues() {
        nbCardActivationVm.mpin.value = ""
        nbCardActivationVm.rempin.value = ""
    }

    override fun setupViews() {
        // Adapts the shared activation container for the PIN step: it hides the date/mobile row
        // and the small description, and switches title, icon and label to transaction-PIN text.
        mBinding.acvtMpinContainer.acvtAccDobMobileNumber.visibility = View.GONE
        mBinding.acvtMpinContainer.titleText.text = getString(R.string.nabil_acvt_label_set_txn_pin_for_transactions)
        mBinding.acvtMpinContainer.acvtAccDobVerifyDescSmall.visibility = View.GONE
        mBinding.acvtMpinContainer.iconImage.setImageResource(R.drawable.nabil_ic_txn_pin)
        mBinding.acvtMpinContainer.labelText.text = getString(R.string.nabil_label_txn_pin)
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        if (visible) {
            // Only a shown keyboard triggers a full scroll of scrollView. Hiding the keyboard
            // leaves the scroll position unchanged.
            mBinding.scrollView.fullScroll(130)
        }
    }

    private fun passwordActivationApiCall() {
        // Builds the request for plain activation from the username, token, status sent as type,
        // login password and typed PIN, with no registration id.
        mapOf(
            "username" to username,
            "token" to token,
            "type" to status,
            "loginPassword" to password,
            "mpin" to mBinding.mpinInput.text.toString()
        ).also {
            nbCardActivationVm.cardActivation("NB_CARD_ACTIVATION_PASSWORD", it)
        }
    }

    private fun selfRegistrationApiCall() {
        // Same fields as passwordActivationApiCall plus registrationId. It is used for any status
        // other than ACTIVATION, and both send the same request key.
        mapOf(
            "username" to username,
            "token" to token,
            "type" to status,
            "loginPassword" to password,
            "registrationId" to registrationId,
            "mpin" to mBinding.mpinInput.text.toString()
        ).also {
            nbCardActivationVm.cardActivation("NB_CARD_ACTIVATION_PASSWORD", it)
        }
    }

    protected fun validateDataAndProceed() {
        when {
            TextUtils.isEmpty(mBinding.mpinInput.text.toString()) -> {
                NotificationUtils.showErrorInfo(
                    requireContext(),
                    getString(R.string.error_mpin_required)
                )
            }
            // Length is only a minimum: "123" fails because 3 < 4, while "1234" or anything longer
            // passes whatever characters it contains.
            mBinding.mpinInput.text.toString().length < 4 -> {
                NotificationUtils.showErrorInfo(
                    requireContext(),
                    getString(R.string.error_invalid_mpin_length)
                )
            }
            else -> {
                // Status is compared case-insensitively, so "activation" also selects the plain
                // activation request. Any other value, including an empty one, goes to
                // self-registration.
                if (status.equals("ACTIVATION", true)) passwordActivationApiCall()
                else selfRegistrationApiCall()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nabil_card_activation_mpin
    }
}

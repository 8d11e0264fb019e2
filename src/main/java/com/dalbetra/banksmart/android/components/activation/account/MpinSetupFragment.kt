/*
 * Drives the MPIN setup step of account activation. Tapping submit hides the keyboard and asks for
 * the READ_PHONE_STATE permission. Only a grant leads on to the PIN checks and then to
 * activationVm.setupMPin. The result comes back through the view model's success and failure
 * streams, which the observers route to setupMPinSuccess and setupMPinFailure. On success the
 * username and activation flag are stored, biometric settings are switched off, and the host
 * activity moves on after a short delay.
 */
package com.dalbetra.banksmart.android.components.activation.account

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.helper.KeyboardVisibilityListener
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.activation.ActivationFlagVm
import com.dalbetra.banksmart.android.core.vm.passwordpolicy.PasswordPolicyVm
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm
import com.dalbetra.bankxp.android.activation.ActivationVmV6
import com.dalbetra.bankxp.android.login.login.LoginVm
import com.dalbetra.nabilmbank.R
import app.databinding.ActivationBinding
import org.koin.android.ext.android.inject

open class MpinSetupFragment : BaseFragment<ActivationBinding>(), KeyboardVisibilityListener {

    protected val activationVm by inject<ActivationVmV6>()
    protected val loginVm by inject<LoginVm>()
    private val activationFlagVm by inject<ActivationFlagVm>()
    private val passwordPolicyVm by inject<PasswordPolicyVm>()
    private val biometricSetupVm by inject<BiometricSetupVm>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_nabil_activation_mpin
    }

    override fun setupEventListeners() {
        mBinding.submitButton.setOnClickListener {
            checkDeviceReadPermissionAndProceed()
        }
    }

    private fun checkDeviceReadPermissionAndProceed() {
        hideKeyboard()
        // The request code 7 must match the check in onRequestPermissionsResult, or the result is
        // ignored and nothing is submitted.
        requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), 7)
    }

    /**
     * Called after a successful MPIN setup, so both biometric login and biometric transactions are
     * switched off at that point.
     */
    private fun invalidateBiometricsAuthentications() {
        biometricSetupVm.disableBiometricAuthentication()
        biometricSetupVm.disableBiometricTransaction()
    }

    /**
     * Clears both PIN fields in the view model. It runs when the view is created and after either
     * result, so an old PIN is not kept.
     */
    private fun resetValues() {
        activationVm.mpin.value = ""
        activationVm.rempin.value = ""
    }

    @SuppressLint("CheckResult")
    override fun setupObservers() {
        activationVm.apply {
            loading.observe(this@MpinSetupFragment, getLoadingObs())
            // Null values are skipped; the handlers themselves decide through
            // getContentIfNotHandled whether an event is acted on.
            setupMPinSuccess.observe(this@MpinSetupFragment) {
                it?.let {
                    setupMPinSuccess(it)
                }
            }
            setupMPinFailure.observe(this@MpinSetupFragment) {
                it?.let {
                    setupMPinFailure(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.run {
            vm = activationVm
            lifecycleOwner = this@MpinSetupFragment
        }
        lifecycle.run {
            // Both view models are registered on the fragment's lifecycle so they receive its
            // lifecycle events.
            addObserver(activationVm)
            addObserver(passwordPolicyVm)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Policy data is requested each time the view is created, and the PIN fields are cleared
        // right after.
        passwordPolicyVm.getPasswordPolicyData()
        passwordPolicyVm.getTxnPasswordPolicy()
        resetValues()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 7) {
            // An empty grantResults array, as when the request is cancelled, counts as a denial
            // and shows the permission error.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                validateDataAndProceed()
            } else {
                NotificationUtils.showErrorInfo(requireContext(), getString(R.string.msg_permission_denied))
            }
        }
    }

    protected fun validateDataAndProceed() {
        // The empty check comes first, so a blank field gets the required message rather than the
        // length message. For example, "123" passes this check but fails the next one, since 3 <
        // 4.
        if (TextUtils.isEmpty(mBinding.otpView.text.toString())) {
            NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_mpin_required))
            return
        }
        if (mBinding.otpView.text.toString().length < 4) {
            NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_invalid_mpin_length))
            return
        }
        passwordValidated()
    }

    /**
     * Subclasses can override this to run a different step once the PIN passes the checks.
     */
    protected open fun passwordValidated() {
        activationVm.setupMPin()
    }


    protected fun setupMPinSuccess(apiModel: Event<ApiModel>) {
        // Runs only when getContentIfNotHandled returns content. It stores the username taken from
        // the host activity, sets the activation flag, disables biometrics and clears the PINs,
        // then hands the message and response to the activity.
        apiModel.getContentIfNotHandled()?.let {
            // The cast throws if the fragment is hosted by any activity other than
            // NabilActivationContainerActivity.
            loginVm.username.value = (requireActivity() as NabilActivationContainerActivity).username
            loginVm.saveUsername()
            activationFlagVm.setActivationFlag()
            invalidateBiometricsAuthentications()

            resetValues()

            (requireActivity() as NabilActivationContainerActivity).apply {
                activationMessage = it.message
                this.apiModel = apiModel.peekContent()
            }
            loadFragmentDone()
        }
    }

    protected fun setupMPinFailure(apiModel: Event<ApiModel>) {
        // Clears the PINs before showing the server message in an error dialog, so the user must
        // enter them again.
        apiModel.getContentIfNotHandled()?.let {
            resetValues()
            NotificationUtils.errorDialog(requireContext(), apiModel.peekContent().message)
        }
    }

    protected open fun loadFragmentDone() {
        // loadFragment runs 400 ms later on the main thread. If the fragment is detached by then,
        // the callback does nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            (activity as? NabilActivationContainerActivity)?.loadFragment()
        }, 400L)
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        if (visible) {
            // 130 is View.FOCUS_DOWN
            mBinding.scrollContainer.run {
                fullScroll(130)
            }
        }
    }

    override fun setupViews() {
        // Hides two views of the shared container and replaces its info text, icon and label with
        // the transaction PIN ones.
        mBinding.acvtMpinContainer.acvtAccDobMobileNumber.run {
            visibility = View.GONE
        }

        mBinding.acvtMpinContainer.infoTxt.text = getString(R.string.nabil_acvt_label_set_txn_pin_for_transactions)
        mBinding.acvtMpinContainer.acvtAccDobVerifyDescSmall.run {
            visibility = View.GONE
        }
        mBinding.acvtMpinContainer.imgTxnPin.setImageResource(R.drawable.nabil_ic_txn_pin)
        mBinding.acvtMpinContainer.labelTxnPin.text = getString(R.string.nabil_label_txn_pin)
    }

    companion object {
        /**
         * Creates the fragment with no arguments; its state comes from the injected view models.
         */
        fun newInstance(): MpinSetupFragment {
            return MpinSetupFragment()
        }
    }
}

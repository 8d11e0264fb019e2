/*
 * Offers to turn on biometric login, either inside the activation wizard or from another host
 * activity. When the user enables it, the fragment picks credentials, stores them through loginVm
 * and then launches BiometricEncryptActivity with the password under request code 400. A
 * successful result shows a toast, enables biometric login and moves on, while a skip moves on
 * directly. Both paths use the same 400 ms delayed navigation. The last emitted biometric data is
 * cached in a field and used as the credential fallback when the host is not the wizard.
 */
package com.dalbetra.banksmart.android.components.activation.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.dalbetra.android.biometrics.activities.BiometricEncryptActivity
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.Biometric
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm
import com.dalbetra.bankxp.android.login.login.LoginVm
import com.dalbetra.nabilmbank.R
import app.databinding.BaseFingerprintSetupBinding
import org.koin.android.ext.android.inject

open class BiometricSetupFragment : BaseFragment<BaseFingerprintSetupBinding>() {

    /**
     * Holds the last value from credentialVm.biometricLiveData and stays null until the first
     * emission.
     */
    private var biometric: Biometric? = null

    /**
     * Assigned only in saveLoginCredentials, so storeLoginBiometric must run after it or reading
     * this throws UninitializedPropertyAccessException.
     */
    protected lateinit var mUsername: String

    protected lateinit var mPassword: String

    private val biometricSetupVm: BiometricSetupVm by inject()
    private val credentialVm: CredentialVm by inject()
    protected val loginVm: LoginVm by inject()

    companion object {
        fun create() = BiometricSetupFragment()
    }

    override fun getLayoutId() = R.layout.fragment_nabil_activation_setup_fingerprint

    override fun setupViews() {

    }

    override fun setupObservers() {
        // The content reaches credentialVm only when getContentIfNotHandled returns non-null.
        loginVm.storeCredential.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                credentialVm.storeCredential(it)
            }
        }

        credentialVm.biometricLiveData.observe(this) { biometric = it }
    }

    override fun setupEventListeners() {
        mBinding.btnVerify.setOnClickListener { onEnableClick(it) }

        mBinding.btnSkip.setOnClickListener { onSkipClick(it) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        biometricSetupVm.checkBiometricLoginStatus()
        credentialVm.getLoginBiometricData()
    }

    private fun onSkipClick(view: View) {
        proceed()
    }

    private fun onEnableClick(view: View) {
        // The order matters because this call sets mUsername and mPassword, which the next call
        // reads.
        saveLoginCredentials()
        storeLoginBiometric()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that are OK, carry data and use the request code sent by
        // storeLoginBiometric are handled.
        if (resultCode == Activity.RESULT_OK && null != data && requestCode == 400) {
            // The branches are checked in order, so a data-changed flag shows the dialog even when
            // bio_result is also true.
            if (data.getBooleanExtra("bio_data_changed", false)) {
                NotificationUtils.errorDialog(
                    requireContext(),
                    data.getStringExtra("bio_error")
                )
            } else if (data.getBooleanExtra("bio_result", false)) {
                authenticationSucceeded()
                // This runs before navigation because nextPage only posts the fragment change 400
                // ms later.
                biometricSetupVm.enableBiometricLogin()
            } else if (null != data.getStringExtra("bio_error")) {
                Toast.makeText(
                    requireContext(),
                    data.getStringExtra("bio_error"),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_adding_biometric),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun authenticationSucceeded() {
        Toast.makeText(
            requireContext(),
            getString(R.string.biometric_login_enabled),
            Toast.LENGTH_SHORT
        ).show()
        nextPage()
    }

    private fun storeLoginBiometric() {
        credentialVm.storeUserNameForBiometric(mUsername)
        startActivityForResult(
            Intent(requireContext(), BiometricEncryptActivity::class.java)
                .putExtra("value", mPassword)
                .putExtra("bio_type", "bio_login")
                .putExtra(
                    "title_app_name", getString(com.dynamix.R.string.app_name)
                ),
            400
        )
    }


    private fun nextPage() {
        // The step's own way on (the card wizard's next page); here the same as a skip.
        proceed()
    }

    private fun navigateAfterDelay() {
        Handler(Looper.getMainLooper()).postDelayed({
            // The isAdded check skips navigation if the fragment was detached during the delay,
            // where requireActivity would throw.
            if (isAdded) openNextFragment()
        }, 400L)
    }

    /**
     * A host that is not NabilActivationContainerActivity is finished instead of being asked for
     * the next fragment.
     */
    private fun openNextFragment() {
        // Outside the activation wizard (FPSL, fingerprint login set up after login) the page closes.
        (requireActivity() as? NabilActivationContainerActivity)?.loadFragment() ?: requireActivity().finish()
    }

    /**
     * In the activation wizard the credentials are the ones just set; after login (FPSL) they are
     * the ones the login kept (biometric).
     */
    protected open fun saveLoginCredentials() {
        val nabilActivationContainer = requireActivity() as? NabilActivationContainerActivity
        // The wizard's values win when present. Otherwise the cached biometric fields are used,
        // and both become empty strings if biometric is still null.
        val password = nabilActivationContainer?.password ?: biometric?.loginKey.orEmpty()
        val username = nabilActivationContainer?.username ?: biometric?.username.orEmpty()
        this.mUsername = username
        this.mPassword = password
        loginVm.storeLoginCredentials(username, password)
    }

    //Manual click to proceed
    protected open fun proceed() {
        // Skip, success and any subclass override all end in the same delayed navigation.
        navigateAfterDelay()
    }


}

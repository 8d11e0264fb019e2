/*
 * Drives the password step of account activation. The user types a new password and a
 * confirmation, can reveal either field, and taps next. The field values live in ActivationVmV6
 * through data binding. The fragment checks locally that both are filled and that they match, then
 * calls passwordValidated, which by default hands off to the view model. Success events store the
 * password on NabilActivationContainerActivity and navigate after a 400 ms delay, while failure
 * events open an error dialog. Policy text from PasswordPolicyVm is rendered as a numbered list,
 * and every policy emission clears both fields and their errors.
 */
package com.dalbetra.banksmart.android.components.activation.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ActivationFormBinding
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.PasswordHeadingBinding
import com.dalbetra.banksmart.android.core.databinding.RowActivationPasswordPolicyBinding
import com.dalbetra.banksmart.android.core.extensions.colorFromTheme
import com.dalbetra.banksmart.android.core.helper.KeyboardVisibilityListener
import com.dalbetra.banksmart.android.core.utils.GenericTextWatcher
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.common.GravityDrawable
import com.dalbetra.banksmart.android.core.vm.passwordpolicy.PasswordPolicyVm
import com.dalbetra.bankxp.android.activation.ActivationVmV6
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * Open, so subclasses can override passwordValidated and reuse the form, bindings and observers.
 */
open class SetPasswordFragment : BaseFragment<ActivationFormBinding>(), KeyboardVisibilityListener{
    /**
     * True while the new password shows as plain text. It starts hidden and flips on each tap of
     * pinToggle.
     */
    private var isNewPasswordVisible = false
    private var isConfirmPasswordVisible = false

    /**
     * Koin's inject resolves both view models lazily on first access, which happens in
     * onCreateView.
     */
    private val activationVm by inject<ActivationVmV6>()
    private val passwordPolicyVm by inject<PasswordPolicyVm>()

    companion object {
        fun newInstance() = SetPasswordFragment()
    }

    /**
     * Reads the current flag, then switches the icon and transformation method to the opposite
     * state. Hidden text gets a PasswordTransformationMethod and visible text gets null. Both
     * branches put the cursor at the end of the text, and text!! throws if the field has no
     * Editable.
     */
    private fun toggleNewPasswordVisibility(view: View) {
        val isCurrentVisible = isNewPasswordVisible
        when (isCurrentVisible) {
            true -> {
                mBinding.pinToggle.setImageResource(R.drawable.ic_visibility_off)
                mBinding.newPasswordEditText.transformationMethod = PasswordTransformationMethod()
                mBinding.newPasswordEditText.setSelection(mBinding.newPasswordEditText.text!!.length)
                isNewPasswordVisible = false
            }
            false -> {
                mBinding.pinToggle.setImageResource(R.drawable.nabil_ic_eye)
                mBinding.newPasswordEditText.transformationMethod = null
                mBinding.newPasswordEditText.setSelection(mBinding.newPasswordEditText.text!!.length)
                isNewPasswordVisible = true
            }
        }
    }

    /**
     * Same toggle as for the new password, applied to passwordInput and passwordToggle. As an
     * expression body, the when yields Unit.
     */
    private fun toggleConfirmPasswordVisibility(view: View) = when (isConfirmPasswordVisible) {
        true -> {
            mBinding.passwordToggle.setImageResource(R.drawable.ic_visibility_off)
            mBinding.passwordInput.transformationMethod = PasswordTransformationMethod()
            mBinding.passwordInput.setSelection(mBinding.passwordInput.text!!.length)
            isConfirmPasswordVisible = false
        }
        false -> {
            mBinding.passwordToggle.setImageResource(R.drawable.nabil_ic_eye)
            mBinding.passwordInput.transformationMethod = null
            mBinding.passwordInput.setSelection(mBinding.passwordInput.text!!.length)
            isConfirmPasswordVisible = true
        }
    }

    /**
     * Empties both password values in the view model and clears both error labels. It is called on
     * view creation, on every policy emission and after success.
     */
    private fun resetValues() {
        activationVm.password.value = ""
        activationVm.rePassword.value = ""
        mBinding.newPasswordTextLayoutContainer.isErrorEnabled = false
        mBinding.newPasswordTextLayoutContainer.error = null
        mBinding.confirmPasswordTextLayoutContainer.isErrorEnabled = false
        mBinding.confirmPasswordTextLayoutContainer.error = null
    }

    /**
     * The checks run in a fixed order and stop at the first failure: empty new password, empty
     * confirmation, then mismatch. Each failure sets an error on one layout and focuses its field,
     * and a mismatch is reported on the new password field. Only when all three pass is
     * passwordValidated called.
     */
    private fun validatePasswordFieldsAndProceed() {
        hideKeyboard()
        if (activationVm.isPasswordEmpty()) {
            mBinding.newPasswordTextLayoutContainer.isErrorEnabled = true
            mBinding.newPasswordTextLayoutContainer.error = getString(R.string.error_required)
            mBinding.newPasswordEditText.requestFocus()
            return
        }

        if (activationVm.isReEnteredPasswordEmpty()) {
            mBinding.confirmPasswordTextLayoutContainer.isErrorEnabled = true
            mBinding.confirmPasswordTextLayoutContainer.error = getString(R.string.error_required)
            mBinding.passwordInput.requestFocus()
            return
        }

        if (activationVm.passwordNotSame()) {
            mBinding.newPasswordTextLayoutContainer.isErrorEnabled = true
            mBinding.newPasswordTextLayoutContainer.error = getString(R.string.error_password_not_same)
            mBinding.newPasswordEditText.requestFocus()
            return
        }
        passwordValidated()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Layout expressions bind to activationVm, and lifecycleOwner lets bound LiveData refresh
        // the views.
        mBinding.vm = activationVm
        mBinding.lifecycleOwner = this
        // Both view models are registered as observers of this fragment's lifecycle.
        lifecycle.run {
            addObserver(activationVm)
            addObserver(passwordPolicyVm)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both policy requests start first, then the fields are cleared so a recreated view begins
        // empty.
        passwordPolicyVm.getPasswordPolicyData()
        passwordPolicyVm.getLoginPasswordPolicy()
        resetValues()
    }

    override fun setupEventListeners() {
        mBinding.nextButton.setOnClickListener {
            validatePasswordFieldsAndProceed()
        }
        // Each watcher is given the layout container of its own field.
        mBinding.newPasswordEditText.addTextChangedListener(GenericTextWatcher(mBinding.newPasswordTextLayoutContainer))
        mBinding.passwordInput.addTextChangedListener(GenericTextWatcher(mBinding.confirmPasswordTextLayoutContainer))
        mBinding.pinToggle.setOnClickListener {
            toggleNewPasswordVisibility(it)
        }
        mBinding.passwordToggle.setOnClickListener {
            toggleConfirmPasswordVisibility(it)
        }
    }

    @SuppressLint("CheckResult")
    override fun setupObservers() {
        activationVm.loading.observe(this, loadingObs)

        // The password is copied from the edit text on every emission, before the event check.
        // Navigation happens only when contentIfNotHandled yields a value.
        activationVm.passwordValidationNonAccountHolderSuccess.observe(this) {
            val _activity = requireContext() as NabilActivationContainerActivity
            _activity.password = mBinding.newPasswordEditText.text.toString()
            it?.contentIfNotHandled?.run {
                resetValues()
                loadDoneFragment()
            }
        }

        // This path takes the stored password from the view model value rather than from the edit
        // text.
        activationVm.passwordValidationSuccess.observe(this) {
            it?.contentIfNotHandled?.let {
                (requireContext() as NabilActivationContainerActivity).password = activationVm.password.value.toString()
                resetValues()
                // The fragment switch runs 400 ms later on the main looper, only while the fragment
                // is still attached.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) (requireContext() as NabilActivationContainerActivity).loadFragment()
                }, 400)
            }
        }

        // Shows the failure event's message in an error dialog, only when contentIfNotHandled
        // yields one.
        activationVm.passwordValidationFailure.observe(this) {
            it?.contentIfNotHandled?.run {
                NotificationUtils.errorDialog(requireContext(), this.message)
            }
        }

        // On success the policy area is rebuilt from scratch. removeAllViews keeps repeated
        // emissions from stacking duplicate rows.
        passwordPolicyVm.passwordPolicyData.observe(this) {
            if (it.isSuccess) {
                // An empty policy string leaves the policy area untouched, but the confirmation
                // hint below is still rebuilt.
                if (it.passwordPolicy.length > 0) {
                    mBinding.acvtSetPassPolicyRv.visibility = View.VISIBLE
                    mBinding.acvtSetPassPolicyRv.removeAllViews()
                    val headingBinding = DataBindingUtil.inflate<PasswordHeadingBinding>(
                        LayoutInflater.from(requireContext()),
                        R.layout.password_heading,
                        null,
                        false
                    )
                    headingBinding.tv.text =
                        getString(R.string.fe_ac_choose_strong_password)
                    ViewUtils.setTextViewDrawableStart(
                        headingBinding.tv,
                        GravityDrawable(
                            ContextCompat.getDrawable(requireContext(), com.dalbetra.bankxp.android.kyc.R.drawable.ic_info_24dp)!!
                        ),
                        -1,
                        -1,
                        ctx.colorFromTheme(com.dynamix.R.attr.infoStateColor)
                    )
                    mBinding.acvtSetPassPolicyRv.addView(headingBinding.root)

                    // Numbering starts at 1 and rises by one per policy row.
                    var index = 1

                    // The Kotlin literal gives the regex \\n, which matches a backslash followed
                    // by the letter n, not a line break. So a policy string of A, backslash, n, B
                    // yields the rows "1. A" and "2. B".
                    it.passwordPolicy.split(Regex("\\\\n")).toTypedArray().forEach { passwordPolicy ->
                        val itemBinding = DataBindingUtil.inflate<RowActivationPasswordPolicyBinding>(
                            LayoutInflater.from(requireContext()),
                            R.layout.row_activation_password_policy,
                            null,
                            false
                        )
                        itemBinding.tvPasswordPolicy.text = "$index. $passwordPolicy"
                        mBinding.acvtSetPassPolicyRv.addView(itemBinding.root)
                        index++
                    }

                }
                // Shown for any successful response, whatever the policy length.
                mBinding.acvtSetConfirmPassPolicyRv.visibility = View.VISIBLE
                mBinding.acvtSetConfirmPassPolicyRv.removeAllViews()
                val binding = DataBindingUtil.inflate<RowActivationPasswordPolicyBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.row_activation_password_policy,
                    null,
                    false
                )
                binding.tvPasswordPolicy.text =
                    getString(R.string.nabil_label_must_be_same_as_above)
                mBinding.acvtSetConfirmPassPolicyRv.addView(binding.root)
            }

            // Runs for every emission, successful or not, so a policy arrival clears anything
            // already typed.
            resetValues()

        }

    }

    override fun setupViews() {
        // Fills the shared header for this step and hides its acvtAccDobMobileNumber view.
        mBinding.genericView.acvtAccDobMobileNumber.visibility = View.GONE
        mBinding.genericView.titleText.text =
            getString(R.string.nabil_label_final_step_set_your_password_done)
        mBinding.genericView.subtitleText.text =
            getString(R.string.nabil_label_protect_your_acocunt_with_secure_password)
        mBinding.genericView.iconImage.setImageResource(R.drawable.nabil_ic_pass)
        mBinding.genericView.headingText.text = getString(R.string.nabil_label_set_password)
    }

    override fun getLayoutId() = R.layout.fragment_nabil_activation_set_password

    /**
     * Runs after 400 ms, only if the fragment is still attached then.
     */
    protected fun loadDoneFragment() {
        // Navigation goes through the container activity's loadFragment, the same call the direct
        // success path makes.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) (requireActivity() as NabilActivationContainerActivity).loadFragment()
        }, 400)
    }

    /**
     * When the keyboard appears, the scroll view jumps with fullScroll; hiding the keyboard does
     * nothing.
     */
    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        when (visible) {
            true -> {
                mBinding.scrollView.fullScroll(130)
            }
            false -> {

            }
        }
    }

    /**
     * Default hook after the local checks pass: it only delegates to
     * activationVm.passwordValidation, and subclasses may replace it.
     */
    protected open fun passwordValidated() {
        activationVm.passwordValidation()
    }
}

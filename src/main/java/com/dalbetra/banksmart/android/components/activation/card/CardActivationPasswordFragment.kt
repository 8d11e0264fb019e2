/*
 * Collects a new password and its re-entry during card activation, shows the policy loaded by
 * PasswordPolicyVm, and submits the password through NbCardActivationVm. onCreateView binds both
 * view models and registers them as lifecycle observers. onViewCreated then requests the policy
 * and clears the fields. The next button runs local checks and, if they pass, sends the username
 * and activation token held by the host activity. A successful validation stores the password on
 * the activity and, after a short delay, asks the activity to load the next fragment. A failed
 * validation shows an error dialog.
 */
package com.dalbetra.banksmart.android.components.activation.card

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.NbCardActivationBinding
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
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

class CardActivationPasswordFragment : BaseFragment<NbCardActivationBinding>(),
    KeyboardVisibilityListener {

    private val nbCardActivationVm: NbCardActivationVm by inject()
    private val passwordPolicyVm: PasswordPolicyVm by inject()

    /**
     * These keep their initial values until setActivatePasswordFragmentData copies them from the
     * host activity, so that call must happen before the next button submits.
     */
    private var username = ""
    private var activationToken = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_nabil_card_activation_password
    }

    /**
     * The password is taken from confirmPinInput, and passwordType is always sent as the fixed
     * value "GPRS_LOGIN".
     */
    private fun passwordValidated() {
        val params = hashMapOf<String, String>()
        params["username"] = username
        params["passwordType"] = "GPRS_LOGIN"
        params["activationToken"] = activationToken
        params["password"] = mBinding.confirmPinInput.text.toString()
        nbCardActivationVm.validatePassword(params)
    }

    /**
     * Runs on view creation and again after every policy emission, so a late policy response also
     * wipes whatever the user has typed.
     */
    private fun resetValues() {
        nbCardActivationVm.password.value = ""
        nbCardActivationVm.rePassword.value = ""
        mBinding.acvtSetPassNewPassTextinput.isErrorEnabled = false
        mBinding.acvtSetPassNewPassTextinput.error = null
        mBinding.acvtSetPassConfirmPassTextInput.isErrorEnabled = false
        mBinding.acvtSetPassConfirmPassTextInput.error = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.vm = nbCardActivationVm
        mBinding.passwordPolicyVm = passwordPolicyVm
        // Setting the lifecycle owner lets the bound LiveData fields update the views.
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(nbCardActivationVm)
        lifecycle.addObserver(passwordPolicyVm)
        return mBinding.root
    }

    companion object {
        fun newInstance(): CardActivationPasswordFragment {
            return CardActivationPasswordFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        passwordPolicyVm.getPasswordPolicyData()
        resetValues()
    }


    /**
     * requireContext() is cast to the container activity, so this fragment must be hosted by it.
     */
    fun setActivatePasswordFragmentData(){
        username = (requireContext() as NabilCardActivationContainerActivity).username
        activationToken = (requireContext() as NabilCardActivationContainerActivity).token

    }

    /**
     * The watcher pairing matches the error pairing in validatePasswordFieldsAndProceed:
     * confirmPinInput goes with acvtSetPassNewPassTextinput, and pinInput goes with
     * acvtSetPassConfirmPassTextInput.
     */
    override fun setupEventListeners() {
        mBinding.nextButton.setOnClickListener { validatePasswordFieldsAndProceed() }
        mBinding.confirmPinInput.addTextChangedListener(
            GenericTextWatcher(
                mBinding.acvtSetPassNewPassTextinput
            )
        )
        mBinding.pinInput.addTextChangedListener(GenericTextWatcher(mBinding.acvtSetPassConfirmPassTextInput))
    }


    /**
     * The checks run in order and stop at the first failure. If both fields are empty, only the
     * first field gets an error. The request is sent only when all three checks pass.
     */
    private fun validatePasswordFieldsAndProceed() {
        hideKeyboard()

        when {
            nbCardActivationVm.isPasswordEmpty() -> {
                mBinding.acvtSetPassNewPassTextinput.isErrorEnabled = true
                mBinding.acvtSetPassNewPassTextinput.error = getString(R.string.error_required)
                mBinding.confirmPinInput.requestFocus()
            }
            nbCardActivationVm.isReEnteredPasswordEmpty() -> {
                mBinding.acvtSetPassConfirmPassTextInput.isErrorEnabled = true
                mBinding.acvtSetPassConfirmPassTextInput.error = getString(R.string.error_required)
                mBinding.pinInput.requestFocus()
            }
            // A mismatch is reported on the first field, and focus moves there.
            nbCardActivationVm.passwordNotSame() -> {
                mBinding.acvtSetPassNewPassTextinput.isErrorEnabled = true
                mBinding.acvtSetPassNewPassTextinput.error =
                    getString(R.string.error_password_not_same)
                mBinding.confirmPinInput.requestFocus()
            }
            else -> {
                passwordValidated()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun setupObservers() {
        nbCardActivationVm.loading.observe(this, loadingObs)
        // The policy views are rebuilt only when the response succeeds and the policy text is
        // non-empty; otherwise both containers keep their current content.
        passwordPolicyVm.passwordPolicyData.observe(this, {
            if (it.isSuccess) {
                if (it.passwordPolicy.length > 0) {
                    mBinding.acvtSetPassPolicyRv.visibility = View.VISIBLE
                    // Clearing first stops repeated emissions from stacking duplicate headings and
                    // rows.
                    mBinding.acvtSetPassPolicyRv.removeAllViews()

                    //Heading
                    val headingBinding: PasswordHeadingBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(requireContext()), R.layout.password_heading, null, false
                        )

                    headingBinding.tv.text = getString(R.string.nb_fe_ac_choose_strong_password)

                    val drawableStart: Drawable? =
                        ContextCompat.getDrawable(
                            requireContext(),
                            com.dalbetra.bankxp.android.kyc.R.drawable.ic_info_24dp
                        )

                    // The !! throws if the info drawable cannot be loaded.
                    ViewUtils.setTextViewDrawableStart(
                        headingBinding.tv,
                        GravityDrawable(drawableStart!!),
                        -1,
                        -1,
                        ctx.colorFromTheme(com.dynamix.R.attr.infoStateColor)
                    )

                    mBinding.acvtSetPassPolicyRv.addView(headingBinding.root)

                    //Details: policy lines are separated by a literal "\n"
                    val details: Array<String> =
                        it.passwordPolicy.split(Regex("\\\\n")).toTypedArray()
                    // For a policy string such as "Min 8 chars\nOne digit", where \n is literal,
                    // the rows read "1. Min 8 chars" and "2. One digit".
                    details.forEachIndexed { index, details ->
                        val passwordPolicyViewBinding: RowActivationPasswordPolicyBinding =
                            DataBindingUtil.inflate(
                                LayoutInflater.from(requireContext()),
                                R.layout.row_activation_password_policy, null, false
                            )

                        // The row numbers start at 1, while the array index starts at 0.
                        val displayIndex = index + 1
                        passwordPolicyViewBinding.tvPasswordPolicy.text = "$displayIndex. $details"

                        mBinding.acvtSetPassPolicyRv.addView(passwordPolicyViewBinding.root)
                    }

                    //Note
                    mBinding.acvtSetConfirmPassPolicyRv.visibility = View.VISIBLE
                    // The second container holds a single note under the confirmation field and is
                    // also cleared so it never duplicates.
                    mBinding.acvtSetConfirmPassPolicyRv.removeAllViews()
                    val passwordPolicyViewBinding: RowActivationPasswordPolicyBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(requireContext()),
                            R.layout.row_activation_password_policy, null, false
                        )
                    passwordPolicyViewBinding.tvPasswordPolicy.text =
                        getString(R.string.nabil_label_must_be_same_as_above)
                    mBinding.acvtSetConfirmPassPolicyRv.addView(passwordPolicyViewBinding.root)

                }
            }
            // This sits outside the success check, so field values and errors are cleared on every
            // emission, including failures.
            resetValues()
        })
        nbCardActivationVm.getPasswordValidated().observe(this, {
            // The body runs only while the event's content is unhandled, so a re-delivered value
            // does not navigate twice.
            if (it?.contentIfNotHandled != null) {
                (requireContext() as NabilCardActivationContainerActivity).password = mBinding.confirmPinInput.text.toString()

                // The password is stored on the activity before the delayed switch. If the
                // fragment is detached within the 400 ms, the switch is skipped.
                Handler().postDelayed(Runnable { (activity as? NabilCardActivationContainerActivity)?.loadFragment() },400)



            }
        })

        // Each failure event is shown once, as an error dialog carrying the API message.
        nbCardActivationVm.getPasswordValidationFailed().observe(this, {
            it?.contentIfNotHandled?.let { apiModel ->
                NotificationUtils.errorDialog(requireContext(), apiModel.message)
            }
        })
    }

    /**
     * Hides the date of birth and mobile number row in the shared activation header and fills its
     * texts and icon for the password step.
     */
    override fun setupViews() {
        mBinding.activationView.acvtAccDobMobileNumber.visibility = View.GONE
        mBinding.activationView.titleText.text =
            getString(R.string.nabil_label_final_step_set_your_password_done)
        mBinding.activationView.descriptionText.text =
            getString(R.string.nabil_label_dont_set_your_pass_very_simple_which_leaves_exposed_to_data)
        mBinding.activationView.iconImage.setImageResource(R.drawable.nabil_ic_pass)
        mBinding.activationView.labelText.text = getString(R.string.nabil_label_set_password)

    }

    /**
     * The scroll view is scrolled only when the keyboard appears; hiding the keyboard does
     * nothing.
     */
    override fun onKeyboardVisibilityChanged(isShown: Boolean) {
        if (isShown) {
            mBinding.scrollView.fullScroll(130)
        }
    }


}

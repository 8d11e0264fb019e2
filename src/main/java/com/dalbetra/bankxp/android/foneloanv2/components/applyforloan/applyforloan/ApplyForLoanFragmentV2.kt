/*
 * Runs the loan application screen. When the view is created it asks the verification VM for
 * account eligibility and the apply VM for loan eligibility. The LiveData observers registered in
 * setupObservers then fill in the profile image, the eligible amount, the HTML loan terms and the
 * deposit amount as results arrive. A loan eligibility failure shows an error dialog that finishes
 * the host activity. Confirm first checks the terms checkboxes and then requests a CVV, and the
 * CVV success or failure observer routes on through Router to a configured activity.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.applyforloan

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import org.koin.java.KoinJavaComponent.get

import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.helper.FormHelper
import com.dalbetra.banksmart.android.core.helper.profileimage.ProfileImageManager
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.HTMLUtils
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.AccountEligibilityInfoApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.LoanEligibilityInfoApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.utils.AmountFormatUtilsV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.verification.LoanVerificationVmV2
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentApplyForLoanV2Binding

class ApplyForLoanFragmentV2 : BaseFragment<FragmentApplyForLoanV2Binding>() {

    /**
     * All three collaborators are resolved from Koin when the fragment is constructed, before any
     * view exists.
     */
    private val mLoanVerificationVm: LoanVerificationVmV2 =
        get(LoanVerificationVmV2::class.java)
    private val mLoanApplyVm: LoanApplyVmV2 =
        get(LoanApplyVmV2::class.java)
    private val mProfileImageManager: ProfileImageManager =
        get(ProfileImageManager::class.java)

    override fun getLayoutId() = R.layout.fragment_apply_for_loan_v2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The apply VM backs the main layout, while the included account-info layout is bound to
        // the verification VM.
        mBinding.vm = mLoanApplyVm
        mBinding.flAccountInfo.vm = mLoanVerificationVm
        // Without a lifecycle owner, data-binding expressions that read LiveData would not refresh
        // as values change.
        mBinding.lifecycleOwner = this
        // Registering both VMs here lets them receive this fragment's lifecycle events for as long
        // as it lives.
        lifecycle.addObserver(mLoanApplyVm)
        lifecycle.addObserver(mLoanVerificationVm)
        return mBinding.root
    }

    /**
     * The eligibility payload is ignored; a success only triggers loading the user's profile image
     * into the account-info view.
     */
    private val accountEligibilityInfoSuccessObs =
        Observer<AccountEligibilityInfoApiV2> {
            mProfileImageManager.setProfileImage(
                mBinding.flAccountInfo.ivUserImage
            )
        }

    private val loanEligibilityInfoSuccessObs =
        Observer<LoanEligibilityInfoApiV2> {
            // The maximum eligible amount is formatted together with the loan's currency code
            // before it is placed into the message string.
            mBinding.tvEligibleInfo.text = getString(
                R.string.foneloan_v2_msg_loan_eligibility_maximum_amount,
                AmountFormatUtilsV2.formatAmountWithCurrencyCodeNew(
                    it.thirdPartyLoanDetails.currencyCode,
                    it.thirdPartyLoanDetails.eligibleLoanAmount
                )
            )
            // The backslash keeps Kotlin from treating "${...}" as a template, so the literal
            // placeholder text is searched for. Each replace swaps every occurrence, and any
            // placeholder not listed stays as it is. The template is required to be non-null here.
            mBinding.wvTerms.loadHtml(
                it.thirdPartyLoanDetails.loanTermsTemplate!!
                    .replace("\${bankName}", LoginSession.getLoginApi().bankName)
                    .replace(
                        "\${totalPayableOnMaturity}",
                        it.thirdPartyLoanDetails.totalPayableAmount
                    )
                    .replace("\${maturityDate}", it.thirdPartyLoanDetails.maturityDate)
                    .replace("\${lateFees}", it.thirdPartyLoanDetails.lateFeeRemarks),
                "text/html; charset=utf-8", "UTF-8"
            )
            mBinding.tvAmountDepositInAccount.text = getString(
                R.string.foneloan_v2_msg_amount_deposit_in_account,
                AmountFormatUtilsV2.formatAmountWithCurrencyCodeNew(
                    it.thirdPartyLoanDetails.currencyCode,
                    it.thirdPartyLoanDetails.depositAmount
                )
            )
        }

    private val loanEligibilityInfoFailureObs =
        Observer<ApiModel> {
            // The context is cast to an Activity because the error dialog finishes it, so a failed
            // eligibility check ends the whole screen.
            NotificationUtils.errorDialogFinishActivity(
                ctx as Activity,
                it.message
            )
        }

    private val cvvSuccessObs = Observer<ApiModel> {
        // The destination is looked up by a configuration code rather than by a class.
        Router.getInstance(ctx)
            .upTo(ApplicationConfiguration.getActivityFromCode("FONECREDIT_APPLY_FOR_LOAN_CVV"))
    }

    private val cvvFailedObs = Observer<ApiModel> {
        Router.getInstance(ctx)
            .upTo(ApplicationConfiguration.getActivityFromCode("FONECREDIT_APPLY_FOR_LOAN_TECHNICAL_FAILURE"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both requests are fired every time the view is created, and their results arrive through
        // the observers.
        mLoanVerificationVm.accountEligibility()
        mLoanApplyVm.getLoanEligibilityInfo()
    }

    override fun setupViews() {
        // The comparison ignores case, so "Y" and "y" both reveal the payment rows; any other
        // value leaves them as the layout defines them.
        if (mLoanApplyVm.isQrTransaction.equals("Y", true)) {
            mBinding.llPaymentToContainer.visibility = View.VISIBLE
            mBinding.viewBottomPaymentToContainer.visibility = View.VISIBLE
            mBinding.tvLoanPaymentBy.text = LoginSession.getLoginApi().bankName
            mBinding.tvLoanPaymentTo.text = mLoanApplyVm.paymentName
        }

        // The string resource is passed through HTMLUtils so that its markup is rendered in the
        // text view.
        HTMLUtils.setText(
            mBinding.loanAgreementInfo,
            getString(R.string.foneloan_v2_please_check_your_terms_of_loan_agreement)
        )
    }

    override fun setupEventListeners() {

        mBinding.btnConfirm.setOnClickListener {
            if (validate()) {
                mLoanApplyVm.requestCvv()
            }
        }

        // Tapping toggles the terms view between its full height and a 250dp preview. For example,
        // if the height is WRAP_CONTENT, one tap collapses it to 250dp, shows the fade gradient
        // and sets the label to "read all", and the next tap expands it again.
        mBinding.btnReadMore.setOnClickListener {
            val params: LinearLayout.LayoutParams
            if (mBinding.wvTerms.layoutParams.height == LinearLayout.LayoutParams.WRAP_CONTENT) {
                params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    FormHelper.dpToPx(ctx, 250f)
                )
                mBinding.btnReadMore.text =
                    getString(R.string.foneloan_v2_read_all)
                mBinding.gradient.visibility = View.VISIBLE
            } else {
                params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                mBinding.btnReadMore.text =
                    getString(R.string.foneloan_v2_show_less)
                mBinding.gradient.visibility = View.GONE
            }
            mBinding.wvTerms.layoutParams = params
        }

        // Checking the main box reveals the third box and the divider, and also the extra
        // declaration box when configuration enables it. Hiding these boxes does not clear their
        // checked state, but validate still fails while the main box is unchecked.
        mBinding.cbTermsAndCondition.setOnCheckedChangeListener { _, checked ->

            if(checked) {
                if(ApplicationConfiguration.enableAdditionalDeclarationCbInApplyLoan)
                    mBinding.tcLoanNotTakenCb.visibility = View.VISIBLE
                mBinding.cbTermsAndConditionThird.visibility = View.VISIBLE
                mBinding.cbViewDivider.visibility = View.VISIBLE
            } else {
                if(ApplicationConfiguration.enableAdditionalDeclarationCbInApplyLoan)
                    mBinding.tcLoanNotTakenCb.visibility = View.GONE
                mBinding.cbTermsAndConditionThird.visibility = View.GONE
                mBinding.cbViewDivider.visibility = View.GONE
            }
        }
    }

    override fun setupObservers() {
        // The loading state is forwarded to loadingObs.
        mLoanApplyVm.loading.observe(this, loadingObs)
        mLoanVerificationVm.accountEligibilityInfoSuccess.observe(this, accountEligibilityInfoSuccessObs)
        mLoanApplyVm.loanEligibilityInfoSuccess.observe(this, loanEligibilityInfoSuccessObs)
        mLoanApplyVm.loanEligibilityInfoFailure.observe(this, loanEligibilityInfoFailureObs)
        mLoanApplyVm.cvvSuccess.observe(this, cvvSuccessObs)
        mLoanApplyVm.cvvFailed.observe(this, cvvFailedObs)
    }

    /**
     * Returns at the first failed check, so the user sees one error at a time. The main and third
     * boxes are always required, while the extra declaration box is required only when the
     * configuration flag is set.
     */
    private fun validate(): Boolean {
        if (!mBinding.cbTermsAndCondition.isChecked || !mBinding.cbTermsAndConditionThird.isChecked) {
            NotificationUtils.showErrorInfo(
                ctx,
                getString(R.string.foneloan_v2_check_terms_and_condition)
            )
            return false
        }
        if(ApplicationConfiguration.enableAdditionalDeclarationCbInApplyLoan &&
            !mBinding.tcLoanNotTakenCb.isChecked) {
            NotificationUtils.showErrorInfo(
                ctx,
                getString(R.string.foneloan_v2_check_terms_and_condition)
            )
            return false
        }
        return true
    }

    companion object {
        /**
         * Each access builds a new fragment; no instance is cached.
         */
        val instance: ApplyForLoanFragmentV2
            get() = ApplyForLoanFragmentV2()
    }
}

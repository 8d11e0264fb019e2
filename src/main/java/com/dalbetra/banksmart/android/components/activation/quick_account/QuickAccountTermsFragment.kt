/*
 * Shows the quick account terms page. When the view is created it asks the injected view model for
 * the content of one policy code, and renders the successful result in a WebView that has
 * JavaScript and a bridge object enabled. The next button checks both checkboxes before moving on.
 * Navigation is posted 400 ms later on a main-thread handler. Any pending post is removed before a
 * new one and when the view is destroyed.
 */
package com.dalbetra.banksmart.android.components.activation.quick_account

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.utils.JavaScriptInterface
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm
import com.dalbetra.nabilmbank.R

import app.databinding.NbCardTermsActivationBinding

import org.koin.android.ext.android.inject

class QuickAccountTermsFragment : BaseFragment<NbCardTermsActivationBinding>() {

    private val htmlContentVm: HTMLContentVm by inject()

    /**
     * Bound to the main looper, so the delayed navigation always runs on the UI thread.
     */
    private val navigationHandler = Handler(Looper.getMainLooper())

    private val navigationRunnable = Runnable { navigateToNextFragment() }

    override fun getLayoutId() = R.layout.fragment_nabil_quick_acc_tc

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        htmlContentVm.contentPolicy("QUICK_ACCOUNT_OPEN_POLICY")
    }

    override fun setupObservers() {
        htmlContentVm.loading.observe(this, getLoadingObs())
        htmlContentVm.htmlContentSuccess.observe(viewLifecycleOwner) {
            // Only a non-null result from getContentIfNotHandled is loaded; a null event or empty
            // unwrap leaves the WebView as it was.
            it?.getContentIfNotHandled()?.let { content ->
                mBinding.termsWebView.loadHtmlContent(content)
            }
        }
        htmlContentVm.htmlContentFailure.observe(viewLifecycleOwner) {

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        mBinding.termsWebView.settings.javaScriptEnabled = true
        // Exposes a JavaScriptInterface to page scripts under the name held in the cr_android
        // string resource.
        mBinding.termsWebView.addJavascriptInterface(JavaScriptInterface(requireContext()), getString(R.string.cr_android))
    }

    override fun setupEventListeners() {
        mBinding.nextButton.setOnClickListener {  onContinueClick(it) }
    }

    override fun onDestroyView() {
        // Cancels a pending navigation first, so the runnable cannot call requireActivity after
        // the view is gone.
        navigationHandler.removeCallbacks(navigationRunnable)
        super.onDestroyView()
    }

    private fun onContinueClick(view: View){
        if (validate()) {
            // Removing before posting means several quick valid taps give one navigation, 400 ms
            // after the last tap.
            navigationHandler.removeCallbacks(navigationRunnable)
            navigationHandler.postDelayed(navigationRunnable, 400)

        }

    }

    /**
     * Returns true only when both boxes are checked. The policy box is tested first, so with both
     * unchecked only its message appears.
     */
    private fun validate(): Boolean {
        if (!mBinding.policyCheckBox.isChecked) {
            NotificationUtils.showErrorInfo(requireContext(),
                getString(R.string.nabil_label_please_check_terms_and_conditions)
            )
            return false
        } else if (!mBinding.termsCheckBox.isChecked) {
            NotificationUtils.showErrorInfo(requireContext(),
                getString(R.string.nabil_label_please_check_privacy_policies)
            )
            return false
        } else {
            return true
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity.
     */
    private fun navigateToNextFragment(){
        (requireActivity() as NabilQuickAccountOpeningContainerActivity).loadFragment()
    }

    companion object {
        fun newInstance() = QuickAccountTermsFragment()
    }
}

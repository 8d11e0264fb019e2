/*
 * Shows an HTML policy in a web view and lets the user accept or decline before activation
 * continues. setupObservers subscribes to the view model's loading, success and failure streams,
 * and only then starts the fetch through getTermsAndConditionPolicy. The content is rendered into
 * the web view, whose page callbacks also toggle the progress bar. Accept routes by
 * enableSmsActivationControl, and decline goes back. When a config flag is set, a checkbox must be
 * ticked before accept is enabled. Subclasses swap the content and destinations through the open
 * hooks.
 */
package com.dalbetra.bankxp.android.activation.termsandcondition

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.ContextCompat
import com.dynamix.core.locale.DynamixLocaleContextWrapper
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.HTMLContentMode
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils.setVisible
import com.dalbetra.bankxp.android.activation.R
import com.dalbetra.bankxp.android.activation.databinding.FragmentActivationTermsAndConditionBinding
import im.delight.android.webview.AdvancedWebView
import org.koin.android.ext.android.inject
import java.util.Locale
import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm

open class ActivationTermsAndConditionFragment : BaseFragment<FragmentActivationTermsAndConditionBinding>(),
    AdvancedWebView.Listener {

    /**
     * Koin supplies this lazily. It is protected so subclasses can request different content from
     * the same view model.
     */
    protected val htmlContentVm by inject<HTMLContentVm>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_activation_terms_and_condition
    }

    override fun setupEventListeners() {
        with(mBinding) {
            avtFgAvtTacAccept.setOnClickListener {
                routeOnAccept()
            }
            avtFgAvtTacReject.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // When the flag is set, accept starts disabled and greyed at 0.6 alpha. These values
            // must match the unchecked branch of changeAcceptButtonStyle, so that toggling looks
            // consistent.
            if (ApplicationConfiguration.enableCheckboxInActivateTcPage) {
                checkView.visibility = View.VISIBLE
                avtFgAvtTacAccept.isEnabled = false
                avtFgAvtTacAccept.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_button_unselected
                    )
                )
                avtFgAvtTacAccept.alpha = 0.6F

                // Each check change re-applies both the enabled state and the style, so unticking
                // the box locks accept again.
                checkView.setOnCheckedChangeListener { buttonView, isChecked ->
                    avtFgAvtTacAccept.isEnabled = isChecked
                    changeAcceptButtonStyle(isChecked)
                }


            }
        }

    }

    override fun setupObservers() {
        with(htmlContentVm) {
            loading.observe(viewLifecycleOwner) {
                mBinding.avtFgAvtTacProgress.setVisible(it)
            }
            htmlContentSuccess.observe(viewLifecycleOwner) {
                // Only non-null content reaches the web view, and the string is rendered as HTML
                // directly, not loaded from a URL.
                it?.contentIfNotHandled?.let { data ->
                    mBinding.avtFgAvtTacWebView.loadHtml(data)
                }
            }
            htmlContentFailure.observe(viewLifecycleOwner) {
                // Every failure shows the same fixed error message. The payload itself is not
                // shown to the user.
                it?.contentIfNotHandled?.let { data ->
                    NotificationUtils.errorDialogActivityFinish(
                        requireActivity(), getString(R.string.fe_ac_failed_to_get_terms_and_conditions)
                    )
                }
            }
        }

        // The fetch is started only after all three observers are registered, so the loading,
        // success and failure values it produces have a listener.
        getTermsAndConditionPolicy()
    }

    /**
     * Hook for which content to fetch. The base screen asks for the customer policy by its
     * HTMLContentMode value.
     */
    protected open fun getTermsAndConditionPolicy() {
        htmlContentVm.htmlContent(HTMLContentMode.CUSTOMER_POLICY_CONTENT.value)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        updateLocale()

        with(mBinding) {
            avtFgAvtTacWebView.apply {
                with(settings) {
                    // The lint warning about enabling JavaScript is suppressed on this method.
                    javaScriptEnabled = true
                }
                // This fragment receives the page start, finish and error callbacks that drive the
                // progress indicator.
                setListener(requireActivity(), this@ActivationTermsAndConditionFragment)
            }

            avtFgAvtTacAccept.text = requireContext().getString(R.string.label_accept)
            avtFgAvtTacReject.text = requireContext().getString(R.string.label_decline)
        }
    }

    @Suppress("DEPRECATION")
    private fun updateLocale() {
        val locale = Locale(ApplicationConfiguration.locale)
        DynamixLocaleContextWrapper.wrap(requireContext(), locale)
    }


    private fun routeOnAccept() {
        // With SMS activation control on, the user goes to the named SMS permission route.
        // Otherwise the user goes straight to the activity registered for the username SMS
        // verification code.
        if (ApplicationConfiguration.enableSmsActivationControl) {
            routeAutoSMS()
        } else {
            routeToPage()
        }
    }


    protected open fun routeAutoSMS() {
        Router.getInstance(requireContext())
            .route("ACTIVATION_SMS_PERMISSION")
    }

    /**
     * The target activity is looked up from configuration by code rather than named directly.
     */
    protected open fun routeToPage() {
        Router.getInstance(requireContext())
            .upTo(ApplicationConfiguration.getActivityFromCode("ACTIVATION_SMS_VERIFICATION_USERNAME"))
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        mBinding.avtFgAvtTacProgress.setVisible(true)
    }

    override fun onPageFinished(url: String?) {
        mBinding.avtFgAvtTacProgress.setVisible(false)
    }

    /**
     * A page error also hides the progress bar, so it does not stay visible after a failed load.
     */
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        mBinding.avtFgAvtTacProgress.setVisible(false)
    }

    /**
     * Downloads and external page requests from the web view are deliberately ignored.
     */
    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun onExternalPageRequest(url: String?) {}

    /**
     * Enabled uses the theme's colorPrimary at full opacity. Disabled uses the unselected color at
     * 0.6, the same look set when the checkbox first appears.
     */
    private fun changeAcceptButtonStyle(enable: Boolean) {
        if (enable) {
            mBinding.avtFgAvtTacAccept.isEnabled = true
            mBinding.avtFgAvtTacAccept.setBackgroundColor(
                CommonUtils.getColorFromAttribute(
                    requireContext(),
                    R.attr.colorPrimary
                )
            )
            mBinding.avtFgAvtTacAccept.alpha = 1.0F // 0 to 1 -- Unselected = .6
        } else {
            mBinding.avtFgAvtTacAccept.isEnabled = false
            mBinding.avtFgAvtTacAccept.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_button_unselected
                )
            )
            mBinding.avtFgAvtTacAccept.alpha = 0.6F
        }
    }

    companion object {
        fun getInstance(): ActivationTermsAndConditionFragment {
            return ActivationTermsAndConditionFragment()
        }
    }
}

/*
 * Shows the card-activation terms and lets the user accept them before going on. setupObservers
 * registers the view-model observers and then requests the policy HTML. On success the HTML is
 * loaded into the web view and the agree checkbox is enabled; on failure an error dialog finishes
 * the activity. Ticking the checkbox enables the accept button, which routes up to
 * NbCardActivationActivity with this fragment's arguments, while decline acts as a back press. The
 * view model's loading flag and the web view's page callbacks drive the same progress indicator.
 */
package com.dalbetra.bankxp.android.nb_card.components.card_activation

import android.annotation.SuppressLint
import android.graphics.Bitmap
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.base.MyAppContextWrapper
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.HTMLContentMode
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm
import com.dalbetra.bankxp.android.nb_card.R
import com.dalbetra.bankxp.android.nb_card.databinding.FragmentNbCardActivationTermsAndConditionBinding
import im.delight.android.webview.AdvancedWebView
import org.koin.android.ext.android.inject
import java.util.Locale

class NbCardActivationTCFragment : BaseFragment<FragmentNbCardActivationTermsAndConditionBinding>(),
    AdvancedWebView.Listener {

    companion object {
        /**
         * Creates the fragment without arguments; routeToPage passes on whatever arguments are set
         * later, or null if none are.
         */
        fun getInstance(): NbCardActivationTCFragment {
            return NbCardActivationTCFragment()
        }
    }

    private val htmlContentVm by inject<HTMLContentVm>()
    override fun getLayoutId() = R.layout.fragment_nb_card_activation_terms_and_condition

    override fun setupEventListeners() {
        // The accept button follows the checkbox: when ticked it is enabled at full opacity, and
        // when unticked it is disabled at half opacity.
        mBinding.avtFgAvtTacAgreeCheckbox.setOnCheckedChangeListener { _, isChecked ->
            mBinding.avtFgAvtTacAccept.isEnabled = isChecked
            mBinding.avtFgAvtTacAccept.alpha = if (isChecked) 1.0f else 0.5f
        }
        mBinding.avtFgAvtTacAccept.setOnClickListener { routeOnAccept() }
        // Declining records nothing; it leaves the page the same way a back press would.
        mBinding.avtFgAvtTacReject.setOnClickListener { requireActivity().onBackPressed() }
    }

    override fun setupObservers() {
        htmlContentVm.loading.observe(viewLifecycleOwner) {
            ViewUtils.setVisible(mBinding.avtFgAvtTacProgress, it)
        }
        // The block runs only when both the event and its content are non-null; otherwise nothing
        // is loaded.
        htmlContentVm.htmlContentSuccess.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.also {
                mBinding.avtFgAvtTacWebView.loadHtml(it)
                // The checkbox is enabled here, once the terms HTML has been handed to the web
                // view.
                mBinding.avtFgAvtTacAgreeCheckbox.isEnabled = true
            }
        }
        htmlContentVm.htmlContentFailure.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.also {
                // A failed fetch offers no retry: the dialog finishes the hosting activity.
                NotificationUtils.errorDialogActivityFinish(
                    requireActivity(),
                    getString(R.string.nb_card_fe_ac_failed_to_get_terms_and_conditions)
                )
            }
        }
        // The request is sent each time setupObservers runs, after all three observers are
        // registered.
        getTermsAndConditionPolicy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        updateLocale()
        // JavaScript is turned on for the loaded HTML, and setListener sends page start, finish
        // and error callbacks to this fragment.
        mBinding.avtFgAvtTacWebView.settings.javaScriptEnabled = true
        mBinding.avtFgAvtTacWebView.setListener(requireActivity(), this)
        mBinding.avtFgAvtTacAccept.text = requireContext().getString(R.string.label_accept)
        mBinding.avtFgAvtTacReject.text = requireContext().getString(R.string.label_decline)
        mBinding.avtFgAvtTacAgreeCheckbox.text = requireContext().getString(R.string.cr_i_agree)
    }

    private fun updateLocale() {
        val lang = Locale(ApplicationConfiguration.locale)
        MyAppContextWrapper.wrap(requireContext(), lang)
    }


    private fun getTermsAndConditionPolicy() {
        // Asks for the customer policy content by its mode value; the result arrives through
        // htmlContentSuccess or htmlContentFailure.
        htmlContentVm.htmlContent(HTMLContentMode.CUSTOMER_POLICY_CONTENT.value)
    }

    private fun routeOnAccept() {
        routeToPage()
    }

    /** The card page gets the opener's data, with the number being activated ("username"). */
    private fun routeToPage() {
        // upTo targets NbCardActivationActivity and passes this fragment's arguments, which are
        // null if none were set.
        Router.getInstance(requireContext(), arguments).upTo(NbCardActivationActivity::class.java)
    }

    /**
     * The progress indicator shows while the web view loads a page and hides on finish or error,
     * alongside the view model's own loading flag.
     */
    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        ViewUtils.setVisible(mBinding.avtFgAvtTacProgress, true)
    }

    override fun onPageFinished(url: String?) {
        ViewUtils.setVisible(mBinding.avtFgAvtTacProgress, false)
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        ViewUtils.setVisible(mBinding.avtFgAvtTacProgress, false)
    }

    /**
     * Download requests and external page requests are ignored.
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

    override fun onExternalPageRequest(url: String?) {
    }
}

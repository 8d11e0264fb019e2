/*
 * Shows a full-screen dialog that the user cannot cancel. It loads a terms page from the
 * configured base URL into a web view and makes the user agree before continuing. Once the view
 * exists, the web view is set up and the load starts. Page callbacks switch the progress
 * indicator, and the agree checkbox is enabled only after a page finishes loading. Ticking the box
 * enables accept, which stores a flag in shared preferences and posts a true event on accepted;
 * reject opens a second dialog that offers to close the app.
 */
package com.dalbetra.bankxp.android.login.splash

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.SingleLiveEvent
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.bankxp.android.login.R
import com.dalbetra.bankxp.android.login.databinding.FragmentAppTermsAndConditionBinding
import im.delight.android.webview.AdvancedWebView
import org.koin.android.ext.android.inject

class AppTermsAndConditionFragment : DialogFragment(), AdvancedWebView.Listener {
    private val sharedPreferences: SharedPreferences by inject()
    /**
     * Accept clicks post Event(true), and nothing in this class posts false or dismisses the
     * dialog after accepting.
     */
    val accepted = SingleLiveEvent<Event<Boolean>>()
    lateinit var fragmentAppTermsAndConditionBinding: FragmentAppTermsAndConditionBinding
    override fun getTheme(): Int {
        return R.style.ThemeOverlay_Login_FullScreenDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks back presses and outside touches, so the user must answer through the buttons.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToParent set to false, because the fragment attaches the returned
        // root itself.
        fragmentAppTermsAndConditionBinding =
            FragmentAppTermsAndConditionBinding.inflate(inflater, container, false)
        return fragmentAppTermsAndConditionBinding.root
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun setupViews() {
        fragmentAppTermsAndConditionBinding.lgAppTacWebView.settings.javaScriptEnabled = true
        // Routes the page start, finish and error callbacks below to this fragment.
        fragmentAppTermsAndConditionBinding.lgAppTacWebView.setListener(requireActivity(), this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupEventListeners()
        // Shown before loadUrl, so the indicator is up even before onPageStarted fires.
        ViewUtils.setVisible(fragmentAppTermsAndConditionBinding.lgAppTacWebViewProgress, true)
        // Plain concatenation with no slash inserted, so the base URL must end with one to form
        // base + smartstatic/permission_terms.html.
        fragmentAppTermsAndConditionBinding.lgAppTacWebView.loadUrl(ApplicationConfiguration.baseUrl + PERMISSION_URL)
    }

    fun setupEventListeners() {
        // Unticking disables accept again, so acceptance can only be recorded while the box is
        // ticked.
        fragmentAppTermsAndConditionBinding.lgAppTacAgreeCheckbox.setOnCheckedChangeListener { _, isChecked ->
            fragmentAppTermsAndConditionBinding.lgAppTacAccept.isEnabled = isChecked
        }

        fragmentAppTermsAndConditionBinding.lgAppTacAccept.setOnClickListener {
            // apply updates the in-memory preferences at once, so observers of the event already
            // see the flag set.
            sharedPreferences.edit().putBoolean("APP_PERMISSION_TERMS_AND_CONDITION_ACCEPTED", true).apply()
            accepted.value = Event(true)
        }

        fragmentAppTermsAndConditionBinding.lgAppTacReject.setOnClickListener {
            showAppPermissionInfoDialog()
        }
    }

    private fun showAppPermissionInfoDialog() {
        val dialogAlertViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        dialogAlertViewBinding.tvTitle.text = getString(R.string.app_name)
        dialogAlertViewBinding.tvMessage.setText(R.string.lo_info_permission_needed)
        // Exit finishes this activity and those below it with the same affinity; the other button
        // only dismisses, which leaves the terms dialog open.
        AlertDialog.Builder(requireContext()).setCancelable(false).setView(dialogAlertViewBinding.root)
            .setPositiveButton(R.string.lo_action_exit_app) { dialogInterface: DialogInterface, i: Int ->
                requireActivity().finishAffinity()
            }.setNegativeButton(R.string.action_no) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
            .show()
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        ViewUtils.setVisible(fragmentAppTermsAndConditionBinding.lgAppTacWebViewProgress, true)
    }

    override fun onPageFinished(url: String?) {
        ViewUtils.setVisible(fragmentAppTermsAndConditionBinding.lgAppTacWebViewProgress, false)
        // The user cannot agree before a page has loaded, and onPageError only hides the progress
        // indicator.
        fragmentAppTermsAndConditionBinding.lgAppTacAgreeCheckbox.isEnabled = true
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        ViewUtils.setVisible(fragmentAppTermsAndConditionBinding.lgAppTacWebViewProgress, false)
    }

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

    companion object {
        private const val PERMISSION_URL = "smartstatic/permission_terms.html"
        fun getInstance(): AppTermsAndConditionFragment {
            return AppTermsAndConditionFragment()
        }
    }
}

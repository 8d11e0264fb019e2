/*
 * A bottom sheet that shows HTML terms in a web view and reports when the user accepts them. The
 * factory functions put the HTML, and optionally a button label, into the fragment arguments.
 * `onViewCreated` reads these arguments back. The sheet cannot be cancelled, and the continue
 * button stays hidden until the web view reports that the page has finished or failed. So a
 * progress dialog covers the load, and the only way out is the button. Clicking it dismisses the
 * sheet and posts a one-time event on `continueButtonClicked`.
 */
package com.dalbetra.banksmart.android.core.view.genericForm

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.databinding.FragmentOfferTermsAndConditionBinding
import com.dalbetra.banksmart.android.core.helper.CustomProgressDialog
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.SingleLiveEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import im.delight.android.webview.AdvancedWebView

class OfferTermsAndConditionsDialog : BottomSheetDialogFragment(),
    AdvancedWebView.Listener {

    companion object {
        private const val CONTENT = "CONTENT"
        private const val BUTTON_TEXT = "BUTTON_TEXT"

        /**
         * Without a button label, the layout's own button text is kept.
         */
        fun getInstance(content: String): OfferTermsAndConditionsDialog {
            val args = Bundle().apply {
                putString(CONTENT, content)
            }
            return OfferTermsAndConditionsDialog().apply {
                arguments = args
            }
        }

        fun getInstance(content: String, buttonText: String): OfferTermsAndConditionsDialog {
            val args = Bundle().apply {
                putString(CONTENT, content)
                putString(BUTTON_TEXT, buttonText)
            }
            return OfferTermsAndConditionsDialog().apply {
                arguments = args
            }
        }
    }

    private lateinit var mBinding: FragmentOfferTermsAndConditionBinding
    /**
     * The value is wrapped in `Event` inside a `SingleLiveEvent` so that observers can tell
     * whether a click has already been handled. Callers observe this field instead of getting a
     * callback.
     */
    val continueButtonClicked = SingleLiveEvent<Event<Boolean>>()
    private lateinit var progressDialog: CustomProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With back press and outside taps blocked, the continue button is the only built-in way
        // to close the sheet.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Core_BottomSheetDialog)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_offer_terms_and_condition,
            container,
            false
        )
        mBinding.webViewContainer.apply {
            settings.javaScriptEnabled = true
            // Registers this fragment for the page callbacks below, which drive the progress
            // dialog and the button.
            setListener(requireActivity(), this@OfferTermsAndConditionsDialog)
            // Both views start hidden. The web view is shown only when content exists, and the
            // button only after loading ends.
            visibility = View.GONE
        }
        mBinding.btnContinue.apply {
            visibility = View.GONE
            setOnClickListener {
                dismiss()
                continueButtonClicked.value =
                    Event(true)
            }
        }
        progressDialog = CustomProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.label_loading))
        progressDialog.setCancelable(false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the `CONTENT` argument is missing, the sheet dismisses itself at once. The web view
        // stays hidden, and no click event is posted.
        arguments?.takeIf { it.containsKey(CONTENT) }?.apply {
            mBinding.webViewContainer.apply {
                visibility = View.VISIBLE
                loadHtml(getString(CONTENT)!!)
            }
            // An empty label is ignored, so a blank button is never shown. For example,
            // `getInstance(html, "")` keeps the layout's default text.
            if (containsKey(BUTTON_TEXT) && getString(BUTTON_TEXT)!!.isNotEmpty()) {
                mBinding.btnContinue.text = getString(BUTTON_TEXT)
            }
        } ?: run {
            dismiss()
        }
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        progressDialog.show()
    }

    override fun onPageFinished(url: String?) {
        progressDialog.dismiss()
        mBinding.btnContinue.visibility = View.VISIBLE
    }

    /**
     * Errors also dismiss the progress dialog and reveal the button; otherwise the sheet, which
     * cannot be cancelled, could not be closed.
     */
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        progressDialog.dismiss()
        mBinding.btnContinue.visibility = View.VISIBLE
    }

    /**
     * Downloads and external page requests are ignored, so links of these kinds do nothing inside
     * the sheet.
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

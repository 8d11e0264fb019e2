/*
 * Shows the success receipt after a money transfer. newInstance stores ten display options as
 * arguments, and onViewCreated applies them in sequence, where later steps can override earlier
 * ones. An optional bottom-info value is kept in bottomInfo: it is shown in a message, copied to
 * the clipboard on request, and gates a consent button that routes to a settings destination.
 * Toolbar back navigation and the copy button are wired in setupEventListeners.
 */
package app.transfer.ui

import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.domain.model.Invoice
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.nabilmbank.R
import transferreceipt.BaseTransferReceiptFragment
import java.util.ArrayList

open class SendMoneySuccessFragment : BaseTransferReceiptFragment() {

    companion object {
        fun newInstance(
            listInvoice: List<Invoice>,
            message: String,
            title: String,
            hideToolbarIcons: String,
            toolbarTitle: String,
            infoId: String,
            invoiceId: String,
            buttonName: String,
            successImg: Int,
            consentFlag: String
        ) = SendMoneySuccessFragment().apply {
            // Keys must match those read in onViewCreated; successImg is stored as an Int drawable
            // id, while every other value is stored as a String.
            arguments = Bundle().apply {
                putParcelableArrayList("invoiceList", ArrayList(listInvoice))
                putString("invoice_description", message)
                putString("title", title)
                putString("HIDE_TOOLBAR_ICONS", hideToolbarIcons)
                putString("TOOLBAR_TITLE", toolbarTitle)
                putString("TXN_SUCCESS_BOTTOM_INFO", infoId)
                putString("invoiceId", invoiceId)
                putString("CONFIRM_BUTTON_TEXT", buttonName)
                putInt("SUCCESS_IMAGE", successImg)
                putString("CONSENT_FLAG", consentFlag)
            }
        }
    }

    /**
     * Holds the text that the copy button puts on the clipboard; it stays empty unless
     * TXN_SUCCESS_BOTTOM_INFO was non-empty.
     */
    private var bottomInfo: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default image and title; the title and SUCCESS_IMAGE arguments further down replace them
        // when present.
        mBinding.imgSuccess.setImageResource(R.drawable.success_icon)
        mBinding.tvTitle.setText(R.string.receipts_send_money_success_title)

        if (invoiceList.isEmpty()) {
            mBinding.messageSeparator.visibility = View.GONE
            mBinding.viewSeparator.visibility = View.GONE
            mBinding.rvTransactionCompleted.visibility = View.GONE
        }

        if (!arguments?.getString("title").isNullOrEmpty()) {
            mBinding.tvTitle.text = arguments?.getString("title")
        }

        if (!arguments?.getString("HIDE_TOOLBAR_ICONS").isNullOrEmpty()) {
            if (arguments?.getString("HIDE_TOOLBAR_ICONS").equals("Y", true)) {
                mBinding.imgDownloadPdf.visibility = View.GONE
                mBinding.toolbar.myToolbar.navigationIcon = null
            }
        }

        // The toolbar page title is made visible only when a non-empty title was supplied.
        if (!arguments?.getString("TOOLBAR_TITLE").isNullOrEmpty()) {
            mBinding.toolbar.pageTitle.visibility = View.VISIBLE
            mBinding.toolbar.pageTitle.text = arguments?.getString("TOOLBAR_TITLE")
        }

        // A non-empty info value reveals the bottom container and fills the formatted message. The
        // !! relies on the emptiness check just above.
        if (!arguments?.getString("TXN_SUCCESS_BOTTOM_INFO").isNullOrEmpty()) {
            bottomInfo = arguments?.getString("TXN_SUCCESS_BOTTOM_INFO")!!
            mBinding.bottomInfoContainer.visibility = View.VISIBLE
            mBinding.tvBottomInfo.text = getString(R.string.receipts_bottom_info_message, bottomInfo)
            // The consent button is shown unless the flag is "Y", matched case-insensitively: "N"
            // shows it and "y" hides it. A null or empty flag leaves its visibility unchanged.
            if (!arguments?.getString("CONSENT_FLAG").isNullOrEmpty()) {
                val consentFlag = arguments?.getString("CONSENT_FLAG")!!
                mBinding.btnCreateConsent.visibility =
                    if (!consentFlag.equals("Y", true)) View.VISIBLE else View.GONE
            }
            // This consent label is replaced whenever CONFIRM_BUTTON_TEXT is non-empty, because
            // that check runs afterwards.
            mBinding.tvConfirmButton.text = getString(R.string.receipts_consent_button_label)
            mBinding.btnCreateConsent.setOnClickListener { onSettingsClicked(it) }
        }

        if (!arguments?.getString("CONFIRM_BUTTON_TEXT").isNullOrEmpty()) {
            mBinding.tvConfirmButton.text = arguments?.getString("CONFIRM_BUTTON_TEXT")
        }

        if (!arguments?.getString("invoiceId").isNullOrEmpty()) {
            invoiceId = arguments?.getString("invoiceId").toString()
        }

        // containsKey is checked because getInt returns 0 for an absent key, which would not be a
        // usable drawable; when the key is present it replaces success_icon.
        if (arguments != null && requireArguments().containsKey("SUCCESS_IMAGE")) {
            mBinding.imgSuccess.setImageResource(requireArguments().getInt("SUCCESS_IMAGE"))

        }

    }

    override fun setupEventListeners() {
        super.setupEventListeners()
        mBinding.toolbar.myToolbar.setNavigationOnClickListener {
            onToolbarBackClicked(it)
        }
        // Copies bottomInfo, which is empty when no bottom info was passed.
        mBinding.btnCopyInfo.setOnClickListener {
            onCopyVpaClicked(it)
        }
    }

    override fun setupViews() {
        super.setupViews()
        mBinding.toolbar.pageTitle.text = getString(R.string.receipts_send_money_success_title)
    }

    private fun onToolbarBackClicked(v: View) {
        backNavigator().navigateBack()
    }

    private fun onCopyVpaClicked(v: View) {
        // The clip is labelled "vpa_id"; a confirmation message is then shown to the user.
        CommonUtils.copyTextToClipboard("vpa_id", bottomInfo, requireContext())
        NotificationUtils.showInfo(requireContext(), getString(R.string.cr_label_copied_to_clipboard))
    }

    private fun onSettingsClicked(v: View) {
        // Hands navigation to the Router under a fixed route key instead of using a fragment
        // transaction.
        Router.getInstance(requireContext()).route("CROSS_BORDER_FROM_SEND_MONEY_SETTINGS")

    }

}

/*
 * Shows the success receipt after an invoice operation. newInstance packs the invoices and display
 * strings into the fragment arguments, and onViewCreated reads them back after the inherited setup
 * has run. Each argument overrides a default only when it is non-empty. The inherited view
 * binding, invoice list and invoiceId are shared with the base receipt fragment, and the toolbar's
 * back button navigates back.
 */
package app.invoice.ui

import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.domain.model.Invoice
import com.dalbetra.nabilmbank.R
import receipt.BaseReceiptFragment

class InvoiceSuccessFragment : BaseReceiptFragment() {

    companion object {
        fun newInstance(listInvoice: List<Invoice>,
                        message: String,
                        title: String,
                        hideToolbarIcons: String,
                        invoiceId: String) = InvoiceSuccessFragment().apply {
            // These keys must match the ones read in onViewCreated. The list is copied into an
            // ArrayList because putParcelableArrayList accepts only that type.
            arguments = Bundle().apply {
                putParcelableArrayList("invoiceList", ArrayList(listInvoice))
                putString("invoice_description", message)
                putString("title", title)
                putString("HIDE_TOOLBAR_ICONS", hideToolbarIcons)
                putString("invoiceId", invoiceId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default icon and title are set first, so the argument checks below can replace them.
        mBinding.imgSuccess.setImageResource(R.drawable.success_icon)
        mBinding.tvTitle.setText(R.string.receipts_invoice_success_title)
        // With no invoices, the separators and the transaction list are hidden entirely.
        if (invoiceList.isEmpty()) {
            mBinding.messageSeparator.visibility = View.GONE
            mBinding.viewSeparator.visibility = View.GONE
            mBinding.rvTransactionCompleted.visibility = View.GONE
        }

        // A null or empty title keeps the default; for example, passing "" leaves the string
        // resource title shown.
        if (!arguments?.getString("title").isNullOrEmpty()) {
            mBinding.tvTitle.text = arguments?.getString("title")
        }

        if (!arguments?.getString("invoice_description").isNullOrEmpty()) {
            mBinding.tvInvoiceDescription.text = arguments?.getString("invoice_description")
        }

        // Only "Y", matched case-insensitively (so "y" counts too), hides the PDF download icon
        // and removes the back arrow; "N" or any other value leaves both in place.
        if (!arguments?.getString("HIDE_TOOLBAR_ICONS").isNullOrEmpty()) {
            if (arguments?.getString("HIDE_TOOLBAR_ICONS").equals("Y", true)) {
                mBinding.imgDownloadPdf.visibility = View.GONE
                mBinding.toolbar.myToolbar.navigationIcon = null
            }
        }

        // The inherited invoiceId is overwritten only when a non-empty id was passed.
        if (!arguments?.getString("invoiceId").isNullOrEmpty()) {
            invoiceId = arguments?.getString("invoiceId").toString()
        }
    }

    override fun setupEventListeners() {
        super.setupEventListeners()
        mBinding.toolbar.myToolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }
    }

    override fun setupViews() {
        super.setupViews()
        mBinding.tvTitle.text = getString(R.string.receipts_invoice_success_title)
    }

    private fun onBackClicked(v: View) {
        backNavigator().navigateBack()
    }
}

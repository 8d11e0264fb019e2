/*
 * Shows the success screen after invoice payments by reusing SendMoneySuccessFragment. newInstance
 * puts the invoice list, texts and icon into the fragment's arguments under fixed keys. Each
 * override calls super first, so the parent's setup runs before this class changes the icon, the
 * button text and the click listener.
 */
package app.ui.invoice

import android.os.Bundle
import android.view.View
import app.databinding.ReceiptBinding
import app.transfer.ui.SendMoneySuccessFragment
import com.dalbetra.banksmart.android.core.domain.model.Invoice
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.nabilmbank.R

class InvoiceSuccessFragment : SendMoneySuccessFragment() {

    companion object Factory {
        fun newInstance(
                listInvoice: List<Invoice>,
                message: String,
                title: String,
                hideToolbarIcons: String,
                toolbarTitle: String,
                infoId: String,
                successIcon: Int
        ): InvoiceSuccessFragment {
            val fragment = InvoiceSuccessFragment()
            val args = Bundle()
            // Wrapped in ArrayList because putParcelableArrayList takes that type, and Invoice
            // must be Parcelable for this call to accept it.
            args.putParcelableArrayList("invoiceList", ArrayList(listInvoice))
            args.putString("invoice_description", message)
            args.putString("title", title)
            args.putString("HIDE_TOOLBAR_ICONS", hideToolbarIcons)
            args.putString("TOOLBAR_TITLE", toolbarTitle)
            args.putString("TXN_SUCCESS_BOTTOM_INFO", infoId)
            args.putInt("SUCCESS_ICON", successIcon)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Replaces the parent's icon only when the argument is present. newInstance always
            // writes it.
            if (arguments!!.containsKey("SUCCESS_ICON")) {
                if (arguments!!.getInt("SUCCESS_ICON") != null)
                    mBinding.successIcon.setImageResource(arguments!!.getInt("SUCCESS_ICON")!!)
            }

        }
    }

    override fun setupEventListeners() {
        super.setupEventListeners()
        // Setting a new click listener replaces any listener the parent put on this button.
        mBinding.actionButton.setOnClickListener {
            onActionButtonClick(it)
        }
    }

    override fun setupViews() {
        super.setupViews()
        mBinding.actionButton.text = getString(R.string.receipts_location_permission_action)
    }

    /**
     * The clicked view is not used. The only effect is a location permission request on the
     * hosting activity.
     */
    private fun onActionButtonClick(view: View) {
        PermissionUtils.requestLocationPermission(requireActivity())
    }
}

package app.receipt

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.Invoice

/**
 * The receipt of a completed transaction, shown by the result screen (TRANSACTION_SUCCESS) when the
 * payment's answer has receipt rows: the "invoiceList" rows and the "intent_message" above them.
 */
class TransactionReceiptFragment : TransactionCompletedFragment() {

    companion object {
        fun newInstance(invoiceList: List<Invoice>, message: String) = TransactionReceiptFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("invoiceList", ArrayList(invoiceList))
                putString("intent_message", message)
            }
        }
    }

    override fun setIntentInvoiceList() {
        invoiceList.clear()
        invoiceList.addAll(arguments?.getParcelableArrayList<Invoice>("invoiceList").orEmpty())
        message = arguments?.getString("intent_message").orEmpty()
    }
}

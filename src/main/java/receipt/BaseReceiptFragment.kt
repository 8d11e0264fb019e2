package receipt

import transferreceipt.BaseTransferReceiptFragment

/**
 * Base of the invoice success page (app.invoice.ui.InvoiceSuccessFragment): the transaction
 * success page of BaseTransferReceiptFragment (the "invoice_description" message, the
 * "invoiceList" rows, the action button going back), under the name that page extends.
 */
abstract class BaseReceiptFragment : BaseTransferReceiptFragment()

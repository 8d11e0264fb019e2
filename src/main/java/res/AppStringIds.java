package res;

import com.dalbetra.nabilmbank.R;

/**
 * The app's string resources under the names the transfer success page and the transaction receipt use.
 */
public final class AppStringIds {

    private AppStringIds() {
    }

    public static final int sendMoneySuccessTitle = R.string.receipts_send_money_success_title;
    public static final int bottomInfoMessage = R.string.receipts_bottom_info_message;
    public static final int consentButtonLabel = R.string.receipts_consent_button_label;
    public static final int copiedToClipboard = R.string.cr_label_copied_to_clipboard;

    // The transaction receipt (TransactionCompletedFragment) and the invoice success page.
    public static final int highlighted_title = R.string.receipts_highlighted_title;
    public static final int pdf_viewer_error = R.string.receipts_pdf_viewer_error;
    public static final int receipt_empty = R.string.receipts_receipt_empty;
    public static final int receipt_error = R.string.receipts_receipt_error;
    public static final int receipt_progress = R.string.receipts_receipt_progress;
    public static final int invoiceSuccessTitle = R.string.receipts_invoice_success_title;
}

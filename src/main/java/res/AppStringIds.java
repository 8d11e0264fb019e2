package res;

import com.dalbetra.nabilmbank.R;

/**
 * The app's string resources under the names the transfer success page uses.
 */
public final class AppStringIds {

    private AppStringIds() {
    }

    public static final int sendMoneySuccessTitle = R.string.receipts_send_money_success_title;
    public static final int bottomInfoMessage = R.string.receipts_bottom_info_message;
    public static final int consentButtonLabel = R.string.receipts_consent_button_label;
    public static final int copiedToClipboard = R.string.cr_label_copied_to_clipboard;
}

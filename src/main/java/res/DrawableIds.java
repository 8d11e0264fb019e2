package res;

import com.dalbetra.nabilmbank.R;

/**
 * The app's drawable resources under the names the transfer success page and the transaction receipt use.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int icSendMoneySuccess = R.drawable.success_icon;
    public static final int icInvoiceSuccess = R.drawable.success_icon;
    public static final int highlighted_badge_bg = R.drawable.receipts_highlighted_badge_bg;
}

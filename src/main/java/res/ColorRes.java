package res;

import com.dalbetra.nabilmbank.R;

/**
 * The app's colour resources under the names the transaction receipt uses.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int highlighted_text = R.color.receipts_highlighted_text;
}

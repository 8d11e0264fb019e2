package res;

import com.dalbetra.nabilmbank.R;

/**
 * The app's layout resources under the names the transaction receipt uses.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int fragment_transaction_completed = R.layout.fragment_transaction_completed;
    public static final int row_confirmation = R.layout.row_confirmation;
}

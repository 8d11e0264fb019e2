package app.core.strings;

import com.dalbetra.nabilmbank.R;

/**
 * The app's string resources under the names the invoice success page uses.
 */
public final class AppStringIds {

    private AppStringIds() {
    }

    public static final int locationPermissionAction = R.string.receipts_location_permission_action;
}

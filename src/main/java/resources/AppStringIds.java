package resources;

import com.dalbetra.nabilmbank.R;

/**
 * The app's string resources under the names the location-permission page uses.
 */
public final class AppStringIds {

    private AppStringIds() {
    }

    public static final int error_location_disabled = R.string.receipts_error_location_disabled;
}

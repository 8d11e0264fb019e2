package registrationres;

import com.dalbetra.nabilmbank.R;

/**
 * The app's string resources under the names the customer registration screen uses.
 */
public final class AppStringIds {

    private AppStringIds() {
    }

    public static final int error_empty_first_name = R.string.error_empty_first_name;
    public static final int error_empty_last_name = R.string.error_empty_last_name;
    public static final int error_empty_email = R.string.error_empty_email;
    public static final int error_invalid_email = R.string.error_invalid_email;
}

package registrationres;

import com.dalbetra.nabilmbank.R;

/**
 * The app's layout resources under the names the customer registration screen uses.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int fragment_customer_registration = R.layout.fragment_customer_registration;
}

package resources;

import com.dalbetra.nabilmbank.R;

/**
 * The app's colour resources under the names the statement screens use.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int amount_credit = R.color.amount_credit;
    public static final int amount_debit = R.color.amount_debit;
    public static final int amount_neutral = R.color.amount_neutral;
}

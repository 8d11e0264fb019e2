package resources;

import com.dalbetra.nabilmbank.R;

/**
 * The app's layout resources under the names the statement screens use.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int fragment_statement = R.layout.fragment_statement;
    public static final int row_statement = R.layout.row_statement;
    public static final int row_card_statement_group = R.layout.row_card_statement_group;
}

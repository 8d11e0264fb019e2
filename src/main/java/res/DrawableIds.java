package res;

import com.dalbetra.nabilmbank.R;

/**
 * The app's drawable resources under the names the transfer success page uses.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int icSendMoneySuccess = R.drawable.success_icon;
}

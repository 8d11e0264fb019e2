package resources;

import com.dalbetra.nabilmbank.R;

/**
 * The app's drawable resources under the names the location-permission page uses.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int ic_success = R.drawable.success_icon;
}

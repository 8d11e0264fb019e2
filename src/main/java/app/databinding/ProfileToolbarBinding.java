/*
 * Holds the dashboard toolbar's views as final public fields so screens reach them without view
 * lookups. A subclass finds each view and passes it to the protected constructor, which first
 * forwards the component, root and count of observed fields to ViewDataBinding and then stores
 * every view unchanged. Nothing here binds data; the fields are set once and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import imageview.avatar.com.avatarimageview.AvatarImageView;

/**
 * Views of layout_nabil_dashboard_toolbar (implemented by HomeHeaderBinding): the toolbar row with the customer's picture and the two greeting lines, and the search, rewards and notification icons.
 */
public abstract class ProfileToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dhbNotificationIv;

    @NonNull
    public final ImageView dhbRewardsIv;

    @NonNull
    public final ImageView dhbSearchIv;

    @NonNull
    public final TextView greetingFirstLine;

    @NonNull
    public final TextView greetingSecondLine;

    @NonNull
    public final AvatarImageView imgPrivilege;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final LinearLayout toolbarContainer;

    /**
     * Views map to fields by position only, so a subclass that swapped two arguments of the same
     * type, such as two of the three ImageViews or the two greeting TextViews, would still compile
     * but fill the wrong field.
     */
    protected ProfileToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView dhbNotificationIv, ImageView dhbRewardsIv, ImageView dhbSearchIv, TextView greetingFirstLine, TextView greetingSecondLine, AvatarImageView imgPrivilege, Toolbar myToolbar, LinearLayout toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dhbNotificationIv = dhbNotificationIv;
        this.dhbRewardsIv = dhbRewardsIv;
        this.dhbSearchIv = dhbSearchIv;
        this.greetingFirstLine = greetingFirstLine;
        this.greetingSecondLine = greetingSecondLine;
        this.imgPrivilege = imgPrivilege;
        this.myToolbar = myToolbar;
        this.toolbarContainer = toolbarContainer;
    }
}

/*
 * Holds the views of the activation status screen, including the included toolbar as a binding of
 * its own. It has no inflate method: a subclass finds the views and hands them to the constructor,
 * and screen code then reads the public fields to fill the header, the option list and the link.
 * Several fields have names unlike the layout ids noted above them, so the id comment, not the
 * field name, tells which view a field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_nabil_activation_status (StatusBindingImpl): the header with the saved number,
 * its flag and edit icon, the descriptions, the option list and the "already have an account" link.
 */
public abstract class ListContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView actStatusAlreadyAccount;
    @NonNull
    public final LinearLayout actStatusAlreadyAccountContainer;
    @NonNull
    public final ImageView actStatusAvtImageView;
    @NonNull
    public final FrameLayout actStatusAvtImageViewContainer;
    /** act_status_long_desc */
    @NonNull
    public final TextView subtitleText;
    /** act_status_mobile_number */
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final RecyclerView actStatusRvContainer;
    @NonNull
    public final TextView actStatusShortDesc;
    /** ivEditSavedMobileNumber */
    @NonNull
    public final ImageView leadingImage;
    /** iv_selected_image: the country flag */
    @NonNull
    public final ImageView trailingImage;
    @NonNull
    public final LinearLayout rootContainer;
    /** llLoginSaveAndEditUserName */
    @NonNull
    public final LinearLayout bottomContainer;
    /**
     * The toolbar is an included layout, so it arrives as a nested binding whose own fields reach
     * its views, not as a single view.
     */
    @NonNull
    public final ToolbarMainBinding2 toolbarInclude;

    /**
     * Thirteen views arrive in one positional list, and several share a type: four TextViews,
     * three ImageViews and three LinearLayouts. A swapped pair of the same type compiles but binds
     * the wrong view. For example, trailingImage passed where leadingImage goes would put the flag
     * where screen code expects the edit icon.
     */
    protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actStatusAlreadyAccount, LinearLayout actStatusAlreadyAccountContainer,
            ImageView actStatusAvtImageView, FrameLayout actStatusAvtImageViewContainer,
            TextView subtitleText, TextView descriptionText, RecyclerView actStatusRvContainer,
            TextView actStatusShortDesc, ImageView leadingImage, ImageView trailingImage,
            LinearLayout rootContainer, LinearLayout bottomContainer, ToolbarMainBinding2 toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actStatusAlreadyAccount = actStatusAlreadyAccount;
        this.actStatusAlreadyAccountContainer = actStatusAlreadyAccountContainer;
        this.actStatusAvtImageView = actStatusAvtImageView;
        this.actStatusAvtImageViewContainer = actStatusAvtImageViewContainer;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actStatusRvContainer = actStatusRvContainer;
        this.actStatusShortDesc = actStatusShortDesc;
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.rootContainer = rootContainer;
        this.bottomContainer = bottomContainer;
        this.toolbarInclude = toolbarInclude;
    }
}

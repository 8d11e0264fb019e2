/*
 * Exposes the email row's five views as public final fields. The constructor sets them once from
 * what a subclass found in the inflated tree. inflate and bind return this type, so callers reach
 * the views without lookups.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Views of dashboard_row_profile_email: the email menu's icon, title and details, and the change-email and resend-verification links. */
public abstract class DashboardRowProfileEmailBinding extends ViewDataBinding {

    @NonNull
    public final TextView dhbRwPfeChangeEmail;

    @NonNull
    public final TextView dhbRwPfeDetails;

    @NonNull
    public final ImageView dhbRwPfeImage;

    @NonNull
    public final TextView dhbRwPfeResendVerification;

    @NonNull
    public final TextView dhbRwPfeTitle;

    /**
     * The argument order must match the order the subclass passes its mapped views; four of them
     * are TextViews, so a swap would still compile and put views in the wrong fields.
     */
    protected DashboardRowProfileEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dhbRwPfeChangeEmail, TextView dhbRwPfeDetails, ImageView dhbRwPfeImage, TextView dhbRwPfeResendVerification, TextView dhbRwPfeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dhbRwPfeChangeEmail = dhbRwPfeChangeEmail;
        this.dhbRwPfeDetails = dhbRwPfeDetails;
        this.dhbRwPfeImage = dhbRwPfeImage;
        this.dhbRwPfeResendVerification = dhbRwPfeResendVerification;
        this.dhbRwPfeTitle = dhbRwPfeTitle;
    }

    @NonNull
    public static DashboardRowProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params from a container are not applied to the root, and the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardRowProfileEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating through the library pairs the view tree with a binding of this layout rather
        // than returning a bare view.
        return ViewDataBinding.<DashboardRowProfileEmailBinding>inflateInternal(inflater, R.layout.dashboard_row_profile_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DashboardRowProfileEmailBinding bind(@NonNull View view) {
        // The layout id tells the library which binding to create for a row that is already
        // inflated.
        return (DashboardRowProfileEmailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dashboard_row_profile_email);
    }
}

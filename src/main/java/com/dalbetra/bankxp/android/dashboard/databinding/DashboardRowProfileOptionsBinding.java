/*
 * Exposes the option row's views as public final fields so callers reach them directly without
 * lookups. The constructor takes the views a subclass mapped from the inflated tree. The static
 * inflate and bind methods all go through the library with the default binding component and this
 * layout's id.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Views of dashboard_row_profile_options: the option row (the root), its menu icon, title and description, the KYC badge, the trailing icon and the unlink switch. */
public abstract class DashboardRowProfileOptionsBinding extends ViewDataBinding {

    @NonNull
    public final TextView dhbRwSoKycBadge;

    /**
     * This is the row's root view, so changing its visibility or click handling affects the whole
     * row.
     */
    @NonNull
    public final LinearLayout feDaSecurityOptionContainer;

    @NonNull
    public final TextView feDaSecurityOptionDesc;

    @NonNull
    public final ImageView feDaSecurityOptionIcon;

    @NonNull
    public final TextView feDaSecurityOptionTitle;

    @NonNull
    public final ImageView ivSecurity;

    @NonNull
    public final SwitchCompat unlinkSwitch;

    /**
     * Parameter order matters: three TextViews and two ImageViews sit at different positions, so a
     * swap still compiles but puts views in the wrong fields.
     */
    protected DashboardRowProfileOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dhbRwSoKycBadge, LinearLayout feDaSecurityOptionContainer, TextView feDaSecurityOptionDesc, ImageView feDaSecurityOptionIcon, TextView feDaSecurityOptionTitle, ImageView ivSecurity, SwitchCompat unlinkSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dhbRwSoKycBadge = dhbRwSoKycBadge;
        this.feDaSecurityOptionContainer = feDaSecurityOptionContainer;
        this.feDaSecurityOptionDesc = feDaSecurityOptionDesc;
        this.feDaSecurityOptionIcon = feDaSecurityOptionIcon;
        this.feDaSecurityOptionTitle = feDaSecurityOptionTitle;
        this.ivSecurity = ivSecurity;
        this.unlinkSwitch = unlinkSwitch;
    }

    @NonNull
    public static DashboardRowProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with no parent and false, leaving the returned tree detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardRowProfileOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has effect only when a parent is given; with a null parent the tree stays
        // detached.
        return ViewDataBinding.<DashboardRowProfileOptionsBinding>inflateInternal(inflater, R.layout.dashboard_row_profile_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DashboardRowProfileOptionsBinding bind(@NonNull View view) {
        // The view passed in should be inflated from this layout, since the layout id selects the
        // binding to build.
        return (DashboardRowProfileOptionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dashboard_row_profile_options);
    }
}

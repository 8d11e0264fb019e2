/*
 * Declares the typed handle on fragment_dashboard_with_qfc_variant: one final field per view the
 * layout gives an id, each set once by the protected constructor, which a concrete subclass calls
 * after mapping the views. The static inflate and bind methods are the entry points. Both go
 * through the default DataBindingComponent and the layout id and return the concrete binding as
 * this type. The layout declares no variables, so callers work with the fields directly.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalbetra.bankxp.android.dashboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding of fragment_dashboard_with_qfc_variant: the greeting header with its badges, the search
 * field, the Home and Cards tab buttons over the tab's container, and the scan FAB; no variables.
 */
public abstract class FragmentDashboardWithQfcVariantBinding extends ViewDataBinding {

    /**
     * Fields appear in the same order as the constructor parameters and the subclass's binding
     * slots 1 to 16; keeping the three in step is what puts each view in its field.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final NestedScrollView scrollDown;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final TextView greetingFirstLine;

    @NonNull
    public final TextView greetingSecondLine;

    @NonNull
    public final ImageView imgPrivilege;

    @NonNull
    public final ImageView ivGlobalSearch;

    @NonNull
    public final ImageView btnOffer;

    @NonNull
    public final TextView offerCount;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final TextView notificationCount;

    /**
     * searchView is typed as TextView, so only TextView methods are available on it without a
     * cast.
     */
    @NonNull
    public final TextView searchView;

    @NonNull
    public final MaterialButton btnHome;

    @NonNull
    public final MaterialButton btnCards;

    @NonNull
    public final FrameLayout homeCardFragmentContainer;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * already mapped and are stored without checks, so the subclass must pass them in declared
     * order.
     */
    protected FragmentDashboardWithQfcVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRefreshLayout swipeRefresh, NestedScrollView scrollDown, ImageView ivUserImage,
            TextView greetingFirstLine, TextView greetingSecondLine, ImageView imgPrivilege,
            ImageView ivGlobalSearch, ImageView btnOffer, TextView offerCount, ImageView ivNotification,
            TextView notificationCount, TextView searchView, MaterialButton btnHome, MaterialButton btnCards,
            FrameLayout homeCardFragmentContainer, ExtendedFloatingActionButton fab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.scrollDown = scrollDown;
        this.ivUserImage = ivUserImage;
        this.greetingFirstLine = greetingFirstLine;
        this.greetingSecondLine = greetingSecondLine;
        this.imgPrivilege = imgPrivilege;
        this.ivGlobalSearch = ivGlobalSearch;
        this.btnOffer = btnOffer;
        this.offerCount = offerCount;
        this.ivNotification = ivNotification;
        this.notificationCount = notificationCount;
        this.searchView = searchView;
        this.btnHome = btnHome;
        this.btnCards = btnCards;
        this.homeCardFragmentContainer = homeCardFragmentContainer;
        this.fab = fab;
    }

    @NonNull
    public static FragmentDashboardWithQfcVariantBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardWithQfcVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false still lets the parent supply layout parameters
        // for the root view without adding it.
        return ViewDataBinding.<FragmentDashboardWithQfcVariantBinding>inflateInternal(inflater, R.layout.fragment_dashboard_with_qfc_variant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardWithQfcVariantBinding bind(@NonNull View view) {
        // Builds the binding for a view already inflated from this layout; the layout id tells the
        // lookup which binding class to create.
        return (FragmentDashboardWithQfcVariantBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard_with_qfc_variant);
    }
}

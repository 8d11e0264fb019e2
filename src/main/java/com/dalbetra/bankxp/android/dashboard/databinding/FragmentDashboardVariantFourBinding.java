/*
 * Exposes the views of fragment_dashboard_variant_four as final fields and holds three view-model
 * references: account balance, hide/show balance and dashboard. A concrete subclass passes every
 * view, plus the binding of the included header, into the constructor once, so the view fields
 * never change afterwards. The model fields are read through getters and written through abstract
 * setters, whose bodies decide how a new value leads to a rebind. Callers obtain an instance
 * through inflate, which builds the tree from the layout, or bind, which wraps a tree already
 * inflated from it, both with the library's default component.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalbetra.banksmart.android.core.view.WrappingViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import imageview.avatar.com.avatarimageview.AvatarImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm;
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm;
import com.dalbetra.bankxp.android.dashboard.R;

/**
 * Binding of fragment_dashboard_variant_four (DashboardVariantFourWithFoneloanV2Fragment): the views the
 * dashboard reads, its header (dashboard_header) and three view models, which no layout expression reads.
 */
public abstract class FragmentDashboardVariantFourBinding extends ViewDataBinding {

    /**
     * This is a binding object for the included header, not a View. The header's views are reached
     * through its own fields or its root.
     */
    @NonNull
    public final DashboardHeaderBinding dashboardHeader;

    /**
     * This is the pull-to-refresh container. Its owner sets the refresh listener and must call
     * setRefreshing(false) to stop the spinner once loading ends.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView greetingFirstLine;

    @NonNull
    public final TextView greetingSecondLine;

    @NonNull
    public final ImageView imgPrivilege;

    /**
     * This is a FrameLayout rather than a button, so clicks are handled with setOnClickListener on
     * the container.
     */
    @NonNull
    public final FrameLayout btnOffer;

    @NonNull
    public final TextView offerCount;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final TextView notificationCount;

    @NonNull
    public final ImageView ivGlobalSearch;

    /**
     * Typed as AvatarImageView from an external library, so image loading goes through that
     * class's API.
     */
    @NonNull
    public final AvatarImageView ivUserImage;

    @NonNull
    public final FrameLayout uploadedCoverImageContainer;

    @NonNull
    public final ImageView uploadedCoverImageView;

    @NonNull
    public final ImageView btnCoverImageUpload;

    /**
     * Declared as an ImageView, so only ImageView methods are available on this field.
     */
    @NonNull
    public final ImageView llBalance;

    @NonNull
    public final RelativeLayout btnViewAllAcc;

    /**
     * This FragmentContainerView hosts a child fragment. Transactions find it by its view id, and
     * a fragment class named in the layout is created during inflation.
     */
    @NonNull
    public final FragmentContainerView dhBdFgDhbEmailContainer;

    /**
     * This is a second fragment host, with the same rules as the email container but a different
     * id.
     */
    @NonNull
    public final FragmentContainerView dhBdFgDhbKycContainer;

    @NonNull
    public final FrameLayout foneLoanWrapper;

    @NonNull
    public final FrameLayout dhbQuickLinksContainer;

    @NonNull
    public final FrameLayout dhbDashboardActionMenuGroupUpper;

    @NonNull
    public final FrameLayout dhbDashboardActionMenuGroup;

    @NonNull
    public final FrameLayout dhbDynamicViewMenus;

    @NonNull
    public final FrameLayout creditScoreContainer;

    @NonNull
    public final LinearLayout walletInvoiceContainer;

    @NonNull
    public final FrameLayout invoiceContainer;

    @NonNull
    public final MaterialButton btnFullStatement;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as WrappingViewPager from the core module. Only what that class exposes can be called
     * through this field.
     */
    @NonNull
    public final WrappingViewPager dhbdFgDhbdVtFlMiniStatementViewpager;

    @NonNull
    public final RelativeLayout rlStatementAnalyticsContainer;

    @NonNull
    public final MaterialButton btnViewAllFavAcc;

    @NonNull
    public final ConstraintLayout clSavedPaymentContainer;

    @NonNull
    public final MaterialButton btnViewAllSavedPayment;

    @NonNull
    public final LinearLayout llRecentPaymentContainer;

    @NonNull
    public final MaterialButton btnViewAllRecentPayment;

    @NonNull
    public final LinearLayout llOfferContainer;

    @NonNull
    public final LinearLayout llOfferImage;

    @Bindable
    protected AccountBalanceVm mAccountBalance;

    @Bindable
    protected HideShowBalanceVm mHideShowBalanceVm;

    /**
     * The dashboard view model, null until something assigns it.
     */
    @Bindable
    protected DashboardVm mVm;

    /**
     * Parameters are assigned by position. Swapping two of the same type, such as the two
     * FragmentContainerViews or several FrameLayouts, still compiles but wires the wrong views to
     * the fields.
     */
    protected FragmentDashboardVariantFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DashboardHeaderBinding dashboardHeader,
            SwipeRefreshLayout swipeRefresh,
            TextView greetingFirstLine,
            TextView greetingSecondLine,
            ImageView imgPrivilege,
            FrameLayout btnOffer,
            TextView offerCount,
            ImageView ivNotification,
            TextView notificationCount,
            ImageView ivGlobalSearch,
            AvatarImageView ivUserImage,
            FrameLayout uploadedCoverImageContainer,
            ImageView uploadedCoverImageView,
            ImageView btnCoverImageUpload,
            ImageView llBalance,
            RelativeLayout btnViewAllAcc,
            FragmentContainerView dhBdFgDhbEmailContainer,
            FragmentContainerView dhBdFgDhbKycContainer,
            FrameLayout foneLoanWrapper,
            FrameLayout dhbQuickLinksContainer,
            FrameLayout dhbDashboardActionMenuGroupUpper,
            FrameLayout dhbDashboardActionMenuGroup,
            FrameLayout dhbDynamicViewMenus,
            FrameLayout creditScoreContainer,
            LinearLayout walletInvoiceContainer,
            FrameLayout invoiceContainer,
            MaterialButton btnFullStatement,
            TabLayout tabLayout,
            WrappingViewPager dhbdFgDhbdVtFlMiniStatementViewpager,
            RelativeLayout rlStatementAnalyticsContainer,
            MaterialButton btnViewAllFavAcc,
            ConstraintLayout clSavedPaymentContainer,
            MaterialButton btnViewAllSavedPayment,
            LinearLayout llRecentPaymentContainer,
            MaterialButton btnViewAllRecentPayment,
            LinearLayout llOfferContainer,
            LinearLayout llOfferImage) {
        // The base class must be initialized before any field is stored. _localFieldCount sets how
        // many observables the concrete class may register.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored exactly as passed, with no null check, and the final modifier
        // keeps it fixed for this binding's lifetime.
        this.dashboardHeader = dashboardHeader;
        this.swipeRefresh = swipeRefresh;
        this.greetingFirstLine = greetingFirstLine;
        this.greetingSecondLine = greetingSecondLine;
        this.imgPrivilege = imgPrivilege;
        this.btnOffer = btnOffer;
        this.offerCount = offerCount;
        this.ivNotification = ivNotification;
        this.notificationCount = notificationCount;
        this.ivGlobalSearch = ivGlobalSearch;
        this.ivUserImage = ivUserImage;
        this.uploadedCoverImageContainer = uploadedCoverImageContainer;
        this.uploadedCoverImageView = uploadedCoverImageView;
        this.btnCoverImageUpload = btnCoverImageUpload;
        this.llBalance = llBalance;
        this.btnViewAllAcc = btnViewAllAcc;
        this.dhBdFgDhbEmailContainer = dhBdFgDhbEmailContainer;
        this.dhBdFgDhbKycContainer = dhBdFgDhbKycContainer;
        this.foneLoanWrapper = foneLoanWrapper;
        this.dhbQuickLinksContainer = dhbQuickLinksContainer;
        this.dhbDashboardActionMenuGroupUpper = dhbDashboardActionMenuGroupUpper;
        this.dhbDashboardActionMenuGroup = dhbDashboardActionMenuGroup;
        this.dhbDynamicViewMenus = dhbDynamicViewMenus;
        this.creditScoreContainer = creditScoreContainer;
        this.walletInvoiceContainer = walletInvoiceContainer;
        this.invoiceContainer = invoiceContainer;
        this.btnFullStatement = btnFullStatement;
        this.tabLayout = tabLayout;
        this.dhbdFgDhbdVtFlMiniStatementViewpager = dhbdFgDhbdVtFlMiniStatementViewpager;
        this.rlStatementAnalyticsContainer = rlStatementAnalyticsContainer;
        this.btnViewAllFavAcc = btnViewAllFavAcc;
        this.clSavedPaymentContainer = clSavedPaymentContainer;
        this.btnViewAllSavedPayment = btnViewAllSavedPayment;
        this.llRecentPaymentContainer = llRecentPaymentContainer;
        this.btnViewAllRecentPayment = btnViewAllRecentPayment;
        this.llOfferContainer = llOfferContainer;
        this.llOfferImage = llOfferImage;
    }

    /**
     * Abstract, so the concrete class decides how storing the value notifies the library and
     * schedules a rebind.
     */
    public abstract void setAccountBalance(@Nullable AccountBalanceVm accountBalance);

    @Nullable
    public AccountBalanceVm getAccountBalance() {
        // Returns the field as it stands, which is null if no setter has run.
        return mAccountBalance;
    }

    /**
     * Like setAccountBalance, the rebind behavior is left to the concrete class.
     */
    public abstract void setHideShowBalanceVm(@Nullable HideShowBalanceVm hideShowBalanceVm);

    @Nullable
    public HideShowBalanceVm getHideShowBalanceVm() {
        // Returns null until a hide/show balance model has been assigned.
        return mHideShowBalanceVm;
    }

    /**
     * Sets the dashboard view model. How the change is propagated is up to the implementing class.
     */
    public abstract void setVm(@Nullable DashboardVm vm);

    @Nullable
    public DashboardVm getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDashboardVariantFourBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardVariantFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_dashboard_variant_four, and the library creates the matching concrete
        // binding, including the included header's binding.
        return ViewDataBinding.<FragmentDashboardVariantFourBinding>inflateInternal(inflater, R.layout.fragment_dashboard_variant_four, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardVariantFourBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from fragment_dashboard_variant_four, and
        // the cast assumes the library returns this type for that layout id.
        return (FragmentDashboardVariantFourBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard_variant_four);
    }
}

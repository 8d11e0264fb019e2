/*
 * Gives typed, direct access to the views of one dashboard layout and holds three view-model slots
 * marked @Bindable. Callers get an instance only through the static inflate or bind methods. Each
 * of those ends in ViewDataBinding with the same R.layout id, and since this class is abstract,
 * the object returned is a concrete subclass. That subclass passes every view into the protected
 * constructor, which fills the final view fields once. The view models arrive later through the
 * three abstract setters, and the matching getters only read back the protected fields.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalbetra.banksmart.android.core.databinding.FragmentTapOnTxnBinding;
import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.view.WrappingViewPager;
import com.dalbetra.banksmart.android.core.view.common.AmountView;
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm;
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm;
import com.dalbetra.bankxp.android.dashboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import imageview.avatar.com.avatarimageview.AvatarImageView;

public abstract class FragmentDashboardVariantWithFoneloanBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountType;

    @NonNull
    public final MaterialButton btnFullStatement;

    /**
     * Holds a different button from btnFullStatement despite the near-identical name, so pick the
     * field by the view it must reach.
     */
    @NonNull
    public final MaterialButton btnFullStatement1;

    @NonNull
    public final FrameLayout btnNotification;

    @NonNull
    public final FrameLayout btnOffer;

    @NonNull
    public final ImageView btnSupport;

    @NonNull
    public final RelativeLayout btnViewAllAcc;

    @NonNull
    public final MaterialButton btnViewAllFavAcc;

    @NonNull
    public final MaterialButton btnViewAllRecentPayment;

    @NonNull
    public final MaterialButton btnViewAllSavedPayment;

    @NonNull
    public final ConstraintLayout clSavedPaymentContainer;

    @NonNull
    public final ImageView closeGraph;

    @NonNull
    public final LinearLayout containerAccountCardFragment;

    @NonNull
    public final FrameLayout creditScoreContainer;

    /**
     * A nested binding rather than a view; the included layout's views are reached through this
     * object's own fields.
     */
    @NonNull
    public final InclCurveEdgeToolbarViewBinding curveBg;

    /**
     * Also a nested binding, of a type declared in this same package; reach its views through its
     * fields.
     */
    @NonNull
    public final DashboardHeaderBinding dashboardHeader;

    @NonNull
    public final LinearLayout dhBdFgDhbContainer;

    /**
     * A FragmentContainerView hosts fragments placed by a FragmentManager under its id, and adding
     * a view that belongs to no fragment throws. The same holds for dhBdFgDhbKycContainer and
     * quickAccountKycContainer.
     */
    @NonNull
    public final FragmentContainerView dhBdFgDhbEmailContainer;

    @NonNull
    public final FragmentContainerView dhBdFgDhbKycContainer;

    @NonNull
    public final FrameLayout dhBdFgDhbMyAccountContainer;

    @NonNull
    public final MaterialCardView dhbAccountCardView;

    @NonNull
    public final ConstraintLayout dhbAccountContainerView;

    @NonNull
    public final FrameLayout dhbDashboardActionMenuGroup;

    @NonNull
    public final FrameLayout dhbDynamicViewMenus;

    /**
     * Typed as AmountView from the imported core view package, so any API beyond View's is
     * whatever that class declares.
     */
    @NonNull
    public final AmountView dhbFgDvwfAmount;

    @NonNull
    public final LinearLayout dhbLlLastLoginTime;

    @NonNull
    public final FrameLayout dhbQuickLinksContainer;

    @NonNull
    public final TextView dhbTvLastLoginTime;

    @NonNull
    public final WrappingViewPager dhbdFgDhbdVtFlMiniStatementViewpager;

    @NonNull
    public final TextView expandGraph;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final TextView fgVwflAvailableBalance;

    @NonNull
    public final LinearLayout fgVwflRecentTransactionTitleContainer;

    @NonNull
    public final FrameLayout flFavAccContainer;

    @NonNull
    public final FrameLayout flMerchantOfferContainer;

    @NonNull
    public final FrameLayout flRecentPaymentContainer;

    @NonNull
    public final FrameLayout flSavedPaymentContainer;

    @NonNull
    public final FrameLayout foneLoanWrapper;

    @NonNull
    public final LinearLayout fragmentContainer;

    @NonNull
    public final TextView greetingFirstLine;

    @NonNull
    public final TextView greetingSecondLine;

    @NonNull
    public final ImageView imgPrivilege;

    /**
     * Declared as a TextView despite the img prefix, so text methods apply, not ImageView methods.
     */
    @NonNull
    public final TextView imgViewAllAcc;

    /**
     * A third nested binding, from the core databinding package; its views are fields on that
     * object, not on this one.
     */
    @NonNull
    public final FragmentTapOnTxnBinding includedTapInInfo;

    @NonNull
    public final FrameLayout invoiceContainer;

    @NonNull
    public final ImageView ivAccountNumberInfo;

    @NonNull
    public final ImageView ivBankXPLogoLarge;

    @NonNull
    public final ImageView ivBrandIconInDashboard;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final ImageView ivOffer;

    @NonNull
    public final AvatarImageView ivUserImage;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Declared as an ImageView despite the ll prefix, so a cast to a layout type would throw
     * ClassCastException at run time.
     */
    @NonNull
    public final ImageView llBalance;

    @NonNull
    public final CoordinatorLayout llHomeContainer;

    @NonNull
    public final LinearLayout llOfferImage;

    @NonNull
    public final LinearLayout llRecentPaymentContainer;

    @NonNull
    public final RelativeLayout miniStatementAnalyticsContainer;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final TextView notificationCount;

    @NonNull
    public final TextView offerCount;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FragmentContainerView quickAccountKycContainer;

    @NonNull
    public final MaterialCardView recentTransactionTabCard;

    @NonNull
    public final RelativeLayout rlFreeCreditCard;

    @NonNull
    public final RelativeLayout rlRecentPayment;

    @NonNull
    public final RelativeLayout rlStatementAnalyticsContainer;

    @NonNull
    public final NestedScrollView scrollDown;

    @NonNull
    public final MaterialButton searchView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout toolbarContainer;

    @NonNull
    public final TextView tvLabelBalanceTrend;

    @NonNull
    public final LinearLayout walletInvoiceContainer;

    @Bindable
    protected AccountBalanceVm mAccountBalance;

    /**
     * Same pattern for the hide/show balance model: only code outside this class writes it.
     */
    @Bindable
    protected HideShowBalanceVm mHideShowBalanceVm;

    /**
     * Backs getVm and setVm; as with the other two slots, this class only reads it.
     */
    @Bindable
    protected DashboardVm mVm;

    /**
     * Arguments are positional and several neighbours share a type; for example, btnNotification
     * and btnOffer are both FrameLayout. Swapping two of them would still compile yet bind the
     * wrong views, so the order must stay in step with the calls the subclass makes.
     */
    protected FragmentDashboardVariantWithFoneloanBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView accountType, MaterialButton btnFullStatement,
            MaterialButton btnFullStatement1, FrameLayout btnNotification, FrameLayout btnOffer,
            ImageView btnSupport, RelativeLayout btnViewAllAcc, MaterialButton btnViewAllFavAcc,
            MaterialButton btnViewAllRecentPayment, MaterialButton btnViewAllSavedPayment,
            ConstraintLayout clSavedPaymentContainer, ImageView closeGraph,
            LinearLayout containerAccountCardFragment, FrameLayout creditScoreContainer,
            InclCurveEdgeToolbarViewBinding curveBg, DashboardHeaderBinding dashboardHeader,
            LinearLayout dhBdFgDhbContainer, FragmentContainerView dhBdFgDhbEmailContainer,
            FragmentContainerView dhBdFgDhbKycContainer,
            FrameLayout dhBdFgDhbMyAccountContainer, MaterialCardView dhbAccountCardView,
            ConstraintLayout dhbAccountContainerView, FrameLayout dhbDashboardActionMenuGroup,
            FrameLayout dhbDynamicViewMenus, AmountView dhbFgDvwfAmount,
            LinearLayout dhbLlLastLoginTime, FrameLayout dhbQuickLinksContainer,
            TextView dhbTvLastLoginTime,
            WrappingViewPager dhbdFgDhbdVtFlMiniStatementViewpager, TextView expandGraph,
            FloatingActionButton fab, TextView fgVwflAvailableBalance,
            LinearLayout fgVwflRecentTransactionTitleContainer, FrameLayout flFavAccContainer,
            FrameLayout flMerchantOfferContainer, FrameLayout flRecentPaymentContainer,
            FrameLayout flSavedPaymentContainer, FrameLayout foneLoanWrapper,
            LinearLayout fragmentContainer, TextView greetingFirstLine, TextView greetingSecondLine,
            ImageView imgPrivilege, TextView imgViewAllAcc,
            FragmentTapOnTxnBinding includedTapInInfo, FrameLayout invoiceContainer,
            ImageView ivAccountNumberInfo, ImageView ivBankXPLogoLarge,
            ImageView ivBrandIconInDashboard, ImageView ivNotification, ImageView ivOffer,
            AvatarImageView ivUserImage, LinearLayout linearLayout, ImageView llBalance,
            CoordinatorLayout llHomeContainer, LinearLayout llOfferImage,
            LinearLayout llRecentPaymentContainer, RelativeLayout miniStatementAnalyticsContainer,
            Toolbar myToolbar, TextView notificationCount, TextView offerCount,
            ProgressBar progressBar, FragmentContainerView quickAccountKycContainer,
            MaterialCardView recentTransactionTabCard, RelativeLayout rlFreeCreditCard,
            RelativeLayout rlRecentPayment, RelativeLayout rlStatementAnalyticsContainer,
            NestedScrollView scrollDown, MaterialButton searchView,
            SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, LinearLayout toolbarContainer,
            TextView tvLabelBalanceTrend, LinearLayout walletInvoiceContainer) {
        // Must come first under Java rules. The root view, component and local field count go only
        // to ViewDataBinding, and this class keeps no copy of them.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain stores with no null checks. Each final field must be assigned exactly once here or
        // the class will not compile, while their relative order has no effect.
        this.accountType = accountType;
        this.btnFullStatement = btnFullStatement;
        this.btnFullStatement1 = btnFullStatement1;
        this.btnNotification = btnNotification;
        this.btnOffer = btnOffer;
        this.btnSupport = btnSupport;
        this.btnViewAllAcc = btnViewAllAcc;
        this.btnViewAllFavAcc = btnViewAllFavAcc;
        this.btnViewAllRecentPayment = btnViewAllRecentPayment;
        this.btnViewAllSavedPayment = btnViewAllSavedPayment;
        this.clSavedPaymentContainer = clSavedPaymentContainer;
        this.closeGraph = closeGraph;
        this.containerAccountCardFragment = containerAccountCardFragment;
        this.creditScoreContainer = creditScoreContainer;
        // curveBg, dashboardHeader and includedTapInInfo receive binding objects, so those nested
        // bindings must already exist before this constructor runs.
        this.curveBg = curveBg;
        this.dashboardHeader = dashboardHeader;
        this.dhBdFgDhbContainer = dhBdFgDhbContainer;
        this.dhBdFgDhbEmailContainer = dhBdFgDhbEmailContainer;
        this.dhBdFgDhbKycContainer = dhBdFgDhbKycContainer;
        this.dhBdFgDhbMyAccountContainer = dhBdFgDhbMyAccountContainer;
        this.dhbAccountCardView = dhbAccountCardView;
        this.dhbAccountContainerView = dhbAccountContainerView;
        this.dhbDashboardActionMenuGroup = dhbDashboardActionMenuGroup;
        this.dhbDynamicViewMenus = dhbDynamicViewMenus;
        this.dhbFgDvwfAmount = dhbFgDvwfAmount;
        this.dhbLlLastLoginTime = dhbLlLastLoginTime;
        this.dhbQuickLinksContainer = dhbQuickLinksContainer;
        this.dhbTvLastLoginTime = dhbTvLastLoginTime;
        this.dhbdFgDhbdVtFlMiniStatementViewpager = dhbdFgDhbdVtFlMiniStatementViewpager;
        this.expandGraph = expandGraph;
        this.fab = fab;
        this.fgVwflAvailableBalance = fgVwflAvailableBalance;
        this.fgVwflRecentTransactionTitleContainer = fgVwflRecentTransactionTitleContainer;
        this.flFavAccContainer = flFavAccContainer;
        this.flMerchantOfferContainer = flMerchantOfferContainer;
        this.flRecentPaymentContainer = flRecentPaymentContainer;
        this.flSavedPaymentContainer = flSavedPaymentContainer;
        this.foneLoanWrapper = foneLoanWrapper;
        this.fragmentContainer = fragmentContainer;
        this.greetingFirstLine = greetingFirstLine;
        this.greetingSecondLine = greetingSecondLine;
        this.imgPrivilege = imgPrivilege;
        this.imgViewAllAcc = imgViewAllAcc;
        this.includedTapInInfo = includedTapInInfo;
        this.invoiceContainer = invoiceContainer;
        this.ivAccountNumberInfo = ivAccountNumberInfo;
        this.ivBankXPLogoLarge = ivBankXPLogoLarge;
        this.ivBrandIconInDashboard = ivBrandIconInDashboard;
        this.ivNotification = ivNotification;
        this.ivOffer = ivOffer;
        this.ivUserImage = ivUserImage;
        this.linearLayout = linearLayout;
        this.llBalance = llBalance;
        this.llHomeContainer = llHomeContainer;
        this.llOfferImage = llOfferImage;
        this.llRecentPaymentContainer = llRecentPaymentContainer;
        this.miniStatementAnalyticsContainer = miniStatementAnalyticsContainer;
        this.myToolbar = myToolbar;
        this.notificationCount = notificationCount;
        this.offerCount = offerCount;
        this.progressBar = progressBar;
        this.quickAccountKycContainer = quickAccountKycContainer;
        this.recentTransactionTabCard = recentTransactionTabCard;
        this.rlFreeCreditCard = rlFreeCreditCard;
        this.rlRecentPayment = rlRecentPayment;
        this.rlStatementAnalyticsContainer = rlStatementAnalyticsContainer;
        this.scrollDown = scrollDown;
        this.searchView = searchView;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.toolbarContainer = toolbarContainer;
        this.tvLabelBalanceTrend = tvLabelBalanceTrend;
        this.walletInvoiceContainer = walletInvoiceContainer;
    }

    /**
     * The body is left to the concrete subclass, so getAccountBalance sees a new value only if
     * that implementation writes mAccountBalance.
     */
    public abstract void setAccountBalance(AccountBalanceVm accountBalance);

    /**
     * Returns the stored reference as-is, possibly null, and triggers no rebind.
     */
    public AccountBalanceVm getAccountBalance() {
        return mAccountBalance;
    }

    /**
     * Same split as setAccountBalance; getHideShowBalanceVm reflects a new value only once the
     * subclass writes mHideShowBalanceVm.
     */
    public abstract void setHideShowBalanceVm(HideShowBalanceVm hideShowBalanceVm);

    /**
     * Reads the field directly, and it stays null before any assignment.
     */
    public HideShowBalanceVm getHideShowBalanceVm() {
        return mHideShowBalanceVm;
    }

    /**
     * Abstract setter for mVm, under the same rule as the other two setters.
     */
    public abstract void setVm(DashboardVm vm);

    /**
     * Null until mVm is assigned, since no method here writes it.
     */
    public DashboardVm getVm() {
        return mVm;
    }

    /**
     * When root is non-null and attachToRoot is false, LayoutInflater uses root only to build
     * layout params for the inflated root view and does not add the view to it.
     */
    @NonNull
    public static FragmentDashboardVariantWithFoneloanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument overload with the component from DataBindingUtil.getDefaultComponent(). Call sites
        // therefore share one component instead of choosing their own. When attachToRoot is true,
        // root must be non-null, as LayoutInflater requires.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is deprecated in favour of the three-argument overload. Pass an explicit component only
     * when the binding must not use the one from DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static FragmentDashboardVariantWithFoneloanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding typed by the
        // explicit type argument; root, attachToRoot and component pass through unchanged.
        return ViewDataBinding.<FragmentDashboardVariantWithFoneloanBinding>inflateInternal(inflater, R.layout.fragment_dashboard_variant_with_foneloan, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and the caller must add it to
     * a parent itself.
     */
    @NonNull
    public static FragmentDashboardVariantWithFoneloanBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as the two-argument form below, called with the DataBindingUtil.getDefaultComponent() component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated like the four-argument form; use it only to supply a component other than the
     * default one.
     */
    @NonNull
    @Deprecated
    public static FragmentDashboardVariantWithFoneloanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false means LayoutInflater ignores the layout_ attributes
        // on the layout's outermost element, because there is no parent to create layout params
        // from.
        return ViewDataBinding.<FragmentDashboardVariantWithFoneloanBinding>inflateInternal(inflater, R.layout.fragment_dashboard_variant_with_foneloan, null, false, component);
    }

    /**
     * This binds an already inflated view instead of inflating a new one. It uses the component
     * from DataBindingUtil.getDefaultComponent().
     */
    public static FragmentDashboardVariantWithFoneloanBinding bind(@NonNull View view) {
        // The view is expected to be the root of a tree inflated from this class's layout, since
        // the layout id passed further down is what selects the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated counterpart that takes an explicit component, which its annotation allows to be
     * null.
     */
    @Deprecated
    public static FragmentDashboardVariantWithFoneloanBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls ViewDataBinding's three-argument bind with the fixed layout id and casts the
        // result, so the cast succeeds only if the binding made for that id is of this type.
        return (FragmentDashboardVariantWithFoneloanBinding)bind(component, view, R.layout.fragment_dashboard_variant_with_foneloan);
    }
}

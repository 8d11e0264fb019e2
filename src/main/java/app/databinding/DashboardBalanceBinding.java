/*
 * Holds every view of the account dashboard layout as a final field, plus the three view models
 * the subclass binds: DashboardVm, AccountBalanceVm and HideShowBalanceVm. The constructor
 * receives the views by position and copies each into its field. It then points three extra fields
 * at views already stored, so two names reach one object. View models come in through abstract
 * setters that a subclass implements; the getters only read the protected fields back, so they
 * return null until a setter has stored a value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm;
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm;
import com.dalbetra.bankxp.android.dashboard.databinding.DashboardHeaderBinding;

/**
 * Views of fragment_nabil_dashboard_with_search (DashboardBinding), the account home dashboard of
 * app.dashboard.DashboardFragment. The constructor takes the views in the order DashboardBinding
 * passes them; each field is named as the fragment reads it.
 */
public abstract class DashboardBalanceBinding extends ViewDataBinding {

    /**
     * Fields are declared in constructor order, which is not alphabetical. The list starts with
     * accountTypeText and ends with walletInvoiceContainer. A subclass must pass views in exactly
     * that sequence, because many neighbours share a type and a misplaced argument still compiles.
     */
    @NonNull
    public final android.widget.TextView accountTypeText;
    /**
     * btnStatement and btnFullStatement1 are separate MaterialButton parameters and fields; they
     * are never aliased to each other.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnStatement;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFullStatement1;
    /**
     * btnAlertLog and btnOffer are typed as FrameLayout, not as buttons, so code reading them gets
     * ViewGroup methods only, not MaterialButton ones.
     */
    @NonNull
    public final android.widget.FrameLayout btnAlertLog;
    @NonNull
    public final android.widget.FrameLayout btnOffer;
    /**
     * btnViewAllAcc is a RelativeLayout, and imgViewAllAcc further down is a TextView; go by the
     * declared types, not the prefixes.
     */
    @NonNull
    public final android.widget.RelativeLayout btnViewAllAcc;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnScheduleTransfer;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAccountPayments;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSchedulePayments;
    /**
     * Distinct from savedPaymentContainer, a FrameLayout passed separately as the 33rd view; the
     * two are never aliased.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSavedPaymentContainer;
    /**
     * closeGraph and expandGraph are two separate ImageViews, passed far apart as the 11th and
     * 27th view arguments.
     */
    @NonNull
    public final android.widget.ImageView closeGraph;
    @NonNull
    public final android.widget.FrameLayout creditScoreContainer;
    /**
     * Typed only as ViewDataBinding, so callers reach its views through getRoot() or a cast to the
     * concrete binding class, not through typed fields.
     */
    @NonNull
    public final androidx.databinding.ViewDataBinding curveToolbarBinding;
    /**
     * A binding of its own rather than a view; the dashboardRewardPoints field below holds this
     * same object.
     */
    @NonNull
    public final com.dalbetra.bankxp.android.dashboard.databinding.DashboardHeaderBinding dashboardHeaderBinding;
    @NonNull
    public final android.widget.LinearLayout dashboardContainer;
    /**
     * These two fields and quickAccKycStatusContainer are FragmentContainerViews.
     * dhBdFgDhbMyAccountContainer and most other slots named container are plain FrameLayouts or
     * LinearLayouts, so only the former are fragment container views by type.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView dhBdFgDhbEmailContainer;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView dhBdFgDhbKycContainer;
    @NonNull
    public final android.widget.FrameLayout dhBdFgDhbMyAccountContainer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView accountBalanceContainer;
    @NonNull
    public final android.widget.FrameLayout dhbDashboardActionMenuGroup;
    @NonNull
    public final android.widget.FrameLayout dhbDynamicViewMenus;
    /**
     * balanceAmount is an AmountView, while its label is the separate TextView balanceLabel, the
     * 65th argument.
     */
    @NonNull
    public final com.dalbetra.banksmart.android.core.view.common.AmountView balanceAmount;
    @NonNull
    public final android.widget.LinearLayout dhbLlLastLoginTime;
    @NonNull
    public final android.widget.FrameLayout dhbQuickLinksContainer;
    @NonNull
    public final android.widget.TextView dhbTvLastLoginTime;
    /**
     * This binding sets no adapter on the ViewPager; its pages come from whatever adapter a caller
     * attaches.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager miniStatementViewPager;
    @NonNull
    public final android.widget.ImageView expandGraph;
    /**
     * accountNumberText is the 28th argument, placed between expandGraph and
     * fgVwflRecentTransactionTitleContainer rather than beside accountTypeText.
     */
    @NonNull
    public final android.widget.TextView accountNumberText;
    @NonNull
    public final android.widget.LinearLayout fgVwflRecentTransactionTitleContainer;
    @NonNull
    public final android.widget.FrameLayout linkedRecipientContainer;
    @NonNull
    public final android.widget.FrameLayout merchantOfferContainer;
    @NonNull
    public final android.widget.FrameLayout recentPaymentContainer;
    @NonNull
    public final android.widget.FrameLayout savedPaymentContainer;
    /**
     * foneLoanWrapper and the containers just above it are FrameLayouts, passed as the 30th to
     * 34th views in the order linked recipient, merchant offer, recent payment, saved payment,
     * fone loan.
     */
    @NonNull
    public final android.widget.FrameLayout foneLoanWrapper;
    @NonNull
    public final android.widget.LinearLayout fragmentContainer;
    /**
     * tvGreetingMessage and tvCustomerName are set only by code outside this binding;
     * executeBindings is not defined here.
     */
    @NonNull
    public final android.widget.TextView tvGreetingMessage;
    @NonNull
    public final android.widget.TextView tvCustomerName;
    @NonNull
    public final android.widget.ImageView imgPrivilege;
    @NonNull
    public final android.widget.TextView imgViewAllAcc;
    @NonNull
    public final android.widget.FrameLayout walletInvoiceFragmentContainer;
    /**
     * The four iv* ImageViews come as the 41st to 44th arguments, in the order account number
     * info, notification, offer, user image.
     */
    @NonNull
    public final android.widget.ImageView ivAccountNumberInfo;
    @NonNull
    public final android.widget.ImageView ivNotification;
    @NonNull
    public final android.widget.ImageView ivOffer;
    @NonNull
    public final android.widget.ImageView ivUserImage;
    /**
     * linearLayout keeps the layout's generic name. It is the 45th view argument, between
     * ivUserImage and visibilityIcon, and is easy to confuse with the other LinearLayout
     * parameters.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    /**
     * Stored again as balanceToggle, so both fields hold one ImageView. setOnClickListener through
     * either name replaces a listener set through the other.
     */
    @NonNull
    public final android.widget.ImageView visibilityIcon;
    @NonNull
    public final android.widget.LinearLayout llOfferImage;
    @NonNull
    public final android.widget.LinearLayout llRecentPaymentContainer;
    /**
     * statementContainer below is this same RelativeLayout widened to View, so code using that
     * name must cast to reach RelativeLayout methods.
     */
    @NonNull
    public final android.widget.RelativeLayout miniStatementAnalyticsContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;
    /**
     * notificationCount and offerCount are plain TextViews; their text is not set by this binding.
     */
    @NonNull
    public final android.widget.TextView notificationCount;
    @NonNull
    public final android.widget.TextView offerCount;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView quickAccKycStatusContainer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView recentTransactionTabCard;
    @NonNull
    public final android.widget.RelativeLayout rlFreeCreditCard;
    @NonNull
    public final android.widget.RelativeLayout rlRecentPayment;
    @NonNull
    public final android.widget.RelativeLayout rlSearchView;
    @NonNull
    public final android.widget.RelativeLayout rlStatementAnalyticsContainer;
    /**
     * scrollDown is the NestedScrollView and swipeRefreshLayout is a separate SwipeRefreshLayout
     * field; this binding does not link them.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollDown;
    @NonNull
    public final com.google.android.material.button.MaterialButton searchBar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * tabLayout is a Material TabLayout, the 63rd argument, and is not connected here to
     * miniStatementViewPager.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.LinearLayout toolbarContainer;
    @NonNull
    public final android.widget.TextView balanceLabel;
    @NonNull
    public final android.widget.LinearLayout walletInvoiceContainer;
    /** The balance show/hide icon: the fragment's toggle is the same view as visibilityIcon. */
    @NonNull
    public final ImageView balanceToggle;
    /** The inline analytics slot, also the container the mini-statement analytics page goes into. */
    @NonNull
    public final View statementContainer;
    /** The reward points (fonepoints) sit in the included dashboard header. */
    @NonNull
    public final DashboardHeaderBinding dashboardRewardPoints;

    /**
     * These three fields are written only by the subclass's setters and read by the getters. Being
     * protected, they are visible to subclasses and to classes in this package.
     */
    @Nullable
    protected AccountBalanceVm accountBalanceVm;
    @Nullable
    protected HideShowBalanceVm hideShowBalanceVm;
    @Nullable
    protected DashboardVm dashboardVm;

    /**
     * Takes 66 views after the three base arguments. The last three statements add aliases rather
     * than new views, so the object holds 69 view fields naming 66 views.
     */
    protected DashboardBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView accountTypeText,
            com.google.android.material.button.MaterialButton btnStatement,
            com.google.android.material.button.MaterialButton btnFullStatement1,
            android.widget.FrameLayout btnAlertLog,
            android.widget.FrameLayout btnOffer,
            android.widget.RelativeLayout btnViewAllAcc,
            com.google.android.material.button.MaterialButton btnScheduleTransfer,
            com.google.android.material.button.MaterialButton btnAccountPayments,
            com.google.android.material.button.MaterialButton btnSchedulePayments,
            androidx.constraintlayout.widget.ConstraintLayout clSavedPaymentContainer,
            android.widget.ImageView closeGraph,
            android.widget.FrameLayout creditScoreContainer,
            androidx.databinding.ViewDataBinding curveToolbarBinding,
            com.dalbetra.bankxp.android.dashboard.databinding.DashboardHeaderBinding dashboardHeaderBinding,
            android.widget.LinearLayout dashboardContainer,
            androidx.fragment.app.FragmentContainerView dhBdFgDhbEmailContainer,
            androidx.fragment.app.FragmentContainerView dhBdFgDhbKycContainer,
            android.widget.FrameLayout dhBdFgDhbMyAccountContainer,
            com.google.android.material.card.MaterialCardView accountBalanceContainer,
            android.widget.FrameLayout dhbDashboardActionMenuGroup,
            android.widget.FrameLayout dhbDynamicViewMenus,
            com.dalbetra.banksmart.android.core.view.common.AmountView balanceAmount,
            android.widget.LinearLayout dhbLlLastLoginTime,
            android.widget.FrameLayout dhbQuickLinksContainer,
            android.widget.TextView dhbTvLastLoginTime,
            androidx.viewpager.widget.ViewPager miniStatementViewPager,
            android.widget.ImageView expandGraph,
            android.widget.TextView accountNumberText,
            android.widget.LinearLayout fgVwflRecentTransactionTitleContainer,
            android.widget.FrameLayout linkedRecipientContainer,
            android.widget.FrameLayout merchantOfferContainer,
            android.widget.FrameLayout recentPaymentContainer,
            android.widget.FrameLayout savedPaymentContainer,
            android.widget.FrameLayout foneLoanWrapper,
            android.widget.LinearLayout fragmentContainer,
            android.widget.TextView tvGreetingMessage,
            android.widget.TextView tvCustomerName,
            android.widget.ImageView imgPrivilege,
            android.widget.TextView imgViewAllAcc,
            android.widget.FrameLayout walletInvoiceFragmentContainer,
            android.widget.ImageView ivAccountNumberInfo,
            android.widget.ImageView ivNotification,
            android.widget.ImageView ivOffer,
            android.widget.ImageView ivUserImage,
            android.widget.LinearLayout linearLayout,
            android.widget.ImageView visibilityIcon,
            android.widget.LinearLayout llOfferImage,
            android.widget.LinearLayout llRecentPaymentContainer,
            android.widget.RelativeLayout miniStatementAnalyticsContainer,
            androidx.appcompat.widget.Toolbar myToolbar,
            android.widget.TextView notificationCount,
            android.widget.TextView offerCount,
            android.widget.ProgressBar progressBar,
            androidx.fragment.app.FragmentContainerView quickAccKycStatusContainer,
            com.google.android.material.card.MaterialCardView recentTransactionTabCard,
            android.widget.RelativeLayout rlFreeCreditCard,
            android.widget.RelativeLayout rlRecentPayment,
            android.widget.RelativeLayout rlSearchView,
            android.widget.RelativeLayout rlStatementAnalyticsContainer,
            androidx.core.widget.NestedScrollView scrollDown,
            com.google.android.material.button.MaterialButton searchBar,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
            com.google.android.material.tabs.TabLayout tabLayout,
            android.widget.LinearLayout toolbarContainer,
            android.widget.TextView balanceLabel,
            android.widget.LinearLayout walletInvoiceContainer) {
        // The base constructor must run first, so every view field is assigned after the root and
        // local field count are set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTypeText = accountTypeText;
        this.btnStatement = btnStatement;
        this.btnFullStatement1 = btnFullStatement1;
        this.btnAlertLog = btnAlertLog;
        this.btnOffer = btnOffer;
        this.btnViewAllAcc = btnViewAllAcc;
        this.btnScheduleTransfer = btnScheduleTransfer;
        this.btnAccountPayments = btnAccountPayments;
        this.btnSchedulePayments = btnSchedulePayments;
        this.clSavedPaymentContainer = clSavedPaymentContainer;
        this.closeGraph = closeGraph;
        this.creditScoreContainer = creditScoreContainer;
        this.curveToolbarBinding = curveToolbarBinding;
        this.dashboardHeaderBinding = dashboardHeaderBinding;
        this.dashboardContainer = dashboardContainer;
        this.dhBdFgDhbEmailContainer = dhBdFgDhbEmailContainer;
        this.dhBdFgDhbKycContainer = dhBdFgDhbKycContainer;
        this.dhBdFgDhbMyAccountContainer = dhBdFgDhbMyAccountContainer;
        this.accountBalanceContainer = accountBalanceContainer;
        this.dhbDashboardActionMenuGroup = dhbDashboardActionMenuGroup;
        this.dhbDynamicViewMenus = dhbDynamicViewMenus;
        this.balanceAmount = balanceAmount;
        this.dhbLlLastLoginTime = dhbLlLastLoginTime;
        this.dhbQuickLinksContainer = dhbQuickLinksContainer;
        this.dhbTvLastLoginTime = dhbTvLastLoginTime;
        this.miniStatementViewPager = miniStatementViewPager;
        this.expandGraph = expandGraph;
        this.accountNumberText = accountNumberText;
        this.fgVwflRecentTransactionTitleContainer = fgVwflRecentTransactionTitleContainer;
        this.linkedRecipientContainer = linkedRecipientContainer;
        this.merchantOfferContainer = merchantOfferContainer;
        this.recentPaymentContainer = recentPaymentContainer;
        this.savedPaymentContainer = savedPaymentContainer;
        this.foneLoanWrapper = foneLoanWrapper;
        this.fragmentContainer = fragmentContainer;
        this.tvGreetingMessage = tvGreetingMessage;
        this.tvCustomerName = tvCustomerName;
        this.imgPrivilege = imgPrivilege;
        this.imgViewAllAcc = imgViewAllAcc;
        this.walletInvoiceFragmentContainer = walletInvoiceFragmentContainer;
        this.ivAccountNumberInfo = ivAccountNumberInfo;
        this.ivNotification = ivNotification;
        this.ivOffer = ivOffer;
        this.ivUserImage = ivUserImage;
        this.linearLayout = linearLayout;
        this.visibilityIcon = visibilityIcon;
        this.llOfferImage = llOfferImage;
        this.llRecentPaymentContainer = llRecentPaymentContainer;
        this.miniStatementAnalyticsContainer = miniStatementAnalyticsContainer;
        this.myToolbar = myToolbar;
        this.notificationCount = notificationCount;
        this.offerCount = offerCount;
        this.progressBar = progressBar;
        this.quickAccKycStatusContainer = quickAccKycStatusContainer;
        this.recentTransactionTabCard = recentTransactionTabCard;
        this.rlFreeCreditCard = rlFreeCreditCard;
        this.rlRecentPayment = rlRecentPayment;
        this.rlSearchView = rlSearchView;
        this.rlStatementAnalyticsContainer = rlStatementAnalyticsContainer;
        this.scrollDown = scrollDown;
        this.searchBar = searchBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.toolbarContainer = toolbarContainer;
        this.balanceLabel = balanceLabel;
        this.walletInvoiceContainer = walletInvoiceContainer;
        // The aliases read the constructor parameters, not the fields, so their position after the
        // other assignments is not needed for correctness. Each alias is final and cannot later be
        // pointed at another view.
        this.balanceToggle = visibilityIcon;
        this.statementContainer = miniStatementAnalyticsContainer;
        this.dashboardRewardPoints = dashboardHeaderBinding;
    }

    /**
     * getVm returns a new value only if the subclass's implementation writes the argument into
     * dashboardVm.
     */
    public abstract void setVm(@Nullable DashboardVm vm);

    @Nullable
    public DashboardVm getVm() {
        // Returns null before any setVm call that stores a value.
        return dashboardVm;
    }

    /**
     * getAccountBalance reflects this call only if the implementation assigns accountBalanceVm.
     */
    public abstract void setAccountBalance(@Nullable AccountBalanceVm accountBalance);

    @Nullable
    public AccountBalanceVm getAccountBalance() {
        // Returns null until a setter stores an AccountBalanceVm.
        return accountBalanceVm;
    }

    // Left without nullability annotations: inside with(mBinding) the fragment reads
    // hideShowBalanceVm, which resolves to this property and is the view model it set here.
    public abstract void setHideShowBalanceVm(HideShowBalanceVm hideShowBalanceVm);

    /**
     * A plain read of the protected field; it returns null until the subclass's setter stores a
     * view model.
     */
    public HideShowBalanceVm getHideShowBalanceVm() {
        return hideShowBalanceVm;
    }
}

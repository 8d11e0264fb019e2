/*
 * Binds a dashboard layout variant by turning the inflated view tree into 74 slots and handing the
 * typed views and three included sub-bindings to the base class. Three setters store the account
 * balance, hide/show balance and dashboard view models. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind. Changes inside the three includes come in through
 * onFieldChange and set bits 0 to 2. When executeBindings runs, every bit is cleared and each
 * include runs its own pending bindings; invalidateAll, hasPendingBindings and setLifecycleOwner
 * also forward to the same three includes.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.R;
import com.dalbetra.banksmart.android.core.databinding.FragmentTapOnTxnBinding;
import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.bankxp.android.dashboard.BR;

/**
 * The lock on this instance guards mDirtyFlags, and every read or write of it after construction
 * happens inside synchronized(this), because setters and onFieldChange can run on a different
 * thread from executeBindings.
 */
public class FragmentDashboardVariantWithFoneloanBindingImpl extends FragmentDashboardVariantWithFoneloanBinding {

    /**
     * Describes the three include tags for mapBindings; each entry names the parent slot, the
     * include tag, the slot the child binding goes into and its layout resource. For example, the
     * child of slot 1 (incl_curve_edge_toolbar_view) is bound into slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots 11 to 73, so mapBindings can place views that have an
     * id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 74 must equal the count passed to mapBindings in the public constructor and be
        // one more than the highest slot used, 73 for fab.
        sIncludes = new ViewDataBinding.IncludedLayouts(74);
        sIncludes.setIncludes(1, new String[]{"incl_curve_edge_toolbar_view"}, new int[]{8},
                new int[]{R.layout.incl_curve_edge_toolbar_view});
        // The header layout is qualified with the dashboard module's R because the imported R is
        // the core module's, which supplies the toolbar and tap layouts.
        sIncludes.setIncludes(2, new String[]{"dashboard_header"}, new int[]{9},
                new int[]{com.dalbetra.bankxp.android.dashboard.R.layout.dashboard_header});
        sIncludes.setIncludes(7, new String[]{"fragment_tap_on_txn"}, new int[]{10},
                new int[]{R.layout.fragment_tap_on_txn});
        // Keys are dashboard module ids and values are slot indices; slots 11 to 73 come after the
        // eight tagged views (0 to 7) and the three include slots (8 to 10), so no slot is shared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.swipeRefresh, 11);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.scrollDown, 12);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.toolbarContainer, 13);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.progressBar, 14);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.my_toolbar, 15);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.imgPrivilege, 16);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.ivBrandIconInDashboard, 17);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.greetingFirstLine, 18);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.greetingSecondLine, 19);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.ivBankXPLogoLarge, 20);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnSupport, 21);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnOffer, 22);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.ivOffer, 23);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.offerCount, 24);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnNotification, 25);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.ivNotification, 26);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.notificationCount, 27);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.ivUserImage, 28);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.searchView, 29);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnViewAllAcc, 30);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.imgViewAllAcc, 31);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dh_bd_fg_dhb_email_container, 32);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dh_bd_fg_dhb_kyc_container, 33);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.containerAccountCardFragment, 34);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.quickAccountKycContainer, 35);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dh_bd_fg_dhb_my_account_container, 36);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhb_ll_last_login_time, 37);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhb_tv_last_login_time, 38);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhbAccountCardView, 39);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhbAccountContainerView, 40);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.linearLayout, 41);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.ivAccountNumberInfo, 42);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.closeGraph, 43);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.miniStatementAnalyticsContainer, 44);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.expandGraph, 45);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.rlStatementAnalyticsContainer, 46);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.foneLoanWrapper, 47);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhbQuickLinksContainer, 48);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhbDynamicViewMenus, 49);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhbDashboardActionMenuGroup, 50);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.creditScoreContainer, 51);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.walletInvoiceContainer, 52);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.invoiceContainer, 53);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.fg_vwfl_recent_transaction_title_container, 54);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnFullStatement, 55);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.recent_transaction_tab_card, 56);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.tabLayout, 57);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhbd_fg_dhbd_vt_fl_mini_statement_viewpager, 58);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.tvLabelBalanceTrend, 59);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnViewAllFavAcc, 60);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.flFavAccContainer, 61);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.clSavedPaymentContainer, 62);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnViewAllSavedPayment, 63);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.flSavedPaymentContainer, 64);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.llRecentPaymentContainer, 65);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnViewAllRecentPayment, 66);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.flRecentPaymentContainer, 67);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.flMerchantOfferContainer, 68);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.llOfferImage, 69);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.rlRecentPayment, 70);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.rlFreeCreditCard, 71);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnFullStatement1, 72);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.fab, 73);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks root once and fills a 74-element array with the tagged views, the views
     * listed by id and the inflated include bindings in slots 8 to 10, then the private
     * constructor unpacks it.
     */
    public FragmentDashboardVariantWithFoneloanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }

    /**
     * The argument order must match the base class constructor parameter by parameter, and each
     * cast must match the real view type in the layout, or construction fails with a
     * ClassCastException.
     */
    private FragmentDashboardVariantWithFoneloanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root (llHomeContainer); slots 1, 2 and 7 hold the three includes' parents,
        // 3 to 6 the balance views, 8 to 10 the includes and 11 to 73 the views found by id.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[55]
                , (com.google.android.material.button.MaterialButton) bindings[72]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.RelativeLayout) bindings[30]
                , (com.google.android.material.button.MaterialButton) bindings[60]
                , (com.google.android.material.button.MaterialButton) bindings[66]
                , (com.google.android.material.button.MaterialButton) bindings[63]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.FrameLayout) bindings[51]
                , (com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) bindings[8]
                , (com.dalbetra.bankxp.android.dashboard.databinding.DashboardHeaderBinding) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.fragment.app.FragmentContainerView) bindings[32]
                , (androidx.fragment.app.FragmentContainerView) bindings[33]
                , (android.widget.FrameLayout) bindings[36]
                , (com.google.android.material.card.MaterialCardView) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (android.widget.FrameLayout) bindings[50]
                , (android.widget.FrameLayout) bindings[49]
                , (com.dalbetra.banksmart.android.core.view.common.AmountView) bindings[3]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.FrameLayout) bindings[48]
                , (android.widget.TextView) bindings[38]
                , (com.dalbetra.banksmart.android.core.view.WrappingViewPager) bindings[58]
                , (android.widget.TextView) bindings[45]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[73]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.FrameLayout) bindings[61]
                , (android.widget.FrameLayout) bindings[68]
                , (android.widget.FrameLayout) bindings[67]
                , (android.widget.FrameLayout) bindings[64]
                , (android.widget.FrameLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[31]
                , (com.dalbetra.banksmart.android.core.databinding.FragmentTapOnTxnBinding) bindings[10]
                , (android.widget.FrameLayout) bindings[53]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[23]
                , (imageview.avatar.com.avatarimageview.AvatarImageView) bindings[28]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.ImageView) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[69]
                , (android.widget.LinearLayout) bindings[65]
                , (android.widget.RelativeLayout) bindings[44]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[24]
                , (android.widget.ProgressBar) bindings[14]
                , (androidx.fragment.app.FragmentContainerView) bindings[35]
                , (com.google.android.material.card.MaterialCardView) bindings[56]
                , (android.widget.RelativeLayout) bindings[71]
                , (android.widget.RelativeLayout) bindings[70]
                , (android.widget.RelativeLayout) bindings[46]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[29]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (com.google.android.material.tabs.TabLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[59]
                , (android.widget.LinearLayout) bindings[52]
                );
        // Slot 7 is the parent view of the fragment_tap_on_txn include; it is held only here,
        // since the base class receives no reference to it.
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the view's tag free for other code.
        this.mboundView7.setTag(null);
        this.llHomeContainer.setTag(null);
        this.fragmentContainer.setTag(null);
        this.dhBdFgDhbContainer.setTag(null);
        this.dhbFgDvwfAmount.setTag(null);
        this.fgVwflAvailableBalance.setTag(null);
        this.accountType.setTag(null);
        this.llBalance.setTag(null);
        // Registering each include as a contained binding routes rebind requests from the include
        // through this binding.
        setContainedBinding(this.curveBg);
        setContainedBinding(this.dashboardHeader);
        setContainedBinding(this.includedTapInInfo);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This comes last because invalidateAll touches the include fields, which must already be
        // assigned; it also replaces the all-ones starting value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x40 lies above the include bits 0x1 to 0x4 and the setter bits 0x8 to 0x20, so
            // it marks a full rebind without pretending that one variable changed.
            mDirtyFlags = 0x40L;
        }
        // The includes are invalidated separately because executeBindings here only forwards to
        // them, and without this they would keep stale bindings after a full invalidate.
        curveBg.invalidateAll();
        dashboardHeader.invalidateAll();
        includedTapInInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, own or include-change, counts as pending before the includes are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in order and the check stops at the first one that is pending.
        return curveBg.hasPendingBindings() || dashboardHeader.hasPendingBindings()
                || includedTapInInfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.accountBalance == variableId) {
            setAccountBalance((AccountBalanceVm) variable);
            return true;
        }
        if (BR.hideShowBalanceVm == variableId) {
            setHideShowBalanceVm((com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm) variable);
            return true;
        }
        if (BR.vm == variableId) {
            setVm((com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm) variable);
            return true;
        }
        // An id this layout does not declare is rejected with false, so the caller can tell the
        // variable was not applied.
        return false;
    }

    @Override
    public void setAccountBalance(@Nullable AccountBalanceVm accountBalance) {
        // The reference is stored outside the lock; only the dirty bit is written under it.
        this.mAccountBalance = accountBalance;
        synchronized(this) {
            // The setters use bits 0x8, 0x10 and 0x20 in turn. For example, calling setVm right
            // after invalidateAll leaves 0x40 | 0x20 = 0x60.
            mDirtyFlags |= 0x8L;
        }
        // Listeners observing this binding as an Observable learn that accountBalance was
        // replaced.
        notifyPropertyChanged(BR.accountBalance);
        // Each setter schedules a rebind instead of binding at once, so several setters called in
        // a row lead to a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setHideShowBalanceVm(@Nullable com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm hideShowBalanceVm) {
        this.mHideShowBalanceVm = hideShowBalanceVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hideShowBalanceVm);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        curveBg.setLifecycleOwner(lifecycleOwner);
        dashboardHeader.setLifecycleOwner(lifecycleOwner);
        includedTapInInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 2 are the three includes; a change in one marks its bit dirty.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                // Each include maps to one bit; for example, a change reported for localFieldId 2
                // sets 1L << 2 = 0x4. A fieldId other than BR._all, or an id outside 0 to 2,
                // returns false and sets no bit.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives during
            // forwarding sets a fresh bit and is picked up on the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The includes are bound in the same order they are registered and invalidated: toolbar,
        // header, then tap info.
        executeBindingsOn(curveBg);
        executeBindingsOn(dashboardHeader);
        executeBindingsOn(includedTapInInfo);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

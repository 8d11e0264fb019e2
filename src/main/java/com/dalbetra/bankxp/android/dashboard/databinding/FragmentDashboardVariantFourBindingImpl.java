/*
 * Connects the fragment_dashboard_variant_four view tree to typed fields and to three view-model
 * variables. The public constructor lets mapBindings walk the root once and fill a 39-slot array.
 * That array holds the root, the header's parent, the included header binding, then 36 views found
 * by id, and the private constructor casts each slot into a superclass field. One mDirtyFlags
 * word, guarded by the instance lock, records what changed: bit 0x1 accountBalance, 0x2
 * hideShowBalanceVm, 0x4 vm, 0x8 a full invalidation. executeBindings clears that word and runs
 * the nested header binding, which is also kept in step on invalidation, pending checks and
 * lifecycle owner.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm;
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm;
import com.dalbetra.bankxp.android.dashboard.BR;
import com.dalbetra.bankxp.android.dashboard.R;

/**
 * Binding of fragment_dashboard_variant_four; the root is slot 0, the header's parent slot 1 with the
 * included dashboard_header in slot 2, the other views are found by id.
 */
public class FragmentDashboardVariantFourBindingImpl extends FragmentDashboardVariantFourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 39 binding slots so the include table can be indexed by any slot number.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The view in slot 1 holds one include of dashboard_header, whose binding mapBindings
        // places in slot 2; the header's own views are bound by that nested binding, not here.
        sIncludes.setIncludes(1, new String[]{"dashboard_header"}, new int[]{2},
                new int[]{R.layout.dashboard_header});
        // Each id maps to the slot its view lands in; slots 3 to 38 follow the order of the
        // superclass constructor arguments, so changing a slot number here without changing the
        // matching cast breaks the cast or puts a view in the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.greetingFirstLine, 4);
        sViewsWithIds.put(R.id.greetingSecondLine, 5);
        sViewsWithIds.put(R.id.imgPrivilege, 6);
        sViewsWithIds.put(R.id.btnOffer, 7);
        sViewsWithIds.put(R.id.offerCount, 8);
        sViewsWithIds.put(R.id.ivNotification, 9);
        sViewsWithIds.put(R.id.notificationCount, 10);
        sViewsWithIds.put(R.id.ivGlobalSearch, 11);
        sViewsWithIds.put(R.id.ivUserImage, 12);
        sViewsWithIds.put(R.id.uploadedCoverImageContainer, 13);
        sViewsWithIds.put(R.id.uploadedCoverImageView, 14);
        sViewsWithIds.put(R.id.btnCoverImageUpload, 15);
        sViewsWithIds.put(R.id.llBalance, 16);
        sViewsWithIds.put(R.id.btnViewAllAcc, 17);
        sViewsWithIds.put(R.id.dh_bd_fg_dhb_email_container, 18);
        sViewsWithIds.put(R.id.dh_bd_fg_dhb_kyc_container, 19);
        sViewsWithIds.put(R.id.foneLoanWrapper, 20);
        sViewsWithIds.put(R.id.dhbQuickLinksContainer, 21);
        sViewsWithIds.put(R.id.dhbDashboardActionMenuGroupUpper, 22);
        sViewsWithIds.put(R.id.dhbDashboardActionMenuGroup, 23);
        sViewsWithIds.put(R.id.dhbDynamicViewMenus, 24);
        sViewsWithIds.put(R.id.creditScoreContainer, 25);
        sViewsWithIds.put(R.id.walletInvoiceContainer, 26);
        sViewsWithIds.put(R.id.invoiceContainer, 27);
        sViewsWithIds.put(R.id.btnFullStatement, 28);
        sViewsWithIds.put(R.id.tabLayout, 29);
        sViewsWithIds.put(R.id.dhbd_fg_dhbd_vt_fl_mini_statement_viewpager, 30);
        sViewsWithIds.put(R.id.rlStatementAnalyticsContainer, 31);
        sViewsWithIds.put(R.id.btnViewAllFavAcc, 32);
        sViewsWithIds.put(R.id.clSavedPaymentContainer, 33);
        sViewsWithIds.put(R.id.btnViewAllSavedPayment, 34);
        sViewsWithIds.put(R.id.llRecentPaymentContainer, 35);
        sViewsWithIds.put(R.id.btnViewAllRecentPayment, 36);
        sViewsWithIds.put(R.id.llOfferContainer, 37);
        sViewsWithIds.put(R.id.llOfferImage, 38);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDashboardVariantFourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 must equal the highest slot used plus one; mapBindings returns the array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardVariantFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (DashboardHeaderBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (imageview.avatar.com.avatarimageview.AvatarImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (com.dalbetra.banksmart.android.core.view.WrappingViewPager) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            );
        // The root and the header's parent have no id, so they are reached only through slots 0
        // and 1; clearing the tag drops the binding marker the layout put on these views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the header binding, so a rebind the header asks for
        // runs through this binding's pass.
        setContainedBinding(this.dashboardHeader);
        // Stores this binding on the root view so it can be looked up from that view later;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any single-variable bits are replaced by the
            // full-refresh bit 0x8.
            mDirtyFlags = 0x8L;
        }
        // Forwarded because the header keeps its own dirty state; without this a full refresh here
        // would leave the header's views stale.
        dashboardHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters and executeBindings change the flags; the header
            // is asked only when this binding itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return dashboardHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known BR id routes to its typed setter and returns true; any other id returns false
        // so the caller knows the variable is not part of this layout. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.accountBalance == variableId) {
            setAccountBalance((AccountBalanceVm) variable);
            return true;
        }
        if (BR.hideShowBalanceVm == variableId) {
            setHideShowBalanceVm((HideShowBalanceVm) variable);
            return true;
        }
        if (BR.vm == variableId) {
            setVm((DashboardVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAccountBalance(@Nullable AccountBalanceVm accountBalance) {
        // The field is written before the bit is set, so the next pass sees the new value;
        // example: after invalidateAll (0x8), setting the balance gives 0x8 | 0x1 = 0x9.
        this.mAccountBalance = accountBalance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountBalance);
        super.requestRebind();
    }

    @Override
    public void setHideShowBalanceVm(@Nullable HideShowBalanceVm hideShowBalanceVm) {
        // Same pattern with bit 0x2, notifying observers under BR.hideShowBalanceVm.
        this.mHideShowBalanceVm = hideShowBalanceVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideShowBalanceVm);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable DashboardVm vm) {
        // Same pattern with bit 0x4; setting all three variables after a full invalidation leaves
        // 0xF.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same owner so its LiveData bindings observe and stop on the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        dashboardHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so a field change
        // never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock; no view here reads the three variables, so the
            // pass ends by running any pending bindings of the header.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dashboardHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

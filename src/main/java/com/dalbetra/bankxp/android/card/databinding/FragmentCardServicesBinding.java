/*
 * Holds typed references to the card services screen's views and passes binding work on to the
 * toolbar and the date divider. The constructor fills fifteen slots once. Views without a binding
 * tag are found by id, the two includes get their own bindings, and the card info container and
 * the root are found by tag. Both includes are registered as contained, so invalidation, pending
 * checks and each binding pass reach them through this binding; no expressions are bound here.
 */
package com.dalbetra.bankxp.android.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.card.R;

/**
 * Binding of fragment_card_services: the included toolbar (slot 1) and date divider (slot 13, in the card
 * info container), pager with its dots, the pay-now card, the action grid, and the card's credit and bill date rows. No variables.
 */
public class FragmentCardServicesBinding extends ViewDataBinding {

    /**
     * Included layouts keyed by the slot of the view that holds them; only slots 0 and 11 have
     * includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots, the same count the constructor passes to mapBindings: root 0, toolbar 1,
        // views by id 2 to 12 and 14, divider 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"toolbar_main"}, new int[] {1}, new int[] {com.dalbetra.banksmart.android.core.R.layout.toolbar_main});
        // The divider is included inside the card info container (slot 11, bound by its tag), not on the root.
        sIncludes.setIncludes(11, new String[] {"view_divider"}, new int[] {13}, new int[] {com.dalbetra.banksmart.android.core.R.layout.view_divider});
        sViewsWithIds = new SparseIntArray();
        // Slot 13 is left out of the id map because the divider's binding fills it.
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_viewpager, 2);
        sViewsWithIds.put(R.id.lg_act_wt_dots_indicator, 3);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_pay_now_card, 4);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_pay_now_current_balance_prefix, 5);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_pay_now_current_balance_value, 6);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_pay_now_available_credit_prefix, 7);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_pay_now_available_credit_value, 8);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_pay_now_button, 9);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_action_list, 10);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_card_info, 11);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_info_list, 12);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_date_list, 14);
    }

    /**
     * Its layout is included directly under the root.
     */
    @NonNull public final com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding toolbar;
    @NonNull public final androidx.viewpager.widget.ViewPager fgLxmCdcDtlViewpager;
    @NonNull public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator lgActWtDotsIndicator;
    @NonNull public final android.widget.LinearLayout fgLxmCdcDtlPayNowCard;
    @NonNull public final android.widget.TextView fgLxmCdcDtlPayNowCurrentBalancePrefix;
    @NonNull public final android.widget.TextView fgLxmCdcDtlPayNowCurrentBalanceValue;
    @NonNull public final android.widget.TextView fgLxmCdcDtlPayNowAvailableCreditPrefix;
    @NonNull public final android.widget.TextView fgLxmCdcDtlPayNowAvailableCreditValue;
    @NonNull public final android.widget.Button fgLxmCdcDtlPayNowButton;
    @NonNull public final androidx.recyclerview.widget.RecyclerView fgLxmCdcDtlActionList;
    @NonNull public final android.widget.LinearLayout fgLxmCdcDtlCardInfo;
    @NonNull public final androidx.recyclerview.widget.RecyclerView fgLxmCdcDtlInfoList;
    /**
     * The divider's root sits inside fgLxmCdcDtlCardInfo, not under this layout's root.
     */
    @NonNull public final com.dalbetra.banksmart.android.core.databinding.ViewDividerBinding dateDivider;
    @NonNull public final androidx.recyclerview.widget.RecyclerView fgLxmCdcDtlDateList;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCardServicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentCardServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.toolbar = (com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) bindings[1];
        this.fgLxmCdcDtlViewpager = (androidx.viewpager.widget.ViewPager) bindings[2];
        this.lgActWtDotsIndicator = (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3];
        this.fgLxmCdcDtlPayNowCard = (android.widget.LinearLayout) bindings[4];
        this.fgLxmCdcDtlPayNowCurrentBalancePrefix = (android.widget.TextView) bindings[5];
        this.fgLxmCdcDtlPayNowCurrentBalanceValue = (android.widget.TextView) bindings[6];
        this.fgLxmCdcDtlPayNowAvailableCreditPrefix = (android.widget.TextView) bindings[7];
        this.fgLxmCdcDtlPayNowAvailableCreditValue = (android.widget.TextView) bindings[8];
        this.fgLxmCdcDtlPayNowButton = (android.widget.Button) bindings[9];
        this.fgLxmCdcDtlActionList = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.fgLxmCdcDtlCardInfo = (android.widget.LinearLayout) bindings[11];
        this.fgLxmCdcDtlInfoList = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.dateDivider = (com.dalbetra.banksmart.android.core.databinding.ViewDividerBinding) bindings[13];
        this.fgLxmCdcDtlDateList = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        ((View) bindings[0]).setTag(null);
        // The card info container was located by its tag, which is cleared once it has its slot,
        // as the root's is.
        this.fgLxmCdcDtlCardInfo.setTag(null);
        setContainedBinding(this.toolbar);
        // A contained include passes its rebind requests up to this binding, so its pass runs
        // inside this one.
        setContainedBinding(this.dateDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 marks this binding dirty; the includes are invalidated separately just
            // below.
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        dateDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // A pending include also counts, so true comes back when only the toolbar or the divider
        // has work.
        return toolbar.hasPendingBindings() || dateDivider.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The includes are run in this pass after the flag clears, toolbar first.
        executeBindingsOn(toolbar);
        executeBindingsOn(dateDivider);
    }
}

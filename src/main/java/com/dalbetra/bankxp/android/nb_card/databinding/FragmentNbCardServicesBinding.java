/*
 * Binds fragment_nb_card_services, with the toolbar_main layout it includes kept as its own nested
 * binding and the pager, dots indicator, pay-now button and lists kept as fields. The constructor
 * maps nine slots, attaches the toolbar binding to this one and schedules a first pass.
 * Invalidation, the pending check and each binding pass are all passed on to the toolbar, so the
 * two stay in step.
 */
package com.dalbetra.bankxp.android.nb_card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;

import com.dalbetra.bankxp.android.nb_card.R;

/**
 * Binding of fragment_nb_card_services: the included toolbar (slot 1), the card pager with its dots, the pay-now button, the action grid and the card's detail and credit lists. No variables.
 */
public class FragmentNbCardServicesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots: the root at 0, the include after it, and the views by id after
        // that.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 names the layout that holds the include, which is the root; its toolbar_main tag
        // is bound with the core module's toolbar_main layout.
        sIncludes.setIncludes(0, new String[] {"toolbar_main"}, new int[] {1}, new int[] {com.dalbetra.banksmart.android.core.R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_viewpager, 2);
        sViewsWithIds.put(R.id.lg_act_wt_dots_indicator, 3);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_pay_now_button, 4);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_action_list, 5);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_card_info, 6);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_info_list, 7);
        sViewsWithIds.put(R.id.fg_lxm_cdc_dtl_credit_list, 8);
    }

    @NonNull public final ToolbarMainBinding toolbar;
    @NonNull public final androidx.viewpager.widget.ViewPager fgLxmCdcDtlViewpager;
    @NonNull public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator lgActWtDotsIndicator;
    @NonNull public final android.widget.Button fgLxmCdcDtlPayNowButton;
    @NonNull public final androidx.recyclerview.widget.RecyclerView fgLxmCdcDtlActionList;
    @NonNull public final android.widget.LinearLayout fgLxmCdcDtlCardInfo;
    @NonNull public final androidx.recyclerview.widget.RecyclerView fgLxmCdcDtlInfoList;
    @NonNull public final androidx.recyclerview.widget.RecyclerView fgLxmCdcDtlCreditList;

    /**
     * This is -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentNbCardServicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentNbCardServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbar = (ToolbarMainBinding) bindings[1];
        this.fgLxmCdcDtlViewpager = (androidx.viewpager.widget.ViewPager) bindings[2];
        this.lgActWtDotsIndicator = (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3];
        this.fgLxmCdcDtlPayNowButton = (android.widget.Button) bindings[4];
        this.fgLxmCdcDtlActionList = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.fgLxmCdcDtlCardInfo = (android.widget.LinearLayout) bindings[6];
        this.fgLxmCdcDtlInfoList = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.fgLxmCdcDtlCreditList = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests runs
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar too, so a full rebind of the screen refreshes both.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Returns true when either this binding or the toolbar has work pending.
        return toolbar.hasPendingBindings();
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
        // Runs the toolbar's pending bindings inside this pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(toolbar);
    }
}

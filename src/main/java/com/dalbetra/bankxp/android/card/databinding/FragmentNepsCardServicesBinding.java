/*
 * Holds typed references to the card services screen's views in its alternate layout: the toolbar
 * include, the card pager and its dots, the action grid, and the card info container with its
 * list. The constructor maps seven slots once. Invalidation, pending checks and each binding pass
 * reach the toolbar, the only child binding, while this layout binds no expressions of its own.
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
 * Binding of fragment_neps_card_services: the included toolbar (slot 1), the card pager with its dots, the action grid and the card's credit rows. No variables.
 */
public class FragmentNepsCardServicesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: root 0, toolbar 1 included directly under the root, and five views found by
        // id in slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"toolbar_main"}, new int[] {1}, new int[] {com.dalbetra.banksmart.android.core.R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fg_neps_cdc_dtl_viewpager, 2);
        sViewsWithIds.put(R.id.lg_act_neps_wt_dots_indicator, 3);
        sViewsWithIds.put(R.id.fg_neps_cdc_dtl_action_list, 4);
        sViewsWithIds.put(R.id.fg_neps_cdc_dtl_card_info, 5);
        sViewsWithIds.put(R.id.fg_neps_cdc_dtl_info_list, 6);
    }

    @NonNull public final com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding toolbar;
    @NonNull public final androidx.viewpager.widget.ViewPager fgNepsCdcDtlViewpager;
    @NonNull public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator lgActNepsWtDotsIndicator;
    @NonNull public final androidx.recyclerview.widget.RecyclerView fgNepsCdcDtlActionList;
    @NonNull public final android.widget.LinearLayout fgNepsCdcDtlCardInfo;
    @NonNull public final androidx.recyclerview.widget.RecyclerView fgNepsCdcDtlInfoList;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentNepsCardServicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentNepsCardServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbar = (com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) bindings[1];
        this.fgNepsCdcDtlViewpager = (androidx.viewpager.widget.ViewPager) bindings[2];
        this.lgActNepsWtDotsIndicator = (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3];
        this.fgNepsCdcDtlActionList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.fgNepsCdcDtlCardInfo = (android.widget.LinearLayout) bindings[5];
        this.fgNepsCdcDtlInfoList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // The toolbar passes its rebind requests up to this binding, so its pass runs inside this
        // one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks this binding dirty; the toolbar is invalidated separately right after it.
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // A pending toolbar also counts, so true comes back when only the child has work.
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
        // The toolbar's pass runs after this binding's flag clears.
        executeBindingsOn(toolbar);
    }
}

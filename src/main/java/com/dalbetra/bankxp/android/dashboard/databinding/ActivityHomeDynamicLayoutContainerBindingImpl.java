/*
 * Implements the home container binding: it finds its nine views once and keeps a single
 * dirty-flag word that records whether a rebind is pending. The constructor maps the views through
 * sViewsWithIds, passes them to the parent, tags the root and marks everything dirty.
 * executeBindings only clears that flag, because this binding has no variables or expressions to
 * apply.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.bankxp.android.dashboard.R;

public class ActivityHomeDynamicLayoutContainerBindingImpl extends ActivityHomeDynamicLayoutContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the numbering
     * starts at 1, and mapBindings is given an array size of 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dh_bd_hm_viewpager, 1);
        sViewsWithIds.put(R.id.festivalThemePlayIv, 2);
        sViewsWithIds.put(R.id.db_scan_to_pay_container, 3);
        sViewsWithIds.put(R.id.scan2payImageView, 4);
        sViewsWithIds.put(R.id.diyoImageView, 5);
        sViewsWithIds.put(R.id.db_bottom_navigation, 6);
        sViewsWithIds.put(R.id.llMascotContainer, 7);
        sViewsWithIds.put(R.id.mascotIv, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs. After
     * that, 0x1 is the only value ever set, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeDynamicLayoutContainerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeDynamicLayoutContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag on the root that mapBindings read. setRootTag then attaches this binding
        // to the root view.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock, so a reset in
        // executeBindings and a set here cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, since this binding has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a RowListVm to row_list_item. Slot 0 is the root LinearLayout, slots 1 and 2 are the card
 * and icon found by id, and slot 3 is the text that shows vm.name. setVm and invalidateAll raise
 * dirty bits; executeBindings takes and clears them under the lock and rewrites the text when
 * either bit is set. vm.name itself is not observed, so changing it later needs setVm or
 * invalidateAll.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.BR;
import com.dalbetra.banksmart.android.core.R;
import com.dalbetra.banksmart.android.core.vm.list.RowListVm;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Binding of row_list_item; the root is slot 0, the card and icon are found by id, the name text is slot 3 (binding_3). */
public class RowListItemBindingImpl extends RowListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: 1 for the card and 2
        // for the icon.
        sViewsWithIds.put(R.id.crRowItemCard, 1);
        sViewsWithIds.put(R.id.ivListItem, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the card at 1, the icon at 2, and the name text at 3, which
        // has no entry in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, separate from setVm's 0x1; executeBindings treats either
            // bit as a reason to rewrite the text.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is recognised. The value is cast to RowListVm, so a value of another type
        // throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((RowListVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Bits: 0x1 vm replaced, 0x2 full rebind. */
    public void setVm(@Nullable RowListVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting happen in one locked step, so bits that another thread sets
            // after this point trigger a later rebind and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RowListVm vm = mVm;
        java.lang.String vmName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null vm leaves vmName null. For example, setVm(null) sets bit 0x1, and the
                // pass below then writes null text to the view.
                if (vm != null) {
                    // read vm.name
                    vmName = vm.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, vmName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

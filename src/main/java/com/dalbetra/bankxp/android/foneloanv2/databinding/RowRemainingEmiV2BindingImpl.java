/*
 * Binds one row of the remaining EMI schedule to a RowRemainingScheduleDetailVmV2 and colours
 * tvStatus with one of two chip drawables according to the view model's status LiveData. Setting
 * vm, a whole-value change on the observed status, or invalidateAll each sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings takes and clears those bits under the lock, re-registers
 * the observer on the current status LiveData, compares its value to ACTIVE and applies the chosen
 * background. The other four mapped views only get references.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dalbetra.bankxp.android.foneloanv2.BR;
import com.dalbetra.bankxp.android.foneloanv2.R;
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loandetails.RowRemainingScheduleDetailVmV2;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class RowRemainingEmiV2BindingImpl extends RowRemainingEmiV2Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids fill slots 2 to 5; slot 1 is tvStatus and slot 0 the root, both reached
        // without an entry here.
        sViewsWithIds.put(R.id.tvPaymentDate, 2);
        sViewsWithIds.put(R.id.tvPayableAmount, 3);
        sViewsWithIds.put(R.id.rlStatusInfo, 4);
        sViewsWithIds.put(R.id.statusInfo, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public RowRemainingEmiV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowRemainingEmiV2BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for vm.status.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvStatus was found by its tag rather than by an id; the tag is cleared now that it has
        // been mapped.
        this.tvStatus.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the third input bit beside 0x1 (status changed) and 0x2 (vm set); the 0x7
                // mask in executeBindings covers all three, so any one of them forces a full
                // recompute.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((RowRemainingScheduleDetailVmV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RowRemainingScheduleDetailVmV2 Vm) {
        // The model is stored before the flag is set, so the pass this triggers reads it; a null
        // model leads to the warning chip.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; any other slot is ignored.
                return onChangeVmStatus((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatus(MutableLiveData<java.lang.String> VmStatus, int fieldId) {
        // Only a whole-value notification marks the status dirty; any other field id returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset under the lock, so a flag set while views are being updated
            // starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStatus = null;
        android.graphics.drawable.Drawable vmStatusTextViewAndroidCompatDrawableTintListColorStateListTvStatusAndroidCompatDrawableTintListvmStatusGetValueTvStatusGetContextDrawableChipActiveDrawableChipWarning = null;
        boolean androidSafeUnboxVmStatusGetValueEqualsIgnoreCaseACTIVE = false;
        com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loandetails.RowRemainingScheduleDetailVmV2 vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.getStatus();
                }
                // Runs even when vmStatus is null, so the observer moves to the new LiveData or is
                // dropped when vm or its status is absent.
                updateLiveDataRegistration(0, vmStatus);

                // getValue may be null before the LiveData holds a value; the ACTIVE check below
                // then yields false rather than throwing, and it ignores case, so "active" also
                // counts.
                if (vmStatus != null) {
                    // read vm.status.getValue()
                    vmStatusGetValue = vmStatus.getValue();
                }

                // read ACTIVE.equalsIgnoreCase(vm.status.getValue())
                androidSafeUnboxVmStatusGetValueEqualsIgnoreCaseACTIVE = vmStatusGetValue != null ? vmStatusGetValue.equalsIgnoreCase("ACTIVE") : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(androidSafeUnboxVmStatusGetValueEqualsIgnoreCaseACTIVE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vm.status.String.equalsIgnoreCase("ACTIVE") ? @drawable/chip_active : @drawable/chip_warning
                vmStatusTextViewAndroidCompatDrawableTintListColorStateListTvStatusAndroidCompatDrawableTintListvmStatusGetValueTvStatusGetContextDrawableChipActiveDrawableChipWarning = androidSafeUnboxVmStatusGetValueEqualsIgnoreCaseACTIVE ? AppCompatResources.getDrawable(tvStatus.getContext(), R.drawable.chip_active) : AppCompatResources.getDrawable(tvStatus.getContext(), R.drawable.chip_warning);
        }
        // Example: status "active" puts chip_active behind tvStatus, while "Pending", a null value
        // or a null vm gives chip_warning; both drawables are loaded through tvStatus's own
        // context.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.tvStatus, vmStatusTextViewAndroidCompatDrawableTintListColorStateListTvStatusAndroidCompatDrawableTintListvmStatusGetValueTvStatusGetContextDrawableChipActiveDrawableChipWarning);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

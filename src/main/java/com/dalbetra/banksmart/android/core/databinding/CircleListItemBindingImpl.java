/*
 * Binds a RowCircleListVm to a circular list item. The vm's imageLabel LiveData drives the label
 * text both ways, and its menu LiveData drives the icon through setCircleLinkImage. Changes are
 * recorded as bits in mDirtyFlags: 0x1 imageLabel changed, 0x2 menu changed, 0x4 a new vm was set,
 * 0x8 full invalidation. executeBindings takes and clears those bits under a lock, then recomputes
 * only the expressions they touch. A reverse listener writes text typed into the label back into
 * imageLabel.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.BR;
import com.dalbetra.banksmart.android.core.R;
import com.dalbetra.banksmart.android.core.vm.menu.quicklinks.RowCircleListVm;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CircleListItemBindingImpl extends CircleListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills an array of four views. The wrapper card is found by id at index 3;
        // the root, label and icon take indices 0, 1 and 2.
        sViewsWithIds.put(R.id.wrapper, 3);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener labelAppNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.imageLabel.get()
            //         is vm.imageLabel.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(labelAppName);
            // localize variables for thread safety
            // vm
            RowCircleListVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.imageLabel
            androidx.lifecycle.MutableLiveData<java.lang.String> vmImageLabel = null;
            // vm.imageLabel != null
            boolean vmImageLabelJavaLangObjectNull = false;

            // If the vm or its imageLabel is null, the edit is dropped. Otherwise setValue, which
            // LiveData allows only on the main thread, stores the typed text.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmImageLabel = vm.imageLabel;

                vmImageLabelJavaLangObjectNull = (vmImageLabel) != (null);
                if (vmImageLabelJavaLangObjectNull) {




                    // Storing the value makes the LiveData report a change (bit 0x1) and triggers
                    // a rebind. TextViewBindingAdapter.setText compares the text first, so the
                    // write-back does not loop.
                    vmImageLabel.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x8 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;
    public CircleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CircleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, local ids 0 (imageLabel) and 1 (menu).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.circleWrap.setTag(null);
        this.icon.setTag(null);
        this.labelAppName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because both masks below (0xd and 0xe) contain it,
                // so every expression reruns and the text watcher is reinstalled.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than vm, so the caller can tell the variable was
        // not accepted.
        if (BR.vm == variableId) {
            setVm((RowCircleListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RowCircleListVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes both LiveData fields be read again and re-registered from the new vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the indices passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMenu((androidx.lifecycle.MutableLiveData<com.dalbetra.banksmart.android.core.domain.model.Menu>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmImageLabel, int fieldId) {
        // Only BR._all counts as a change; returning false for any other field id leaves the flags
        // alone and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMenu(androidx.lifecycle.MutableLiveData<com.dalbetra.banksmart.android.core.domain.model.Menu> VmMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the flags under the lock means any change made during binding sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageLabelGet = null;
        com.dalbetra.banksmart.android.core.vm.menu.quicklinks.RowCircleListVm vm = mVm;
        com.dalbetra.banksmart.android.core.domain.model.Menu vmMenuGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImageLabel = null;
        androidx.lifecycle.MutableLiveData<com.dalbetra.banksmart.android.core.domain.model.Menu> vmMenu = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8, so the label is recomputed on a label change, a new vm, or a
                // full invalidation. A menu-only change (0x2) gives 0x2 & 0xd = 0 and skips this
                // block.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.imageLabel
                            vmImageLabel = vm.imageLabel;
                        }
                        // Registering null, when there is no vm, drops the earlier observation, so
                        // swapping the vm stops watching the old LiveData.
                        updateLiveDataRegistration(0, vmImageLabel);


                        if (vmImageLabel != null) {
                            // read vm.imageLabel.get()
                            vmImageLabelGet = vmImageLabel.getValue();
                        }
                }
                // 0xe is 0x2|0x4|0x8, so the icon is recomputed on a menu change, a new vm, or a
                // full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.menu
                            vmMenu = vm.menu;
                        }
                        updateLiveDataRegistration(1, vmMenu);


                        if (vmMenu != null) {
                            // read vm.menu.get()
                            vmMenuGet = vmMenu.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            RowCircleListVm.setCircleLinkImage(this.icon, vmMenuGet);
        }
        // If the vm or imageLabel is missing, vmImageLabelGet stays null and the label is set to
        // empty text.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.labelAppName, vmImageLabelGet);
        }
        // Only a full invalidation installs the watcher. It is installed once after construction,
        // and the same listener instance is reused afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.labelAppName, null, null, null, labelAppNameandroidTextAttrChanged);
        }
    }
}

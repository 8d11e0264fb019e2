/*
 * Binds a stock-details screen to a StockVm. Six MutableLiveData values from the view model drive
 * the screen: four rate strings (closing, maximum, minimum, traded) fill four text views, and two
 * Boolean flags (hasData, fetchingData) switch the visibility of a refresh image, a frame, a card
 * and an empty-state view. onFieldChange sets one bit per changed value in mDirtyFlags, setVm sets
 * the vm bit and invalidateAll sets the full-rebind bit, and each of these then asks for a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads and re-observes only the
 * values whose bit, or the vm or full bit, is set, and pushes the results to the views. The four
 * rate text views also write user edits back into their LiveData through inverse listeners.
 */
package com.dalbetra.bankxp.android.info.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalbetra.bankxp.android.info.BR;
import com.dalbetra.bankxp.android.info.R;
import com.dalbetra.bankxp.android.info.stock.StockVm;
import com.google.android.material.card.MaterialCardView;

public class FragmentStockV2BindingImpl extends FragmentStockV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 14 of the array that mapBindings fills. These views are
        // found by id, and the constructor passes them to the base class without clearing any tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buySellView, 9);
        sViewsWithIds.put(R.id.labelStockDetails, 10);
        sViewsWithIds.put(R.id.labelMaximum, 11);
        sViewsWithIds.put(R.id.labelMinimum, 12);
        sViewsWithIds.put(R.id.labelClosing, 13);
        sViewsWithIds.put(R.id.labelTraded, 14);
    }
    /**
     * Root layout, held in slot 0 and carrying no bound value.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Frame that is shown while fetchingData is false or null and hidden while it is true, the
     * opposite of ivRefresh.
     */
    private final FrameLayout mboundView2;
    /**
     * Card that is shown only when hasData unboxes to true, the opposite of tvEmptyView.
     */
    private final MaterialCardView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener closingRateandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when closingRate's text changes and copies that text into vm.closingRate. When mVm
        // or its LiveData is null, the edit is dropped. mVm is read at call time, so after setVm
        // the listener writes to the new view model without being reinstalled.
        @Override
        public void onChange() {
            // Inverse of vm.closingRate
            String vmClosingRateGet = TextViewBindingAdapter.getTextString(closingRate);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            StockVm vm = mVm;
            // vm.getClosingRate()
            MutableLiveData<String> vmClosingRate = null;
            // vm.getClosingRate() != null
            boolean vmClosingRateJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmClosingRate = vm.getClosingRate();

                vmClosingRateJavaLangObjectNull = (vmClosingRate) != (null);
                if (vmClosingRateJavaLangObjectNull) {




                    // setValue notifies observers, including this binding, so bit 0x1 gets set and
                    // a rebind pushes the same text back. The adapter's setText leaves a view
                    // alone when its text is unchanged, which keeps the round trip from looping.
                    vmClosingRate.setValue(((java.lang.String) vmClosingRateGet));
                }
            }
        }
    };
    private InverseBindingListener maximumRateandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the closing-rate listener, from maximumRate into vm.maximumRate, with
        // the same null checks.
        @Override
        public void onChange() {
            // Inverse of vm.maximumRate
            String vmMaximumRateGet = TextViewBindingAdapter.getTextString(maximumRate);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            StockVm vm = mVm;
            // vm.getMaximumRate()
            MutableLiveData<String> vmMaximumRate = null;
            // vm.getMaximumRate() != null
            boolean vmMaximumRateJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaximumRate = vm.getMaximumRate();

                vmMaximumRateJavaLangObjectNull = (vmMaximumRate) != (null);
                if (vmMaximumRateJavaLangObjectNull) {




                    vmMaximumRate.setValue(((java.lang.String) vmMaximumRateGet));
                }
            }
        }
    };
    private InverseBindingListener minimumRateandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back, from minimumRate into vm.minimumRate.
        @Override
        public void onChange() {
            // Inverse of vm.minimumRate
            String vmMinimumRateGet = TextViewBindingAdapter.getTextString(minimumRate);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            StockVm vm = mVm;
            // vm.getMinimumRate()
            MutableLiveData<String> vmMinimumRate = null;
            // vm.getMinimumRate() != null
            boolean vmMinimumRateJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMinimumRate = vm.getMinimumRate();

                vmMinimumRateJavaLangObjectNull = (vmMinimumRate) != (null);
                if (vmMinimumRateJavaLangObjectNull) {




                    vmMinimumRate.setValue(((java.lang.String) vmMinimumRateGet));
                }
            }
        }
    };
    private InverseBindingListener tradedRateandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back, from tradedRate into vm.tradedRate.
        @Override
        public void onChange() {
            // Inverse of vm.tradedRate
            String vmTradedRateGet = TextViewBindingAdapter.getTextString(tradedRate);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            StockVm vm = mVm;
            // vm.getTradedRate()
            MutableLiveData<String> vmTradedRate = null;
            // vm.getTradedRate() != null
            boolean vmTradedRateJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTradedRate = vm.getTradedRate();

                vmTradedRateJavaLangObjectNull = (vmTradedRate) != (null);
                if (vmTradedRateJavaLangObjectNull) {




                    vmTradedRate.setValue(((java.lang.String) vmTradedRateGet));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 15-slot array. Slots 0 to 8 are the
     * bound views, and slots 9 to 14 come from sViewsWithIds.
     */
    public FragmentStockV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStockV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields. It must match ids 0 to 5 in onFieldChange and
        // the updateLiveDataRegistration calls in executeBindings. The slots are passed in the
        // order of the base class's view parameters.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.dalbetra.banksmart.android.core.view.common.EmptyCardView) bindings[8]
            );
        // Clears the tags on the nine views in slots 0 to 8, the ones mapBindings found by tag
        // rather than by id.
        this.closingRate.setTag(null);
        this.ivRefresh.setTag(null);
        this.maximumRate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.minimumRate.setTag(null);
        this.tradedRate.setTag(null);
        this.tvEmptyView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings binds every value and installs
        // the four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than OR-ing it in. This is enough because every section mask
                // in executeBindings includes 0x80, so all values are re-read anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including between a change arriving and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.dalbetra.bankxp.android.info.stock.StockVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalbetra.bankxp.android.info.stock.StockVm Vm) {
        // mVm is stored before the bit is set, so the rebind that follows reads the new view
        // model. Bit 0x40 is part of every section mask, so all six LiveData values are re-read
        // and re-observed from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the indices given to updateLiveDataRegistration in executeBindings, for
        // example 1 for hasData and 3 for fetchingData. A true result lets the base class schedule
        // a rebind. An unknown id returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeVmClosingRate((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHasData((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMaximumRate((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFetchingData((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmTradedRate((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMinimumRate((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmClosingRate(MutableLiveData<java.lang.String> VmClosingRate, int fieldId) {
        // Only a BR._all change marks closingRate dirty, with bit 0x1. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks hasData dirty with bit 0x2, under the same BR._all rule.
     */
    private boolean onChangeVmHasData(MutableLiveData<java.lang.Boolean> VmHasData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks maximumRate dirty with bit 0x4.
     */
    private boolean onChangeVmMaximumRate(MutableLiveData<java.lang.String> VmMaximumRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks fetchingData dirty with bit 0x8.
     */
    private boolean onChangeVmFetchingData(MutableLiveData<java.lang.Boolean> VmFetchingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks tradedRate dirty with bit 0x10.
     */
    private boolean onChangeVmTradedRate(MutableLiveData<java.lang.String> VmTradedRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks minimumRate dirty with bit 0x20.
     */
    private boolean onChangeVmMinimumRate(MutableLiveData<java.lang.String> VmMinimumRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A change that arrives during the bind then
        // sets fresh bits for the next pass instead of being wiped when this pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmClosingRateGetValue = null;
        java.lang.String vmMaximumRateGetValue = null;
        java.lang.String vmTradedRateGetValue = null;
        com.dalbetra.bankxp.android.info.stock.StockVm vm = mVm;
        java.lang.String vmMinimumRateGetValue = null;
        MutableLiveData<java.lang.String> vmMinimumRate = null;
        java.lang.Boolean vmHasDataGetValue = null;
        MutableLiveData<java.lang.Boolean> vmHasData = null;
        int vmHasDataViewVISIBLEViewGONE = 0;
        MutableLiveData<java.lang.String> vmClosingRate = null;
        boolean vmHasDataGetValueJavaLangObjectNull = false;
        MutableLiveData<java.lang.String> vmMaximumRate = null;
        int vmFetchingDataViewGONEViewVISIBLE = 0;
        int vmFetchingDataViewVISIBLEViewGONE = 0;
        MutableLiveData<java.lang.Boolean> vmFetchingData = null;
        java.lang.Boolean vmFetchingDataGetValue = null;
        MutableLiveData<java.lang.String> vmTradedRate = null;
        int vmHasDataViewGONEViewVISIBLE = 0;
        boolean vmFetchingDataGetValueJavaLangObjectNull = false;

        /* dirty flags:
            0x1 vm.closingRate, 0x2 vm.hasData, 0x4 vm.maximumRate, 0x8 vm.fetchingData,
            0x10 vm.tradedRate, 0x20 vm.minimumRate, 0x40 vm, 0x80 full rebind,
            0x100..0x800 vm.hasData branches, 0x1000..0x8000 vm.fetchingData branches */
        if ((dirtyFlags & 0xffL) != 0) {


            // Each section mask is the value's own bit plus 0x40 (vm) and 0x80 (full). For
            // example, when only minimumRate changed, dirtyFlags is 0x20, so only the 0xe0 section
            // re-reads a value and only minimumRate's text is set.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.getClosingRate()
                        vmClosingRate = vm.getClosingRate();
                    }
                // Passing null when vm is null stops observation of the previous LiveData. With a
                // new vm, observation moves to the new LiveData.
                updateLiveDataRegistration(0, vmClosingRate);


                if (vmClosingRate != null) {
                    // read vm.getClosingRate().getValue()
                    vmClosingRateGetValue = vmClosingRate.getValue();
                }
            }
            // Reads hasData and derives two opposite visibilities from it.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (vm != null) {
                        // read vm.getHasData()
                        vmHasData = vm.getHasData();
                    }
                updateLiveDataRegistration(1, vmHasData);


                if (vmHasData != null) {
                    // read vm.getHasData().getValue()
                    vmHasDataGetValue = vmHasData.getValue();
                }


                // read safeUnbox(vm.getHasData().getValue())
                vmHasDataGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmHasDataGetValue);
                // safeUnbox turned a null value (no vm, no LiveData, or no value yet) into false.
                // The branch bits 0x100 to 0x800 are added only to the local copy, never to
                // mDirtyFlags.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(vmHasDataGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read safeUnbox(vm.getHasData().getValue()) ? View.VISIBLE : View.GONE
                vmHasDataViewVISIBLEViewGONE = ((vmHasDataGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(vm.getHasData().getValue()) ? View.GONE : View.VISIBLE
                vmHasDataViewGONEViewVISIBLE = ((vmHasDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reads and re-observes maximumRate, as the closing-rate section does.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (vm != null) {
                        // read vm.getMaximumRate()
                        vmMaximumRate = vm.getMaximumRate();
                    }
                updateLiveDataRegistration(2, vmMaximumRate);


                if (vmMaximumRate != null) {
                    // read vm.getMaximumRate().getValue()
                    vmMaximumRateGetValue = vmMaximumRate.getValue();
                }
            }
            // Reads fetchingData. As with hasData, null unboxes to false.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (vm != null) {
                        // read vm.getFetchingData()
                        vmFetchingData = vm.getFetchingData();
                    }
                updateLiveDataRegistration(3, vmFetchingData);


                if (vmFetchingData != null) {
                    // read vm.getFetchingData().getValue()
                    vmFetchingDataGetValue = vmFetchingData.getValue();
                }


                // read safeUnbox(vm.getFetchingData().getValue())
                vmFetchingDataGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmFetchingDataGetValue);
                // Branch bits 0x1000 to 0x8000 likewise stay in the local copy only.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(vmFetchingDataGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read safeUnbox(vm.getFetchingData().getValue()) ? View.GONE : View.VISIBLE
                vmFetchingDataViewGONEViewVISIBLE = ((vmFetchingDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(vm.getFetchingData().getValue()) ? View.VISIBLE : View.GONE
                vmFetchingDataViewVISIBLEViewGONE = ((vmFetchingDataGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 is the tradedRate bit 0x10 plus the vm and full bits.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (vm != null) {
                        // read vm.getTradedRate()
                        vmTradedRate = vm.getTradedRate();
                    }
                updateLiveDataRegistration(4, vmTradedRate);


                if (vmTradedRate != null) {
                    // read vm.getTradedRate().getValue()
                    vmTradedRateGetValue = vmTradedRate.getValue();
                }
            }
            // 0xe0 is the minimumRate bit 0x20 plus the vm and full bits.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (vm != null) {
                        // read vm.getMinimumRate()
                        vmMinimumRate = vm.getMinimumRate();
                    }
                updateLiveDataRegistration(5, vmMinimumRate);


                if (vmMinimumRate != null) {
                    // read vm.getMinimumRate().getValue()
                    vmMinimumRateGetValue = vmMinimumRate.getValue();
                }
            }
        }
        // Views are updated with the same masks as the reads, so each view is written only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.closingRate, vmClosingRateGetValue);
        }
        // Watchers are installed only on a full rebind, from the constructor or an explicit
        // invalidateAll. setVm does not reinstall them and does not need to, because the listeners
        // read mVm when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.closingRate, null, null, null, closingRateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.maximumRate, null, null, null, maximumRateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.minimumRate, null, null, null, minimumRateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tradedRate, null, null, null, tradedRateandroidTextAttrChanged);
        }
        // Example: fetchingData is true, so ivRefresh becomes VISIBLE and the frame GONE. When it
        // is false or null, the two are swapped.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ivRefresh.setVisibility(vmFetchingDataViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(vmFetchingDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.maximumRate, vmMaximumRateGetValue);
        }
        // When hasData is true the card is shown and the empty view hidden. When it is false or
        // null, only the empty view shows.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView3.setVisibility(vmHasDataViewVISIBLEViewGONE);
            this.tvEmptyView.setVisibility(vmHasDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.minimumRate, vmMinimumRateGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tradedRate, vmTradedRateGetValue);
        }
    }
}

/*
 * Gives a two-way binding between a DateVm and four date views: txnFilterFromValue,
 * txnFilterToValue, reportFilterFromValue and reportFilterToValue. executeBindings reads each
 * MutableLiveData from the view model, registers it in its own slot so changes are observed, and
 * writes its current value into the matching view. Each InverseBindingListener works the other
 * way: when the view's text changes, it copies the text back into the same LiveData. In
 * mDirtyFlags, bits 0 to 3 stand for the four LiveData values, bit 4 for the vm itself and bit 5
 * for a full invalidate, and the flags are read and cleared under the instance lock. setVm, or a
 * change to an observed LiveData, sets a bit and requests a rebind, and that rebind later runs
 * executeBindings.
 */
package com.dalbetra.bankxp.android.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbetra.bankxp.android.settings.BR;
import com.dalbetra.bankxp.android.settings.R;

public class FragmentDisputeReportsBottomSheetsBindingImpl extends FragmentDisputeReportsBottomSheetsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 0 to 4 hold the root and the four bound views, and
        // the id-only views listed here take slots 5 to 14.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cr_dt_ch_title, 5);
        sViewsWithIds.put(R.id.cr_dt_ch_close, 6);
        sViewsWithIds.put(R.id.txnDateFilterLabel, 7);
        sViewsWithIds.put(R.id.txnFilterFromLabel, 8);
        sViewsWithIds.put(R.id.txnFilterToLabel, 9);
        sViewsWithIds.put(R.id.reportDateFilterLabel, 10);
        sViewsWithIds.put(R.id.reportFilterFromLabel, 11);
        sViewsWithIds.put(R.id.reportFilterToLabel, 12);
        sViewsWithIds.put(R.id.clearFilterBtn, 13);
        sViewsWithIds.put(R.id.applyBtn, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener reportFilterFromValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on reportFilterFromValue and pushes the view's current text
        // into vm.reportFromDate. It does nothing when mVm or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.reportFromDate
            //         is vm.setReportFromDate((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reportFilterFromValue);
            // localize variables for thread safety
            // vm.reportFromDate
            androidx.lifecycle.MutableLiveData<java.lang.String> vmReportFromDate = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.setReportFromDate((String) callbackArg_0)
            boolean vmSetReportFromDateJavaLangObjectNull = false;
            // vm
            com.dalbetra.banksmart.android.core.vm.date.DateVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmReportFromDate = vm.getReportFromDate();

                vmSetReportFromDateJavaLangObjectNull = (vmReportFromDate) != (null);
                if (vmSetReportFromDateJavaLangObjectNull) {




                    // Setting the LiveData notifies this binding, which sets bit 3 and rebinds.
                    // TextViewBindingAdapter.setText skips a write when the text has not changed,
                    // so the edit does not loop back into the view.
                    vmReportFromDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener reportFilterToValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the report-from listener, but copies reportFilterToValue's text into
        // vm.reportToDate, which sets bit 2.
        @Override
        public void onChange() {
            // Inverse of vm.reportToDate
            //         is vm.setReportToDate((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reportFilterToValue);
            // localize variables for thread safety
            // vm.setReportToDate((String) callbackArg_0)
            boolean vmSetReportToDateJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dalbetra.banksmart.android.core.vm.date.DateVm vm = mVm;
            // vm.reportToDate
            androidx.lifecycle.MutableLiveData<java.lang.String> vmReportToDate = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmReportToDate = vm.getReportToDate();

                vmSetReportToDateJavaLangObjectNull = (vmReportToDate) != (null);
                if (vmSetReportToDateJavaLangObjectNull) {




                    vmReportToDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener txnFilterFromValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the report-from listener, but copies txnFilterFromValue's text into
        // vm.txnFromDate, which sets bit 0.
        @Override
        public void onChange() {
            // Inverse of vm.txnFromDate
            //         is vm.setTxnFromDate((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txnFilterFromValue);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.txnFromDate
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTxnFromDate = null;
            // vm
            com.dalbetra.banksmart.android.core.vm.date.DateVm vm = mVm;
            // vm.setTxnFromDate((String) callbackArg_0)
            boolean vmSetTxnFromDateJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmTxnFromDate = vm.getTxnFromDate();

                vmSetTxnFromDateJavaLangObjectNull = (vmTxnFromDate) != (null);
                if (vmSetTxnFromDateJavaLangObjectNull) {




                    vmTxnFromDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener txnFilterToValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the report-from listener, but copies txnFilterToValue's text into
        // vm.txnToDate, which sets bit 1.
        @Override
        public void onChange() {
            // Inverse of vm.txnToDate
            //         is vm.setTxnToDate((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txnFilterToValue);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.txnToDate
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTxnToDate = null;
            // vm
            com.dalbetra.banksmart.android.core.vm.date.DateVm vm = mVm;
            // vm.setTxnToDate((String) callbackArg_0)
            boolean vmSetTxnToDateJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmTxnToDate = vm.getTxnToDate();

                vmSetTxnToDateJavaLangObjectNull = (vmTxnToDate) != (null);
                if (vmSetTxnToDateJavaLangObjectNull) {




                    vmTxnToDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentDisputeReportsBottomSheetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares 15 slots in total, which mapBindings fills by walking the root view once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDisputeReportsBottomSheetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per observed LiveData, and these match the slots
        // used by updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mDirtyFlags = -1L;
        // The root NestedScrollView has no id entry, so it is kept in a private field. Its tag is
        // cleared in the same way as the tags of the four bound views.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.reportFilterFromValue.setTag(null);
        this.reportFilterToValue.setTag(null);
        this.txnFilterFromValue.setTag(null);
        this.txnFilterToValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 5 (0x20). Every read mask in executeBindings includes that bit, and it also
     * gates attaching the text watchers, so a full invalidate re-reads all four values and
     * reinstalls the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings to ask, so only this binding's own flags decide the result.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.vm, whose value is cast to DateVm; null passes the cast, but any other type
     * throws ClassCastException. Any other id leaves everything unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dalbetra.banksmart.android.core.vm.date.DateVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    /**
     * Sets bit 4, which is part of all four read masks, so the next pass fetches every LiveData
     * again from the new vm. Passing null unregisters all four observers and sets each view's text
     * to null.
     */
    @Override
    public void setVm(@Nullable com.dalbetra.banksmart.android.core.vm.date.DateVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Local field ids 0 to 3 match the slots passed to updateLiveDataRegistration, and each
     * handler below sets its own bit, from 0x1 to 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTxnFromDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTxnToDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmReportToDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmReportFromDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with field id BR._all, which sets bit 0. Returning true tells the
     * base class to request a rebind, and any other id is ignored.
     */
    private boolean onChangeVmTxnFromDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxnFromDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 for a change to vm.txnToDate.
     */
    private boolean onChangeVmTxnToDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxnToDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 for a change to vm.reportToDate.
     */
    private boolean onChangeVmReportToDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmReportToDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 for a change to vm.reportFromDate.
     */
    private boolean onChangeVmReportFromDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmReportFromDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the flags and clears them under the lock, so a change that arrives during
     * this pass sets fresh bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTxnFromDateGetValue = null;
        java.lang.String vmTxnToDateGetValue = null;
        com.dalbetra.banksmart.android.core.vm.date.DateVm vm = mVm;
        java.lang.String vmReportToDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReportFromDate = null;
        java.lang.String vmReportFromDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReportToDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTxnFromDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTxnToDate = null;

        // 0x3f covers bits 0 to 5. When none of them is set there is nothing to read, and every
        // write below is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {

            // A LiveData is read again when its own bit, bit 4 or bit 5 is set. For example, a
            // change to vm.reportToDate sets 0x4, which matches only the 0x34 mask, so only
            // reportFilterToValue is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.txnFromDate
                        vmTxnFromDate = vm.getTxnFromDate();
                    }
                    // Registration runs even when vm is null, so a null LiveData removes the old
                    // observer rather than leaving it attached.
                    updateLiveDataRegistration(0, vmTxnFromDate);


                // If the LiveData is null, the value stays null and the view's text is later set
                // to null.
                if (vmTxnFromDate != null) {
                    // read vm.txnFromDate.getValue()
                    vmTxnFromDateGetValue = vmTxnFromDate.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.txnToDate
                        vmTxnToDate = vm.getTxnToDate();
                    }
                    updateLiveDataRegistration(1, vmTxnToDate);


                if (vmTxnToDate != null) {
                    // read vm.txnToDate.getValue()
                    vmTxnToDateGetValue = vmTxnToDate.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.reportToDate
                        vmReportToDate = vm.getReportToDate();
                    }
                    updateLiveDataRegistration(2, vmReportToDate);


                if (vmReportToDate != null) {
                    // read vm.reportToDate.getValue()
                    vmReportToDateGetValue = vmReportToDate.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.reportFromDate
                        vmReportFromDate = vm.getReportFromDate();
                    }
                    updateLiveDataRegistration(3, vmReportFromDate);


                if (vmReportFromDate != null) {
                    // read vm.reportFromDate.getValue()
                    vmReportFromDateGetValue = vmReportFromDate.getValue();
                }
            }
        }
        // The write masks are the same as the read masks, so a view is written only when its value
        // was just read again. For example, with dirtyFlags 0x2 only txnFilterToValue is touched.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportFilterFromValue, vmReportFromDateGetValue);
        }
        // Text watchers are attached only when bit 5 is set, as after the constructor's
        // invalidateAll, and not on every change of a value.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reportFilterFromValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reportFilterFromValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reportFilterToValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reportFilterToValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txnFilterFromValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txnFilterFromValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txnFilterToValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txnFilterToValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportFilterToValue, vmReportToDateGetValue);
        }
        // Writes the two transaction dates. Each uses the same mask as its read above, so a stale
        // null from a skipped read is never written.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txnFilterFromValue, vmTxnFromDateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txnFilterToValue, vmTxnToDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.txnFromDate
        flag 1 (0x2L): vm.txnToDate
        flag 2 (0x4L): vm.reportToDate
        flag 3 (0x8L): vm.reportFromDate
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Drives a date filter dialog whose from and to buttons show, and write back, two string LiveData
 * of a DateVm. setVm stores the model and flags it, and LiveData changes arrive through
 * onFieldChange on local slots 0 and 1 and set their own bits. executeBindings then reads the
 * model, re-registers the LiveData it finds and writes the values into the buttons. Edits come
 * back through each button's InverseBindingListener into the same LiveData. All other views are
 * static and never updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;

import com.dalbetra.banksmart.android.core.vm.date.DateVm;
import com.dalbetra.nabilmbank.R;

/**
 * Binds DateVm's fromDate and toDate LiveData both ways. fromButton shows and edits fromDate, and
 * toButton shows and edits toDate. Dirty bits are 0x1 fromDate, 0x2 toDate, 0x4 vm and 0x8
 * full rebind.
 */
public class StatementDateDialogBinding extends DateFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 14 are static views. Slots 1 and 2, the two date buttons, have no entry here;
        // they fill their slots without an id mapping and have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cr_dt_ch_vertical_guide, 3);
        sViewsWithIds.put(R.id.cr_dt_ch_title, 4);
        sViewsWithIds.put(R.id.cr_dt_ch_close, 5);
        sViewsWithIds.put(R.id.cr_dt_ch_from_account_group, 6);
        sViewsWithIds.put(R.id.cr_dt_ch_from_account_label, 7);
        sViewsWithIds.put(R.id.cr_dt_ch_from_account_value, 8);
        sViewsWithIds.put(R.id.cr_dt_ch_activity_type_group, 9);
        sViewsWithIds.put(R.id.cr_dt_ch_activity_type_label, 10);
        sViewsWithIds.put(R.id.cr_dt_ch_activity_type_value, 11);
        sViewsWithIds.put(R.id.cr_dt_ch_from_date_label, 12);
        sViewsWithIds.put(R.id.cr_dt_ch_to_date_label, 13);
        sViewsWithIds.put(R.id.cr_dt_ch_apply_filter, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener fromDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding for fromDate. The text is read from fromButton, the same view
            // executeBindings writes fromDate into. If vm or its fromDate is null, the edit is
            // dropped.
            String callbackArg_0 = TextBindingAdapter.getTextValue(StatementDateDialogBinding.this.fromButton);
            // vm.getFromDate()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFromDate = null;
            // vm
            DateVm vm = StatementDateDialogBinding.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getFromDate() != null
            boolean vmFromDateJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmFromDate = vm.getFromDate();

                vmFromDateJavaLangObjectNull = (vmFromDate) != (null);
                if (vmFromDateJavaLangObjectNull) {

                    // Writing the LiveData notifies its observers; once a lifecycle owner is set,
                    // that includes this binding through slot 0, which sets bit 0x1 and later
                    // writes the value back to fromButton.
                    vmFromDate.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener toDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding for toDate, read from toButton, the view that displays toDate.
            // If vm or its toDate is null, the edit is dropped.
            String callbackArg_0 = TextBindingAdapter.getTextValue(StatementDateDialogBinding.this.toButton);
            // vm
            DateVm vm = StatementDateDialogBinding.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getToDate() != null
            boolean vmToDateJavaLangObjectNull = false;
            // vm.getToDate()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmToDate = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmToDate = vm.getToDate();

                vmToDateJavaLangObjectNull = (vmToDate) != (null);
                if (vmToDateJavaLangObjectNull) {

                    // Same round trip as fromDate, through slot 1 and bit 0x2.
                    vmToDate.setValue(callbackArg_0);
                }
            }
        }
    };
    // state
    // dirty flags: 0x1 fromDate, 0x2 toDate, 0x4 vm, 0x8 full rebind
    private long mDirtyFlags = -1L;
    public StatementDateDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: root 0, the two date buttons 1 and 2, and ids 3 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StatementDateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are slot 0 for fromDate and slot 1 for toDate, matching the cases in
        // onFieldChange and the indexes passed to updateLiveDataRegistration. Views go in base
        // parameter order, not slot order: for example, the apply button (14) is fourth and slot 1
        // is tenth.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.fromButton.setTag(null);
        this.toButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone means a full rebind. It passes both the 0xd and 0xe masks, so both
                // dates are read, and it is the only bit that attaches the text watchers.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id this binding uses for vm, as in notifyPropertyChanged below; any other id
        // returns false, so the caller can tell the variable was not set.
        if (14 == variableId) {
            setVm((DateVm) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable DateVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads and re-registers both LiveData,
            // replacing the old model's observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFromDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmToDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFromDate(androidx.lifecycle.MutableLiveData<java.lang.String> androidxLifecycleMutableLiveDataJavaLangString, int fieldId) {
        // LiveData reports changes with fieldId 0. Only then is bit 0x1 set and true returned, and
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToDate(androidx.lifecycle.MutableLiveData<java.lang.String> androidxLifecycleMutableLiveDataJavaLangString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.getFromDate()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromDate = null;
        // vm
        DateVm vm = this.mVm;
        // vm.getFromDate().getValue()
        java.lang.String vmFromDateValue = null;
        // vm.getToDate().getValue()
        java.lang.String vmToDateValue = null;
        // vm.getToDate()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToDate = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers fromDate, vm and full rebind. After setVm only 0x4 is set, and 0x4 & 0xd
            // is nonzero, so fromDate is read; a toDate change alone, 0x2, skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.getFromDate()
                    vmFromDate = vm.getFromDate();
                }
                // Runs even when vm is null, so a null vmFromDate clears the slot 0 registration
                // instead of keeping the old one.
                updateLiveDataRegistration(0, vmFromDate);

                // A null LiveData leaves vmFromDateValue null, and that null is what gets written
                // to fromButton.
                if (vmFromDate != null) {
                    // read vm.getFromDate().getValue()
                    vmFromDateValue = vmFromDate.getValue();
                }
            }
            // 0xe covers toDate, vm and full rebind, mirroring 0xd.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.getToDate()
                    vmToDate = vm.getToDate();
                }
                updateLiveDataRegistration(1, vmToDate);

                if (vmToDate != null) {
                    // read vm.getToDate().getValue()
                    vmToDateValue = vmToDate.getValue();
                }
            }
        }
        // Uses the same 0xd mask as the read, so fromButton is written only when vmFromDateValue
        // was just computed.
        if ((dirtyFlags & 0xdL) != 0) {
                TextBindingAdapter.setTextValue(this.fromButton, vmFromDateValue);
            }
        // The listener fields are not reassigned anywhere in this class, so attaching the watchers
        // once, on a full rebind, is enough. The first three callback arguments are passed as
        // null.
        if ((dirtyFlags & 0x8L) != 0) {
            TextBindingAdapter.setTextWatcher(this.fromButton, null, null, null, this.fromDateListener);
            TextBindingAdapter.setTextWatcher(this.toButton, null, null, null, this.toDateListener);
        }
        // Mirrors the fromButton write, using the same mask as the toDate read.
        if ((dirtyFlags & 0xeL) != 0) {
                TextBindingAdapter.setTextValue(this.toButton, vmToDateValue);
            }
    }

}

/*
 * Binds a statement group header row: a date TextView built from the group's month, day and year,
 * above a RecyclerView of statements. The view model's year, month and day are string LiveData
 * observed in local slots 0, 1 and 2; each change sets its own dirty bit, and setVm sets another.
 * Any set bit makes executeBindings read all three, re-register them and rebuild one date string,
 * so the three parts are always written together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;

import com.dalbetra.nabilmbank.R;

public class StatementGroupRowBinding extends RowFullStatementGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is mapped by id. The date text fills slot 1 without an id entry
        // and has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.rvStatements, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept in this class because the base constructor takes only the RecyclerView.
     */
    @NonNull
    private final android.widget.TextView dateText;
    // state
    // dirty flags: 0x1 year, 0x2 month, 0x4 day, 0x8 vm, 0x10 full rebind
    private long mDirtyFlags = -1L;
    public StatementGroupRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, dateText 1, the RecyclerView 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatementGroupRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: year (0), month (1) and day (2), matching onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies inside the 0x1f mask, so the first
                // executeBindings reads every value.
                mDirtyFlags = 0x10L;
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
        // 14 selects the vm variable, the same id notifyPropertyChanged uses below; other ids
        // return false.
        if (14 == variableId) {
            setVm((com.dalbetra.bankxp.android.statement.fullStatement.RowFullStatementGroupVm) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalbetra.bankxp.android.statement.fullStatement.RowFullStatementGroupVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks a new model, which makes the next pass read all three LiveData again and
            // re-register them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmYear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmYear(androidx.lifecycle.MutableLiveData<java.lang.String> androidxLifecycleMutableLiveDataJavaLangString, int fieldId) {
        // LiveData reports its changes with fieldId 0; returning true tells the base class to
        // schedule a rebind. Month and day follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonth(androidx.lifecycle.MutableLiveData<java.lang.String> androidxLifecycleMutableLiveDataJavaLangString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDay(androidx.lifecycle.MutableLiveData<java.lang.String> androidxLifecycleMutableLiveDataJavaLangString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so notifications that arrive mid-pass land in the
            // next pass.
            mDirtyFlags = 0;
        }
        // vm != null ? vm.getDay() : null
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDay = null;
        // vm != null ? vm.getMonth() : null
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMonth = null;
        // vm
        com.dalbetra.bankxp.android.statement.fullStatement.RowFullStatementGroupVm vm = StatementGroupRowBinding.this.mVm;
        // vm != null ? vm.getYear() : null
        androidx.lifecycle.MutableLiveData<java.lang.String> vmYear = null;
        // vmMonth.getValue()
        java.lang.String vmMonthValue = null;
        // vmYear.getValue()
        java.lang.String vmYearValue = null;
        // vmDay.getValue()
        java.lang.String vmDayValue = null;
        // vmMonth.getValue() + " " + vmDay.getValue() + "," + vmYear.getValue()
        java.lang.String vmDateText = null;

        // 0x1f is every bit, so any single change, for example only the month (0x2), still
        // re-reads day, month and year and rebuilds the whole text.
        if ((dirtyFlags & 0x1fL) != 0) {

                // With a null vm all three LiveData stay null, and the registrations below then
                // clear every slot.
                if (vm != null) {
                    // read vm.getDay()
                    vmDay = vm.getDay();
                    // read vm.getMonth()
                    vmMonth = vm.getMonth();
                    // read vm.getYear()
                    vmYear = vm.getYear();
                }
                // Each slot is re-registered with the current LiveData or null, so replacing the
                // model moves the observers to the new model's values.
                updateLiveDataRegistration(2, vmDay);
                updateLiveDataRegistration(1, vmMonth);
                updateLiveDataRegistration(0, vmYear);

                if (vmMonth != null) {
                    // read vmMonth.getValue()
                    vmMonthValue = vmMonth.getValue();
                }
                if (vmYear != null) {
                    // read vmYear.getValue()
                    vmYearValue = vmYear.getValue();
                }
                if (vmDay != null) {
                    // read vmDay.getValue()
                    vmDayValue = vmDay.getValue();
                }

                // read vmMonth.getValue() + " " + vmDay.getValue() + "," + vmYear.getValue()
                vmDateText = (((((vmMonthValue) + (" ")) + (vmDayValue)) + (",")) + (vmYearValue));
        }
        // Writes the joined text: month, a space, day, a comma, then year with no space after the
        // comma. For example, month "M", day "D" and year "Y" give "M D,Y".
        if ((dirtyFlags & 0x1fL) != 0) {
                TextBindingAdapter.setTextValue(this.dateText, vmDateText);
            }
    }

}

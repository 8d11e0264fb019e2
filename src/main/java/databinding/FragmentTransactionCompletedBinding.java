/*
 * Fills ReceiptBinding's fields from the transaction-completed layout. Seven id-mapped views plus
 * the root go into an eight-slot array. Slots 1 and 2 are wrapped in their own bindings for the
 * included header and toolbar, and the rest are handed to the superclass constructor as views.
 * Setting vm marks a dirty bit and requests a rebind, but executeBindings only clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.appcore.BR;
import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.banksmart.android.core.vm.transactioncompleted.TransactionCompletedVm;
import com.dalbetra.nabilmbank.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_transaction_completed (the one the appcore mapper creates): the root is slot 0, the receipt's
 * views (ReceiptBinding) are found by id; the included header and toolbar are bound by their own bindings. The vm
 * variable is held for the fragment; nothing in the layout is bound from it.
 */
public class FragmentTransactionCompletedBinding extends ReceiptBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here fix the argument positions in the constructor below. For example,
        // btnAction is found by id into slot 7 and is passed last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerBackground, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.receiptContainer, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.rvReceiptDetails, 5);
        sViewsWithIds.put(R.id.btnDownloadReceipt, 6);
        sViewsWithIds.put(R.id.btnAction, 7);
    }

    public FragmentTransactionCompletedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and seven views at 1 to 7. No include tables are given, so
        // the included header and toolbar roots are found by id like any other view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentTransactionCompletedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them. Changing the id map
        // or this order would put views into the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , InclCurveEdgeToolbarViewBinding.bind((View) bindings[1])
            , ToolbarMainBinding.bind((View) bindings[2])
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind, while setVm uses 0x1. executeBindings clears both together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Null passes through, while a value that is not a TransactionCompletedVm throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((TransactionCompletedVm) variable);
            return true;
        }
        return false;
    }

    /** Bits: 0x1 vm replaced, 0x2 full rebind. */
    @Override
    public void setVm(@Nullable TransactionCompletedVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new vm before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps a row layout's root and four TextViews so callers can write to them directly; no values are
 * bound. A static table assigns each view id a slot. The public constructor has mapBindings fill
 * five slots, and the private constructor casts slots 1 to 4 into the public fields and untags the
 * root in slot 0. The dirty flag only tracks whether the no-op rebind has run.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of row_statement: the root is slot 0, its views are found by id.
 */
public class RowStatementBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.tvAmount maps to 3,
     * so that TextView lands in bindings[3] and becomes tvAmount.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTxnDate, 1);
        sViewsWithIds.put(R.id.tvParticular, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvBalance, 4);
    }

    @NonNull
    public final android.widget.TextView tvTxnDate;
    @NonNull
    public final android.widget.TextView tvParticular;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvBalance;

    public RowStatementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root found by its layout tag, and 1 to 4 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RowStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot must hold a TextView, or the cast throws ClassCastException.
        this.tvTxnDate = (android.widget.TextView) bindings[1];
        this.tvParticular = (android.widget.TextView) bindings[2];
        this.tvAmount = (android.widget.TextView) bindings[3];
        this.tvBalance = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There are no variables, so 0x1 is the only dirty bit.
            mDirtyFlags = 0x1L;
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
        // Returns false for every id, as the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag completes the rebind; the four TextViews are left for callers to set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout whose root FrameLayout is tagged and whose title, message and two buttons are
 * found through an id table; the constructor resolves all five views in one mapBindings pass, and
 * since no variables or expressions are bound, rebinding only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_socket_transaction_confirmation (the push's transaction authorization): the root is slot 0,
 * its views are found by id.
 */
public class ActivitySocketTransactionConfirmationBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 4 follow the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.btnAccept, 3);
        sViewsWithIds.put(R.id.btnReject, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final MaterialButton btnAccept;
    @NonNull
    public final MaterialButton btnReject;

    public ActivitySocketTransactionConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in sViewsWithIds; mapBindings walks the tree once
        // and fills each slot with the view carrying that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySocketTransactionConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The casts require each id to name a view of that type in the layout; a mismatch throws
        // ClassCastException here.
        this.tvTitle = (TextView) bindings[1];
        this.tvMessage = (TextView) bindings[2];
        this.btnAccept = (MaterialButton) bindings[3];
        this.btnReject = (MaterialButton) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only resets the flag.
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
        return false;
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

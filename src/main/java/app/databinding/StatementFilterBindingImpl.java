/*
 * Wires the statement-with-filter screen. The constructor builds the toolbar's own binding on the
 * view mapBindings found for it and registers it as a child, so this binding's refresh, pending
 * check and binding pass each reach the toolbar too. This layout binds nothing itself; its own
 * flag only records that a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of activity_nabil_statement_with_filter: the root (slot 0, found by its layout tag), the
 * included statement toolbar (slot 1, its root found by the include's id) and the fragment frame
 * (slot 2). It declares no variables.
 */
public class StatementFilterBindingImpl extends StatementFilterBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StatementFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no include table: the toolbar is found as a plain view by id and its
        // binding is built here instead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private StatementFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , new StatementToolbarBinding(bindingComponent, (View) bindings[1]));
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding's rebind requests go through this one; it has to come after
        // super, which assigns the toolbar field.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending when either this flag or the toolbar has work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted.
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
        // The toolbar's own bindings run as part of this pass, after this flag is cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

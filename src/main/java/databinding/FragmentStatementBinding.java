/*
 * Binds a layout with a root and three views found by id, exposed as public fields, plus a vm
 * variable of type CardVm. mapBindings fills a four-slot array, with the root in slot 0 and the
 * id-mapped views in slots 1 to 3, and the constructor casts each slot into its field. The vm is
 * stored when it is set, but no view is bound from it; executeBindings only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.BR;
import com.dalbetra.nabilmbank.R;

/**
 * Binding of fragment_statement: the root is slot 0, its views are found by id; the variable vm.
 */
public class FragmentStatementBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, rvStatementGroups is
        // looked up by its id and lands in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caStatementFilterContainer, 1);
        sViewsWithIds.put(R.id.stmtFgStmtContainer, 2);
        sViewsWithIds.put(R.id.rvStatementGroups, 3);
    }

    @NonNull
    public final android.widget.FrameLayout caStatementFilterContainer;
    @NonNull
    public final android.widget.LinearLayout stmtFgStmtContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStatementGroups;

    @Nullable
    protected com.dalbetra.bankxp.android.card.CardVm mVm;

    public FragmentStatementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views, with no include tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match that view's type in the layout, or the constructor throws
        // ClassCastException.
        this.caStatementFilterContainer = (android.widget.FrameLayout) bindings[1];
        this.stmtFgStmtContainer = (android.widget.LinearLayout) bindings[2];
        this.rvStatementGroups = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setVm(@Nullable com.dalbetra.bankxp.android.card.CardVm vm) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so setting vm
        // changes nothing on screen.
        this.mVm = vm;
    }

    @Nullable
    public com.dalbetra.bankxp.android.card.CardVm getVm() {
        return mVm;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.vm is accepted. Null passes through, while a value that is not a CardVm throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.dalbetra.bankxp.android.card.CardVm) variable);
            return true;
        }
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

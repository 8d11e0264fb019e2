/*
 * Implements ActionListBinding for the account picker layout. mapBindings finds the next button
 * and the list by id and builds the included toolbar's binding, which setContainedBinding then
 * ties to this one. The dirty flags hold 0x2 after invalidateAll and gain 0x1 when the toolbar
 * reports a change. executeBindings clears them and flushes the toolbar, since this layout has
 * nothing of its own to bind. Invalidation, pending checks and the lifecycle owner are all passed
 * down to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ToolbarMainBinding2;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of activity_select_account_for_international_number. It has no variables; it keeps the included toolbar in step with this layout.
 */
public class AccountListBindingImpl extends ActionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"nabil_toolbar_main"}, new int[]{1}, new int[]{R.layout.nabil_toolbar_main});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the next button and slot 3 the list, matching the cast order passed to
        // ActionListBinding's constructor.
        sViewsWithIds.put(R.id.acvt_btn_next, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * invalidateAll in the constructor sets this to 0x2, and executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public AccountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[2]
                , (RecyclerView) bindings[3]
                , (ToolbarMainBinding2) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When none of this binding's own flags are set, pending work can still sit in the
        // toolbar, so its answer is returned.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so any LiveData the toolbar binds is observed under the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}

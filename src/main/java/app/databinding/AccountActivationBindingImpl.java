/*
 * Finds the intro layout's views through mapBindings and ties the included toolbar's binding to
 * this one. Two dirty bits are kept: 0x2 marks a full invalidation and 0x1 a change reported by
 * the toolbar. executeBindings clears both and then flushes the toolbar. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the toolbar, so the pair behaves as one
 * binding.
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
 * Binding of fragment_nabil_quick_open_account_intro. It has no variables; it keeps the included toolbar in step with this layout.
 */
public class AccountActivationBindingImpl extends AccountActivationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at index 0 includes nabil_toolbar_main, whose binding lands in slot
        // 1, and the two ids below take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"nabil_toolbar_main"}, new int[]{1}, new int[]{R.layout.nabil_toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nabil_acvt_quick_acc_open_info_rv, 2);
        sViewsWithIds.put(R.id.nabil_acvt_quick_acc_open_button, 3);
    }

    private long mDirtyFlags = -1L;

    public AccountActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AccountActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, is tracked as local field 0; the casts follow the
        // slot numbers above.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (MaterialButton) bindings[3]
                , (ToolbarMainBinding2) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        // Registers the toolbar as a child so its change notifications reach onFieldChange.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: when the toolbar reports fieldId 0 as local field 0, bit 0x1 is set, and
        // returning true tells the base class to schedule a rebind.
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
        executeBindingsOn(toolbarLayout);
    }
}

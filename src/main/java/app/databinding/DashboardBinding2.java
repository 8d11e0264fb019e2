/*
 * Maps the inflated status layout into the fields of its base binding and drives the included
 * toolbar binding alongside it. Construction runs mapBindings over eight slots, registers the
 * toolbar as a contained binding and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the toolbar, so both bindings stay in
 * step. mDirtyFlags is only read or written under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalbetra.nabilmbank.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_nabil_activation_international_status. No variables: it only keeps the
 * included toolbar (slot 1) in step with this layout.
 */
public class DashboardBinding2 extends DashboardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 the toolbar include and 2 to 7 the views with ids below.
        // setIncludes(0, …) says the include sits inside the view at slot 0 and its binding goes
        // to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"nabil_toolbar_main"}, new int[]{1}, new int[]{R.layout.nabil_toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_int_status_username, 2);
        sViewsWithIds.put(R.id.act_int_status_flag, 3);
        sViewsWithIds.put(R.id.act_int_status_login_button, 4);
        sViewsWithIds.put(R.id.act_int_status_nremit_button, 5);
        sViewsWithIds.put(R.id.act_int_status_international_account_button, 6);
        sViewsWithIds.put(R.id.act_status_already_account, 7);
    }

    /**
     * Bit 0x1 comes from onFieldChange and 0x2 from invalidateAll; zero means nothing is pending.
     * The constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public DashboardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers above; a view of another type under one of these ids
        // throws ClassCastException here.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (ImageView) bindings[3]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (ToolbarMainBinding2) bindings[1]
                , (TextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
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
        // Returns true for every variable id, though nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 reporting fieldId 0 sets bit 0x1 and asks for a rebind; any other
        // change returns false.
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

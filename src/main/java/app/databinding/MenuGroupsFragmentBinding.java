/*
 * Gives typed access to a menu groups screen: a root ConstraintLayout, a RecyclerView and a
 * LinearLayout group container. It binds no data. dirtyFlags holds one pending bit, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public class MenuGroupsFragmentBinding extends RecyclerContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Slot 0 is the root and slots 1 and 2 are looked up by id, three slots in all.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.dhb_dynamic_menu_groups_rv, 1);
        VIEWS_WITH_IDS.put(R.id.dhb_dynamic_menu_group_container, 2);
    }

    private long dirtyFlags = -1L;


    public MenuGroupsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private MenuGroupsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in slot order 0, 1, 2, with zero observed fields.
        super(bindingComponent, root, 0
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[1])
                , ((android.widget.LinearLayout) bindings[2])
        );
        ;


        // Clears the layout's binding tag from the root view once it is mapped.
        this.root.setTag(null);

        setRootTag(root);

        // Leaves one pass pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }


        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != (0)) {
                return true;
            }

        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;

        return variableSet;
    }


    /**
     * There are no observed fields, so no change is accepted here and none requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {


            this.dirtyFlags = 0;

        }

    }

}

/*
 * Gives typed access to a LinearLayout container holding the llFragmentContainer view and binds no
 * data. invalidateAll sets a single pending bit, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public class LinearContainerBinding2 extends LinearContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Two slots: 0 is the root layout and 1 is the llFragmentContainer view found by id.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.llFragmentContainer, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Stays -1 only until invalidateAll in the constructor sets it to 1.
     */
    private long dirtyFlags = -1L;


    public LinearContainerBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private LinearContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((android.widget.LinearLayout) bindings[1])
        );
        ;


        // The root layout is kept privately; only slot 1 is handed to the superclass.
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);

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


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notice is ignored with false.
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * A pass only resets the flag, so hasPendingBindings stays false until invalidateAll runs
     * again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {


            this.dirtyFlags = 0;

        }

    }

}

/*
 * Wraps a layout made of a root container, an included main toolbar and a fragment container, and
 * keeps the toolbar's bindings in step with its own. The toolbar binding is the single observed
 * field; a change to it sets bit 0x1. Each executeBindings clears the flags and runs the toolbar's
 * pending bindings. The lifecycle owner, invalidation and pending checks are all passed on to the
 * toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public class MainToolbarContainerBinding extends TwoContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;


    static {
        // Three slots: the toolbar layout is included in the root view (slot 0) and its binding
        // goes to slot 1; slot 2 is the fragment container, looked up by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"nabil_toolbar_main"}, new int[]{1}, new int[]{R.layout.nabil_toolbar_main});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.fragmentContainer, 2);
    }

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full rebind.
     */
    private long dirtyFlags = -1L;

    public MainToolbarContainerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainToolbarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, index 0, which onFieldChange maps to the included toolbar.
        super(bindingComponent, root, 1
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2])
                , ((ToolbarMainBinding2) bindings[1])
        );
        ;


        this.firstContainer.setTag(null);

        // Makes the toolbar a child binding, so its changes reach onFieldChange through field 0.
        this.setContainedBinding(this.includedHeader);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }


        // Invalidating the toolbar as well means the next executeBindingsOn call redraws all of
        // it.
        this.includedHeader.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != (0)) {
                return true;
            }

        }

        // Still pending if the toolbar has work, even when this binding's own flags are clear.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;

        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar(((ToolbarMainBinding2) object), fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change; any other id returns false and requests no rebind.
     */
    private boolean onChangeIncludedToolbar(ToolbarMainBinding2 IncludedToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so it can observe any LiveData it binds.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {


        synchronized (this) {


            // No code in this class reads the flags, so they are simply reset before the toolbar
            // runs.
            this.dirtyFlags = 0;

        }


        ViewDataBinding.executeBindingsOn(includedHeader);
    }

}

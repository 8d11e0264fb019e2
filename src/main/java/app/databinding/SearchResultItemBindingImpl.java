/*
 * Sorts one search-result row into four slots: the ConstraintLayout root at 0, then icon, name and
 * "via" text. These are passed in that order to SearchResultItemBinding. The binding has no
 * variables or observed fields. The dirty flag only tracks whether the first pass has run, and
 * callers set the views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchResultItemBindingImpl extends SearchResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The icon, name and via text take slots 1, 2 and 3. The constructor casts bindings[1] to
        // bindings[3] in that same order.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.dhb_search_result_icon, 1);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.dhb_search_result_name, 2);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.dhb_search_result_via, 3);
    }

    // State
    private long dirtyFlags = -1L;

    public SearchResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private SearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. bindings[0] becomes the superclass root field.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
        );
        // this.root is the inherited ConstraintLayout field, not the View parameter of the same
        // name that setRootTag uses next.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, cleared by the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts any id without storing a value or scheduling a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag, since no view depends on bound data.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

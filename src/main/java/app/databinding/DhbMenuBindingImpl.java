/*
 * Fills a ServiceCardBinding for a menu card: a title, a RecyclerView of menus, and show-more and
 * show-less rows, each with a text and a toggle button. The MaterialCardView in slot 0 is the root
 * and is stored by the superclass as cardView. No variables or observed fields exist, so the dirty
 * flag only records whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DhbMenuBindingImpl extends ServiceCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Nothing is included from another layout, so mapBindings gets null for includes.
        includes = null;
        // Slots 1 to 8. The show-more row is container 3, text 4 and toggle 5. The show-less row
        // is container 6, text 7 and toggle 8.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.dhb_menu_title, 1);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.dhb_rv_menus, 2);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.showMoreContainer, 3);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.tv_show_more, 4);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.show_more_toggle_button, 5);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.showLessContainer, 6);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.tv_show_less, 7);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.show_less_toggle_button, 8);
    }
    // State
    private long dirtyFlags = -1L;

    public DhbMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private DhbMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ServiceCardBinding's parameter order, which differs from slot order
        // (for example 6 and 8 come before 3 and 5). Changing a slot number means moving its cast
        // to the matching parameter position.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // cardView is the superclass field taken from bindings[0]. Its tag is cleared before the
        // binding is attached to the root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag; executeBindings clears it.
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

        // Returns true for any id, storing nothing and requesting no rebind.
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
        // There is nothing to bind, so the pass only clears the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

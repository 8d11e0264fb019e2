/*
 * Sorts the walkthrough screen into six slots and passes the views to WalkthroughActivityBinding
 * in its alphabetical parameter order. No data is bound, so the dirty flag only marks the first
 * pass, and executeBindings simply clears it. Paging, dots and button handling happen wherever the
 * binding is used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WalkthroughActivityBindingImpl extends WalkthroughActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Slots 1 to 5 follow the screen's layout: back, skip, pager, dots, next. The root layout
        // is slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.lg_act_wt_btn_back, 1);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.lg_act_wt_skip, 2);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.lg_act_wt_view_pager, 3);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.lg_act_wt_dots_indicator, 4);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.lg_act_wt_next, 5);
    }
    // State
    private long dirtyFlags = -1L;

    public WalkthroughActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private WalkthroughActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The casts reorder the slots to match the superclass parameters: 1, 4,
        // 5, 0, 2, 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        // this.root is the inherited ConstraintLayout from bindings[0]; the View parameter root
        // goes to setRootTag.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag, set on creation and on each full invalidation.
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

        // Returns true for any id; nothing is stored and no rebind is requested.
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
        // The only work is clearing the flag, since nothing is bound.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

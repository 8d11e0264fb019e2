/*
 * Binds the card statement screen. mapBindings walks the root into a four-slot array, filling
 * slots 1 and 2 from the include table and slot 3 from the id table, and the constructor casts
 * those slots into fields. The two included bindings are registered as children. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then pass
 * on to both children, because the layout has no variables or expressions of its own.
 */
package app.ccms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.nabilmbank.R;

/**
 * Binding of activity_ccms_card_statement: the root is slot 0; the included curved background
 * (caStatementToolbarView) and toolbar, and the frame the debit card statement fragment goes in.
 */
public class ActivityCcmsCardStatementBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the two includes and the container. setIncludes(0, …) places both
        // includes under slot 0 and maps their names to slots 1 and 2 with their layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"incl_curve_edge_toolbar_view", "toolbar_main"},
            new int[] {1, 2},
            new int[] {R.layout.incl_curve_edge_toolbar_view, R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is found by view id, not by include.
        sViewsWithIds.put(R.id.container, 3);
    }

    @NonNull
    public final InclCurveEdgeToolbarViewBinding caStatementToolbarView;
    @NonNull
    public final ToolbarMainBinding toolbar;
    @NonNull
    public final FrameLayout container;

    public ActivityCcmsCardStatementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total slot count and must equal the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCcmsCardStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is 0, so no observable fields are tracked. This matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        this.caStatementToolbarView = (InclCurveEdgeToolbarViewBinding) bindings[1];
        this.toolbar = (ToolbarMainBinding) bindings[2];
        this.container = (FrameLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Registering the includes as contained bindings ties their rebinds to this binding.
        setContainedBinding(this.caStatementToolbarView);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 is the only dirty state this layout has.
            mDirtyFlags = 0x1L;
        }
        caStatementToolbarView.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding's flag is set or if either include has its own pending
        // bindings.
        return caStatementToolbarView.hasPendingBindings() || toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id, including _all, is refused with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        caStatementToolbarView.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared and then each include runs its pending bindings. This layout has no
        // expressions to evaluate itself.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(caStatementToolbarView);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

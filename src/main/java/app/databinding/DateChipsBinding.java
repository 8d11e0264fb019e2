/*
 * Binds a horizontally scrolling chip filter with seven slots. Slot 0 is the root
 * HorizontalScrollView and slots 1 to 6 are a ChipGroup and its today, 7-day, 15-day, 1-month and
 * custom chips. The layout includes no other layouts. The views are handed once to the base class.
 * There are no variables or observed fields, so invalidating sets one dirty bit and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public class DateChipsBinding extends ChipFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipGroup, 1);
        sViewsWithIds.put(R.id.chipToday, 2);
        sViewsWithIds.put(R.id.chip7Days, 3);
        sViewsWithIds.put(R.id.chip15Days, 4);
        sViewsWithIds.put(R.id.chip1Month, 5);
        sViewsWithIds.put(R.id.chipCustom, 6);
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView rootLayout;
    // state
    private long mDirtyFlags = -1L;
    public DateChipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DateChipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order: 15 days (4), 1 month
        // (5), 7 days (3), custom (6), the group (1), today (2). Five of these are Chips, so
        // swapping two indexes would still compile.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            );
        this.rootLayout = (android.widget.HorizontalScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit set, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does, since no expressions are bound in this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

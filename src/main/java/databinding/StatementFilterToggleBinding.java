/*
 * Maps a ChipGroup root and three Chips into the inherited ChipGroupBindingBase fields; it binds
 * no values. A static table gives each chip id a slot. The public constructor has mapBindings fill
 * four slots, and the private one hands those slots to the base constructor, untags the group and
 * marks the binding dirty. The rebind only clears that mark.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.ChipGroupBindingBase;
import com.dalbetra.nabilmbank.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding of nabil_statement_filter_toggle: the chip group (the root, slot 0, found by its layout
 * tag) and its all, income and spending chips (slots 1 to 3). It declares no variables.
 */
public class StatementFilterToggleBinding extends ChipGroupBindingBase {

    /**
     * Maps each chip id to its slot. For example, R.id.secondChip maps to 2, so that chip is
     * passed from bindings[2].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstChip, 1);
        sViewsWithIds.put(R.id.secondChip, 2);
        sViewsWithIds.put(R.id.thirdChip, 3);
    }

    public StatementFilterToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the ChipGroup root in 0, found by its layout tag, and the three chip ids in
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private StatementFilterToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so slot 1 goes first and
        // the root group in slot 0 goes second. A view of the wrong type makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (Chip) bindings[1]
                , (ChipGroup) bindings[0]
                , (Chip) bindings[2]
                , (Chip) bindings[3]);
        // The inherited chipGroup field loses the layout tag that mapBindings used.
        this.chipGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single dirty bit, because no variables exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

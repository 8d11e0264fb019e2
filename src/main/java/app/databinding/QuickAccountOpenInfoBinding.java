/*
 * Finds the feature row's title and description list by id and stores them through the base class;
 * nothing is bound from data, so every binding pass just clears the dirty flag. The flag is -1 at
 * field initialization, becomes 1 after the constructor's invalidateAll, and becomes 0 after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of row_nabil_quick_open_account. It has no variables; each pass only clears the flag.
 */
public class QuickAccountOpenInfoBinding extends QuickAccountOpenInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this map: the title gets slot 1 and the description list gets slot
        // 2.
        sViewsWithIds.put(R.id.row_quick_open_account_title, 1);
        sViewsWithIds.put(R.id.row_quick_open_account_description_rv, 2);
    }

    private long mDirtyFlags = -1L;

    public QuickAccountOpenInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuickAccountOpenInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the list before the title, so slot 2 is passed first and slot
        // 1 second; swapping them would fail the casts.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no includes, the flag alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

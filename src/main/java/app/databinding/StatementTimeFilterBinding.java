package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of nabil_statement_time_filter_layout (the "timeFilterLayout" include of
 * fragment_nabil_statement_with_filter): the container the time filter chips' fragment goes into.
 * The layout has no expressions, so there is nothing to bind.
 */
public class StatementTimeFilterBinding extends ViewDataBinding {
    @NonNull public final FrameLayout timeFilterContainer;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (found by its layout tag), slot 1 the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeFilterContainer, 1);
    }

    public StatementTimeFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private StatementTimeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.timeFilterContainer = (FrameLayout) bindings[1];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

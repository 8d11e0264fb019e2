/*
 * Maps four slots, the root and three views found through sViewsWithIds, and passes the three
 * views up to ActivityStatusRowBinding. No expression is bound: the dirty flags only record that a
 * pass was requested, executeBindings clears them without touching a view, and setVariable answers
 * true for any id while storing nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of row_nabil_activation_through (one activation method: image, title, description). It
 * has the same views as the activation status row, so it shares ActivityStatusRowBinding.
 */
public class StatusRowBindingImpl extends ActivityStatusRowBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_through_row_image_view, 1);
        sViewsWithIds.put(R.id.act_through_row_title_text, 2);
        sViewsWithIds.put(R.id.act_through_row_desc_text, 3);
    }

    private long mDirtyFlags = -1L;

    public StatusRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StatusRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes description, image, title, which are slots 3, 1 and 2; the two TextViews
        // could be swapped here and still compile, wiring the description into the title field.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; the field starts at -1 (all bits), so a pass counts as
            // pending from construction on.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

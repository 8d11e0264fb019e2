/*
 * Binds a status row layout that has no data variables and only locates its views. mapBindings
 * fills five slots, slot 0 from the root and 1 to 4 from the id table, and all five go to the
 * superclass, with the root ConstraintLayout passed as the container. invalidateAll sets the
 * single dirty bit and schedules a pass, executeBindings only clears that bit, and setVariable
 * stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public class StatusRowBinding extends ImageTextCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_item_image, 1);
        sViewsWithIds.put(R.id.row_item_title, 2);
        sViewsWithIds.put(R.id.row_item_description, 3);
        sViewsWithIds.put(R.id.act_status_row_more_image_view, 4);
    }

    private long mDirtyFlags = -1L;

    public StatusRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StatusRowBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0, the root, is cast to ConstraintLayout, so the layout root must be one. The other
        // arguments follow the superclass order: image slots 1 and 4, then text slots 3 and 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );

        // Clears the tag on container before setRootTag tags the root with this binding and
        // invalidateAll queues the first pass.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, so hasPendingBindings becomes false without any view
            // being touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and returns true for any id.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is used; it stays set until the scheduled executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

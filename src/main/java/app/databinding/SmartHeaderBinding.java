/*
 * Binds a header row layout that has no data variables and only locates its views. mapBindings
 * fills five slots, slot 0 from the root and 1 to 4 from the id table. The constructor passes
 * slots 1 to 4 to the superclass and keeps the root LinearLayout here. invalidateAll sets the
 * single dirty bit and schedules a pass, and executeBindings only clears that bit, so this class
 * never sets view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public class SmartHeaderBinding extends ItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smhIconIv, 1);
        sViewsWithIds.put(R.id.smhTitleTv, 2);
        sViewsWithIds.put(R.id.smhDescriptionTv, 3);
        sViewsWithIds.put(R.id.viewSeparator, 4);
    }

    private long mDirtyFlags = -1L;

    public SmartHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot in sViewsWithIds, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SmartHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: slot 3 first, then 1,
        // 2 and 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );

        // Cast to LinearLayout, so the layout root must be one; any other root type makes
        // construction fail with a ClassCastException.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private final LinearLayout rootLayout;

    @Override
    protected void executeBindings() {
        // The pass only resets the flag, so hasPendingBindings becomes false without any view
        // being touched.
        synchronized(this) {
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

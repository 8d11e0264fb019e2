/*
 * Sorts a card-rooted status row into four slots and passes the image, title and description views
 * to ActivityStatusRowBinding. There are no variables and no observed fields, so the dirty flag
 * only records whether the first binding pass has run. Views are filled in by whoever holds the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;
import com.google.android.material.card.MaterialCardView;

public class ActivityStatusRowBindingImpl extends ActivityStatusRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 3 hold image, title and description. The constructor reads them as
        // bindings[3] for description, [1] for image and [2] for title, following the superclass
        // parameter order.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.act_status_row_image_view, 1);
        viewIdMap.put(R.id.act_status_row_title_text, 2);
        viewIdMap.put(R.id.act_status_row_desc_text, 3);
    }

    // views
    @NonNull
    private final MaterialCardView card;
    // State
    private long dirtyFlags = -1L;

    public ActivityStatusRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private ActivityStatusRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange can never be reached with a valid id.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.card = (MaterialCardView) bindings[0];
        // The card in slot 0 is the root; its binding tag is cleared before setRootTag attaches
        // this binding.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. It is set here and cleared by executeBindings.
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

        // Returns true for any id without storing the value or requesting a rebind.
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
        // There is nothing to write, so the pass only zeroes the flag, and hasPendingBindings
        // reports false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

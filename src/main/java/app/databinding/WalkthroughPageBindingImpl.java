/*
 * Sorts one walkthrough page into four slots: the ConstraintLayout root at 0, then title, main
 * image and second image. It passes the title and images to WalkthroughPageBinding2 and keeps the
 * root privately. No data is bound, so the dirty flag only marks the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public class WalkthroughPageBindingImpl extends WalkthroughPageBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Title, main image and second image take slots 1, 2 and 3.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lg_fg_wt_title, 1);
        viewIdMap.put(R.id.lg_fg_wt_image, 2);
        viewIdMap.put(R.id.lg_fg_wt_image_girl, 3);
    }

    @NonNull
    private final ConstraintLayout root;
    // State
    private long dirtyFlags = -1L;

    public WalkthroughPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private WalkthroughPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order image, imageGirl, title, which reads the slots as
        // 2, 3, 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Within the constructor this.root is the private field; plain root is the View parameter
        // that setRootTag uses.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag, cleared by executeBindings.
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

        // Any id is accepted without storing the value or requesting a rebind.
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
        // Nothing is bound, so the pass only zeroes the flag and hasPendingBindings then returns
        // false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout whose root FrameLayout is tagged and whose tab bar and list container are found
 * through an id table; the constructor resolves all three in one mapBindings pass and requests a
 * rebind, and with no variables or expressions the rebind only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_branches_atm_container (the branches and ATMs page): the root is slot 0, its views are found
 * by id.
 */
public class FragmentBranchesAtmContainerBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot: the tabs go to slot 1 and the list to slot 2, after the
        // root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlBranchesAtm, 1);
        sViewsWithIds.put(R.id.llLocations, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /** The Branches and ATMs tabs. */
    @NonNull
    public final TabLayout tlBranchesAtm;
    /** One row per place of the selected tab. */
    @NonNull
    public final LinearLayout llLocations;

    public FragmentBranchesAtmContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentBranchesAtmContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each cast needs the id to name a view of that type, or ClassCastException is thrown
        // here.
        this.tlBranchesAtm = (TabLayout) bindings[1];
        this.llLocations = (LinearLayout) bindings[2];
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; the tabs and rows are not touched here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the activity_list root into five slots and tracks pending work in one bitmask. Bit 0x1 and
 * bit 0x2 mark changes reported by the two included bindings, which are local fields 0 and 1, and
 * bit 0x4 marks a full invalidation. invalidateAll sets 0x4, cascades to both included bindings
 * and requests a rebind. executeBindings clears the mask and then runs the included bindings,
 * because this layout binds no variables of its own. hasPendingBindings stays true while this mask
 * or either child has work.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.BR;
import com.dalbetra.banksmart.android.core.R;

/** Binding of activity_list; the root is slot 0, its views are found by id; rebinds pass through to the included crAvtListToolbarCurvedBg, toolbar. */
public class ActivityListBindingImpl extends ActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the included layouts, and 3 and 4 are the views
        // with ids. The count must match the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit under slot 0. The parallel arrays pair each include tag with its slot
        // and its layout resource, so incl_curve_edge_toolbar_view lands in slot 1 and
        // toolbar_main lands in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"incl_curve_edge_toolbar_view", "toolbar_main"},
            new int[] {1, 2},
            new int[] {R.layout.incl_curve_edge_toolbar_view, R.layout.toolbar_main});
        // Maps view ids to slot indices for the views found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.webViewContainer, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two included bindings one watched field each;
        // onFieldChange turns these into dirty bits.
        super(bindingComponent, root, 2
            , (InclCurveEdgeToolbarViewBinding) bindings[1]
            , (ToolbarMainBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (im.delight.android.webview.AdvancedWebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping step used to find the root.
        this.mboundView0.setTag(null);
        // Registers both included bindings with this one. They must be non-null here, because
        // invalidateAll, hasPendingBindings and setLifecycleOwner call them without checks.
        setContainedBinding(this.crAvtListToolbarCurvedBg);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts with a full invalidation, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is assigned here, not ORed, so any partial bits are replaced by the single
            // bit 0x4. That bit still reads as pending.
            mDirtyFlags = 0x4L;
        }
        // Cascades so that both included layouts also do a full bind on the next pass.
        crAvtListToolbarCurvedBg.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask under the lock first, then asks each included binding.
        // Any one of them with work makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (crAvtListToolbarCurvedBg.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so anything they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        crAvtListToolbarCurvedBg.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a BR._all notification dirties the bit. For example, a change on local
                // field 1 gives mDirtyFlags |= 0x2 and returns true.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        // Any other local field id is ignored and reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change that arrives during this
            // pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work right away, inside this
        // pass.
        executeBindingsOn(crAvtListToolbarCurvedBg);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the views of an onboarding screen (root layout, image, pager, dots indicator) plus an
 * included toolbar binding, all looked up once from the inflated tree. The constructor maps slots,
 * attaches the toolbar binding and schedules a first pass. Toolbar changes set a dirty bit, and
 * executeBindings clears the bits and lets the toolbar rebind, while pending-state and lifecycle
 * calls are passed on to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public class ActivationBindingImpl extends OnboardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_nabil_activation"},
            new int[] {1},
            new int[] {R.layout.toolbar_nabil_activation});
        // Id lookups fill slots 2 to 4, which match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.curveToolbarActivation, 2);
        sViewsWithIds.put(R.id.nabil_act_vp, 3);
        sViewsWithIds.put(R.id.nabil_act_dots_indicator, 4);
    }

    public ActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included toolbar, watched as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
            , (com.dalbetra.banksmart.android.core.view.NonSwipeAbleViewPager) bindings[3]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Registers this binding as the container of the included toolbar binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit is folded into the full
                // rebind: 0x3 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // A full rebind here also invalidates the included toolbar.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the toolbar bit, so 0x2 becomes 0x3, and returning true asks for a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the pass means a change that arrives mid-pass sets the bits again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag: 0x1 when the included toolbar changed, 0x2 for a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

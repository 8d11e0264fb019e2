/*
 * Binds the change-password layout through twelve view slots. Slot 0 is the root LinearLayout and
 * slot 1 is an included toolbar layout. Slots 2 to 11 hold the current and new password
 * containers, lists, input layouts and edit texts, and the confirm and cancel buttons. The public
 * constructor fills the slot array with mapBindings and hands it to the private one, which passes
 * the views to the base class and keeps the root and the toolbar binding. With no variables or
 * observed fields, a rebind only clears its flag; invalidation, pending checks, execution and the
 * lifecycle owner are forwarded to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.nabilmbank.R;

public class ChangePasswordBinding extends ChangePasswordBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve entries, one per slot; only slot 0, the root, has an include: the toolbar_main
        // layout placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_main"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_main});
        // Each id maps to its index in the bindings array, which is where the private constructor
        // reads that view back from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currentPasswordCoantainer, 2);
        sViewsWithIds.put(R.id.currentPasswordRv, 3);
        sViewsWithIds.put(R.id.currentPasswordTextInput, 4);
        sViewsWithIds.put(R.id.currentPasswordEditText, 5);
        sViewsWithIds.put(R.id.newPasswordContainer, 6);
        sViewsWithIds.put(R.id.newPasswordRv, 7);
        sViewsWithIds.put(R.id.newPasswordTextInput, 8);
        sViewsWithIds.put(R.id.newPasswordEditText, 9);
        sViewsWithIds.put(R.id.changePasswordConfirm, 10);
        sViewsWithIds.put(R.id.changePasswordCancel, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ToolbarMainBinding toolbarBinding;
    // state
    private long mDirtyFlags = -1L;
    public ChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has a field to
        // handle. Views go in the base constructor's parameter order rather than slot order: slot
        // 11 (the cancel id) is passed before slot 10 (the confirm id).
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout) bindings[8]
            );
        this.toolbarBinding = (ToolbarMainBinding) bindings[1];
        // Marks the toolbar binding as contained in this one, so it is bound as part of this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings always runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing here is bound to a variable; the toolbar
                // is invalidated as well, so both rebind together.
                mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding or the included toolbar still has unflushed work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to bind, so its only work is flushing the toolbar
        // binding.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

}

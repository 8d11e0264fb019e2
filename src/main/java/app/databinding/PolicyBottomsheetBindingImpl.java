/*
 * Finds the policy bottom sheet's checkbox, next button and content text by id and hands them to
 * the base class, so callers read and wire these views themselves. mapBindings fills four slots,
 * with slot 0 being the root. The flag starts at -1, the constructor's invalidateAll resets it to
 * 1, and the first binding pass sets it to 0, after which hasPendingBindings is false until
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of layout_international_account_scheme_chooser_policy_bottomsheet. It has no variables; each pass only clears the flag.
 */
public class PolicyBottomsheetBindingImpl extends InternationalSchemePolicyBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.policy_checkbox, 1);
        sViewsWithIds.put(R.id.policy_next_button, 2);
        sViewsWithIds.put(R.id.policy_content, 3);
    }

    private long mDirtyFlags = -1L;

    public PolicyBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PolicyBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCheckBox) bindings[1]
                , (MaterialButton) bindings[2]
                , (TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag is checked, since there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since nothing in the layout is bound to a
        // variable.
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

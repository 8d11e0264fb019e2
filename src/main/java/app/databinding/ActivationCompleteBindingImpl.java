/*
 * Looks up the result page's five views by id at construction and leaves every binding hook empty:
 * no variables are accepted, nothing is ever pending and invalidation does nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of fragment_nabil_activation_complete. It binds no variables; the views are found by
 * id.
 */
public class ActivationCompleteBindingImpl extends ActivationCompleteBinding {

    public ActivationCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields and no mapBindings pass; each view is found directly under the root by
        // id.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.status_image),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.message_text),
                root.findViewById(R.id.assist_text),
                root.findViewById(R.id.login_button));
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable id belongs to this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

/*
 * Binds the fingerprint setup layout by looking up its two buttons with findViewById instead of
 * mapBindings. It does no data binding: nothing is ever pending and executeBindings is empty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of fragment_nabil_activation_setup_fingerprint: enable and skip buttons, found by id.
 */
public class FingerprintSetupBindingImpl extends BaseFingerprintSetupBinding {

    public FingerprintSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById returns null when an id is missing, and that null reaches the base
        // constructor unchecked.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.btn_verify),
                root.findViewById(R.id.btn_skip));
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * There is nothing to reset, so no rebind is requested.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

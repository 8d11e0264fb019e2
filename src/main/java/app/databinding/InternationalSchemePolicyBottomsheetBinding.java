/*
 * Gives typed access to the three views of the policy bottom sheet and inflates that layout
 * through the data binding library. A concrete subclass built by the library supplies the views
 * through the protected constructor, and callers get an instance only from inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

/**
 * Views of layout_international_account_scheme_chooser_policy_bottomsheet: the policy text, the consent box and next.
 */
public abstract class InternationalSchemePolicyBottomsheetBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final TextView policyContent;

    /**
     * Stores the views that the subclass found in the inflated tree. Each field is marked
     * non-null, so a subclass must pass real views.
     */
    protected InternationalSchemePolicyBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox checkbox, MaterialButton nextButton, TextView policyContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.nextButton = nextButton;
        this.policyContent = policyContent;
    }

    @NonNull
    public static InternationalSchemePolicyBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the library maps this layout to a subclass of this type.
        // inflateInternal is given the default binding component.
        return (InternationalSchemePolicyBottomsheetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_international_account_scheme_chooser_policy_bottomsheet, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}

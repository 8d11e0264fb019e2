/*
 * Builds the activation pager's binding by looking up each view by id in the root and passing the
 * views to the base constructor. Both toolbar holders are built from the same three ids, so
 * toolbarActivation and toolbar wrap one toolbar view and one title view. With no variables, every
 * binding hook returns false or does nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of activity_nabil_activation_container. It binds no variables; the views are found by
 * id.
 */
public class ActivationPagerBinding extends ActivationPagerBaseBinding {

    public ActivationPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById returns null for an id missing from the layout, so each id here must exist
        // or a field marked non-null ends up null.
        super(bindingComponent, root, 0,
                new ActivationToolbar(root.findViewById(R.id.toolbarActivation),
                        root.findViewById(R.id.my_toolbar), root.findViewById(R.id.pageTitle)),
                new BaseToolbar(root.findViewById(R.id.toolbarActivation),
                        root.findViewById(R.id.my_toolbar), root.findViewById(R.id.pageTitle)),
                root.findViewById(R.id.curveToolbarActivation),
                root.findViewById(R.id.nabil_act_vp),
                root.findViewById(R.id.nabil_act_dots_indicator));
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

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

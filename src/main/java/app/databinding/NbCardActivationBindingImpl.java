/*
 * Binds the card activation PIN layout. mapBindings fills four slots: the scroll view root at 0,
 * then the container, the PIN field and the button by id. The constructor passes these to the
 * parent, wrapping the container in an ActivationGenericViewBinding. A text watcher copies each
 * edit of the PIN field into the current vm's mpin, which is the only path data takes out of the
 * views; the binding cycle itself does nothing.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.banksmart.android.core.pinview.OtpView;
import com.dalbetra.banksmart.android.core.vm.passwordpolicy.PasswordPolicyVm;
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm;
import com.dalbetra.nabilmbank.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_nabil_card_activation_mpin: the PIN typed goes to the vm's mpin.
 */
public class NbCardActivationBindingImpl extends CardActivationBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (the scroll view, found by its layout tag); the rest by their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acvt_mpin_container, 1);
        sViewsWithIds.put(R.id.acvt_mpin_input, 2);
        sViewsWithIds.put(R.id.acvt_btn_proceed, 3);
    }

    public NbCardActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids. No included layouts are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NbCardActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container gets its own binding, built on that view here, rather than being passed as
        // a plain view.
        super(bindingComponent, root, 0
                , new ActivationGenericViewBinding(bindingComponent, (View) bindings[1])
                , (OtpView) bindings[2]
                , (MaterialButton) bindings[3]
                , (NestedScrollView) bindings[0]);
        setRootTag(root);
        // Registered once, in the constructor. It reads mVm each time an edit ends, so it uses
        // whichever vm was set last.
        mpinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the full text after each change; for example, typing 1, 2, 3 sets "1",
                // then "12", then "123". While no vm is set, edits are dropped and not sent later.
                if (mVm != null) mVm.getMpin().setValue(s.toString());
            }
        });
    }

    @Override
    public void setVm(@Nullable NbCardActivationVm vm) {
        // Only stored, with no rebind. The PIN already typed is not pushed to the new vm until the
        // next edit.
        mVm = vm;
    }

    @Override
    public void setPasswordPolicyVm(@Nullable PasswordPolicyVm passwordPolicyVm) {
        mPasswordPolicyVm = passwordPolicyVm;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since executeBindings has nothing to apply.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the vms come in only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

/*
 * Connects the card activation form to its view model in one direction only. The layout is mapped
 * once into twelve slots, and the views are handed to the base class. Two text watchers then copy
 * every edit of the card number and expiry fields into the vm's LiveData. Nothing flows back from
 * the vm to the views, because executeBindings is empty and setVariable handles no ids. Edits made
 * while no vm is set are dropped, not queued, so setVm has to come before the customer starts
 * typing.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm;
import com.dalbetra.nabilmbank.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.databinding.ActivationGenericViewBinding;
import app.databinding.CardActivationBindingBase;

/**
 * Binding of fragment_nabil_card_activation_username: the card number and expiry form under the
 * generic header. What the customer types goes to the vm's cardNumber and expiryDate.
 */
public class FragmentCardActivationUsernameBinding extends CardActivationBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The private constructor
     * reads these slot numbers as array indexes, so changing a number here means changing the
     * matching index there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (the scroll view, found by its layout tag); the rest by their ids.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the root of the included header, and the constructor wraps it in a binding
        // of its own.
        sViewsWithIds.put(R.id.acvt_card_generic_view, 1);
        sViewsWithIds.put(R.id.acvt_card_description_text, 2);
        sViewsWithIds.put(R.id.acvt_card_no_textinput, 3);
        sViewsWithIds.put(R.id.acvt_card_no_edit_text, 4);
        sViewsWithIds.put(R.id.acvt_card_expiry_textinput, 5);
        sViewsWithIds.put(R.id.acvt_card_expiry_edit_text, 6);
        sViewsWithIds.put(R.id.acvt_card_helper_text, 7);
        sViewsWithIds.put(R.id.acvt_btn_verify, 8);
        sViewsWithIds.put(R.id.acvt_card_title_text, 9);
        sViewsWithIds.put(R.id.acvt_card_subtitle_text, 10);
        sViewsWithIds.put(R.id.acvt_card_label_text, 11);
    }

    public FragmentCardActivationUsernameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids above, numbered 1 to 11. The count must
        // stay above the highest slot number in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentCardActivationUsernameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the base constructor's parameters expect, not in slot
        // order. Only the casts are checked, so swapping two views of the same type would go
        // unnoticed. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (MaterialButton) bindings[8]
                , new ActivationGenericViewBinding(bindingComponent, (View) bindings[1])
                , (TextInputEditText) bindings[4]
                , (NoChangingBackgroundTextInputLayout) bindings[3]
                , (TextInputEditText) bindings[6]
                , (NoChangingBackgroundTextInputLayout) bindings[5]
                , (NestedScrollView) bindings[0]);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The watcher reads vm on each edit, so a vm set after construction takes effect from the
        // next change.
        cardNumberInput.addTextChangedListener(new ToVm() {
            @Override
            MutableLiveData<String> target(NbCardActivationVm vm) {
                return vm.getCardNumber();
            }
        });
        expiryInput.addTextChangedListener(new ToVm() {
            @Override
            MutableLiveData<String> target(NbCardActivationVm vm) {
                return vm.getExpiryDate();
            }
        });
    }

    /** Writes the edited text into one of the vm's values. */
    private abstract class ToVm implements TextWatcher {
        /**
         * Picks the LiveData that receives the text for the current vm. It is called again on
         * every edit.
         */
        abstract MutableLiveData<String> target(NbCardActivationVm vm);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The whole current text is sent, not the change: typing 4 after 123 sends "1234".
            // TextWatcher callbacks arrive on the UI thread, which setValue requires. With a null
            // vm the edit is lost.
            if (vm != null) target(vm).setValue(s.toString());
        }
    }

    @Override
    public void setVm(@Nullable NbCardActivationVm vm) {
        // Only stores the reference. Nothing is rebound, and text already in the fields is not
        // pushed to the new vm.
        this.vm = vm;
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind pass, which ends in the empty executeBindings, so nothing on screen
        // changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state is kept, so there is never pending work to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the vm reaches this binding only through setVm.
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

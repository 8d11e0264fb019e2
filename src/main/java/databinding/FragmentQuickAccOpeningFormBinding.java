/*
 * Wires the quick account form's views to its view model, in one direction only. The constructor
 * finds each view by id and hands them to the base class. Six text watchers then copy the first,
 * middle and last name, e-mail, citizenship and birth-date fields into the vm's LiveData on every
 * edit. No data flows from the vm back to the views, because executeBindings is empty and
 * setVariable handles nothing. setQuickAccountVm must be called before typing for edits to reach
 * the vm; earlier edits are not replayed.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.components.vm.QuickAccountActivationVm;
import com.dalbetra.nabilmbank.R;

import app.databinding.QuickAccountActivationBinding;

/**
 * Binding of fragment_nabil_quick_acc_opening_form, the quick account form. What the customer
 * types in the name, e-mail, citizenship and birth-date fields goes to the vm's values that its
 * checks read (the birth date to documentNumber).
 */
public class FragmentQuickAccOpeningFormBinding extends QuickAccountActivationBinding {

    public FragmentQuickAccOpeningFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the other bindings, no slot array is used: each view is found directly by id, and
        // the element type is inferred from the base constructor's matching parameter. An id
        // missing from the layout yields null for that field. A view of the wrong type throws
        // ClassCastException here, and two views of the same type passed in swapped order would
        // not be caught.
        super(bindingComponent, root, 0
                , root.findViewById(R.id.quick_acc_form_btn_submit)
                , root.findViewById(R.id.quick_acc_form_country_code)
                , root.findViewById(R.id.quick_acc_form_branch_textinput)
                , root.findViewById(R.id.quick_acc_form_branch)
                , root.findViewById(R.id.quick_acc_form_ctzn_textinput)
                , root.findViewById(R.id.quick_acc_form_ctzn)
                , root.findViewById(R.id.quick_acc_dob_textinput)
                , root.findViewById(R.id.quick_acc_form_header)
                , root.findViewById(R.id.quick_acc_form_dob)
                , root.findViewById(R.id.quick_acc_form_email)
                , root.findViewById(R.id.quick_acc_form_first_name_textinput)
                , root.findViewById(R.id.quick_acc_form_first_name)
                , root.findViewById(R.id.quick_acc_form_last_name_textinput)
                , root.findViewById(R.id.quick_acc_form_last_name)
                , root.findViewById(R.id.quick_acc_form_mb_num_textinput)
                , root.findViewById(R.id.quick_acc_form_mb_num)
                , root.findViewById(R.id.quick_acc_form_middle_name_textinput)
                , root.findViewById(R.id.quick_acc_form_middle_name)
                , root.findViewById(R.id.quick_acc_form_email_textinput)
                , root.findViewById(R.id.quick_acc_form_rb_gender_male)
                , root.findViewById(R.id.quick_acc_form_rb_gender_female)
                , root.findViewById(R.id.quick_acc_form_rb_gender_other)
                , root.findViewById(R.id.quick_acc_form_rb_mr)
                , root.findViewById(R.id.quick_acc_form_rb_mrs)
                , root.findViewById(R.id.quick_acc_form_rb_ms)
                , root.findViewById(R.id.quick_acc_form_rb_other)
                , root.findViewById(R.id.quick_acc_form_rg_gender)
                , root.findViewById(R.id.quick_acc_form_rg_salutation)
                , root.findViewById(R.id.quick_acc_form_country_label)
                , root.findViewById(R.id.quick_acc_form_dial_code)
                , root.findViewById(R.id.quick_acc_form_flag)
                , root.findViewById(R.id.quick_acc_form_footer)
                , root.findViewById(R.id.quick_acc_form_scroll));
        // Stores this binding on the root so it can be found from the view later; no layout tag is
        // cleared first.
        setRootTag(root);
        // The watcher reads mQuickAccountVm on each edit, so a vm set after construction is used
        // from the next keystroke.
        sixthInput.addTextChangedListener(new ToVm() {
            @Override
            MutableLiveData<String> target(QuickAccountActivationVm vm) {
                return vm.getFirstName();
            }
        });
        ninthInput.addTextChangedListener(new ToVm() {
            @Override
            MutableLiveData<String> target(QuickAccountActivationVm vm) {
                return vm.getMiddleName();
            }
        });
        // Registration order does not matter; each field has exactly one watcher.
        seventhInput.addTextChangedListener(new ToVm() {
            @Override
            MutableLiveData<String> target(QuickAccountActivationVm vm) {
                return vm.getLastName();
            }
        });
        fifthInput.addTextChangedListener(new ToVm() {
            @Override
            MutableLiveData<String> target(QuickAccountActivationVm vm) {
                return vm.getEmailAddress();
            }
        });
        secondInput.addTextChangedListener(new ToVm() {
            @Override
            MutableLiveData<String> target(QuickAccountActivationVm vm) {
                return vm.getCitizenshipNumber();
            }
        });
        fourthInput.addTextChangedListener(new ToVm() {
            @Override
            MutableLiveData<String> target(QuickAccountActivationVm vm) {
                return vm.getDocumentNumber();
            }
        });
    }

    /** Writes the edited text into one of the vm's values. */
    private abstract class ToVm implements TextWatcher {
        /**
         * Chooses the LiveData that receives the text for the current vm. It is called again on
         * each edit, so a replaced vm is honoured.
         */
        abstract MutableLiveData<String> target(QuickAccountActivationVm vm);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Sends the full current text: clearing a field sends an empty string, and appending a
            // letter sends the whole field again. TextWatcher callbacks run on the UI thread,
            // which setValue requires. With no vm set, the edit is dropped.
            if (mQuickAccountVm != null) target(mQuickAccountVm).setValue(s.toString());
        }
    }

    @Override
    public void setQuickAccountVm(@Nullable QuickAccountActivationVm vm) {
        // Only stores the reference. No rebind is requested, and text already typed is not copied
        // to the new vm.
        this.mQuickAccountVm = vm;
    }

    @Override
    public void invalidateAll() {
        // The requested pass ends in the empty executeBindings, so the screen does not change.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state is kept, so there is never pending work to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the vm arrives only through setQuickAccountVm.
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

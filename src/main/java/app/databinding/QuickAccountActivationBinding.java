/*
 * Holds typed references to the views of a quick account activation form: text inputs and their
 * layouts, six radio buttons, two radio groups, a spinner, labels, a header, a footer and a scroll
 * container. The constructor stores each of the 33 views once in a final field, and the current
 * QuickAccountActivationVm is kept in mQuickAccountVm. Subclasses implement setQuickAccountVm, and
 * getQuickAccountVm reads the stored model back. No method here reads or writes view contents; the
 * class only exposes the views and the model slot.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.components.vm.QuickAccountActivationVm;
import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class QuickAccountActivationBinding extends ViewDataBinding {
    /**
     * Each public field is final and annotated NonNull, so it keeps the view passed at
     * construction for the binding's whole life.
     */
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final NoChangingBackgroundTextInputLayout quickAccFormBranchTextinput;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final NoChangingBackgroundTextInputLayout quickAccFormCtznTextinput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final NoChangingBackgroundTextInputLayout quickAccDobTextinput;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextInputEditText fourthInput;

    @NonNull
    public final TextInputEditText fifthInput;

    @NonNull
    public final NoChangingBackgroundTextInputLayout quickAccFormFirstNameTextinput;

    @NonNull
    public final TextInputEditText sixthInput;

    @NonNull
    public final NoChangingBackgroundTextInputLayout quickAccFormLastNameTextinput;

    @NonNull
    public final TextInputEditText seventhInput;

    @NonNull
    public final NoChangingBackgroundTextInputLayout quickAccFormMbNumTextinput;

    @NonNull
    public final TextInputEditText eighthInput;

    /**
     * The only input layout typed as a plain TextInputLayout; the other seven are
     * NoChangingBackgroundTextInputLayout.
     */
    @NonNull
    public final TextInputLayout ninthInputLayout;

    @NonNull
    public final TextInputEditText ninthInput;

    @NonNull
    public final NoChangingBackgroundTextInputLayout quickAccFormEmailTextinput;

    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final RadioButton radioThree;

    @NonNull
    public final RadioButton radioFour;

    @NonNull
    public final RadioButton radioFive;

    @NonNull
    public final RadioButton radioSix;

    /**
     * A Spinner, placed between the radio buttons and the radio groups in the constructor's
     * parameter order.
     */
    @NonNull
    public final Spinner quickAccFormRbOther;

    /**
     * Kept separate from the six RadioButton fields; this class does not link buttons to groups.
     */
    @NonNull
    public final RadioGroup radioGroupOne;

    @NonNull
    public final RadioGroup radioGroupTwo;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Starts null and is never assigned in this class; getQuickAccountVm returns it as is.
     */
    protected QuickAccountActivationVm mQuickAccountVm;
    /**
     * Many parameters share a type (eight TextInputEditText and seven
     * NoChangingBackgroundTextInputLayout), so callers must keep this exact order: a swapped pair
     * still compiles but puts views in the wrong fields.
     */
    protected QuickAccountActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            MaterialButton submitButton, RelativeLayout rootLayout, NoChangingBackgroundTextInputLayout quickAccFormBranchTextinput, TextInputEditText firstInput, NoChangingBackgroundTextInputLayout quickAccFormCtznTextinput, TextInputEditText secondInput, NoChangingBackgroundTextInputLayout quickAccDobTextinput, TextView headerText, TextInputEditText fourthInput, TextInputEditText fifthInput, NoChangingBackgroundTextInputLayout quickAccFormFirstNameTextinput, TextInputEditText sixthInput, NoChangingBackgroundTextInputLayout quickAccFormLastNameTextinput, TextInputEditText seventhInput, NoChangingBackgroundTextInputLayout quickAccFormMbNumTextinput, TextInputEditText eighthInput, TextInputLayout ninthInputLayout, TextInputEditText ninthInput, NoChangingBackgroundTextInputLayout quickAccFormEmailTextinput, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour, RadioButton radioFive, RadioButton radioSix, Spinner quickAccFormRbOther, RadioGroup radioGroupOne, RadioGroup radioGroupTwo, TextView label1, TextView label2, TextView label3, RelativeLayout footerLayout, NestedScrollView scrollView) {
        // Only the binding component, root and local field count go to ViewDataBinding; the views
        // are kept solely in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.quickAccFormBranchTextinput = quickAccFormBranchTextinput;
        this.firstInput = firstInput;
        this.quickAccFormCtznTextinput = quickAccFormCtznTextinput;
        this.secondInput = secondInput;
        this.quickAccDobTextinput = quickAccDobTextinput;
        this.headerText = headerText;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.quickAccFormFirstNameTextinput = quickAccFormFirstNameTextinput;
        this.sixthInput = sixthInput;
        this.quickAccFormLastNameTextinput = quickAccFormLastNameTextinput;
        this.seventhInput = seventhInput;
        this.quickAccFormMbNumTextinput = quickAccFormMbNumTextinput;
        this.eighthInput = eighthInput;
        this.ninthInputLayout = ninthInputLayout;
        this.ninthInput = ninthInput;
        this.quickAccFormEmailTextinput = quickAccFormEmailTextinput;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.quickAccFormRbOther = quickAccFormRbOther;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.footerLayout = footerLayout;
        // The last assignment; every final field must be set before the constructor returns, and
        // each is set exactly once here.
        this.scrollView = scrollView;
    }

    /**
     * Declared here so callers holding this base type can set the model; the annotation permits a
     * null argument.
     */
    public abstract void setQuickAccountVm(@Nullable QuickAccountActivationVm vm);

    /**
     * Returns mQuickAccountVm as is, so it is null whenever no model has been assigned.
     */
    @Nullable
    public QuickAccountActivationVm getQuickAccountVm() {
        return mQuickAccountVm;
    }

}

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

/**
 * Abstract binding for the quick account activation layout. A concrete subclass maps the inflated
 * views and implements the variable setter. Every view field is final and assigned once, in the
 * constructor.
 */
public abstract class QuickAccountActivationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final NoChangingBackgroundTextInputLayout firstInputLayout;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final NoChangingBackgroundTextInputLayout secondInputLayout;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final NoChangingBackgroundTextInputLayout thirdInputLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextInputEditText fourthInput;

    @NonNull
    public final TextInputEditText fifthInput;

    @NonNull
    public final NoChangingBackgroundTextInputLayout sixthInputLayout;

    @NonNull
    public final TextInputEditText sixthInput;

    @NonNull
    public final NoChangingBackgroundTextInputLayout seventhInputLayout;

    @NonNull
    public final TextInputEditText seventhInput;

    @NonNull
    public final NoChangingBackgroundTextInputLayout eighthInputLayout;

    @NonNull
    public final TextInputEditText eighthInput;

    /**
     * This is the plain Material TextInputLayout, unlike the other input layouts here, so nothing
     * specific to NoChangingBackgroundTextInputLayout applies to it.
     */
    @NonNull
    public final TextInputLayout ninthInputLayout;

    @NonNull
    public final TextInputEditText ninthInput;

    @NonNull
    public final NoChangingBackgroundTextInputLayout tenthInputLayout;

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

    @NonNull
    public final Spinner spinner;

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
     * View model field for this layout. It may be null because the setter accepts null.
     */
    protected QuickAccountActivationVm vm;
    /**
     * The argument order must match the subclass call exactly. Many parameters share a type, so a
     * swapped pair still compiles but wires the wrong view. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected QuickAccountActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            MaterialButton submitButton, RelativeLayout rootLayout, NoChangingBackgroundTextInputLayout firstInputLayout, TextInputEditText firstInput, NoChangingBackgroundTextInputLayout secondInputLayout, TextInputEditText secondInput, NoChangingBackgroundTextInputLayout thirdInputLayout, TextView headerText, TextInputEditText fourthInput, TextInputEditText fifthInput, NoChangingBackgroundTextInputLayout sixthInputLayout, TextInputEditText sixthInput, NoChangingBackgroundTextInputLayout seventhInputLayout, TextInputEditText seventhInput, NoChangingBackgroundTextInputLayout eighthInputLayout, TextInputEditText eighthInput, TextInputLayout ninthInputLayout, TextInputEditText ninthInput, NoChangingBackgroundTextInputLayout tenthInputLayout, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour, RadioButton radioFive, RadioButton radioSix, Spinner spinner, RadioGroup radioGroupOne, RadioGroup radioGroupTwo, TextView label1, TextView label2, TextView label3, RelativeLayout footerLayout, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.firstInputLayout = firstInputLayout;
        this.firstInput = firstInput;
        this.secondInputLayout = secondInputLayout;
        this.secondInput = secondInput;
        this.thirdInputLayout = thirdInputLayout;
        this.headerText = headerText;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInputLayout = sixthInputLayout;
        this.sixthInput = sixthInput;
        this.seventhInputLayout = seventhInputLayout;
        this.seventhInput = seventhInput;
        this.eighthInputLayout = eighthInputLayout;
        this.eighthInput = eighthInput;
        this.ninthInputLayout = ninthInputLayout;
        this.ninthInput = ninthInput;
        this.tenthInputLayout = tenthInputLayout;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.spinner = spinner;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
    }

    /**
     * Null is allowed here, so implementations must bind without failing when no view model is
     * present.
     */
    public abstract void setQuickAccountVm(@Nullable QuickAccountActivationVm vm);

}

/*
 * Declares the views of a PIN entry screen for data binding: a scroll view root, an OtpView input,
 * a keypad of digit text views with backspace, submit and show/hide images, an error text, and a
 * second panel with fingerprint and use-PIN controls. A generated subclass looks the views up and
 * passes them to the protected constructor. The constructor stores each in a public final field,
 * so screens reach the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.pinview.OtpView;
import com.google.android.material.button.MaterialButton;

/**
 * Field order is not layout order (the digit keys run Eight, Five, Four, Nine, One and so on), so
 * code must refer to keys by name, never by position.
 */
public abstract class PinLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView appCompatTextView;
    @NonNull
    public final ConstraintLayout biometricContainer;
    @NonNull
    public final ImageView btnBackSpace;
    @NonNull
    public final MaterialButton btnCancel;
    /**
     * The digit keys btnZero to btnNine are plain TextViews, so any click handling is attached by
     * the code using the binding, not by this class.
     */
    @NonNull
    public final TextView btnEight;
    @NonNull
    public final TextView btnFive;
    @NonNull
    public final TextView btnFour;
    @NonNull
    public final TextView btnNine;
    @NonNull
    public final TextView btnOne;
    @NonNull
    public final TextView btnSeven;
    @NonNull
    public final ImageView btnShowHidePin;
    @NonNull
    public final TextView btnSix;
    @NonNull
    public final ImageView btnSubmit;
    @NonNull
    public final TextView btnThree;
    @NonNull
    public final TextView btnTwo;
    @NonNull
    public final MaterialButton btnVerifyWithPin;
    @NonNull
    public final TextView btnZero;
    @NonNull
    public final ConstraintLayout clPinContainer;
    @NonNull
    public final ConstraintLayout clPinLayout;
    @NonNull
    public final ConstraintLayout clUseFingerPrint;
    @NonNull
    public final ConstraintLayout clUsePin;
    /**
     * The PIN input is typed as OtpView rather than a plain EditText.
     */
    @NonNull
    public final OtpView etPin;
    @NonNull
    public final LinearLayout fgAthRootLayout;
    /**
     * Declared between fgAthRootLayout and fpContainer, but this is the layout root: the subclass
     * fills it from slot 0.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FrameLayout fpContainer;
    /**
     * Guidelines are declared in the order 10, 11, 12, 13, 9, and the subclass still matches each
     * to its own id.
     */
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final Guideline guideline12;
    @NonNull
    public final Guideline guideline13;
    @NonNull
    public final Guideline guideline9;
    @NonNull
    public final ImageView ivPin;
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final TextView tvPinError;
    @NonNull
    public final MaterialButton tvVerifyWithFingerPrint;
    /**
     * Filled from layout ids whose names differ from these field names.
     */
    @NonNull
    public final ImageView ivFingerPrint;
    @NonNull
    public final TextView tvFingerPrintText;
    @NonNull
    public final ConstraintLayout txnPinContainer;

    /**
     * Takes every view positionally in field declaration order. The ten digit TextViews and five
     * Guidelines sit side by side, so swapping two arguments of the same type compiles and
     * silently binds the wrong view.
     */
    protected PinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appCompatTextView, ConstraintLayout biometricContainer,
            ImageView btnBackSpace, MaterialButton btnCancel, TextView btnEight, TextView btnFive,
            TextView btnFour, TextView btnNine, TextView btnOne, TextView btnSeven,
            ImageView btnShowHidePin, TextView btnSix, ImageView btnSubmit, TextView btnThree,
            TextView btnTwo, MaterialButton btnVerifyWithPin, TextView btnZero,
            ConstraintLayout clPinContainer, ConstraintLayout clPinLayout,
            ConstraintLayout clUseFingerPrint, ConstraintLayout clUsePin, OtpView etPin,
            LinearLayout fgAthRootLayout, ScrollView scrollView, FrameLayout fpContainer,
            Guideline guideline10, Guideline guideline11, Guideline guideline12,
            Guideline guideline13, Guideline guideline9, ImageView ivPin,
            ConstraintLayout parentView, TextView tvPinError, MaterialButton tvVerifyWithFingerPrint,
            ImageView ivFingerPrint, TextView tvFingerPrintText,
            ConstraintLayout txnPinContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.biometricContainer = biometricContainer;
        this.btnBackSpace = btnBackSpace;
        this.btnCancel = btnCancel;
        this.btnEight = btnEight;
        this.btnFive = btnFive;
        this.btnFour = btnFour;
        this.btnNine = btnNine;
        this.btnOne = btnOne;
        this.btnSeven = btnSeven;
        this.btnShowHidePin = btnShowHidePin;
        this.btnSix = btnSix;
        this.btnSubmit = btnSubmit;
        this.btnThree = btnThree;
        this.btnTwo = btnTwo;
        this.btnVerifyWithPin = btnVerifyWithPin;
        this.btnZero = btnZero;
        this.clPinContainer = clPinContainer;
        this.clPinLayout = clPinLayout;
        this.clUseFingerPrint = clUseFingerPrint;
        this.clUsePin = clUsePin;
        this.etPin = etPin;
        this.fgAthRootLayout = fgAthRootLayout;
        this.scrollView = scrollView;
        this.fpContainer = fpContainer;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.guideline13 = guideline13;
        this.guideline9 = guideline9;
        this.ivPin = ivPin;
        this.parentView = parentView;
        this.tvPinError = tvPinError;
        this.tvVerifyWithFingerPrint = tvVerifyWithFingerPrint;
        this.ivFingerPrint = ivFingerPrint;
        this.tvFingerPrintText = tvFingerPrintText;
        this.txnPinContainer = txnPinContainer;
    }
}

/*
 * Fills the PIN layout binding from an inflated view tree. The static table gives each view id a
 * slot, and the constructor casts the slots into the base class's parameter order. The rest
 * reports no variables and no observed fields, so invalidateAll only sets a dirty flag and asks
 * for a pass. executeBindings only clears that flag, which leaves hasPendingBindings false until
 * the next invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public class PinLayoutBindingImpl extends PinLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included; every view below is found by id.
        sIncludes = null;
        // Slots 1 to 36 are given here and slot 0 is the layout root, so mapBindings is sized 37.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fg_ath_root_layout, 1);
        sViewsWithIds.put(R.id.parentView, 2);
        sViewsWithIds.put(R.id.txnPinContainer, 3);
        sViewsWithIds.put(R.id.clPinContainer, 4);
        sViewsWithIds.put(R.id.appCompatTextView, 5);
        sViewsWithIds.put(R.id.etPin, 6);
        sViewsWithIds.put(R.id.btnShowHidePin, 7);
        sViewsWithIds.put(R.id.tvPinError, 8);
        sViewsWithIds.put(R.id.clPinLayout, 9);
        sViewsWithIds.put(R.id.btn_one, 10);
        sViewsWithIds.put(R.id.btn_two, 11);
        sViewsWithIds.put(R.id.btn_three, 12);
        sViewsWithIds.put(R.id.btn_four, 13);
        sViewsWithIds.put(R.id.btn_five, 14);
        sViewsWithIds.put(R.id.btn_six, 15);
        sViewsWithIds.put(R.id.btn_seven, 16);
        sViewsWithIds.put(R.id.btn_eight, 17);
        sViewsWithIds.put(R.id.btn_nine, 18);
        sViewsWithIds.put(R.id.btn_back_space, 19);
        sViewsWithIds.put(R.id.btn_zero, 20);
        sViewsWithIds.put(R.id.btnSubmit, 21);
        // Guideline ids are not in number order: slot 25 holds guideline13 and slot 26 holds
        // guideline12, and the constructor matches them back to the right fields when calling the
        // base class.
        sViewsWithIds.put(R.id.guideline9, 22);
        sViewsWithIds.put(R.id.guideline10, 23);
        sViewsWithIds.put(R.id.guideline11, 24);
        sViewsWithIds.put(R.id.guideline13, 25);
        sViewsWithIds.put(R.id.guideline12, 26);
        sViewsWithIds.put(R.id.clUseFingerPrint, 27);
        sViewsWithIds.put(R.id.tvVerifyWithFingerPrint, 28);
        sViewsWithIds.put(R.id.biometricContainer, 29);
        sViewsWithIds.put(R.id.fpContainer, 30);
        // Slots 31 and 32 feed the ivFingerPrint and tvFingerPrintText fields despite their
        // different id names.
        sViewsWithIds.put(R.id.txn_finger_print_icon, 31);
        sViewsWithIds.put(R.id.txn_finger_print_text, 32);
        sViewsWithIds.put(R.id.clUsePin, 33);
        sViewsWithIds.put(R.id.ivPin, 34);
        sViewsWithIds.put(R.id.btnVerifyWithPin, 35);
        // Resolved through another package's R class rather than the one imported here.
        sViewsWithIds.put(com.dynamix.R.id.btnCancel, 36);
    }

    public PinLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private PinLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. The first three arguments
        // are slots 5, 29 and 19 (the text view, biometric container and backspace image), and
        // btnCancel is slot 36. The zero means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.dalbetra.banksmart.android.core.pinview.OtpView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Slot 0 is the ScrollView root; its lookup tag is dropped and setRootTag stores this
        // binding on it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables in this layout, so any id is ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

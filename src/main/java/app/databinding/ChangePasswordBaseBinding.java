/*
 * Holds the change-password screen's views as final fields. For the current password and for the
 * new password there are four: a FrameLayout container, the text field, its input layout and a
 * RecyclerView. Confirm and cancel buttons complete the set. The constructor copies the ten views
 * in after the base setup; reading input and filling the lists are not done here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of activity_nabil_change_password (implemented by ChangePasswordBinding): the current and new password fields (each with its container, input layout and policy list) and the confirm and cancel buttons.
 */
public abstract class ChangePasswordBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton changePasswordCancel;

    @NonNull
    public final MaterialButton changePasswordConfirm;

    /**
     * The two password blocks mirror each other field for field, and the current block is passed
     * to the constructor before the new one.
     */
    @NonNull
    public final FrameLayout currentPasswordCoantainer;

    @NonNull
    public final TextInputEditText currentPasswordEditText;

    /**
     * currentPasswordRv and newPasswordRv are separate lists; this binding gives neither an
     * adapter.
     */
    @NonNull
    public final RecyclerView currentPasswordRv;

    @NonNull
    public final NoChangingBackgroundTextInputLayout currentPasswordTextInput;

    @NonNull
    public final FrameLayout newPasswordContainer;

    @NonNull
    public final TextInputEditText newPasswordEditText;

    @NonNull
    public final RecyclerView newPasswordRv;

    @NonNull
    public final NoChangingBackgroundTextInputLayout newPasswordTextInput;

    /**
     * Argument order is cancel, confirm, then the current block's container, edit text, list and
     * input layout, then the same four for the new password. The two blocks have identical types,
     * so swapping them compiles but binds current and new the wrong way round.
     */
    protected ChangePasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton changePasswordCancel, MaterialButton changePasswordConfirm, FrameLayout currentPasswordCoantainer, TextInputEditText currentPasswordEditText, RecyclerView currentPasswordRv, NoChangingBackgroundTextInputLayout currentPasswordTextInput, FrameLayout newPasswordContainer, TextInputEditText newPasswordEditText, RecyclerView newPasswordRv, NoChangingBackgroundTextInputLayout newPasswordTextInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordCancel = changePasswordCancel;
        this.changePasswordConfirm = changePasswordConfirm;
        this.currentPasswordCoantainer = currentPasswordCoantainer;
        this.currentPasswordEditText = currentPasswordEditText;
        this.currentPasswordRv = currentPasswordRv;
        this.currentPasswordTextInput = currentPasswordTextInput;
        this.newPasswordContainer = newPasswordContainer;
        this.newPasswordEditText = newPasswordEditText;
        this.newPasswordRv = newPasswordRv;
        this.newPasswordTextInput = newPasswordTextInput;
    }
}

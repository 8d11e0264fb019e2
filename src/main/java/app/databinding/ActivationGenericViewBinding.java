/*
 * Looks up the activation header's seven views once and publishes each one under every name a page
 * uses for it. The chained assignments make each alias group share one object; for example, text
 * set through otpTitle is what titleText and tvTitle show as well. Nothing is observed or bound:
 * the binding rejects variables, never reports pending work, and a rebind runs an empty
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of layout_nabil_activation_generic_view, the header shown on every activation page:
 * icon, heading, title, description, username and mobile number. The pages name the same views
 * differently (verifyIcon, iconImage, otpImage, ...), so those names are aliases of one view.
 * The layout has no expressions, so there is nothing to bind.
 */
public class ActivationGenericViewBinding extends ViewDataBinding {
    @NonNull public final ImageView verifyIcon;
    @NonNull public final ImageView iconImage;
    @NonNull public final ImageView iconImageView;
    @NonNull public final ImageView imgTxnPin;
    @NonNull public final ImageView otpImage;
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView headingText;
    @NonNull public final TextView labelText;
    @NonNull public final TextView verifyTitle;
    @NonNull public final TextView titleText;
    @NonNull public final TextView titleTextView;
    @NonNull public final TextView labelTxnPin;
    @NonNull public final TextView otpTitle;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView verifyDescription;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView descriptionText;
    @NonNull public final TextView descriptionTextView;
    @NonNull public final TextView infoTxt;
    @NonNull public final TextView otpDescription;
    @NonNull public final TextView tvInfo;
    @NonNull public final TextView usernameText;
    @NonNull public final TextView tvUsername;
    @NonNull public final TextView usernameInput;
    @NonNull public final TextView acvtAccDobMobileNumber;
    @NonNull public final TextView acvtAccDobVerifyDescSmall;

    public ActivationGenericViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields: no observable is tracked, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        // Assignment chains right to left, so findViewById runs once and the same result, or null
        // if the id is absent, is stored in all six fields.
        verifyIcon = iconImage = iconImageView = imgTxnPin = otpImage = ivIcon =
                root.findViewById(R.id.acvt_generic_icon);
        headingText = labelText = root.findViewById(R.id.acvt_generic_heading);
        verifyTitle = titleText = titleTextView = labelTxnPin = otpTitle = tvTitle =
                root.findViewById(R.id.acvt_generic_title);
        verifyDescription = subtitleText = descriptionText = descriptionTextView = infoTxt = otpDescription = tvInfo =
                root.findViewById(R.id.acvt_generic_description);
        // Three names for the username view; usernameInput is a TextView here like the others.
        usernameText = tvUsername = usernameInput = root.findViewById(R.id.acvt_generic_username);
        // These two have one name each and are looked up separately from the alias groups.
        acvtAccDobMobileNumber = root.findViewById(R.id.acvt_acc_dob_mobile_number);
        acvtAccDobVerifyDescSmall = root.findViewById(R.id.acvt_acc_dob_verify_desc_small);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // This schedules a rebind, but executeBindings is empty, so the pass changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no flag records work to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

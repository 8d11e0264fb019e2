/*
 * Holds typed references to the views of the international activation status screen, assigned once
 * by a subclass that maps them from the inflated layout. The fields are final and marked non-null,
 * so callers use them without lookups. Dirty tracking and rebinding live in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_nabil_activation_international_status (DashboardBinding2): the number and its
 * flag, the three choices (login, nRemit, international account) and the activation link.
 */
public abstract class DashboardBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView actStatusAlreadyAccount;
    @NonNull
    public final ImageView countryFlagImage;
    @NonNull
    public final MaterialButton internationalAccountButton;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final MaterialButton nRemitButton;
    /**
     * Binding of the included toolbar layout, not a view; the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final ToolbarMainBinding2 toolbarLayout;
    @NonNull
    public final TextView usernameText;

    /**
     * Argument order must match the subclass call; _localFieldCount goes to ViewDataBinding as the
     * number of observable slots.
     */
    protected DashboardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actStatusAlreadyAccount, ImageView countryFlagImage,
            MaterialButton internationalAccountButton, MaterialButton loginButton,
            MaterialButton nRemitButton, ToolbarMainBinding2 toolbarLayout, TextView usernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actStatusAlreadyAccount = actStatusAlreadyAccount;
        this.countryFlagImage = countryFlagImage;
        this.internationalAccountButton = internationalAccountButton;
        this.loginButton = loginButton;
        this.nRemitButton = nRemitButton;
        this.toolbarLayout = toolbarLayout;
        this.usernameText = usernameText;
    }
}

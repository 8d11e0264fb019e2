/*
 * Holds the five views of the activation result page, handed in by a subclass. Two more fields are
 * second names for the message and assistance views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_nabil_activation_complete: result image, title, message, assistance link and login button.
 */
public abstract class ActivationCompleteBinding extends ViewDataBinding {
    /**
     * These are not marked non-null: ActivationCompleteBindingImpl looks each view up with
     * findViewById, which returns null when the id is absent.
     */
    public final android.widget.ImageView statusImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView assistText;
    public final com.google.android.material.button.MaterialButton loginButton;
    /** The card activation's names for the message and the assistance link. */
    public final android.widget.TextView completeMessageText;
    public final android.widget.TextView actCmpltAssistText;

    protected ActivationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView statusImage
            , android.widget.TextView titleText
            , android.widget.TextView messageText
            , android.widget.TextView assistText
            , com.google.android.material.button.MaterialButton loginButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.assistText = assistText;
        this.loginButton = loginButton;
        // These are aliases, not copies: completeMessageText and messageText refer to one
        // TextView, so text set through either shows on the same view.
        this.completeMessageText = messageText;
        this.actCmpltAssistText = assistText;
    }
}

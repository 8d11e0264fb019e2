/*
 * Holds typed references to a walkthrough layout's two images, container and two texts. It has no
 * inflate methods, so an instance comes only from a subclass calling the protected constructor,
 * which stores each view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WalkthroughBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    protected WalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImage, ImageView secondImage, ConstraintLayout container,
            TextView titleText, TextView subtitleText) {
        // Only the component, root and local field count reach ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

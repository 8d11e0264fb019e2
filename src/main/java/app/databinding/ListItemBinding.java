/*
 * Abstract base binding for a row with two image-and-text pairs and a separator view; subclasses
 * look the views up and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewOne;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final ImageView imageViewTwo;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final View separatorView;

    /**
     * Arguments are positional, and the two ImageView and two TextView parameters share types, so
     * a subclass passing them in the wrong order compiles but binds the wrong views.
     */
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewOne, TextView textViewOne, ImageView imageViewTwo,
            TextView textViewTwo, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewOne = imageViewOne;
        this.textViewOne = textViewOne;
        this.imageViewTwo = imageViewTwo;
        this.textViewTwo = textViewTwo;
        this.separatorView = separatorView;
    }
}

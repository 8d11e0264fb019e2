/*
 * Holds the description, image and title views of one status row in public final fields that
 * callers fill directly. It declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStatusRowBinding extends ViewDataBinding {

    protected ActivityStatusRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @NonNull
    public final TextView description;


    @NonNull
    public final ImageView image;


    @NonNull
    public final TextView title;

}

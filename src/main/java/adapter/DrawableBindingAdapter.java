package adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Drawable binding helper the generated bindings call: puts a resolved drawable into an image view
 * (the data-binding form of android:src).
 */
public final class DrawableBindingAdapter {

    private DrawableBindingAdapter() {
    }

    public static void setDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}

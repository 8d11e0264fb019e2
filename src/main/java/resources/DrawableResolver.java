package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Resolves a drawable resource for a binding expression, with the given view's context (so the
 * drawable follows that view's theme; vector drawables included).
 */
public final class DrawableResolver {

    private DrawableResolver() {
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}

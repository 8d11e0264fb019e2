/*
 * Holds a walkthrough page's three views as final fields, stored once by the subclass constructor,
 * and inflates that page's layout into a binding. The three-argument inflate fills in the
 * library's default component and calls the four-argument form, which asks ViewDataBinding to
 * inflate the layout resource and build the class the data binding mapper registers for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

/**
 * Views of the sixth walkthrough page: the title and the images on its left and right.
 */
public abstract class WalkthroughPageBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final TextView titleText;

    protected WalkthroughPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageLeft, ImageView imageRight, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
    }

    @NonNull
    public static WalkthroughPageBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalkthroughPageBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The result is cast to WalkthroughPageBinding3, so the mapper's class for this layout
        // must extend it; a null root makes attachToRoot irrelevant.
        return ViewDataBinding.<WalkthroughPageBinding3>inflateInternal(inflater, R.layout.fragment_nabil_walkthrough_page6, root, attachToRoot, component);
    }
}

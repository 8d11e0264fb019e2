/*
 * Binds one walkthrough page layout with two images and a title, and inflates that layout into a
 * binding.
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

public abstract class NabilWalkthroughPage7Binding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView titleText;

    /**
     * Takes the views already found by a subclass; the base class gets the binding component, root
     * view and local field count unchanged.
     */
    protected NabilWalkthroughPage7Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftImage, ImageView rightImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }

    @NonNull
    public static NabilWalkthroughPage7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which is null when none
        // was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NabilWalkthroughPage7Binding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same inflation path as inflate, but with a caller-chosen component; a null root means
        // the view is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nabil_walkthrough_page7, root, attachToRoot, bindingComponent);
    }
}

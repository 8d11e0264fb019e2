/*
 * Exposes the walkthrough page's title and two images as final fields set once by the subclass
 * constructor, and inflates the page layout into a binding. The three-argument inflate supplies
 * the library's default component and defers to the four-argument form, which has ViewDataBinding
 * inflate the layout resource and build the binding class the data binding mapper registers for
 * it.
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
 * Views of the generic walkthrough page: a title and two images.
 */
public abstract class WalkthroughFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView lgFgWtImage;

    @NonNull
    public final ImageView lgFgWtImageGirl;

    @NonNull
    public final TextView lgFgWtTitle;

    protected WalkthroughFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView lgFgWtImage, ImageView lgFgWtImageGirl, TextView lgFgWtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lgFgWtImage = lgFgWtImage;
        this.lgFgWtImageGirl = lgFgWtImageGirl;
        this.lgFgWtTitle = lgFgWtTitle;
    }

    @NonNull
    public static WalkthroughFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalkthroughFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The returned object is cast to this type, so the mapper's class for this layout must
        // extend it; with a null root, attachToRoot has no effect.
        return ViewDataBinding.<WalkthroughFragmentBinding>inflateInternal(inflater, R.layout.fragment_nabil_walkthrough, root, attachToRoot, component);
    }
}

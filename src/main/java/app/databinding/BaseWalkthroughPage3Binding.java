/*
 * Holds the third walkthrough page's title text view and two images. Static inflate methods create
 * the binding for fragment_nabil_walkthrough_page3: the three-argument form passes the default
 * binding component to the four-argument form, which delegates to ViewDataBinding.inflateInternal.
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
 * Views of the third walkthrough page: the title and its two images.
 */
public abstract class BaseWalkthroughPage3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView girlImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView title;

    protected BaseWalkthroughPage3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView girlImage, ImageView iconImage, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.girlImage = girlImage;
        this.iconImage = iconImage;
        this.title = title;
    }

    /**
     * When attachToRoot is true the inflated view is added to root. When root is null, no layout
     * params come from a parent.
     */
    @NonNull
    public static BaseWalkthroughPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseWalkthroughPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The generic type argument sets the return type. The object returned is the binding that
        // data binding creates for this layout id.
        return ViewDataBinding.<BaseWalkthroughPage3Binding>inflateInternal(inflater, R.layout.fragment_nabil_walkthrough_page3, root, attachToRoot, component);
    }
}

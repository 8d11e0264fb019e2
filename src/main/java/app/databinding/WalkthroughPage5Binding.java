/*
 * Base binding for the fifth walkthrough page layout, holding two image views and a title text
 * view. Its static inflate methods create the concrete binding from the layout resource.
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

public abstract class WalkthroughPage5Binding extends ViewDataBinding {
    @NonNull
    public final ImageView lgFgWtImageGirl;
    @NonNull
    public final ImageView lgFgWtImage;
    @NonNull
    public final TextView lgFgWtTitle;

    protected WalkthroughPage5Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView lgFgWtImageGirl, ImageView lgFgWtImage, TextView lgFgWtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lgFgWtImageGirl = lgFgWtImageGirl;
        this.lgFgWtImage = lgFgWtImage;
        this.lgFgWtTitle = lgFgWtTitle;
    }
    @NonNull
    public static WalkthroughPage5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalkthroughPage5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fragment layout and returns its binding. attachToRoot works
        // as in LayoutInflater: when true, the view is added to root.
        return ViewDataBinding.<WalkthroughPage5Binding>inflateInternal(inflater, R.layout.fragment_nabil_walkthrough_page5, root, attachToRoot, component);
    }
}

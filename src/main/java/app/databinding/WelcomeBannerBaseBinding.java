/*
 * Holds typed references to a walkthrough page's two images and title, and inflates that page's
 * layout with this binding attached. inflate uses the default binding component and passes it to
 * inflateWithComponent, which inflates fragment_nabil_walkthrough_page1 and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public abstract class WelcomeBannerBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView lgFgWtImage;
    public final android.widget.ImageView lgFgWtImageGirl;
    public final android.widget.TextView lgFgWtTitle;

    protected WelcomeBannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView lgFgWtImage
            , android.widget.ImageView lgFgWtImageGirl
            , android.widget.TextView lgFgWtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lgFgWtImage = lgFgWtImage;
        this.lgFgWtImageGirl = lgFgWtImageGirl;
        this.lgFgWtTitle = lgFgWtTitle;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
     */
    @NonNull
    public static WelcomeBannerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WelcomeBannerBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout's binding is of some other type.
        return (WelcomeBannerBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nabil_walkthrough_page1, root, attachToRoot, bindingComponent);
    }


}

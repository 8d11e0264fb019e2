/*
 * Holds the image, second image and title views of one walkthrough page. It also provides the
 * static inflate entry points for the fragment_nabil_walkthrough_page2 layout. Callers get the
 * binding from inflate and set the views themselves.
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

public abstract class WalkthroughPageBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageGirl;

    @NonNull
    public final TextView title;

    protected WalkthroughPageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView imageGirl, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageGirl = imageGirl;
        this.title = title;
    }

    /**
     * Uses DataBindingUtil's default component and otherwise behaves like the four-argument form.
     */
    @NonNull
    public static WalkthroughPageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalkthroughPageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns whatever binding class is registered for
        // it. The cast only succeeds if that class extends WalkthroughPageBinding2.
        return (WalkthroughPageBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nabil_walkthrough_page2, root, attachToRoot, component);
    }
}

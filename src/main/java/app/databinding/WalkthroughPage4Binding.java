/*
 * Declares the view references for a walkthrough page layout and the static inflate entry points
 * that create it. Both overloads end in inflateInternal with this page's layout resource, and they
 * differ only in where the binding component comes from. The three image and title references are
 * set once by the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

@SuppressWarnings("unchecked")
public abstract class WalkthroughPage4Binding extends ViewDataBinding {
    public final ImageView lgFgWtImage;
    public final ImageView lgFgWtImageGirl;
    public final TextView lgFgWtTitle;

    protected WalkthroughPage4Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView lgFgWtImage, ImageView lgFgWtImageGirl, TextView lgFgWtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lgFgWtImage = lgFgWtImage;
        this.lgFgWtImageGirl = lgFgWtImageGirl;
        this.lgFgWtTitle = lgFgWtTitle;
    }

    public static WalkthroughPage4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalkthroughPage4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate, and the result is typed as
        // WalkthroughPage4Binding by the type argument.
        return ViewDataBinding.<WalkthroughPage4Binding>inflateInternal(inflater, R.layout.fragment_nabil_walkthrough_page4, root, attachToRoot, bindingComponent);
    }
}

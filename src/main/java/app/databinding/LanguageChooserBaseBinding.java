/*
 * Holds the views of the walkthrough's language page and inflates its layout. The two inflate
 * methods share one path: the three-argument form supplies the default binding component and calls
 * the four-argument form. That form asks the data binding library to inflate the layout and build
 * the matching binding, and a library-made subclass passes the views it found to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.nabilmbank.R;

/**
 * Views of the language page of the walkthrough: title, description, image, a message and the list of
 * languages.
 */
public abstract class LanguageChooserBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView feLoTvLanguageMessage;

    @NonNull
    public final TextView lgFgWtDescription;

    @NonNull
    public final ImageView lgFgWtImage;

    @NonNull
    public final TextView lgFgWtTitle;

    @NonNull
    public final RecyclerView rvLanguageChooser;

    /**
     * Parameter order decides which view lands in which field. Three of the five are TextViews, so
     * a subclass that swaps two of them still compiles but binds the wrong view.
     */
    protected LanguageChooserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView feLoTvLanguageMessage, TextView lgFgWtDescription, ImageView lgFgWtImage, TextView lgFgWtTitle, RecyclerView rvLanguageChooser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feLoTvLanguageMessage = feLoTvLanguageMessage;
        this.lgFgWtDescription = lgFgWtDescription;
        this.lgFgWtImage = lgFgWtImage;
        this.lgFgWtTitle = lgFgWtTitle;
        this.rvLanguageChooser = rvLanguageChooser;
    }

    @NonNull
    public static LanguageChooserBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass its own binding component; a null component is forwarded unchanged to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static LanguageChooserBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument gives the result type without a cast. attachToRoot decides
        // whether the inflated tree is added to root.
        return ViewDataBinding.<LanguageChooserBaseBinding>inflateInternal(inflater, R.layout.fragment_nabil_walkthrough_change_language, root, attachToRoot, component);
    }
}

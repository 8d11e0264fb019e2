package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views for one search result. The root field is the ConstraintLayout at slot 0 and is set
 * together with dhbSearchResultIcon, name and dhbSearchResultVia.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dhbSearchResultIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView dhbSearchResultVia;
    @NonNull
    public final ConstraintLayout root;

    protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dhbSearchResultIcon, TextView name, TextView dhbSearchResultVia, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dhbSearchResultIcon = dhbSearchResultIcon;
        this.name = name;
        this.dhbSearchResultVia = dhbSearchResultVia;
        this.root = root;
    }
}

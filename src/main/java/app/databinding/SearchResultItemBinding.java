package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views for one search result. The root field is the ConstraintLayout at slot 0 and is set
 * together with icon, name and via.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView via;
    @NonNull
    public final ConstraintLayout root;

    protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView name, TextView via, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
        this.via = via;
        this.root = root;
    }
}

/*
 * Declares a menu row's container, icon and name as final public fields, each set once by the
 * subclass constructor. It also gives callers static inflate methods that build the row from
 * row_nabil_managed_constraints and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

/**
 * Views of a plain menu row: the row itself, its icon and its name.
 */
public abstract class RowNabilBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actItemImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitleText;

    protected RowNabilBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView actItemImage, ConstraintLayout container, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actItemImage = actItemImage;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static RowNabilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowNabilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding that data binding creates for that layout, cast to this
        // type.
        return ViewDataBinding.<RowNabilBinding>inflateInternal(inflater, R.layout.row_nabil_managed_constraints, root, attachToRoot, component);
    }
}

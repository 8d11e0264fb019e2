/*
 * Holds the container and the menu grid of the dynamic grid menu screen. A subclass finds both
 * views and passes them in, and callers fill the grid through the RecyclerView field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_nabil_dynamic_view_grid_menu_type (implemented by DynamicMenuGridBindingImpl): the container (root) and the grid of menus.
 */
public abstract class MenuGroupsViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final RecyclerView dynamicMenuGridTypeRv;

    /**
     * Both views come from the inflated tree and are marked non-null.
     */
    protected MenuGroupsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerLayout, RecyclerView dynamicMenuGridTypeRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.dynamicMenuGridTypeRv = dynamicMenuGridTypeRv;
    }
}

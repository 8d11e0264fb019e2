/*
 * Holds typed references to a menu grid layout's container and its RecyclerView of groups, as
 * passed in by a subclass constructor; this class itself observes nothing and declares no
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DynamicMenuGridBaseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout containerLayout;
    public final androidx.recyclerview.widget.RecyclerView groupsRecyclerView;

    protected DynamicMenuGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout containerLayout
            , androidx.recyclerview.widget.RecyclerView groupsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.groupsRecyclerView = groupsRecyclerView;
    }

}

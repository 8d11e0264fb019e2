/*
 * Holds one search row's heading text and its nested RecyclerView, both stored once by the
 * constructor after the base setup. No variables are declared, so a subclass supplies both views
 * already found.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of row_search_parent (implemented by ParentChildBindingImpl): a category heading and the
 * list of its services.
 */
public abstract class BaseParentChildBinding extends ViewDataBinding {

    @NonNull
    public final TextView parentTitle;

    /**
     * This binding sets no adapter on the nested list.
     */
    @NonNull
    public final RecyclerView childRecyclerView;

    protected BaseParentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView parentTitle, RecyclerView childRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentTitle = parentTitle;
        this.childRecyclerView = childRecyclerView;
    }
}

/*
 * Abstract base for a data binding that pairs a RecyclerView with a TextView named emptyText. The
 * constructor passes the binding component, root view and field count to ViewDataBinding and keeps
 * both views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBindingBase extends ViewDataBinding {

    protected RecyclerTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                , RecyclerView recyclerView
                , TextView emptyText
                    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public final RecyclerView recyclerView;
    public final TextView emptyText;
}

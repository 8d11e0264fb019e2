/*
 * Abstract base for a data binding over a list screen. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding and stores seven views as public
 * final fields, among them a RecyclerView, a close button, an image and a title. No variables or
 * binding steps are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBindingBase extends ViewDataBinding {

    protected ListScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                , ConstraintLayout root
                , MaterialButton button
                , RecyclerView recyclerView
                , ImageButton closeButton
                , Barrier barrier
                , ImageView image
                , TextView title
                    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // This root field holds the ConstraintLayout argument and is separate from the _root view
        // handed to the superclass.
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
        this.barrier = barrier;
        this.image = image;
        this.title = title;
    }

    public final ConstraintLayout root;
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final ImageButton closeButton;
    public final Barrier barrier;
    public final ImageView image;
    public final TextView title;
}

/*
 * Declares the views of the account picker layout that the concrete binding fills: the button, the
 * list and the included toolbar's binding, all set once in the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ToolbarMainBinding2;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_select_account_for_international_number: the scheme list and the next button.
 */
public abstract class ActionListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton acvtBtnNext;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarMainBinding2 toolbar;

    /**
     * The argument order is button, list, toolbar; AccountListBindingImpl casts its slots 2, 3 and
     * 1 into that order.
     */
    protected ActionListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton acvtBtnNext, RecyclerView recyclerView, ToolbarMainBinding2 toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acvtBtnNext = acvtBtnNext;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}

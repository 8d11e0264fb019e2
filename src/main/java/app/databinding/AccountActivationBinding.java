/*
 * Declares the three members of the quick account intro layout, with the included toolbar held as
 * its own nested binding; a subclass finds them and passes them into the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ToolbarMainBinding2;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_nabil_quick_open_account_intro: the quick-account feature list and the open button.
 */
public abstract class AccountActivationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView nabilAcvtQuickAccOpenInfoRv;

    @NonNull
    public final MaterialButton openAccountButton;

    /**
     * This is a nested binding, not a view: its own views and pending work are reached through it.
     */
    @NonNull
    public final ToolbarMainBinding2 toolbarLayout;

    protected AccountActivationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView nabilAcvtQuickAccOpenInfoRv, MaterialButton openAccountButton, ToolbarMainBinding2 toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nabilAcvtQuickAccOpenInfoRv = nabilAcvtQuickAccOpenInfoRv;
        this.openAccountButton = openAccountButton;
        this.toolbarLayout = toolbarLayout;
    }
}

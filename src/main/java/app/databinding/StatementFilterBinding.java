package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_nabil_statement_with_filter (implemented by StatementFilterBindingImpl): the
 * included statement toolbar and the frame the statement fragment goes into.
 */
public abstract class StatementFilterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final StatementToolbarBinding toolbar;

    protected StatementFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, StatementToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }
}

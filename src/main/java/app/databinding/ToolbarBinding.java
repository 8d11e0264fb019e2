/*
 * Holds final references to a Toolbar and its title TextView, set once by the protected
 * constructor. OnboardingBinding uses it as the binding of an included layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView titleText;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}

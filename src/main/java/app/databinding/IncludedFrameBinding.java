/*
 * Abstract base binding for a layout with a frame container and an included toolbar layout. A
 * subclass finds the views and passes them to the constructor, which stores them in final fields
 * and sends the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ToolbarMainBinding2 includedLayout;

    protected IncludedFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer, ToolbarMainBinding2 includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.includedLayout = includedLayout;
    }
}

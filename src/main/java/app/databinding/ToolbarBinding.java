package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView toolbarTitleTv;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView toolbarTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitleTv = toolbarTitleTv;
    }
}

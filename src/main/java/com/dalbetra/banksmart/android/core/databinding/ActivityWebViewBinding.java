/*
 * Exposes the views of activity_web_view as final fields: the included toolbar appears as its own
 * ToolbarMainBinding rather than as a plain view, next to the LinearLayout, the AdvancedWebView
 * and the no-connection TextView. Static inflate creates the tree from the layout resource and
 * bind wraps a tree already inflated from it; both return the concrete binding.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import im.delight.android.webview.AdvancedWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of activity_web_view: the toolbar, the web view in its frame and the no-connection message. */
public abstract class ActivityWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarMainBinding toolbar;

    @NonNull
    public final LinearLayout webviewParentLinear;

    @NonNull
    public final AdvancedWebView webview;

    @NonNull
    public final TextView tvNoConnection;

    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarMainBinding toolbar, LinearLayout webviewParentLinear, AdvancedWebView webview, TextView tvNoConnection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webviewParentLinear = webviewParentLinear;
        this.webview = webview;
        this.tvNoConnection = tvNoConnection;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding bind(@NonNull View view) {
        return (ActivityWebViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_view);
    }
}

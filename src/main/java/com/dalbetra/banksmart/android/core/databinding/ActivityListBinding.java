/*
 * Holds the activity_list layout's two included bindings and two id-bearing views as final fields,
 * and offers static factories that produce the concrete binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the default binding component. bind wraps a root that is
 * already inflated instead of inflating a new one. The fields are set once, through the protected
 * constructor, by the subclass that maps the layout.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import im.delight.android.webview.AdvancedWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of activity_list: the curved toolbar background, the toolbar, the menu list and the web view for HTML content. */
public abstract class ActivityListBinding extends ViewDataBinding {

    @NonNull
    public final InclCurveEdgeToolbarViewBinding crAvtListToolbarCurvedBg;

    @NonNull
    public final ToolbarMainBinding toolbar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AdvancedWebView webViewContainer;

    /**
     * Each field is assigned once here, so it keeps pointing at the view or included binding that
     * was found when the layout was mapped.
     */
    protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount, InclCurveEdgeToolbarViewBinding crAvtListToolbarCurvedBg, ToolbarMainBinding toolbar, RecyclerView rvList, AdvancedWebView webViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crAvtListToolbarCurvedBg = crAvtListToolbarCurvedBg;
        this.toolbar = toolbar;
        this.rvList = rvList;
        this.webViewContainer = webViewContainer;
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is passed along, so any binding adapters
        // resolve the same way for both overloads.
        return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityListBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from activity_list, which is the layout id passed
        // here.
        return (ActivityListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_list);
    }
}

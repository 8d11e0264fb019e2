/*
 * The abstract binding type for activity_money_request. It exposes four views as public final
 * fields, which the concrete subclass supplies once through the constructor. Callers obtain an
 * instance from inflate, which builds the hierarchy, or from bind, which wraps an existing root;
 * both go through ViewDataBinding with the default binding component. toolbarMain is the binding
 * of the included toolbar layout, so the toolbar's own views are reached through it rather than
 * directly.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.bankxp.android.digital_banking.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** Binding of activity_money_request: the toolbar, the sent/received tabs, the page container and the new-request button. */
public abstract class ActivityMoneyRequestBinding extends ViewDataBinding {
    /**
     * A nested binding for the included toolbar layout, not a View itself.
     */
    @NonNull
    public final ToolbarMainBinding toolbarMain;
    @NonNull
    public final TabLayout tabMoneyRequest;
    /**
     * The container that holds the sent and received pages.
     */
    @NonNull
    public final FrameLayout flMoneyRequest;
    @NonNull
    public final FloatingActionButton fabNewRequest;

    protected ActivityMoneyRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarMainBinding toolbarMain, TabLayout tabMoneyRequest, FrameLayout flMoneyRequest,
            FloatingActionButton fabNewRequest) {
        // The superclass receives the component, root and local-field count before any field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarMain = toolbarMain;
        this.tabMoneyRequest = tabMoneyRequest;
        this.flMoneyRequest = flMoneyRequest;
        this.fabNewRequest = fabNewRequest;
    }

    @NonNull
    public static ActivityMoneyRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoneyRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent only lends layout params to the root.
        return ViewDataBinding.<ActivityMoneyRequestBinding>inflateInternal(inflater, R.layout.activity_money_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoneyRequestBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_money_request; the result is cast to
        // this type.
        return (ActivityMoneyRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_money_request);
    }
}

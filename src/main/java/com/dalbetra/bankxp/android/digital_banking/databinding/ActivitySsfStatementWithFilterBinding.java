/*
 * Declares typed handles to the statement layout's scroll view, list and empty card, and to two
 * included toolbar bindings, with static ways to obtain an instance. inflate builds a new tree
 * from R.layout.activity_ssf_statement_with_filter through ViewDataBinding.inflateInternal, while
 * bind attaches to a view already inflated from that layout. The fields are final and set only in
 * the constructor, so a subclass must supply every one when it constructs.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.banksmart.android.core.view.common.EmptyCardView;
import com.dalbetra.bankxp.android.digital_banking.R;

public abstract class ActivitySsfStatementWithFilterBinding extends ViewDataBinding {
    /**
     * This is a binding for an included layout, not a view; reach its views through that binding's
     * own fields.
     */
    public final InclCurveEdgeToolbarViewBinding caStatementToolbarView;
    public final NestedScrollView nsvStatement;
    public final RecyclerView rvCardStatements;
    public final ToolbarMainBinding toolbar;
    public final EmptyCardView tvEmpty;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks; the
     * implementation passes 2.
     */
    protected ActivitySsfStatementWithFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            InclCurveEdgeToolbarViewBinding caStatementToolbarView, NestedScrollView nsvStatement,
            RecyclerView rvCardStatements, ToolbarMainBinding toolbar, EmptyCardView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caStatementToolbarView = caStatementToolbarView;
        this.nsvStatement = nsvStatement;
        this.rvCardStatements = rvCardStatements;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
    }

    public static ActivitySsfStatementWithFilterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The short overloads pass DataBindingUtil.getDefaultComponent() as the component to the deprecated variants, which take
        // one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySsfStatementWithFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySsfStatementWithFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySsfStatementWithFilterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ssf_statement_with_filter, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivitySsfStatementWithFilterBinding bind(View view,
            Object component) {
        // The cast assumes the view was inflated from this layout id.
        return (ActivitySsfStatementWithFilterBinding)bind(component, view, R.layout.activity_ssf_statement_with_filter);
    }

    @Deprecated
    public static ActivitySsfStatementWithFilterBinding inflate(LayoutInflater inflater,
            Object component) {
        // There is no parent, so the root comes back detached and without layout parameters taken
        // from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ssf_statement_with_filter, null, false, component);
    }
}

/*
 * Typed access to a date text view and a nested RecyclerView in row_ssf_statement_group, with
 * factories that inflate the layout or wrap an inflated root. ViewDataBinding creates the concrete
 * subclass, which passes both views into the protected constructor.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.digital_banking.R;

/** Views of row_ssf_statement_group: one day of the SSF statement: the date and its entries. */
public abstract class RowSsfStatementGroupBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDate;

    /**
     * The binding only holds this reference; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView rvStatements;

    /**
     * Called by the subclass after mapping; the two views are stored once in final fields.
     */
    protected RowSsfStatementGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, RecyclerView rvStatements) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.rvStatements = rvStatements;
    }

    /**
     * Passes no parent, so the row root's layout_ attributes are ignored; adapters normally use
     * the overload that takes the parent.
     */
    @NonNull
    public static RowSsfStatementGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Delegates to inflateInternal with R.layout.row_ssf_statement_group; attachToRoot true adds
     * the row to root at once.
     */
    @NonNull
    public static RowSsfStatementGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowSsfStatementGroupBinding>inflateInternal(inflater, R.layout.row_ssf_statement_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from row_ssf_statement_group and casts the binding found to
     * this type.
     */
    public static RowSsfStatementGroupBinding bind(@NonNull View view) {
        return (RowSsfStatementGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_ssf_statement_group);
    }
}

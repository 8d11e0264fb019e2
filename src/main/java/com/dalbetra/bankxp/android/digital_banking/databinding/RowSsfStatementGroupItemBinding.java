/*
 * Typed access to the four text views of one entry row in row_ssf_statement_group_item, with
 * factories that inflate the layout or bind to an inflated root. ViewDataBinding builds the
 * concrete subclass, which supplies the four views through the protected constructor before the
 * binding is returned.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.digital_banking.R;

/** Views of row_ssf_statement_group_item: one SSF statement entry: description, date, amount and status. */
public abstract class RowSsfStatementGroupItemBinding extends ViewDataBinding {

    /**
     * All four views are set once by the constructor and never reassigned; this class writes no
     * text into them.
     */
    @NonNull
    public final TextView depositDescTv;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final TextView statusTv;

    /**
     * Only a subclass can call this, after mapping the views. _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected RowSsfStatementGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView depositDescTv, TextView dateTv, TextView amountTv, TextView statusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.depositDescTv = depositDescTv;
        this.dateTv = dateTv;
        this.amountTv = amountTv;
        this.statusTv = statusTv;
    }

    /**
     * Passes no parent, so the entry root's layout_ attributes are dropped. Rows created for a
     * list usually go through the overload that takes the parent.
     */
    @NonNull
    public static RowSsfStatementGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Hands R.layout.row_ssf_statement_group_item and the default component to inflateInternal;
     * attachToRoot true places the entry in root immediately.
     */
    @NonNull
    public static RowSsfStatementGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowSsfStatementGroupItemBinding>inflateInternal(inflater, R.layout.row_ssf_statement_group_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from row_ssf_statement_group_item; the binding found for it is
     * cast to this type.
     */
    public static RowSsfStatementGroupItemBinding bind(@NonNull View view) {
        return (RowSsfStatementGroupItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_ssf_statement_group_item);
    }
}

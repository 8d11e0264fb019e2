/*
 * Offers typed access to the six text views of one sent-request history row and builds that
 * binding for row_money_request_sent_history. It can inflate the layout or attach to a root
 * inflated from it before. ViewDataBinding chooses the concrete subclass, and that subclass passes
 * the views it found through the protected constructor, so every field is set on return.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.digital_banking.R;

/** Binding of row_money_request_sent_history: a request the customer sent, with its status. Reference, the other customer's name and mobile number, amount, remarks, status. */
public abstract class RowMoneyRequestSentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvReference;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvMobileNumber;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvRemarks;
    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * Invoked only by the subclass once the views are mapped. _localFieldCount goes to
     * ViewDataBinding as is, and each view is kept in a final field written exactly once.
     */
    protected RowMoneyRequestSentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvReference, android.widget.TextView tvName, android.widget.TextView tvMobileNumber, android.widget.TextView tvAmount, android.widget.TextView tvRemarks, android.widget.TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReference = tvReference;
        this.tvName = tvName;
        this.tvMobileNumber = tvMobileNumber;
        this.tvAmount = tvAmount;
        this.tvRemarks = tvRemarks;
        this.tvStatus = tvStatus;
    }

    /**
     * With a null parent and attachToRoot false, the layout_ attributes of the row's root take no
     * effect. Adapters typically use the overload that passes the parent.
     */
    @NonNull
    public static RowMoneyRequestSentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calls inflateInternal with R.layout.row_money_request_sent_history and the default
     * component. Passing attachToRoot true places the row in root at once.
     */
    @NonNull
    public static RowMoneyRequestSentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowMoneyRequestSentHistoryBinding>inflateInternal(inflater, R.layout.row_money_request_sent_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts a view already inflated from row_money_request_sent_history; the binding obtained
     * for it is cast to this type.
     */
    public static RowMoneyRequestSentHistoryBinding bind(@NonNull View view) {
        return (RowMoneyRequestSentHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_money_request_sent_history);
    }
}

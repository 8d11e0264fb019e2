/*
 * Holds typed references to one account row's views: a primary marker and five text views.
 * RowBankAccountV3BindingImpl finds them by id and passes them to the constructor, which keeps
 * them in final fields for an adapter's bind callback to fill.
 */
package com.dalbetra.bankxp.android.accounts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of row_bank_account_v3: one account row (type, holder, number, branch, balance and the primary marker).
 */
public abstract class RowBankAccountV3Binding extends ViewDataBinding {

    /**
     * A plain View rather than a TextView; the account list only toggles its visibility.
     */
    @NonNull
    public final View accItmAcdGdPrimary;

    @NonNull
    public final TextView accRwBkAcLstCvgAccountType;

    @NonNull
    public final TextView accRwBkAcLstCvgAccountHolder;

    @NonNull
    public final TextView accRwBkAcLstCvgAccountNumber;

    @NonNull
    public final TextView accRwBkAcLstCvgAccountHoldingBranch;

    @NonNull
    public final TextView accRwBkAcLstCvgAccountBalance;

    /**
     * The view arguments must be in the order of the subclass's slots: marker, type, holder,
     * number, branch, balance.
     */
    protected RowBankAccountV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            View accItmAcdGdPrimary,
            TextView accRwBkAcLstCvgAccountType,
            TextView accRwBkAcLstCvgAccountHolder,
            TextView accRwBkAcLstCvgAccountNumber,
            TextView accRwBkAcLstCvgAccountHoldingBranch,
            TextView accRwBkAcLstCvgAccountBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accItmAcdGdPrimary = accItmAcdGdPrimary;
        this.accRwBkAcLstCvgAccountType = accRwBkAcLstCvgAccountType;
        this.accRwBkAcLstCvgAccountHolder = accRwBkAcLstCvgAccountHolder;
        this.accRwBkAcLstCvgAccountNumber = accRwBkAcLstCvgAccountNumber;
        this.accRwBkAcLstCvgAccountHoldingBranch = accRwBkAcLstCvgAccountHoldingBranch;
        this.accRwBkAcLstCvgAccountBalance = accRwBkAcLstCvgAccountBalance;
    }
}

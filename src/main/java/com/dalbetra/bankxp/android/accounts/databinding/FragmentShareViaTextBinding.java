/*
 * Holds typed references to the share-via-text layout's views, so callers reach each one without
 * looking it up by id. FragmentShareViaTextBindingImpl finds the eight views through its
 * id-to-slot table and passes them to the constructor, which stores each in a final field.
 */
package com.dalbetra.bankxp.android.accounts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_share_via_text: the account's holder, number, branch and bank rows and the
 * share and cancel buttons.
 */
public abstract class FragmentShareViaTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAccountHolderName;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final LinearLayout llBankBranches;

    @NonNull
    public final TextView tvBranchName;

    @NonNull
    public final LinearLayout llBankName;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final Button btnShareDetails;

    @NonNull
    public final Button btnShareCancel;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0. The view arguments must come in the same order as the subclass's slots 1 to 8.
     */
    protected FragmentShareViaTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAccountHolderName, TextView tvAccountNumber, LinearLayout llBankBranches,
            TextView tvBranchName, LinearLayout llBankName, TextView tvBankName, Button btnShareDetails,
            Button btnShareCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAccountHolderName = tvAccountHolderName;
        this.tvAccountNumber = tvAccountNumber;
        this.llBankBranches = llBankBranches;
        this.tvBranchName = tvBranchName;
        this.llBankName = llBankName;
        this.tvBankName = tvBankName;
        this.btnShareDetails = btnShareDetails;
        this.btnShareCancel = btnShareCancel;
    }
}

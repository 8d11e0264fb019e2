/*
 * Gives typed access to the views of the fragment_transaction_failure_new layout, so callers can
 * reach them without looking them up by id. The static inflate and bind methods hand the work to
 * ViewDataBinding with the default binding component. The concrete subclass builds the binding by
 * passing the mapped views into the protected constructor, then sets the timeout card itself once
 * that constructor returns.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of fragment_transaction_failure_new: the title and description, the failure reason, the transaction details list and the three action buttons. */
public abstract class FragmentTransactionFailureNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView crTxnFailureReasonTitle;

    @NonNull
    public final TextView crTxnFailureReasonDescription;

    @NonNull
    public final MaterialCardView cvTransactionDetails;

    @NonNull
    public final RecyclerView rvTransactionDetails;

    @NonNull
    public final MaterialButton btnReportProblem;

    @NonNull
    public final MaterialButton btnSavePayments;

    @NonNull
    public final MaterialButton btnGoToPayments;

    /** The timeout card around the failure reason texts (set by the binding implementation). */
    @NonNull
    public MaterialCardView cvTimeoutFailure;

    /**
     * Stores each view in its final field in the order the subclass passes them, and passes the
     * local field count to ViewDataBinding unchanged. The timeout card is not a parameter here, so
     * it stays null until the subclass assigns it.
     */
    protected FragmentTransactionFailureNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvDescription, TextView crTxnFailureReasonTitle, TextView crTxnFailureReasonDescription, MaterialCardView cvTransactionDetails, RecyclerView rvTransactionDetails, MaterialButton btnReportProblem, MaterialButton btnSavePayments, MaterialButton btnGoToPayments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.crTxnFailureReasonTitle = crTxnFailureReasonTitle;
        this.crTxnFailureReasonDescription = crTxnFailureReasonDescription;
        this.cvTransactionDetails = cvTransactionDetails;
        this.rvTransactionDetails = rvTransactionDetails;
        this.btnReportProblem = btnReportProblem;
        this.btnSavePayments = btnSavePayments;
        this.btnGoToPayments = btnGoToPayments;
    }

    @NonNull
    public static FragmentTransactionFailureNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root comes back detached and no
        // parent layout params apply. This is the same as calling the three-argument form with
        // null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionFailureNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and builds its binding through ViewDataBinding, using the default
        // component held by DataBindingUtil.
        return ViewDataBinding.<FragmentTransactionFailureNewBinding>inflateInternal(inflater, R.layout.fragment_transaction_failure_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTransactionFailureNewBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, the layout id selects which binding to
        // build, and the result is cast to this type.
        return (FragmentTransactionFailureNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transaction_failure_new);
    }
}

/*
 * Gives typed access to the views of fragment_txn_limit: the header with its back button and
 * title, the card of limit amounts with the transaction count, and three progress bars. There are
 * two protected constructors. The shorter one forwards to the longer one with null for the three
 * bars, so a binding built that way has no bar references. The static inflate and bind methods
 * build the binding through ViewDataBinding with the default binding component.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of fragment_txn_limit: the back button, the page title and the card with the per-transaction, minimum, daily and monthly amounts and the transaction count, with bars for what is left of the daily count and the daily and monthly amounts. */
public abstract class FragmentTxnLimitBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView pageTitleText;

    @NonNull
    public final MaterialCardView feAcrCardContainer;

    @NonNull
    public final TextView perTxnAmountText;

    @NonNull
    public final TextView minAmountPerTxnText;

    @NonNull
    public final TextView dailyAmountText;

    @NonNull
    public final TextView monthlyAmountText;

    @NonNull
    public final TextView txnCountText;

    /**
     * Unlike the views above, the three bars have no NonNull mark, because the eight-view
     * constructor sets them to null.
     */
    public final ProgressBar txnCountProgress;

    public final ProgressBar dailyAmountProgress;

    public final ProgressBar monthlyAmountProgress;

    protected FragmentTxnLimitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView pageTitleText, MaterialCardView feAcrCardContainer, TextView perTxnAmountText, TextView minAmountPerTxnText, TextView dailyAmountText, TextView monthlyAmountText, TextView txnCountText) {
        // Delegates so that field assignment happens in one place. The three trailing nulls stand
        // for the count, daily and monthly bars in that order.
        this(_bindingComponent, _root, _localFieldCount, backButton, pageTitleText, feAcrCardContainer, perTxnAmountText, minAmountPerTxnText, dailyAmountText, monthlyAmountText, txnCountText, null, null, null);
    }

    /**
     * Stores each argument in its final field in the order given. The subclass calls this form
     * with all eleven views, so its bars come from the mapped layout.
     */
    protected FragmentTxnLimitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView pageTitleText, MaterialCardView feAcrCardContainer, TextView perTxnAmountText, TextView minAmountPerTxnText, TextView dailyAmountText, TextView monthlyAmountText, TextView txnCountText, ProgressBar txnCountProgress, ProgressBar dailyAmountProgress, ProgressBar monthlyAmountProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.pageTitleText = pageTitleText;
        this.feAcrCardContainer = feAcrCardContainer;
        this.perTxnAmountText = perTxnAmountText;
        this.minAmountPerTxnText = minAmountPerTxnText;
        this.dailyAmountText = dailyAmountText;
        this.monthlyAmountText = monthlyAmountText;
        this.txnCountText = txnCountText;
        this.txnCountProgress = txnCountProgress;
        this.dailyAmountProgress = dailyAmountProgress;
        this.monthlyAmountProgress = monthlyAmountProgress;
    }

    @NonNull
    public static FragmentTxnLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is returned detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTxnLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_txn_limit and builds its binding with the default component from
        // DataBindingUtil.
        return ViewDataBinding.<FragmentTxnLimitBinding>inflateInternal(inflater, R.layout.fragment_txn_limit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTxnLimitBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, the layout id chooses the binding, and the
        // result is cast to this type.
        return (FragmentTxnLimitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_txn_limit);
    }
}

/*
 * Exposes the four id-bearing views of activity_txn_limit as final fields, so callers reach the
 * title text, the card, the RecyclerView and the OK button without looking them up. inflate builds
 * the view tree from the layout resource and bind wraps a tree already inflated from it; both
 * return the concrete binding the library picks for this layout.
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

/** Views of activity_txn_limit: the title, the card holding the label-value list and the OK button. */
public abstract class ActivityTxnLimitBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final MaterialCardView cvTaltaTix;

    @NonNull
    public final RecyclerView rvTaltaTix;

    @NonNull
    public final MaterialButton btnOk;

    /**
     * Each view argument comes from the concrete binding's id lookup and is stored once here;
     * because the fields are final, the same view objects serve for the binding's whole life.
     */
    protected ActivityTxnLimitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, MaterialCardView cvTaltaTix, RecyclerView rvTaltaTix, MaterialButton btnOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.cvTaltaTix = cvTaltaTix;
        this.rvTaltaTix = rvTaltaTix;
        this.btnOk = btnOk;
    }

    @NonNull
    public static ActivityTxnLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller adds the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTxnLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityTxnLimitBinding>inflateInternal(inflater, R.layout.activity_txn_limit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTxnLimitBinding bind(@NonNull View view) {
        return (ActivityTxnLimitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_txn_limit);
    }
}

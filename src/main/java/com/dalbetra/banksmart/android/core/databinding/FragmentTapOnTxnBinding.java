/*
 * Exposes the two id-bearing views of fragment_tap_on_txn, a LinearLayout and a TextView, as final
 * public fields, next to the usual inflate and bind factories. The implementing class fills these
 * fields once, through the protected constructor, with views it finds in the mapped view array.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of fragment_tap_on_txn: the tap-on-transaction card and its text. */
public abstract class FragmentTapOnTxnBinding extends ViewDataBinding {

    /**
     * Card container from the layout, set once at construction and annotated NonNull.
     */
    @NonNull
    public final LinearLayout llTapOnCard;

    @NonNull
    public final TextView tvTapInInfo;

    /**
     * Takes the two views after the usual ViewDataBinding arguments; the implementing class gives
     * a field count of 0.
     */
    protected FragmentTapOnTxnBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTapOnCard, TextView tvTapInInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTapOnCard = llTapOnCard;
        this.tvTapInInfo = tvTapInInfo;
    }

    @NonNull
    public static FragmentTapOnTxnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTapOnTxnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTapOnTxnBinding>inflateInternal(inflater, R.layout.fragment_tap_on_txn, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTapOnTxnBinding bind(@NonNull View view) {
        return (FragmentTapOnTxnBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tap_on_txn);
    }
}

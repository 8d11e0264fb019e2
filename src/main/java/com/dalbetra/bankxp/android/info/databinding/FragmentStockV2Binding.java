/*
 * Holds the views of fragment_stock_v2 that a subclass passes to the protected constructor, plus
 * the StockVm the layout is bound to. Callers get an instance from inflate, which builds the tree
 * through inflateInternal with the default component, or from bind on an existing root. The view
 * model lives in mVm, which is null until it is set; setVm is left to the subclass, and getVm
 * reads the field back.
 */
package com.dalbetra.bankxp.android.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalbetra.banksmart.android.core.view.common.EmptyCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.info.R;
import com.dalbetra.bankxp.android.info.stock.StockVm;

/** Views of fragment_stock_v2: the refresh button, the stock's maximum, minimum, closing and traded rates with their labels, the buy/sell view and the empty view. */
public abstract class FragmentStockV2Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buySellView;

    @NonNull
    public final TextView closingRate;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final TextView labelClosing;

    @NonNull
    public final TextView labelMaximum;

    @NonNull
    public final TextView labelMinimum;

    @NonNull
    public final TextView labelStockDetails;

    @NonNull
    public final TextView labelTraded;

    @NonNull
    public final TextView maximumRate;

    @NonNull
    public final TextView minimumRate;

    @NonNull
    public final TextView tradedRate;

    @NonNull
    public final EmptyCardView tvEmptyView;

    protected FragmentStockV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buySellView, TextView closingRate, ImageView ivRefresh, TextView labelClosing, TextView labelMaximum, TextView labelMinimum, TextView labelStockDetails, TextView labelTraded, TextView maximumRate, TextView minimumRate, TextView tradedRate, EmptyCardView tvEmptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buySellView = buySellView;
        this.closingRate = closingRate;
        this.ivRefresh = ivRefresh;
        this.labelClosing = labelClosing;
        this.labelMaximum = labelMaximum;
        this.labelMinimum = labelMinimum;
        this.labelStockDetails = labelStockDetails;
        this.labelTraded = labelTraded;
        this.maximumRate = maximumRate;
        this.minimumRate = minimumRate;
        this.tradedRate = tradedRate;
        this.tvEmptyView = tvEmptyView;
    }

    /** Set through setVm, which also schedules the rebind. */
    @Nullable
    protected StockVm mVm;

    /**
     * Implemented by the subclass for this layout; vm may be null.
     */
    public abstract void setVm(@Nullable StockVm vm);

    @Nullable
    public StockVm getVm() {
        // Returns null until a view model has been set.
        return mVm;
    }

    @NonNull
    public static FragmentStockV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStockV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStockV2Binding>inflateInternal(inflater, R.layout.fragment_stock_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStockV2Binding bind(@NonNull View view) {
        // Casts what the shared bind returns for fragment_stock_v2 to this type.
        return (FragmentStockV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_v2);
    }
}

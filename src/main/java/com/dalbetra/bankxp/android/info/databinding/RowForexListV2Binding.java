/*
 * Typed factories for the binding of row_forex_list_v2. Both inflate overloads end in
 * inflateInternal with this layout id and the default DataBindingComponent, and bind wraps a view
 * already inflated from that layout.
 */
package com.dalbetra.bankxp.android.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.info.R;

/** Binding of row_forex_list_v2: the layout's root only; it declares no views or variables. */
public abstract class RowForexListV2Binding extends ViewDataBinding {

    protected RowForexListV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowForexListV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the row gets no parent's layout params and is
        // left for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowForexListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowForexListV2Binding>inflateInternal(inflater, R.layout.row_forex_list_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowForexListV2Binding bind(@NonNull View view) {
        // The inherited bind returns a ViewDataBinding, so it is cast to this type.
        return (RowForexListV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_forex_list_v2);
    }
}

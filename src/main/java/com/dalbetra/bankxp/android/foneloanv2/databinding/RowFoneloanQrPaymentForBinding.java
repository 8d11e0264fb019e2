/*
 * Holds typed references to the label and value text views of the row_foneloan_qr_payment_for
 * layout. Each static bind or inflate call without a component argument forwards to its deprecated
 * counterpart using DataBindingUtil.getDefaultComponent(). That counterpart gives the layout id to
 * ViewDataBinding and casts the result to this type.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

public abstract class RowFoneloanQrPaymentForBinding extends ViewDataBinding {
    @NonNull
    public final TextView rowPaymentForLabel;

    @NonNull
    public final TextView rowPaymentForValue;

    /**
     * Both views are supplied by the subclass after it has located them; the final fields never
     * change afterwards.
     */
    protected RowFoneloanQrPaymentForBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView rowPaymentForLabel, TextView rowPaymentForValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowPaymentForLabel = rowPaymentForLabel;
        this.rowPaymentForValue = rowPaymentForValue;
    }

    public static RowFoneloanQrPaymentForBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFoneloanQrPaymentForBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static RowFoneloanQrPaymentForBinding bind(@NonNull View view, Object component) {
        // Returns the binding for a view inflated from this layout, passing the layout id so
        // ViewDataBinding can pick the matching class.
        return (RowFoneloanQrPaymentForBinding)bind(component, view, R.layout.row_foneloan_qr_payment_for);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static RowFoneloanQrPaymentForBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only provides layout parameters; the caller must add the
        // returned view itself.
        return (RowFoneloanQrPaymentForBinding)inflateInternal(inflater, R.layout.row_foneloan_qr_payment_for, root, attachToRoot, component);
    }

    @NonNull
    public static RowFoneloanQrPaymentForBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static RowFoneloanQrPaymentForBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Inflates with no parent at all, for callers that place the view later.
        return (RowFoneloanQrPaymentForBinding)inflateInternal(inflater, R.layout.row_foneloan_qr_payment_for, null, false, component);
    }
}

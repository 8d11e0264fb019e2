/*
 * Abstract binding for a customer-support row. It holds the row's image, label, value and
 * container views and offers static helpers that build the binding, either by inflating
 * R.layout.row_customer_support_item or by binding an already inflated view, through
 * ViewDataBinding.
 */
package com.dalbetra.bankxp.android.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.info.R;

public abstract class RowCustomerSupportItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView contactItemImage;
    @NonNull
    public final TextView contactItemLabel;
    @NonNull
    public final TextView contactItemValue;
    @NonNull
    public final LinearLayout rowContainer;

    /**
     * _localFieldCount is the number of observed fields the concrete subclass tracks.
     */
    protected RowCustomerSupportItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView contactItemImage, TextView contactItemLabel,
            TextView contactItemValue, LinearLayout rowContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactItemImage = contactItemImage;
        this.contactItemLabel = contactItemLabel;
        this.contactItemValue = contactItemValue;
        this.rowContainer = rowContainer;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated row is
     * added to root.
     */
    @NonNull
    public static RowCustomerSupportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach the row.
     */
    @NonNull
    public static RowCustomerSupportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCustomerSupportItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCustomerSupportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout and returns its binding, attached to root only
        // when attachToRoot is true.
        return ViewDataBinding.<RowCustomerSupportItemBinding>inflateInternal(inflater, R.layout.row_customer_support_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowCustomerSupportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the row is inflated detached and is not measured against any
        // container's layout params.
        return ViewDataBinding.<RowCustomerSupportItemBinding>inflateInternal(inflater, R.layout.row_customer_support_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static RowCustomerSupportItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a row_customer_support_item layout, since the result is cast to
        // this binding type.
        return (RowCustomerSupportItemBinding)bind(component, view, R.layout.row_customer_support_item);
    }
}

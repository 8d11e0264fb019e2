/*
 * Exposes the row_client_liability_report binding with one public view field, the LinearLayout
 * with id accFgMacGdAccountDetails. Its inflate and bind entry points all use the default binding
 * component.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.digital_banking.R;

/** Views of row_client_liability_report: the container the loan's label-value rows go in. */
public abstract class RowClientLiabilityReportBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so it refers to the same view for the binding's
     * whole life.
     */
    @NonNull
    public final LinearLayout accFgMacGdAccountDetails;

    /**
     * The subclass supplies this view from its id lookup, so the field is filled before any caller
     * can read it.
     */
    protected RowClientLiabilityReportBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout accFgMacGdAccountDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accFgMacGdAccountDetails = accFgMacGdAccountDetails;
    }

    @NonNull
    public static RowClientLiabilityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowClientLiabilityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowClientLiabilityReportBinding>inflateInternal(inflater, R.layout.row_client_liability_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library result, so the view must have been inflated from
     * row_client_liability_report.
     */
    public static RowClientLiabilityReportBinding bind(@NonNull View view) {
        return (RowClientLiabilityReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_client_liability_report);
    }
}

/*
 * Holds typed references to the six views of the row_foneloan_qr_no_cost_emi_offer layout and
 * offers static ways to obtain them. Each bind or inflate overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). That twin hands
 * the layout id to ViewDataBinding and casts the binding it returns. The fields are final and set
 * once by the constructor, so callers read the views straight from the binding.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

public abstract class RowFoneloanQrNoCostEmiOfferBinding extends ViewDataBinding {
    @NonNull
    public final TextView discount;

    @NonNull
    public final TextView emiPlan;

    @NonNull
    public final TextView interest;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final RadioButton radio;

    @NonNull
    public final TextView totalCost;

    /**
     * Subclasses pass views they have already located; _localFieldCount tells ViewDataBinding how
     * many observable values the subclass will watch.
     */
    protected RowFoneloanQrNoCostEmiOfferBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView discount, TextView emiPlan, TextView interest,
            LinearLayout itemContainer, RadioButton radio, TextView totalCost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discount = discount;
        this.emiPlan = emiPlan;
        this.interest = interest;
        this.itemContainer = itemContainer;
        this.radio = radio;
        this.totalCost = totalCost;
    }

    public static RowFoneloanQrNoCostEmiOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFoneloanQrNoCostEmiOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static RowFoneloanQrNoCostEmiOfferBinding bind(@NonNull View view, Object component) {
        // Finds or creates the binding for a view inflated from this layout; the layout id is what
        // leads ViewDataBinding to return this type for the cast.
        return (RowFoneloanQrNoCostEmiOfferBinding)bind(component, view, R.layout.row_foneloan_qr_no_cost_emi_offer);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static RowFoneloanQrNoCostEmiOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (RowFoneloanQrNoCostEmiOfferBinding)inflateInternal(inflater, R.layout.row_foneloan_qr_no_cost_emi_offer, root, attachToRoot, component);
    }

    @NonNull
    public static RowFoneloanQrNoCostEmiOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static RowFoneloanQrNoCostEmiOfferBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Same as the three-argument overload with no parent and no attachment, so the root's
        // layout parameters are not taken from any container.
        return (RowFoneloanQrNoCostEmiOfferBinding)inflateInternal(inflater, R.layout.row_foneloan_qr_no_cost_emi_offer, null, false, component);
    }
}

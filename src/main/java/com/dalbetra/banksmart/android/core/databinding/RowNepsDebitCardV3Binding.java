/*
 * Exposes the seven id'd views of row_neps_debit_card_v3 as final fields and offers static ways to
 * inflate the layout or wrap a view already inflated from it. The generated subclass finds the
 * views and passes them to the protected constructor in slot order. Each field is therefore set
 * once and never changes, and no variables are declared to bind.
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

/** Views of row_neps_debit_card_v3: the debit card face: type, number, holder, expiry and the status badge. */
public abstract class RowNepsDebitCardV3Binding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the subclass's bindings array; the fields below follow in slots 2 to
     * 7, in declaration order.
     */
    @NonNull
    public final LinearLayout cardContentContainer;

    @NonNull
    public final TextView csRdcCardType;

    @NonNull
    public final TextView csRdcCardNumber;

    @NonNull
    public final TextView csRdcHolderName;

    @NonNull
    public final TextView csRdcExpiryValue;

    /**
     * Typed LinearLayout rather than TextView; the subclass casts slot 6 to this type, so changing
     * the view's class in the layout makes that cast fail.
     */
    @NonNull
    public final LinearLayout csRdcStatusContainer;

    @NonNull
    public final TextView csRdcCardStatus;

    /**
     * Parameters arrive positionally from bindings[1] through bindings[7], so reordering them
     * would put the wrong view in a field or throw on a cast.
     */
    protected RowNepsDebitCardV3Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardContentContainer, TextView csRdcCardType, TextView csRdcCardNumber, TextView csRdcHolderName, TextView csRdcExpiryValue, LinearLayout csRdcStatusContainer, TextView csRdcCardStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContentContainer = cardContentContainer;
        this.csRdcCardType = csRdcCardType;
        this.csRdcCardNumber = csRdcCardNumber;
        this.csRdcHolderName = csRdcHolderName;
        this.csRdcExpiryValue = csRdcExpiryValue;
        this.csRdcStatusContainer = csRdcStatusContainer;
        this.csRdcCardStatus = csRdcCardStatus;
    }

    @NonNull
    public static RowNepsDebitCardV3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the row comes back detached and without a parent's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowNepsDebitCardV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with its default component, which creates the generated
        // binding for this layout.
        return ViewDataBinding.<RowNepsDebitCardV3Binding>inflateInternal(inflater, R.layout.row_neps_debit_card_v3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowNepsDebitCardV3Binding bind(@NonNull View view) {
        // Returns the binding already recorded on the view if there is one, otherwise builds one
        // for this layout id; the cast depends on that id.
        return (RowNepsDebitCardV3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_neps_debit_card_v3);
    }
}

/*
 * Builds the confirmation row binding around one view model. setVm is left abstract so the
 * concrete subclass can mark the model dirty and schedule a rebind, while getVm reads the stored
 * field back. The static inflate and bind methods create or attach the binding through the
 * library's default binding component.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Binding of row_foneloan_confirmation_v2: one confirmation row, its title and its value (variable vm). */
public abstract class RowFoneloanConfirmationV2Binding extends ViewDataBinding {

    /**
     * Written through the subclass's setVm; when it is null the row's two texts are bound to null.
     */
    @Nullable
    protected com.dalbetra.bankxp.android.foneloanv2.components.foneloanconfirmation.RowFoneloanConfirmationVmV2 mVm;

    /**
     * The concrete binding stores the model in mVm, which getVm and the bind step both read.
     */
    public abstract void setVm(@Nullable com.dalbetra.bankxp.android.foneloanv2.components.foneloanconfirmation.RowFoneloanConfirmationVmV2 vm);

    @Nullable
    public com.dalbetra.bankxp.android.foneloanv2.components.foneloanconfirmation.RowFoneloanConfirmationVmV2 getVm() {
        // Returns the last model set, or null before any setVm call.
        return mVm;
    }

    protected RowFoneloanConfirmationV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowFoneloanConfirmationV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are ignored and the row is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFoneloanConfirmationV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowFoneloanConfirmationV2Binding>inflateInternal(inflater, R.layout.row_foneloan_confirmation_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowFoneloanConfirmationV2Binding bind(@NonNull View view) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (RowFoneloanConfirmationV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_foneloan_confirmation_v2);
    }
}

/*
 * Exposes the six views of activity_foneloan_confirmation_v2 as final fields, fixed once in the
 * constructor. The toolbar is a nested ToolbarMainBinding rather than a view, so the toolbar's own
 * views are reached through it. The inflate and bind factories pass the library this layout's id
 * and the default DataBindingComponent. ActivityFoneloanConfirmationV2BindingImpl finds the views
 * and passes them in.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Views of activity_foneloan_confirmation_v2: the toolbar, the container for a screen's own views above the confirmation list, the list, the pay-later block and the cancel and confirm buttons. */
public abstract class ActivityFoneloanConfirmationV2Binding extends ViewDataBinding {

    /**
     * This is a binding of the included toolbar_main layout; use its root or its fields to reach
     * the toolbar views.
     */
    @NonNull
    public final ToolbarMainBinding toolbar;

    @NonNull
    public final FrameLayout actGnCtPrefixContainer;

    @NonNull
    public final RecyclerView rvConfirmation;

    @NonNull
    public final FrameLayout fonecreditPayLaterWrapper;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    /**
     * Arguments are positional: the Impl casts its slots 1 to 6 into these parameters in this
     * exact order, so any reordering here must be matched there.
     */
    protected ActivityFoneloanConfirmationV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarMainBinding toolbar, FrameLayout actGnCtPrefixContainer, RecyclerView rvConfirmation, FrameLayout fonecreditPayLaterWrapper, MaterialButton btnCancel, MaterialButton btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.actGnCtPrefixContainer = actGnCtPrefixContainer;
        this.rvConfirmation = rvConfirmation;
        this.fonecreditPayLaterWrapper = fonecreditPayLaterWrapper;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static ActivityFoneloanConfirmationV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFoneloanConfirmationV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFoneloanConfirmationV2Binding>inflateInternal(inflater, R.layout.activity_foneloan_confirmation_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFoneloanConfirmationV2Binding bind(@NonNull View view) {
        // The cast holds only for a view inflated from activity_foneloan_confirmation_v2.
        return (ActivityFoneloanConfirmationV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_foneloan_confirmation_v2);
    }
}

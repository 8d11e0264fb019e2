/*
 * Exposes the views of fragment_fonetag_offline_payment_dashboard_bottomsheet as public final
 * fields, so a caller can reach the close icon, texts, picture and buttons without looking them up
 * by id. A subclass supplies each view to the constructor, which stores them for the binding's
 * whole lifetime. The static inflate and bind methods let the library build the binding from this
 * layout id with DataBindingUtil's default component.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Views of fragment_fonetag_offline_payment_dashboard_bottomsheet: the close button, the heading and description, and the set-up-now and remind-me-later buttons, the picture and a second remind-me-later button. */
public abstract class FragmentFonetagOfflinePaymentDashboardBottomsheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView foneTagOfflinePaymentCancel;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView description;

    @NonNull
    public final MaterialButton btnFoneTagSetupNow;

    @NonNull
    public final MaterialButton btnFoneTagRemindMeLater;

    /** The sheet's picture; P2POnboardingBottomsheet sets its own. */
    @NonNull
    public final ImageView foneTagOfflinePaymentImage;

    /** A second remind-me-later button, hidden unless a subclass (P2POnboardingBottomsheet) shows it. */
    @NonNull
    public final MaterialButton btnRemindMeLater;

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass the
     * views in this order.
     */
    protected FragmentFonetagOfflinePaymentDashboardBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView foneTagOfflinePaymentCancel, TextView heading, TextView description, MaterialButton btnFoneTagSetupNow, MaterialButton btnFoneTagRemindMeLater, ImageView foneTagOfflinePaymentImage, MaterialButton btnRemindMeLater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foneTagOfflinePaymentCancel = foneTagOfflinePaymentCancel;
        this.heading = heading;
        this.description = description;
        this.btnFoneTagSetupNow = btnFoneTagSetupNow;
        this.btnFoneTagRemindMeLater = btnFoneTagRemindMeLater;
        this.foneTagOfflinePaymentImage = foneTagOfflinePaymentImage;
        this.btnRemindMeLater = btnRemindMeLater;
    }

    @NonNull
    public static FragmentFonetagOfflinePaymentDashboardBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFonetagOfflinePaymentDashboardBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library inflates the layout and returns the binding for it; its fields then refer to
        // views of that fresh tree.
        return ViewDataBinding.<FragmentFonetagOfflinePaymentDashboardBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_fonetag_offline_payment_dashboard_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFonetagOfflinePaymentDashboardBottomsheetBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the cast narrows the library's
        // ViewDataBinding result.
        return (FragmentFonetagOfflinePaymentDashboardBottomsheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fonetag_offline_payment_dashboard_bottomsheet);
    }
}

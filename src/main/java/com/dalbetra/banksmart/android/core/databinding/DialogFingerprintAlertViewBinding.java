/*
 * Typed base binding for the fingerprint alert dialog layout. A subclass constructor sets its
 * title and message TextViews once as final fields. Static inflate and bind helpers go through the
 * data binding library with the default component.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of dialog_fingerprint_alert_view: the title and the message. */
public abstract class DialogFingerprintAlertViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMessage;

    /**
     * The subclass finds the two views with mapBindings and passes them in; _localFieldCount is
     * the number of observable fields the subclass watches.
     */
    protected DialogFingerprintAlertViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static DialogFingerprintAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFingerprintAlertViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding the library's mapper creates for
        // R.layout.dialog_fingerprint_alert_view, cast to this type.
        return ViewDataBinding.<DialogFingerprintAlertViewBinding>inflateInternal(inflater, R.layout.dialog_fingerprint_alert_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFingerprintAlertViewBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the cast depends on the mapper's binding
        // for that layout id.
        return (DialogFingerprintAlertViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fingerprint_alert_view);
    }
}

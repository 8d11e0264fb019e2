/*
 * Typed entry points to the binding of the info_row_security_awareness layout. Both inflate
 * overloads end in inflateInternal with this layout id and the default DataBindingComponent, and
 * bind attaches to a view already inflated from the layout.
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

/** Binding of info_row_security_awareness: the layout's root only; it declares no views or variables. */
public abstract class InfoRowSecurityAwarenessBinding extends ViewDataBinding {

    protected InfoRowSecurityAwarenessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static InfoRowSecurityAwarenessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attach; the caller places the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoRowSecurityAwarenessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InfoRowSecurityAwarenessBinding>inflateInternal(inflater, R.layout.info_row_security_awareness, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InfoRowSecurityAwarenessBinding bind(@NonNull View view) {
        // The inherited bind returns a plain ViewDataBinding, hence the cast; the view must come
        // from this layout.
        return (InfoRowSecurityAwarenessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.info_row_security_awareness);
    }
}

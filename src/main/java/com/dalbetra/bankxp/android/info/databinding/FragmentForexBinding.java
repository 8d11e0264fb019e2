/*
 * Typed entry points for fragment_forex, a layout with no views or variables of its own. Both
 * inflate forms and bind go through ViewDataBinding with the default binding component and return
 * the result as this type.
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

/** Binding of fragment_forex: the layout's root only; it declares no views or variables. */
public abstract class FragmentForexBinding extends ViewDataBinding {

    protected FragmentForexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentForexBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout id given here, which ties this binding type to
        // fragment_forex.
        return ViewDataBinding.<FragmentForexBinding>inflateInternal(inflater, R.layout.fragment_forex, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForexBinding bind(@NonNull View view) {
        return (FragmentForexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forex);
    }
}

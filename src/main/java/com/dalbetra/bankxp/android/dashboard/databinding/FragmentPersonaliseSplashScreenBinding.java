/*
 * Gives callers a typed way to create a binding for the fragment_personalise_splash_screen layout.
 * Both inflate overloads end in inflateInternal with that layout id and the default binding
 * component. bind instead wraps a view that is already inflated.
 * FragmentPersonaliseSplashScreenBindingImpl extends this class and holds the dirty-flag state.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Binding of fragment_personalise_splash_screen: the layout's root only; it declares no views or variables. */
public abstract class FragmentPersonaliseSplashScreenBinding extends ViewDataBinding {

    protected FragmentPersonaliseSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPersonaliseSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached and gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonaliseSplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPersonaliseSplashScreenBinding>inflateInternal(inflater, R.layout.fragment_personalise_splash_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPersonaliseSplashScreenBinding bind(@NonNull View view) {
        // Keyed by the same layout id as inflate; the result of the superclass bind is cast to
        // this type.
        return (FragmentPersonaliseSplashScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_personalise_splash_screen);
    }
}

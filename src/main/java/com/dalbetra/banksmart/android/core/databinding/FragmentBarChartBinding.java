/*
 * Gives typed access to the fragment_bar_chart layout. The two inflate overloads create the views
 * and the binding together. bind instead wraps a view tree that was already inflated from this
 * layout. Every path uses the library's default binding component.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Binding of fragment_bar_chart: the layout's root only; it declares no views or variables. */
public abstract class FragmentBarChartBinding extends ViewDataBinding {

    protected FragmentBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentBarChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // applied until the caller places the view in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBarChartBinding>inflateInternal(inflater, R.layout.fragment_bar_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBarChartBinding bind(@NonNull View view) {
        return (FragmentBarChartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bar_chart);
    }
}

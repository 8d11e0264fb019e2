/*
 * Offers typed entry points for the fragment_weekly_filter layout: both inflate overloads build a
 * new view tree plus its binding, while bind wraps a tree already inflated. All routes use the
 * default binding component and leave view mapping to the concrete subclass.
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

/** Binding of fragment_weekly_filter: the layout's root only; it declares no views or variables. */
public abstract class FragmentWeeklyFilterBinding extends ViewDataBinding {

    /**
     * The count tells the base class how many observable fields to watch; the subclass shown
     * passes 0.
     */
    protected FragmentWeeklyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentWeeklyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeeklyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWeeklyFilterBinding>inflateInternal(inflater, R.layout.fragment_weekly_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWeeklyFilterBinding bind(@NonNull View view) {
        // The view should be the root of fragment_weekly_filter.
        return (FragmentWeeklyFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weekly_filter);
    }
}

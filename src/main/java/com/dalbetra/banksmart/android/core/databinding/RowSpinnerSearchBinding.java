/*
 * Gives callers a typed handle on the row_spinner_search layout. The two inflate overloads build
 * the view tree and its binding together, and bind attaches a binding to a view that is already
 * inflated. Each route passes the layout id and DataBindingUtil's default component to
 * ViewDataBinding, then casts the result to this type.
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

/** Binding of row_spinner_search: the layout's root only; it declares no views or variables. */
public abstract class RowSpinnerSearchBinding extends ViewDataBinding {

    protected RowSpinnerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowSpinnerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSpinnerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowSpinnerSearchBinding>inflateInternal(inflater, R.layout.row_spinner_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowSpinnerSearchBinding bind(@NonNull View view) {
        return (RowSpinnerSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_spinner_search);
    }
}

/*
 * Declares typed handles to the duration-selection bottom sheet's root LinearLayout, its list and
 * its empty-state TextView, plus static ways to obtain an instance. inflate builds a tree from
 * R.layout.layout_duration_selection_bottom_sheet through ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from it.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.bankxp.android.digital_banking.R;

public abstract class LayoutDurationSelectionBottomSheetBinding extends ViewDataBinding {
    public final TextView ltBHStBsEmptyView;
    public final RecyclerView ltBhStBsRecyclerView;
    /**
     * This is the layout's root view; the implementation takes it from slot 0.
     */
    public final LinearLayout ltBhStBsRoot;

    /**
     * The fields are final and set only here, so every view must be supplied on construction.
     */
    protected LayoutDurationSelectionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ltBHStBsEmptyView, RecyclerView ltBhStBsRecyclerView, LinearLayout ltBhStBsRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltBHStBsEmptyView = ltBHStBsEmptyView;
        this.ltBhStBsRecyclerView = ltBhStBsRecyclerView;
        this.ltBhStBsRoot = ltBhStBsRoot;
    }

    public static LayoutDurationSelectionBottomSheetBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDurationSelectionBottomSheetBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDurationSelectionBottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDurationSelectionBottomSheetBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // attachToRoot decides whether the tree is added to root or root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_duration_selection_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutDurationSelectionBottomSheetBinding bind(View view,
            Object component) {
        // The cast assumes the view was inflated from this layout id.
        return (LayoutDurationSelectionBottomSheetBinding)bind(component, view, R.layout.layout_duration_selection_bottom_sheet);
    }

    @Deprecated
    public static LayoutDurationSelectionBottomSheetBinding inflate(
            LayoutInflater inflater, Object component) {
        // With a null parent the root comes back detached, with no layout parameters taken from a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_duration_selection_bottom_sheet, null, false, component);
    }
}

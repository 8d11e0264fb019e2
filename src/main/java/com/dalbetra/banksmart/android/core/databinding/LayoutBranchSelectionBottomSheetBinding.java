/*
 * Holds the views of layout_branch_selection_bottom_sheet as final fields that a subclass supplies
 * through the constructor. The static inflate has DataBindingUtil inflate the layout and return
 * the binding it builds for that layout id, typed as this class.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.R;

/**
 * Views of layout_branch_selection_bottom_sheet: the search field, the branch list and the text
 * shown when no branch matches.
 */
public abstract class LayoutBranchSelectionBottomSheetBinding extends ViewDataBinding {

    /**
     * The layout's root view itself, passed in as given by the subclass.
     */
    @NonNull
    public final View ltBhStBsRoot;

    /**
     * Text field used to filter the branch list.
     */
    @NonNull
    public final EditText ltBhStBsSearch;

    /**
     * List of branches shown in the sheet.
     */
    @NonNull
    public final RecyclerView ltBhStBsRecyclerView;

    /**
     * Text view for when the list has nothing to show.
     */
    @NonNull
    public final TextView ltBHStBsEmptyView;

    protected LayoutBranchSelectionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ltBhStBsRoot, EditText ltBhStBsSearch, RecyclerView ltBhStBsRecyclerView, TextView ltBHStBsEmptyView) {
        // The super call must come first; each view field is then set once and never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ltBhStBsRoot = ltBhStBsRoot;
        this.ltBhStBsSearch = ltBhStBsSearch;
        this.ltBhStBsRecyclerView = ltBhStBsRecyclerView;
        this.ltBHStBsEmptyView = ltBHStBsEmptyView;
    }

    @NonNull
    public static LayoutBranchSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding registered for this layout id, and the
        // return type fixes it as this class; attachToRoot matters only when root is non-null.
        return DataBindingUtil.inflate(inflater, R.layout.layout_branch_selection_bottom_sheet, root, attachToRoot);
    }
}

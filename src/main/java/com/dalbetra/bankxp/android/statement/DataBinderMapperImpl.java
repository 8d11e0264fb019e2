/*
 * Data-binding mapper for the statement module. It maps the root tags of four layouts to layout
 * ids and builds the matching binding class. getLayoutId turns a tag into an id. getDataBinder
 * checks that the id is one of these layouts and that the view's tag agrees before constructing
 * the binding. collectDependencies pulls in the base adapters mapper. Merge-root layouts get null,
 * and BR id 0 is the only one given a name.
 */
package com.dalbetra.bankxp.android.statement;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.statement.databinding.FragmentStatementWithFilterBinding;
import com.dalbetra.bankxp.android.statement.databinding.LayoutStmtTapInInfoBinding;
import com.dalbetra.bankxp.android.statement.databinding.RowStatementGroupBinding;
import com.dalbetra.bankxp.android.statement.databinding.RowStatementListItemsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the statement module's layouts to their binding classes; the root view's tag is
 * checked before the binding is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are the tags the layouts' roots carry; values are their layout ids. Both getDataBinder
     * and getLayoutId read this table.
     */
    private static final HashMap<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("layout/fragment_statement_with_filter_0", R.layout.fragment_statement_with_filter);
        LAYOUTS.put("layout/row_statement_group_0", R.layout.row_statement_group);
        LAYOUTS.put("layout/row_statement_list_items_0", R.layout.row_statement_list_items);
        LAYOUTS.put("layout/layout_stmt_tap_in_info_0", R.layout.layout_stmt_tap_in_info);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Ids of other modules' layouts return null, so a caller holding several mappers can try
        // the next one.
        if (!LAYOUTS.containsValue(layoutId)) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // An untagged root was not inflated from one of these data-binding layouts.
            throw new RuntimeException("view must have a tag");
        }
        // Id and tag must both match. A view whose tag names a different layout than the requested
        // id falls through to the exception below.
        if (layoutId == R.layout.fragment_statement_with_filter && "layout/fragment_statement_with_filter_0".equals(tag)) {
            return new FragmentStatementWithFilterBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.row_statement_group && "layout/row_statement_group_0".equals(tag)) {
            return new RowStatementGroupBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.row_statement_list_items && "layout/row_statement_list_items_0".equals(tag)) {
            return new RowStatementListItemsBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_stmt_tap_in_info && "layout/layout_stmt_tap_in_info_0".equals(tag)) {
            return new LayoutStmtTapInInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, meaning no layout here.
        Integer layoutId = tag == null ? null : LAYOUTS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any id but 0 has no entry and yields null.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        /**
         * Sized for its single entry.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}

/*
 * Maps four of this module's layouts to their binding classes. getDataBinder matches the layout
 * id, checks the root view's tag against that layout's tag and builds the binding. getLayoutId
 * does the reverse, from a tag to a layout id. convertBrIdToString names only id 0, and
 * collectDependencies adds the data-binding library's base adapters mapper.
 */
package com.dalbetra.bankxp.android.settings;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.settings.databinding.ActivityCrossBorderPreferenceSettingsBindingImpl;
import com.dalbetra.bankxp.android.settings.databinding.DialogClearCacheBindingImpl;
import com.dalbetra.bankxp.android.settings.databinding.FragmentDisputeReportsBottomSheetsBindingImpl;
import com.dalbetra.bankxp.android.settings.databinding.RowCrossBorderPreferenceSettingsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * This module's data-binding mapper: it maps the module's layouts whose bindings are in the app;
 * any other lookup answers null or 0. The root mapper
 * (androidx.databinding.DataBinderMapperImpl) adds it by package, and the app and appcore
 * mappers list it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dialog_clear_cache) {
            // Calling equals on the literal means a null tag does not throw here; it falls through
            // to the exception below.
            if ("layout/dialog_clear_cache_0".equals(view.getTag())) {
                return new DialogClearCacheBindingImpl(component, view);
            }
            // A root whose tag is not this layout's tag throws instead of getting a binding. For
            // example, an untagged root gives "Received: null".
            throw new IllegalArgumentException("The tag for dialog_clear_cache is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.activity_cross_border_preference_settings) {
            if ("layout/activity_cross_border_preference_settings_0".equals(view.getTag())) {
                return new ActivityCrossBorderPreferenceSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cross_border_preference_settings is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.row_cross_border_preference_settings) {
            if ("layout/row_cross_border_preference_settings_0".equals(view.getTag())) {
                return new RowCrossBorderPreferenceSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_cross_border_preference_settings is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.fragment_dispute_reports_bottom_sheets) {
            if ("layout/fragment_dispute_reports_bottom_sheets_0".equals(view.getTag())) {
                return new FragmentDisputeReportsBottomSheetsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dispute_reports_bottom_sheets is invalid. Received: " + view.getTag());
        }
        // A layout id from another module falls through to null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // These checks run in a different order from getDataBinder's. The order does not matter,
        // because each tag equals exactly one literal.
        if ("layout/activity_cross_border_preference_settings_0".equals(tag)) return R.layout.activity_cross_border_preference_settings;
        if ("layout/row_cross_border_preference_settings_0".equals(tag)) return R.layout.row_cross_border_preference_settings;
        if ("layout/fragment_dispute_reports_bottom_sheets_0".equals(tag)) return R.layout.fragment_dispute_reports_bottom_sheets;
        // "layout/dialog_clear_cache_0" gives R.layout.dialog_clear_cache. Any other string, null
        // included, gives 0, because equals is called on the literal.
        return "layout/dialog_clear_cache_0".equals(tag) ? R.layout.dialog_clear_cache : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 gets a name. BR.vm, which is 14, and every other id give null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 1 matches the single mapper added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

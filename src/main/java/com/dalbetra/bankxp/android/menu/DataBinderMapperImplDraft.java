package com.dalbetra.bankxp.android.menu;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.menu.databinding.MenuContainerV3BindingImpl;
import com.dalbetra.bankxp.android.menu.databinding.MenuListContainerBindingImpl;
import com.dalbetra.bankxp.android.menu.databinding.RowMenuActionItemFilledBindingImpl;
import com.dalbetra.bankxp.android.menu.databinding.RowMoreMenuItemBindingImpl;
import com.dalbetra.bankxp.android.menu.databinding.RowMenuItemFullWidthBindingImpl;
import com.dalbetra.bankxp.android.menu.databinding.RowMenuItemV3BindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * This module's data-binding mapper. It maps the menu block layouts of the v3 menu containers
 * (menu_container_v3, row_menu_item_v3, row_menu_item_full_width) and of the menu list containers
 * (menu_list_container, row_more_menu_item, row_menu_action_item_filled); other lookups answer
 * null or 0. The root mapper
 * (androidx.databinding.DataBinderMapperImpl) adds it by package, and the app and appcore
 * mappers list it in collectDependencies.
 */
public class DataBinderMapperImplDraft extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) return null;
        if (layoutId == R.layout.menu_container_v3) {
            if ("layout/menu_container_v3_0".equals(tag)) {
                return new MenuContainerV3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_container_v3 is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.row_menu_item_v3) {
            if ("layout/row_menu_item_v3_0".equals(tag)) {
                return new RowMenuItemV3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_menu_item_v3 is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.row_menu_item_full_width) {
            if ("layout/row_menu_item_full_width_0".equals(tag)) {
                return new RowMenuItemFullWidthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_menu_item_full_width is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.menu_list_container) {
            if ("layout/menu_list_container_0".equals(tag)) {
                return new MenuListContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_list_container is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.row_more_menu_item) {
            if ("layout/row_more_menu_item_0".equals(tag)) {
                return new RowMoreMenuItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_more_menu_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.row_menu_action_item_filled) {
            if ("layout/row_menu_action_item_filled_0".equals(tag)) {
                return new RowMenuActionItemFilledBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_menu_action_item_filled is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/menu_container_v3_0".equals(tag)) {
            return R.layout.menu_container_v3;
        }
        if ("layout/row_menu_item_v3_0".equals(tag)) {
            return R.layout.row_menu_item_v3;
        }
        if ("layout/row_menu_item_full_width_0".equals(tag)) {
            return R.layout.row_menu_item_full_width;
        }
        if ("layout/menu_list_container_0".equals(tag)) {
            return R.layout.menu_list_container;
        }
        if ("layout/row_more_menu_item_0".equals(tag)) {
            return R.layout.row_more_menu_item;
        }
        if ("layout/row_menu_action_item_filled_0".equals(tag)) {
            return R.layout.row_menu_action_item_filled;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

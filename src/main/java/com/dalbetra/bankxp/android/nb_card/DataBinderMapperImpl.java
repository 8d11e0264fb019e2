/*
 * Turns a layout resource id and an inflated root view into the binding class for that layout, for
 * the five layouts of this module. getDataBinder translates the resource id through a lookup table
 * into a local code. It then checks that the root's tag is the "layout/<name>_0" marker before
 * constructing the binding. getLayoutId does the reverse, from tag to resource id, and layouts
 * outside the table yield null or 0.
 */
package com.dalbetra.bankxp.android.nb_card;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module's data-binding mapper: maps its layouts (by resource id and root tag) to their
 * binding classes. The root mapper (androidx.databinding.DataBinderMapperImpl) adds it by package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean "not
     * a layout of this module".
     */
    private static final int LAYOUT_FRAGMENT_NB_ACTIVATION_MAIN_CONTAINER = 1;
    private static final int LAYOUT_FRAGMENT_NB_CARD_SERVICES = 2;
    private static final int LAYOUT_ITEM_NB_CARD_ACTION_GRID = 3;
    private static final int LAYOUT_ITEM_NB_CARD_ITEMS = 4;
    private static final int LAYOUT_FRAGMENT_NB_CARD_ACTIVATION_TERMS_AND_CONDITION = 5;

    /**
     * Initial capacity 5, one entry for each layout below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nb_activation_main_container, LAYOUT_FRAGMENT_NB_ACTIVATION_MAIN_CONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nb_card_services, LAYOUT_FRAGMENT_NB_CARD_SERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nb_card_action_grid, LAYOUT_ITEM_NB_CARD_ACTION_GRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nb_card_items, LAYOUT_ITEM_NB_CARD_ITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nb_card_activation_terms_and_condition, LAYOUT_FRAGMENT_NB_CARD_ACTIVATION_TERMS_AND_CONDITION);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_nb_card_items gives 4, while a layout of another module gives
        // 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is what shows the view came from the expected layout, so a view without one
            // is rejected with an exception rather than bound.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_FRAGMENT_NB_ACTIVATION_MAIN_CONTAINER) {
                // Each branch compares the tag with that layout's own marker; a mismatch means the
                // view and the layout id disagree, and it throws IllegalArgumentException with the
                // received tag.
                if ("layout/fragment_nb_activation_main_container_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.nb_card.databinding.FragmentNbActivationMainContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nb_activation_main_container is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENT_NB_CARD_SERVICES) {
                if ("layout/fragment_nb_card_services_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.nb_card.databinding.FragmentNbCardServicesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nb_card_services is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_ITEM_NB_CARD_ACTION_GRID) {
                if ("layout/item_nb_card_action_grid_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.nb_card.databinding.ItemNbCardActionGridBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_nb_card_action_grid is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_ITEM_NB_CARD_ITEMS) {
                if ("layout/item_nb_card_items_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.nb_card.databinding.ItemNbCardItemsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_nb_card_items is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENT_NB_CARD_ACTIVATION_TERMS_AND_CONDITION) {
                if ("layout/fragment_nb_card_activation_terms_and_condition_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.nb_card.databinding.FragmentNbCardActivationTermsAndConditionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nb_card_activation_terms_and_condition is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside the table, since each of the five codes either returns a
        // binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same as an unknown tag, so callers can treat 0 as "not a
        // layout of this module".
        if (tag == null) {
            return 0;
        }
        // The string switch compares by equals; for example, "layout/fragment_nb_card_services_0"
        // returns R.layout.fragment_nb_card_services.
        switch (tag) {
            case "layout/fragment_nb_activation_main_container_0": return R.layout.fragment_nb_activation_main_container;
            case "layout/fragment_nb_card_services_0": return R.layout.fragment_nb_card_services;
            case "layout/item_nb_card_action_grid_0": return R.layout.item_nb_card_action_grid;
            case "layout/item_nb_card_items_0": return R.layout.item_nb_card_items;
            case "layout/fragment_nb_card_activation_terms_and_condition_0": return R.layout.fragment_nb_card_activation_terms_and_condition;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only local id 0 has a name here, "_all"; every other id returns null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the data binding library's base adapters mapper as the one mapper this module
        // depends on; the list is sized 1 to hold it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

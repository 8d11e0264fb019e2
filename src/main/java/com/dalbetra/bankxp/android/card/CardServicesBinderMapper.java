/*
 * Keeps two tables that must stay in step. One maps a layout id to a small local id from 1 to 4,
 * which getDataBinder uses. The other maps a root tag to a layout id, in getLayoutId.
 * getDataBinder builds a binding only when the layout is listed and its root view carries that
 * layout's tag. An unlisted layout yields null, and a missing or wrong tag throws. It depends on
 * no other mapper and names no binding variables.
 */
package com.dalbetra.bankxp.android.card;

import com.dalbetra.bankxp.android.card.databinding.FragmentCardServicesBinding;
import com.dalbetra.bankxp.android.card.databinding.ItemCreditCardItemsBinding;
import com.dalbetra.bankxp.android.card.databinding.FragmentNepsCardServicesBinding;
import com.dalbetra.bankxp.android.card.databinding.ItemNepsCardItemsBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Resolves the card services screens' layouts (card services, network card services and their
 * rows) to their binding classes: the layout id gives a local id, and the root view's tag is
 * checked before the binding is created. The card module's DataBinderMapperImpl lists it in
 * collectDependencies.
 */
public class CardServicesBinderMapper extends DataBinderMapper {

    /**
     * Local ids start at 1 because the lookup answers 0 for a layout it does not hold. They only
     * need to be distinct within this class.
     */
    private static final int LAYOUT_FRAGMENTCARDSERVICES = 1;

    private static final int LAYOUT_ITEMCREDITCARDITEMS = 2;

    private static final int LAYOUT_FRAGMENTNEPSCARDSERVICES = 3;

    private static final int LAYOUT_ITEMNEPSCARDITEMS = 4;

    /**
     * Sized for the four layouts. Adding a layout takes a constant, an entry here, a case in
     * getDataBinder and a case in getLayoutId.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_services, LAYOUT_FRAGMENTCARDSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card_items, LAYOUT_ITEMCREDITCARDITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neps_card_services, LAYOUT_FRAGMENTNEPSCARDSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_neps_card_items, LAYOUT_ITEMNEPSCARDITEMS);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // No further mappers are pulled in through this one.
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // This is 0 when layoutId is not one of the four, which skips straight to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked before the switch, so a null tag throws RuntimeException whatever
            // the listed layout.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // For example, R.layout.fragment_card_services maps to 1. Its root must be tagged
                // "layout/fragment_card_services_0", or an IllegalArgumentException names the tag
                // received.
                case LAYOUT_FRAGMENTCARDSERVICES: {
                    if ("layout/fragment_card_services_0".equals(tag)) {
                        return new FragmentCardServicesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_services is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCREDITCARDITEMS: {
                    if ("layout/item_credit_card_items_0".equals(tag)) {
                        return new ItemCreditCardItemsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_credit_card_items is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNEPSCARDSERVICES: {
                    if ("layout/fragment_neps_card_services_0".equals(tag)) {
                        return new FragmentNepsCardServicesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_neps_card_services is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNEPSCARDITEMS: {
                    if ("layout/item_neps_card_items_0".equals(tag)) {
                        return new ItemNepsCardItemsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_neps_card_items is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for an unlisted layout, because every listed local id has a case that
        // either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of these layouts has a merge root.
        return null;
    }

    /**
     * Maps a root tag back to its layout id on an exact match. A null or unknown tag gives 0, the
     * same value the lookup uses for absence.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/fragment_card_services_0":
                return R.layout.fragment_card_services;
            case "layout/item_credit_card_items_0":
                return R.layout.item_credit_card_items;
            case "layout/fragment_neps_card_services_0":
                return R.layout.fragment_neps_card_services;
            case "layout/item_neps_card_items_0":
                return R.layout.item_neps_card_items;
            default:
                return 0;
        }
    }

    /**
     * Every id gives null, since no binding variable names are mapped here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

/*
 * Maps the promotions module's seven layouts to their binding classes in both directions.
 * getDataBinder turns a framework layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks that the root view carries the matching "layout/<name>_0" tag before it constructs
 * the binding. getLayoutId goes the other way, from a tag to the layout id, through
 * InnerLayoutIdLookup. The two tables must list the same layouts with the same tag strings.
 * Otherwise a tag that getLayoutId accepts would fail the tag check in getDataBinder.
 */
package com.dalbetra.bankxp.android.promotions;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.promotions.databinding.FragmentAccountOpeningRequestedBindingImpl;
import com.dalbetra.bankxp.android.promotions.databinding.FragmentBannerDetailBindingImpl;
import com.dalbetra.bankxp.android.promotions.databinding.FragmentProductV6BindingImpl;
import com.dalbetra.bankxp.android.promotions.databinding.LayoutPromoCurvedToolbarBindingImpl;
import com.dalbetra.bankxp.android.promotions.databinding.FragmentProductV6LoginWithCurveBindingImpl;
import com.dalbetra.bankxp.android.promotions.databinding.RowBannerChildItemBindingImpl;
import com.dalbetra.bankxp.android.promotions.databinding.RowBannerGroupItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the promotions module's layouts to their binding classes: the layout id gives a local
 * id, and the root view's tag is checked before the binding is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so in
     * getDataBinder 0 means the layout does not belong to this module.
     */
    private static final int LAYOUT_FRAGMENTPRODUCTV6 = 1;

    private static final int LAYOUT_FRAGMENTPRODUCTV6LOGINWITHCURVE = 2;

    private static final int LAYOUT_ROWBANNERCHILDITEM = 3;

    private static final int LAYOUT_ROWBANNERGROUPITEM = 4;

    private static final int LAYOUT_FRAGMENTBANNERDETAIL = 5;

    private static final int LAYOUT_FRAGMENTACCOUNTOPENINGREQUESTED = 6;

    private static final int LAYOUT_LAYOUTPROMOCURVEDTOOLBAR = 7;

    /**
     * Keyed by R.layout id, with the local ids above as values; the capacity of 7 matches the
     * seven puts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_v6, LAYOUT_FRAGMENTPRODUCTV6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_v6_login_with_curve, LAYOUT_FRAGMENTPRODUCTV6LOGINWITHCURVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banner_child_item, LAYOUT_ROWBANNERCHILDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banner_group_item, LAYOUT_ROWBANNERGROUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner_detail, LAYOUT_FRAGMENTBANNERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_opening_requested, LAYOUT_FRAGMENTACCOUNTOPENINGREQUESTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promo_curved_toolbar, LAYOUT_LAYOUTPROMOCURVEDTOOLBAR);
    }

    /**
     * Names the base adapters' mapper as this module's only dependency, so a mapper that merges
     * dependencies also consults it for layouts and ids not listed here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.row_banner_child_item gives 3, the root must carry the tag
        // "layout/row_banner_child_item_0", and a RowBannerChildItemBindingImpl comes back. A
        // layout from another module gives 0 and falls through to the null at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout id with an untagged root is an error, not a miss: it throws instead
            // of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTPRODUCTV6: {
                    // The exact string compare means a tagged view of a different layout, passed
                    // with this id, throws IllegalArgumentException naming the tag it got instead
                    // of being bound to the wrong views.
                    if("layout/fragment_product_v6_0".equals(tag)) {
                        return new FragmentProductV6BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_v6 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRODUCTV6LOGINWITHCURVE: {
                    if("layout/fragment_product_v6_login_with_curve_0".equals(tag)) {
                        return new FragmentProductV6LoginWithCurveBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_v6_login_with_curve is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWBANNERCHILDITEM: {
                    if("layout/row_banner_child_item_0".equals(tag)) {
                        return new RowBannerChildItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_banner_child_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWBANNERGROUPITEM: {
                    if("layout/row_banner_group_item_0".equals(tag)) {
                        return new RowBannerGroupItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_banner_group_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBANNERDETAIL: {
                    if("layout/fragment_banner_detail_0".equals(tag)) {
                        return new FragmentBannerDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_banner_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNTOPENINGREQUESTED: {
                    if("layout/fragment_account_opening_requested_0".equals(tag)) {
                        return new FragmentAccountOpeningRequestedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_opening_requested is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPROMOCURVEDTOOLBAR: {
                    if("layout/layout_promo_curved_toolbar_0".equals(tag)) {
                        return new LayoutPromoCurvedToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_promo_curved_toolbar is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Null or empty arrays give null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For these layouts the array form never builds a binding: a known id with an untagged
        // first view throws, and every other path returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unlisted tag gives 0, the same value the layout lookup uses for not found.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only local id 0 is listed, as "_all"; SparseArray.get gives null for any other id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * This is a holder class, so its table is filled on the first use of convertBrIdToString and
     * not when the mapper loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, from the root tag string to the R.layout
     * id. The "_0" suffix in each key is part of the exact string that getDataBinder compares.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/fragment_product_v6_0", R.layout.fragment_product_v6);
            sKeys.put("layout/fragment_product_v6_login_with_curve_0", R.layout.fragment_product_v6_login_with_curve);
            sKeys.put("layout/row_banner_child_item_0", R.layout.row_banner_child_item);
            sKeys.put("layout/row_banner_group_item_0", R.layout.row_banner_group_item);
            sKeys.put("layout/fragment_banner_detail_0", R.layout.fragment_banner_detail);
            sKeys.put("layout/fragment_account_opening_requested_0", R.layout.fragment_account_opening_requested);
            sKeys.put("layout/layout_promo_curved_toolbar_0", R.layout.layout_promo_curved_toolbar);
        }
    }
}

/*
 * Maps this module's layout resources to their data binding classes for the androidx data binding
 * library. A layout resource id is first turned into a local number from 1 to 17 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number and checks the root view's tag
 * string before it builds the matching binding. getLayoutId goes the other way, from a tag string
 * to a resource id, and convertBrIdToString turns binding variable ids into names. All tables are
 * filled in static initializers and only read afterwards, so every layout must be entered in the
 * lookup, the switch and the tag map alike.
 */
package com.dalbetra.bankxp.android.info;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.info.databinding.ActivityCustomerCareBindingImpl;
import com.dalbetra.bankxp.android.info.databinding.ActivityExchangeRatesBindingImpl;
import com.dalbetra.bankxp.android.info.databinding.ActivityForexContainerBindingImpl;
import com.dalbetra.bankxp.android.info.databinding.ActivitySecurityAwarenessBindingImpl;
import com.dalbetra.bankxp.android.info.databinding.FragmentCustomerCareBindingImpl;
import com.dalbetra.bankxp.android.info.databinding.FragmentCustomerSupportBindingImpl;
import com.dalbetra.bankxp.android.info.databinding.FragmentForexBindingImpl;
import com.dalbetra.bankxp.android.info.databinding.FragmentForexV2BindingImpl;
import com.dalbetra.bankxp.android.info.databinding.FragmentForexV3BindingImpl;
import com.dalbetra.bankxp.android.info.databinding.FragmentStockBindingImpl;
import com.dalbetra.bankxp.android.info.databinding.FragmentStockV2BindingImpl;
import com.dalbetra.bankxp.android.info.databinding.FragmentVideoTutorialListBindingImpl;
import com.dalbetra.bankxp.android.info.databinding.InfoRowSecurityAwarenessBindingImpl;
import com.dalbetra.bankxp.android.info.databinding.RowCustomerCareBindingImpl;
import com.dalbetra.bankxp.android.info.databinding.RowCustomerSupportItemBindingImpl;
import com.dalbetra.bankxp.android.info.databinding.RowForexListBindingImpl;
import com.dalbetra.bankxp.android.info.databinding.RowForexListV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers, one per layout, run from 1 to 17 with no gaps. They must stay positive
     * because getDataBinder reads 0 as "layout not handled here".
     */
    private static final int LAYOUT_ACTIVITYCUSTOMERCARE = 1;

    private static final int LAYOUT_ACTIVITYEXCHANGERATES = 2;

    private static final int LAYOUT_ACTIVITYFOREXCONTAINER = 3;

    private static final int LAYOUT_ACTIVITYSECURITYAWARENESS = 4;

    private static final int LAYOUT_FRAGMENTCUSTOMERCARE = 5;

    private static final int LAYOUT_FRAGMENTCUSTOMERSUPPORT = 6;

    private static final int LAYOUT_FRAGMENTFOREX = 7;

    private static final int LAYOUT_FRAGMENTFOREXV2 = 8;

    private static final int LAYOUT_FRAGMENTFOREXV3 = 9;

    private static final int LAYOUT_FRAGMENTSTOCK = 10;

    private static final int LAYOUT_FRAGMENTSTOCKV2 = 11;

    private static final int LAYOUT_FRAGMENTVIDEOTUTORIALLIST = 12;

    private static final int LAYOUT_INFOROWSECURITYAWARENESS = 13;

    private static final int LAYOUT_ROWCUSTOMERCARE = 14;

    private static final int LAYOUT_ROWCUSTOMERSUPPORTITEM = 15;

    private static final int LAYOUT_ROWFOREXLIST = 16;

    private static final int LAYOUT_ROWFOREXLISTV2 = 17;

    /**
     * Maps R.layout resource ids to the local numbers above. The initial capacity of 17 matches
     * the number of entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Each put pairs a resource id with its local number. A layout left out here is never
        // bound by this mapper, even if it has a switch case and an entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_care, LAYOUT_ACTIVITYCUSTOMERCARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_rates, LAYOUT_ACTIVITYEXCHANGERATES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forex_container, LAYOUT_ACTIVITYFOREXCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_awareness, LAYOUT_ACTIVITYSECURITYAWARENESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_care, LAYOUT_FRAGMENTCUSTOMERCARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_support, LAYOUT_FRAGMENTCUSTOMERSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forex, LAYOUT_FRAGMENTFOREX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forex_v2, LAYOUT_FRAGMENTFOREXV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forex_v3, LAYOUT_FRAGMENTFOREXV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock, LAYOUT_FRAGMENTSTOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_v2, LAYOUT_FRAGMENTSTOCKV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_tutorial_list, LAYOUT_FRAGMENTVIDEOTUTORIALLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_row_security_awareness, LAYOUT_INFOROWSECURITYAWARENESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_customer_care, LAYOUT_ROWCUSTOMERCARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_customer_support_item, LAYOUT_ROWCUSTOMERSUPPORTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_forex_list, LAYOUT_ROWFOREXLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_forex_list_v2, LAYOUT_ROWFOREXLISTV2);
    }

    /**
     * Returns the androidx base adapters mapper followed by the mappers of two other modules. A
     * new list of fresh instances is built on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three adds below. It is only a starting size, not a limit.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalbetra.banksmart.android.core.DataBinderMapperImpl());
        result.add(new com.hornet.dateconverter.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. It returns null for a layout this mapper does not
     * know and throws when the view's tag is missing or does not match the layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a resource id from another module
        // comes back as 0. For example, R.layout.fragment_forex gives 7 and
        // R.layout.row_forex_list_v2 gives 17.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only known layouts reach the tag check. An unknown layout skips it and falls through to
        // return null without ever touching the view's tag.
        if(localizedLayoutId > 0) {
            // The tag is compared to the exact string "layout/<name>_0", including the "_0"
            // suffix. A view inflated from the right layout but carrying another tag is rejected.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag on a known layout is treated as an error rather than as "not
                // handled". Callers therefore see an exception, not null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case tests the tag with "literal".equals(tag), so a tag that is not a String
            // never matches and also cannot cause a NullPointerException here. Example: local
            // number 10 accepts only "layout/fragment_stock_0" and then builds
            // FragmentStockBindingImpl.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCUSTOMERCARE: {
                    if("layout/activity_customer_care_0".equals(tag)) {
                        return new ActivityCustomerCareBindingImpl(bindingComponent, view);
                    }
                    // Reached when the resource id is known but the tag names something else. The
                    // message includes the received tag to show which layout the view really came
                    // from.
                    throw new IllegalArgumentException("The tag for activity_customer_care is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXCHANGERATES: {
                    if("layout/activity_exchange_rates_0".equals(tag)) {
                        return new ActivityExchangeRatesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exchange_rates is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFOREXCONTAINER: {
                    if("layout/activity_forex_container_0".equals(tag)) {
                        return new ActivityForexContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forex_container is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSECURITYAWARENESS: {
                    if("layout/activity_security_awareness_0".equals(tag)) {
                        return new ActivitySecurityAwarenessBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_security_awareness is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCUSTOMERCARE: {
                    if("layout/fragment_customer_care_0".equals(tag)) {
                        return new FragmentCustomerCareBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customer_care is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCUSTOMERSUPPORT: {
                    if("layout/fragment_customer_support_0".equals(tag)) {
                        return new FragmentCustomerSupportBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customer_support is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFOREX: {
                    if("layout/fragment_forex_0".equals(tag)) {
                        return new FragmentForexBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forex is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFOREXV2: {
                    if("layout/fragment_forex_v2_0".equals(tag)) {
                        return new FragmentForexV2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forex_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFOREXV3: {
                    if("layout/fragment_forex_v3_0".equals(tag)) {
                        return new FragmentForexV3BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forex_v3 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTOCK: {
                    if("layout/fragment_stock_0".equals(tag)) {
                        return new FragmentStockBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_stock is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTOCKV2: {
                    if("layout/fragment_stock_v2_0".equals(tag)) {
                        return new FragmentStockV2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_stock_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIDEOTUTORIALLIST: {
                    if("layout/fragment_video_tutorial_list_0".equals(tag)) {
                        return new FragmentVideoTutorialListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_tutorial_list is invalid. Received: " + tag);
                }
                case  LAYOUT_INFOROWSECURITYAWARENESS: {
                    if("layout/info_row_security_awareness_0".equals(tag)) {
                        return new InfoRowSecurityAwarenessBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for info_row_security_awareness is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWCUSTOMERCARE: {
                    if("layout/row_customer_care_0".equals(tag)) {
                        return new RowCustomerCareBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_customer_care is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWCUSTOMERSUPPORTITEM: {
                    if("layout/row_customer_support_item_0".equals(tag)) {
                        return new RowCustomerSupportItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_customer_support_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWFOREXLIST: {
                    if("layout/row_forex_list_0".equals(tag)) {
                        return new RowForexListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_forex_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWFOREXLISTV2: {
                    if("layout/row_forex_list_v2_0".equals(tag)) {
                        return new RowForexListV2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_forex_list_v2 is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the local number is 0, which means the layout is not in
        // INTERNAL_LAYOUT_ID_LOOKUP. Every matched case either returns a binding or throws before
        // this point.
        return null;
    }

    /**
     * Resolves a root view tag string to its R.layout id, or returns 0 when the tag is null or not
     * one of the 17 known tags.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check comes before the map access, so a null tag does not trigger the loading
        // of InnerLayoutIdLookup.
        if(tag == null) {
            return 0;
        }
        // Example: "layout/row_forex_list_v2_0" yields R.layout.row_forex_list_v2. A tag without
        // the "_0" suffix is not found and yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing is guarded by the null check, because an unknown tag makes HashMap.get return
        // null.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for layouts whose binding spans several root views. With null or empty views it
     * returns null at once.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // This guard makes the views[0] access below safe from an out-of-bounds index.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view overload. A resource id from another module
        // gives 0 and leads straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. For a known layout with an untagged first view
            // this throws the same RuntimeException as the single-view overload.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every input that does not throw above ends here, so this overload returns null for any
        // layout, known or not.
        return null;
    }

    /**
     * Turns a binding variable id into its name. Ids 0 to 4 map to the names below, and any other
     * id gives null because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holder class whose static table is built when first accessed, at the first
     * convertBrIdToString call. Example: id 3 gives "hideShowBalanceVm".
     */
    private static class InnerBrLookup {
        /**
         * The initial capacity of 5 matches the five entries put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Id 0 maps to "_all" and the remaining ids follow the alphabetical order of the
            // variable names.
            sKeys.put(0, "_all");
            sKeys.put(1, "accountBalance");
            sKeys.put(2, "hideShowBalance");
            sKeys.put(3, "hideShowBalanceVm");
            sKeys.put(4, "vm");
        }
    }

    /**
     * Holder class for the tag-to-layout map. The JVM builds it on the first getLayoutId call that
     * has a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keyed by the same tag strings that getDataBinder checks. Each value is the resource id
         * whose local number selects that check, so the two tables must list the same 17 layouts.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Each put must spell its tag exactly as in the matching switch case. A tag that
            // differs in one place makes getLayoutId return 0 for a layout getDataBinder still
            // binds.
            sKeys.put("layout/activity_customer_care_0", R.layout.activity_customer_care);
            sKeys.put("layout/activity_exchange_rates_0", R.layout.activity_exchange_rates);
            sKeys.put("layout/activity_forex_container_0", R.layout.activity_forex_container);
            sKeys.put("layout/activity_security_awareness_0", R.layout.activity_security_awareness);
            sKeys.put("layout/fragment_customer_care_0", R.layout.fragment_customer_care);
            sKeys.put("layout/fragment_customer_support_0", R.layout.fragment_customer_support);
            sKeys.put("layout/fragment_forex_0", R.layout.fragment_forex);
            sKeys.put("layout/fragment_forex_v2_0", R.layout.fragment_forex_v2);
            sKeys.put("layout/fragment_forex_v3_0", R.layout.fragment_forex_v3);
            sKeys.put("layout/fragment_stock_0", R.layout.fragment_stock);
            sKeys.put("layout/fragment_stock_v2_0", R.layout.fragment_stock_v2);
            sKeys.put("layout/fragment_video_tutorial_list_0", R.layout.fragment_video_tutorial_list);
            sKeys.put("layout/info_row_security_awareness_0", R.layout.info_row_security_awareness);
            sKeys.put("layout/row_customer_care_0", R.layout.row_customer_care);
            sKeys.put("layout/row_customer_support_item_0", R.layout.row_customer_support_item);
            sKeys.put("layout/row_forex_list_0", R.layout.row_forex_list);
            sKeys.put("layout/row_forex_list_v2_0", R.layout.row_forex_list_v2);
        }
    }
}

/*
 * Turns the login module's data-binding layouts into binding objects, and turns root-view tags
 * back into layout ids. getDataBinder looks a layout resource id up in INTERNAL_LAYOUT_ID_LOOKUP
 * to get a small local id from 1 to 17, then switches on it. Each case creates its binding only if
 * the root view carries the tag string listed for that layout. getLayoutId goes the other way: it
 * maps that same tag string to the layout resource id through InnerLayoutIdLookup. A layout id or
 * tag this class does not list gives null or 0 rather than an exception. The three tables, the
 * local-id constants and the switch must therefore be changed together.
 */
package com.dalbetra.bankxp.android.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.login.databinding.ActivityLoginHomeContainerBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.ActivityRoadblockBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.FragmentStartupHomeLoginBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.LayoutLoginFormWithCardBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.FragmentFpLoginCurvedWithCardBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.FragmentNoFpLoginCurvedWithCardBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.FragmentFpLoginCurvedBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.ActivityLoginContainerBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.ActivityLoginContainerWithCurveBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.ActivityLoginContainerCurvedVariantBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.ActivityLoginContainerCurvedBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.FragmentLoginEntryBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.FragmentLoginMoreWithCurveV2BindingImpl;
import com.dalbetra.bankxp.android.login.databinding.RowLoginMoreMenuBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.LayoutLoginFormDynamicBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.FragmentLoginDynamicBindingImpl;
import com.dalbetra.bankxp.android.login.databinding.ActivityLoginDynamicLayoutContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the login module's data-binding layouts to their binding classes: a layout resource id
 * is turned into a local id, then the root view's tag is checked before the binding is created.
 * The tables below and the switch in getDataBinder list the same layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
     * has to mean "not one of this module's layouts". The check localizedLayoutId > 0 relies on
     * this. Any new constant must be positive, must differ from the others and must have its own
     * case in the switch.
     */
    private static final int LAYOUT_ACTIVITYROADBLOCK = 1;

    private static final int LAYOUT_FRAGMENTLOGINMOREWITHCURVEV2 = 2;

    private static final int LAYOUT_ROWLOGINMOREMENU = 3;

    private static final int LAYOUT_FRAGMENTLOGINENTRY = 4;

    private static final int LAYOUT_ACTIVITYLOGINHOMECONTAINER = 5;

    private static final int LAYOUT_FRAGMENTSTARTUPHOMELOGIN = 6;

    private static final int LAYOUT_LAYOUTLOGINFORMWITHCARD = 7;

    private static final int LAYOUT_FRAGMENTFPLOGINCURVEDWITHCARD = 8;

    private static final int LAYOUT_FRAGMENTNOFPLOGINCURVEDWITHCARD = 9;

    private static final int LAYOUT_FRAGMENTFPLOGINCURVED = 10;

    private static final int LAYOUT_ACTIVITYLOGINCONTAINER = 11;

    private static final int LAYOUT_ACTIVITYLOGINCONTAINERWITHCURVE = 12;

    private static final int LAYOUT_ACTIVITYLOGINCONTAINERCURVEDVARIANT = 13;

    private static final int LAYOUT_ACTIVITYLOGINCONTAINERCURVED = 14;

    private static final int LAYOUT_LAYOUTLOGINFORMDYNAMIC = 15;

    private static final int LAYOUT_FRAGMENTLOGINDYNAMIC = 16;

    private static final int LAYOUT_ACTIVITYLOGINDYNAMICLAYOUTCONTAINER = 17;

    /**
     * Keyed by R.layout resource id, with the local id as the value. 17 is only the starting
     * capacity and matches the current number of entries; adding a layout does not require
     * changing it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Runs once, when the class is first initialised. A layout that has a case in the switch
        // but no entry here never reaches that case: its lookup gives 0 and getDataBinder returns
        // null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roadblock, LAYOUT_ACTIVITYROADBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_more_with_curve_v2, LAYOUT_FRAGMENTLOGINMOREWITHCURVEV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_login_more_menu, LAYOUT_ROWLOGINMOREMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_entry, LAYOUT_FRAGMENTLOGINENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_home_container, LAYOUT_ACTIVITYLOGINHOMECONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_startup_home_login, LAYOUT_FRAGMENTSTARTUPHOMELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_form_with_card, LAYOUT_LAYOUTLOGINFORMWITHCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fp_login_curved_with_card, LAYOUT_FRAGMENTFPLOGINCURVEDWITHCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_fp_login_curved_with_card, LAYOUT_FRAGMENTNOFPLOGINCURVEDWITHCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fp_login_curved, LAYOUT_FRAGMENTFPLOGINCURVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_container, LAYOUT_ACTIVITYLOGINCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_container_with_curve, LAYOUT_ACTIVITYLOGINCONTAINERWITHCURVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_container_curved_variant, LAYOUT_ACTIVITYLOGINCONTAINERCURVEDVARIANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_container_curved, LAYOUT_ACTIVITYLOGINCONTAINERCURVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_form_dynamic, LAYOUT_LAYOUTLOGINFORMDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_dynamic, LAYOUT_FRAGMENTLOGINDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_dynamic_layout_container, LAYOUT_ACTIVITYLOGINDYNAMICLAYOUTCONTAINER);
    }

    /**
     * Builds a new one-element list on each call. The base-adapters mapper in it is the only other
     * mapper this one names.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.row_login_more_menu gives 3. A layout id from another module gives 0,
        // which skips the whole block and ends at return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read and checked before the switch, so any listed layout whose root view
            // has no tag fails with RuntimeException, before its own tag string is compared.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case compares the tag with "layout/<layout name>_0" and throws
            // IllegalArgumentException, quoting the tag it received, when they differ. Example:
            // local id 3 with tag "layout/row_login_more_menu_0" returns a new
            // RowLoginMoreMenuBindingImpl; any other tag for that layout throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYROADBLOCK: {
                    if("layout/activity_roadblock_0".equals(tag)) {
                        return new ActivityRoadblockBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_roadblock is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGINMOREWITHCURVEV2: {
                    if("layout/fragment_login_more_with_curve_v2_0".equals(tag)) {
                        return new FragmentLoginMoreWithCurveV2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_more_with_curve_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWLOGINMOREMENU: {
                    if("layout/row_login_more_menu_0".equals(tag)) {
                        return new RowLoginMoreMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_login_more_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGINENTRY: {
                    if("layout/fragment_login_entry_0".equals(tag)) {
                        return new FragmentLoginEntryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_entry is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINHOMECONTAINER: {
                    if("layout/activity_login_home_container_0".equals(tag)) {
                        return new ActivityLoginHomeContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_home_container is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTARTUPHOMELOGIN: {
                    if("layout/fragment_startup_home_login_0".equals(tag)) {
                        return new FragmentStartupHomeLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_startup_home_login is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTLOGINFORMWITHCARD: {
                    if("layout/layout_login_form_with_card_0".equals(tag)) {
                        return new LayoutLoginFormWithCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_login_form_with_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFPLOGINCURVEDWITHCARD: {
                    if("layout/fragment_fp_login_curved_with_card_0".equals(tag)) {
                        return new FragmentFpLoginCurvedWithCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fp_login_curved_with_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOFPLOGINCURVEDWITHCARD: {
                    if("layout/fragment_no_fp_login_curved_with_card_0".equals(tag)) {
                        return new FragmentNoFpLoginCurvedWithCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_no_fp_login_curved_with_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFPLOGINCURVED: {
                    if("layout/fragment_fp_login_curved_0".equals(tag)) {
                        return new FragmentFpLoginCurvedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fp_login_curved is invalid. Received: " + tag);
                }
                // The plain container, the with-curve container, the curved variant and the curved
                // container are four separate layouts. Each has its own tag, so a root view tagged
                // for one of them fails in another's case.
                case  LAYOUT_ACTIVITYLOGINCONTAINER: {
                    if("layout/activity_login_container_0".equals(tag)) {
                        return new ActivityLoginContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_container is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINCONTAINERWITHCURVE: {
                    if("layout/activity_login_container_with_curve_0".equals(tag)) {
                        return new ActivityLoginContainerWithCurveBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_container_with_curve is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINCONTAINERCURVEDVARIANT: {
                    if("layout/activity_login_container_curved_variant_0".equals(tag)) {
                        return new ActivityLoginContainerCurvedVariantBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_container_curved_variant is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINCONTAINERCURVED: {
                    if("layout/activity_login_container_curved_0".equals(tag)) {
                        return new ActivityLoginContainerCurvedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_container_curved is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTLOGINFORMDYNAMIC: {
                    if("layout/layout_login_form_dynamic_0".equals(tag)) {
                        return new LayoutLoginFormDynamicBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_login_form_dynamic is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGINDYNAMIC: {
                    if("layout/fragment_login_dynamic_0".equals(tag)) {
                        return new FragmentLoginDynamicBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_dynamic is invalid. Received: " + tag);
                }
                // The last local id, 17. A new layout would take 18 and need a matching entry in
                // both lookup tables.
                case  LAYOUT_ACTIVITYLOGINDYNAMICLAYOUTCONTAINER: {
                    if("layout/activity_login_dynamic_layout_container_0".equals(tag)) {
                        return new ActivityLoginDynamicLayoutContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_dynamic_layout_container is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0. Every local id from 1 to 17 has a case that either
        // returns or throws, so no listed layout gets here.
        return null;
    }

    /**
     * Takes an array of root views instead of one. A null or empty array returns null before any
     * lookup is done.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // For a listed layout only the first view's tag is checked, and it throws if that tag is
        // null. Every other path through this method returns null, so this overload never creates
        // a binding for any layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * A null tag returns 0 without touching the map.
     */
    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // The map lookup is exact. Example: "layout/fragment_login_entry_0" gives
        // R.layout.fragment_login_entry, while "layout/fragment_login_entry_1" is not in the map
        // and gives 0. The Integer is unboxed only after the null check, so a missing key cannot
        // throw.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only id 0 (BR._all) has a name here. Every other id, for example BR.vm (14), returns null,
     * because SparseArray.get returns null for a key it does not hold.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * The map sits in a nested class so that it is filled when this class is first used, on the
     * first convertBrIdToString call, not when the mapper is loaded. Java's class initialisation
     * runs that static block once, even when several threads call at the same time.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 because _all is the only entry.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // The key is the BR constant, not the literal 0, so the entry follows BR if that value
            // ever changes.
            sKeys.put(BR._all, "_all");
        }
    }

    /**
     * Loaded on the first getLayoutId call, in the same way as InnerBrLookup. Its keys must be
     * exactly the strings the switch in getDataBinder compares against. A tag spelled differently
     * in one place makes getLayoutId return 0 while getDataBinder throws for the same view.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 17 matches the number of layouts in INTERNAL_LAYOUT_ID_LOOKUP and is only a starting
         * capacity. The HashMap grows if more tags are added.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Each value is the resource id that is also a key in INTERNAL_LAYOUT_ID_LOOKUP. A tag
            // found here can therefore be passed straight back to getDataBinder as its layoutId.
            sKeys.put("layout/activity_roadblock_0", R.layout.activity_roadblock);
            sKeys.put("layout/fragment_login_more_with_curve_v2_0", R.layout.fragment_login_more_with_curve_v2);
            sKeys.put("layout/row_login_more_menu_0", R.layout.row_login_more_menu);
            sKeys.put("layout/fragment_login_entry_0", R.layout.fragment_login_entry);
            sKeys.put("layout/activity_login_home_container_0", R.layout.activity_login_home_container);
            sKeys.put("layout/fragment_startup_home_login_0", R.layout.fragment_startup_home_login);
            sKeys.put("layout/layout_login_form_with_card_0", R.layout.layout_login_form_with_card);
            sKeys.put("layout/fragment_fp_login_curved_with_card_0", R.layout.fragment_fp_login_curved_with_card);
            sKeys.put("layout/fragment_no_fp_login_curved_with_card_0", R.layout.fragment_no_fp_login_curved_with_card);
            sKeys.put("layout/fragment_fp_login_curved_0", R.layout.fragment_fp_login_curved);
            sKeys.put("layout/activity_login_container_0", R.layout.activity_login_container);
            sKeys.put("layout/activity_login_container_with_curve_0", R.layout.activity_login_container_with_curve);
            sKeys.put("layout/activity_login_container_curved_variant_0", R.layout.activity_login_container_curved_variant);
            sKeys.put("layout/activity_login_container_curved_0", R.layout.activity_login_container_curved);
            sKeys.put("layout/layout_login_form_dynamic_0", R.layout.layout_login_form_dynamic);
            sKeys.put("layout/fragment_login_dynamic_0", R.layout.fragment_login_dynamic);
            sKeys.put("layout/activity_login_dynamic_layout_container_0", R.layout.activity_login_dynamic_layout_container);
        }
    }
}

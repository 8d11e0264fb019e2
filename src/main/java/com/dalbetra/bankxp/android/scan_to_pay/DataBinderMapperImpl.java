/*
 * Turns a layout resource id into a binding object in two steps. INTERNAL_LAYOUT_ID_LOOKUP first
 * maps the id to a small local constant. getDataBinder then checks the root view's tag against
 * that layout's expected string before building the Impl class. getLayoutId works the other way,
 * from a tag string back to the resource id, and collectDependencies adds the androidx
 * base-adapters mapper alongside this one.
 */
package com.dalbetra.bankxp.android.scan_to_pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.scan_to_pay.databinding.FragmentScan2PayLoginBindingImpl;
import com.dalbetra.bankxp.android.scan_to_pay.databinding.FragmentScan2PayLoginWithCurveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the scan-to-pay module's layouts to their binding classes: the layout id gives a local
 * id, and the root view's tag is checked before the binding is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because a lookup miss in a SparseIntArray returns 0, which stands for
     * "not one of this module's layouts".
     */
    private static final int LAYOUT_FRAGMENTSCAN2PAYLOGIN = 1;

    private static final int LAYOUT_FRAGMENTSCAN2PAYLOGINWITHCURVE = 2;

    /**
     * The capacity of 2 matches the two layouts put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_2_pay_login, LAYOUT_FRAGMENTSCAN2PAYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_2_pay_login_with_curve, LAYOUT_FRAGMENTSCAN2PAYLOGINWITHCURVE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // This is the only dependency, so bindings from the androidx base adapters library are
        // resolved by that mapper, not here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id this module does not own, such as another module's layout, gives 0 and skips
        // straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view with no tag cannot be matched to a layout variant, so this throws
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTSCAN2PAYLOGIN) {
                // The tag must be exactly this string. For example, this layout's id with the tag
                // "layout/fragment_scan_2_pay_login_with_curve_0" gives local id 1, the equals
                // check fails and the call throws.
                if ("layout/fragment_scan_2_pay_login_0".equals(tag)) {
                    return new FragmentScan2PayLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_2_pay_login is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTSCAN2PAYLOGINWITHCURVE) {
                if ("layout/fragment_scan_2_pay_login_with_curve_0".equals(tag)) {
                    return new FragmentScan2PayLoginWithCurveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_2_pay_login_with_curve is invalid. Received: " + tag);
            }
        }
        // Null tells the caller this mapper has no binding for the id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here is bound from several root views, so every id returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // Both a null tag and an unknown tag give 0, the same value that means "no layout".
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0, "_all", is known; SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * This nested holder is initialised the first time convertBrIdToString reads it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            // Keys must match the tag strings in getDataBinder exactly. A new layout needs an
            // entry here, one in INTERNAL_LAYOUT_ID_LOOKUP and one more branch.
            sKeys.put("layout/fragment_scan_2_pay_login_0", R.layout.fragment_scan_2_pay_login);
            sKeys.put("layout/fragment_scan_2_pay_login_with_curve_0", R.layout.fragment_scan_2_pay_login_with_curve);
        }
    }
}

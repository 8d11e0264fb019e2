package app.customerregistration;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

import java.util.Collections;
import java.util.List;

import databinding.CustomerRegistrationBinding;

/**
 * Resolves the customer registration screen's layout (fragment_customer_registration) to its
 * binding; the root view's tag is checked before the binding is created. The appcore module's
 * DataBinderMapperImpl lists it in collectDependencies.
 */
public class CustomerRegistrationBinderMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.fragment_customer_registration) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_customer_registration_0".equals(tag)) {
            return new CustomerRegistrationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_registration is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The layout has no merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/fragment_customer_registration_0".equals(tag) ? R.layout.fragment_customer_registration : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}

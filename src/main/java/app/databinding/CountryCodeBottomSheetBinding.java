/*
 * Gives typed access to the views of a country-code bottom sheet layout and inflates that layout
 * into a binding. Both inflate methods end in ViewDataBinding.inflateInternal with the same layout
 * resource; the shorter one just supplies the app-wide default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.nabilmbank.R;

public abstract class CountryCodeBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView countryList;

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView emptyView;

    /**
     * Each view is stored once at construction; the fields are final, so a binding never points at
     * other views later.
     */
    protected CountryCodeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, RecyclerView countryList, LinearLayout searchContainer,
            EditText searchInput, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.countryList = countryList;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.emptyView = emptyView;
    }

    /**
     * As with LayoutInflater, a non-null root supplies layout parameters even when attachToRoot is
     * false; with a null root nothing is attached.
     */
    @NonNull
    public static CountryCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountryCodeBottomSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is typed to this class, so the resource must be one whose binding is this
        // class, or the cast fails at runtime.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nabil_login_country_code_bottomsheet, root, attachToRoot, bindingComponent);
    }
}

/*
 * Holds a quick-account feature row's title and description list as final public fields, set once
 * from the views its subclass passes to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of row_nabil_quick_open_account: a feature title with an optional nested description list.
 */
public abstract class QuickAccountOpenInfoBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView descriptionList;

    @NonNull
    public final TextView titleText;

    /**
     * The list comes before the title, so a subclass must pass its views in that order.
     */
    protected QuickAccountOpenInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView descriptionList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionList = descriptionList;
        this.titleText = titleText;
    }
}

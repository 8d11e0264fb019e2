/*
 * Exposes the RecyclerView of layout_row_confirmation_container and creates the binding for that
 * layout. inflate builds it from the layout and bind wraps an existing view tree, both using the
 * default binding component.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of layout_row_confirmation_container: the list of confirmation rows. */
public abstract class LayoutRowConfirmationContainerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvConfirmation;

    protected LayoutRowConfirmationContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvConfirmation) {
        super(_bindingComponent, _root, _localFieldCount);
        // Filled by the subclass with the view mapped from id rvConfirmation.
        this.rvConfirmation = rvConfirmation;
    }

    @NonNull
    public static LayoutRowConfirmationContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the root comes back detached, for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRowConfirmationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id selects which binding subclass the library creates.
        return ViewDataBinding.<LayoutRowConfirmationContainerBinding>inflateInternal(inflater, R.layout.layout_row_confirmation_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRowConfirmationContainerBinding bind(@NonNull View view) {
        return (LayoutRowConfirmationContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_row_confirmation_container);
    }
}

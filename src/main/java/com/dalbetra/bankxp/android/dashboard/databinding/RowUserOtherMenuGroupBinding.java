/*
 * Typed handle for row_user_other_menu_group, exposing its group title TextView and the
 * RecyclerView that lists the group's menus. RowUserOtherMenuGroupBindingImpl finds both views and
 * passes them to the constructor, which stores them as final fields. The static inflate and bind
 * methods create a binding with DataBindingUtil's default component.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Views of row_user_other_menu_group: a group of the profile's other menus: its name and its menus. */
public abstract class RowUserOtherMenuGroupBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvOtherMenuName;

    @NonNull
    public final RecyclerView rvUserProfileOther;

    /**
     * Both views arrive already located by id, so callers use these fields instead of
     * findViewById.
     */
    protected RowUserOtherMenuGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOtherMenuName, RecyclerView rvUserProfileOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOtherMenuName = tvOtherMenuName;
        this.rvUserProfileOther = rvUserProfileOther;
    }

    @NonNull
    public static RowUserOtherMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached, and its XML layout params are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowUserOtherMenuGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowUserOtherMenuGroupBinding>inflateInternal(inflater, R.layout.row_user_other_menu_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowUserOtherMenuGroupBinding bind(@NonNull View view) {
        return (RowUserOtherMenuGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_user_other_menu_group);
    }
}

/*
 * Typed access to the four views of the circle_list_item layout plus the RowCircleListVm it shows.
 * A caller builds it with inflate, or wraps an already inflated view with bind, then hands a view
 * model to setVm; getVm reads back whatever is held in mVm.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalbetra.banksmart.android.core.vm.menu.quicklinks.RowCircleListVm;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of circle_list_item: one quick link: the circle with the menu's icon and the label under it. */
public abstract class CircleListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout circleWrap;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView labelAppName;

    @NonNull
    public final MaterialCardView wrapper;

    @Bindable
    protected RowCircleListVm mVm;

    protected CircleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout circleWrap, ImageView icon, TextView labelAppName, MaterialCardView wrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleWrap = circleWrap;
        this.icon = icon;
        this.labelAppName = labelAppName;
        this.wrapper = wrapper;
    }

    public abstract void setVm(@Nullable RowCircleListVm vm);

    @Nullable
    public RowCircleListVm getVm() {
        return mVm;
    }

    /**
     * Inflates without a parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static CircleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CircleListItemBinding>inflateInternal(inflater, R.layout.circle_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view as circle_list_item using the default binding component; the cast
     * narrows the general ViewDataBinding result to this type.
     */
    public static CircleListItemBinding bind(@NonNull View view) {
        return (CircleListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.circle_list_item);
    }
}

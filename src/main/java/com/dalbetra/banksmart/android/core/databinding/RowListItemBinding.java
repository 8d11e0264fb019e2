/*
 * Binding type for row_list_item. It exposes the card and icon views and holds one bindable
 * RowListVm, whose name the implementing class writes to a text view. Callers inflate or bind
 * through the static factories and then set the vm; getVm returns the last vm set, or null.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.dalbetra.banksmart.android.core.vm.list.RowListVm;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of row_list_item: the item's card and icon; the vm's name is bound to the row's text. */
public abstract class RowListItemBinding extends ViewDataBinding {

    /**
     * Found in the layout by the id crRowItemCard.
     */
    @NonNull
    public final MaterialCardView crRowItemCard;

    @NonNull
    public final ImageView ivListItem;

    /**
     * Held here so that getVm can return it; the subclass's setVm stores it here and schedules a
     * rebind.
     */
    @Bindable
    protected RowListVm mVm;

    protected RowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView crRowItemCard, ImageView ivListItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crRowItemCard = crRowItemCard;
        this.ivListItem = ivListItem;
    }

    /**
     * Implemented by the concrete binding. Passing null clears the name text on the next rebind.
     */
    public abstract void setVm(@Nullable RowListVm vm);

    @Nullable
    public RowListVm getVm() {
        return mVm;
    }

    @NonNull
    public static RowListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowListItemBinding>inflateInternal(inflater, R.layout.row_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowListItemBinding bind(@NonNull View view) {
        return (RowListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_list_item);
    }
}

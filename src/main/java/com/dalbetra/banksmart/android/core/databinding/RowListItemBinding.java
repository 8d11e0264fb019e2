package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of row_list_item: the item's card and icon. */
public abstract class RowListItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView crRowItemCard;

    @NonNull
    public final ImageView ivListItem;

    protected RowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView crRowItemCard, ImageView ivListItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crRowItemCard = crRowItemCard;
        this.ivListItem = ivListItem;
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

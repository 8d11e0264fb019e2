/*
 * Holds the two views of layout_menu_card_item, the icon and the title, which the subclass
 * constructor receives already found and cast.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout_menu_card_item: a tappable card with an icon and a title.
 */
public abstract class LayoutMenuCardItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView menuCardIcon;

    @NonNull
    public final TextView menuCardTitle;

    protected LayoutMenuCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView menuCardIcon, TextView menuCardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are final, so they are fixed for the life of the binding.
        this.menuCardIcon = menuCardIcon;
        this.menuCardTitle = menuCardTitle;
    }
}

package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_double_action_view for the mapper. LayoutDoubleActionViewBinding finds its
 * views by id and binds no variables; the binding component is not used.
 */
public class LayoutDoubleActionViewBindingImpl extends LayoutDoubleActionViewBinding {

    public LayoutDoubleActionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}

/*
 * Gives callers a typed handle on the contact_suggestion_list_item layout, either by inflating it
 * or by wrapping an existing root view.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Binding of contact_suggestion_list_item: the layout's root only; it declares no views or variables. */
public abstract class ContactSuggestionListItemBinding extends ViewDataBinding {

    protected ContactSuggestionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Shortcut for inflating with no parent and no attachment; the caller adds the root view where
     * it belongs.
     */
    @NonNull
    public static ContactSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates contact_suggestion_list_item through inflateInternal with the default binding
     * component; when attachToRoot is true and root is non-null, the new view is added to root.
     */
    @NonNull
    public static ContactSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContactSuggestionListItemBinding>inflateInternal(inflater, R.layout.contact_suggestion_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContactSuggestionListItemBinding bind(@NonNull View view) {
        return (ContactSuggestionListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.contact_suggestion_list_item);
    }
}

/*
 * Supplies the typed binding for the input_note_item layout: inflate builds a new view tree,
 * optionally under a parent, and bind wraps a tree already inflated. Each route uses the default
 * binding component, and the concrete subclass maps the root.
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

/** Binding of input_note_item: the layout's root only; it declares no views or variables. */
public abstract class InputNoteItemBinding extends ViewDataBinding {

    /**
     * Only reachable from subclasses, which give the root and the observed-field count.
     */
    protected InputNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static InputNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InputNoteItemBinding>inflateInternal(inflater, R.layout.input_note_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InputNoteItemBinding bind(@NonNull View view) {
        return (InputNoteItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.input_note_item);
    }
}

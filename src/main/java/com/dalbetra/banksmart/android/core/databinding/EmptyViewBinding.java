package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of empty_view, a merge layout: its root views go into the parent they are inflated into,
 * so the binding is built from an array of roots. It declares no views or variables.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {

    protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

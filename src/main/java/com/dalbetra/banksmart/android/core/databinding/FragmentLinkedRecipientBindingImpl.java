package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_linked_recipient for the mapper. FragmentLinkedRecipientBinding already maps
 * its views and binds no variables, so nothing is added here.
 */
public class FragmentLinkedRecipientBindingImpl extends FragmentLinkedRecipientBinding {

    public FragmentLinkedRecipientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

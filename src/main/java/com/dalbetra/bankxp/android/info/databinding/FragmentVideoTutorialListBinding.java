/*
 * Gives typed ways to get the binding of the fragment_video_tutorial_list layout. Both inflate
 * overloads end in inflateInternal with this layout id and the default component, and bind wraps a
 * view already inflated from the layout; FragmentVideoTutorialListBindingImpl holds the state.
 */
package com.dalbetra.bankxp.android.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.info.R;

/** Binding of fragment_video_tutorial_list: the layout's root only; it declares no views or variables. */
public abstract class FragmentVideoTutorialListBinding extends ViewDataBinding {

    protected FragmentVideoTutorialListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentVideoTutorialListBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so it gets no parent's layout
        // params and the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoTutorialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentVideoTutorialListBinding>inflateInternal(inflater, R.layout.fragment_video_tutorial_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoTutorialListBinding bind(@NonNull View view) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (FragmentVideoTutorialListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_tutorial_list);
    }
}

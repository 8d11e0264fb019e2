/*
 * Holds the five views of fragment_dynamic_layout_container in final fields, each set once in a
 * constructor. The inflate overloads and bind produce an instance through the default binding
 * component, and a subclass supplies the views it found. Callers then reach the refresh control,
 * scroll view, containers and animation view directly through these fields.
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

/**
 * Binding of fragment_dynamic_layout_container, the page of server-driven blocks: the pull-to-refresh
 * around the scrolling list of blocks, and the chat mascot over it. It declares no variables.
 */
public abstract class FragmentDynamicLayoutContainerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout llFragmentContainer;
    @NonNull
    public final android.widget.LinearLayout llMascotContainer;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView chatAnimationView;

    /**
     * Forwards to the full constructor with null for each of the five views, so every view field
     * of an instance built this way is null.
     */
    protected FragmentDynamicLayoutContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        this(_bindingComponent, _root, _localFieldCount, null, null, null, null, null);
    }

    /**
     * Views must arrive in this order. Only the two LinearLayouts share a type, so swapping
     * llFragmentContainer and llMascotContainer would still compile but would exchange the two
     * fields.
     */
    protected FragmentDynamicLayoutContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
            androidx.core.widget.NestedScrollView scrollView,
            android.widget.LinearLayout llFragmentContainer,
            android.widget.LinearLayout llMascotContainer,
            com.airbnb.lottie.LottieAnimationView chatAnimationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.llFragmentContainer = llFragmentContainer;
        this.llMascotContainer = llMascotContainer;
        this.chatAnimationView = chatAnimationView;
    }

    @NonNull
    public static FragmentDynamicLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout_ attributes are not applied until
        // the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicLayoutContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDynamicLayoutContainerBinding>inflateInternal(inflater, R.layout.fragment_dynamic_layout_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in should be the root of a tree inflated from
     * fragment_dynamic_layout_container; the library's result is cast to this type.
     */
    public static FragmentDynamicLayoutContainerBinding bind(@NonNull View view) {
        return (FragmentDynamicLayoutContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dynamic_layout_container);
    }
}

/*
 * Declares typed handles to the SSF account fragment's seven TextViews and list plus its scroll
 * view, and static ways to obtain an instance. inflate builds a tree from
 * R.layout.fragment_main_ssf_account through ViewDataBinding.inflateInternal, and bind attaches to
 * a view already inflated from that layout. The overloads without a component forward to the
 * deprecated ones with the default component.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.bankxp.android.digital_banking.R;

public abstract class FragmentMainSsfAccountBinding extends ViewDataBinding {
    public final TextView customerName;
    public final TextView dateTv;
    public final TextView depositAmountValue;
    public final TextView depositFrequency;
    public final RecyclerView itemRv;
    /**
     * The implementation maps this to the layout's root (slot 0); every other field is found by
     * id.
     */
    public final NestedScrollView scrollView;
    public final TextView ssfIdValue;
    public final TextView statusTv;

    /**
     * The parameters are in alphabetical field order, which differs from the slot numbers the
     * implementation assigns.
     */
    protected FragmentMainSsfAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView customerName, TextView dateTv, TextView depositAmountValue, TextView depositFrequency,
            RecyclerView itemRv, NestedScrollView scrollView, TextView ssfIdValue, TextView statusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerName = customerName;
        this.dateTv = dateTv;
        this.depositAmountValue = depositAmountValue;
        this.depositFrequency = depositFrequency;
        this.itemRv = itemRv;
        this.scrollView = scrollView;
        this.ssfIdValue = ssfIdValue;
        this.statusTv = statusTv;
    }

    public static FragmentMainSsfAccountBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainSsfAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainSsfAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainSsfAccountBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root is used only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_ssf_account, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentMainSsfAccountBinding bind(View view, Object component) {
        // The base bind resolves the binding by layout id; the cast relies on the view coming from
        // this layout.
        return (FragmentMainSsfAccountBinding)bind(component, view, R.layout.fragment_main_ssf_account);
    }

    @Deprecated
    public static FragmentMainSsfAccountBinding inflate(LayoutInflater inflater,
            Object component) {
        // There is no parent, so the returned root is unattached and gets no parent-derived layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_ssf_account, null, false, component);
    }
}

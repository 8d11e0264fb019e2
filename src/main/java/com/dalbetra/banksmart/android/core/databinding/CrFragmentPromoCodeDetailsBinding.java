/*
 * Gives typed access to the cr_fragment_promo_code_details layout, which exposes no child views or
 * variables, so the binding serves mainly for inflation and for getRoot.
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

/** Binding of cr_fragment_promo_code_details: the layout's root only; it declares no views or variables. */
public abstract class CrFragmentPromoCodeDetailsBinding extends ViewDataBinding {

    protected CrFragmentPromoCodeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with no parent; the caller must add the returned root to a container.
     */
    @NonNull
    public static CrFragmentPromoCodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrFragmentPromoCodeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CrFragmentPromoCodeDetailsBinding>inflateInternal(inflater, R.layout.cr_fragment_promo_code_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view should be the root of this layout; the default binding component is used and the result
     * is cast to this type.
     */
    public static CrFragmentPromoCodeDetailsBinding bind(@NonNull View view) {
        return (CrFragmentPromoCodeDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cr_fragment_promo_code_details);
    }
}

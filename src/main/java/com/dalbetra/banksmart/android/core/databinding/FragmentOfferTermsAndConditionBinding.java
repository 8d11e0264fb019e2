/*
 * Abstract binding for the offer terms layout, exposing its web view and continue button as final
 * fields that the subclass constructor fills. Instances come from inflating the layout, optionally
 * into a parent, or from binding a view that already holds it; all three paths use the default
 * binding component.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;
import im.delight.android.webview.AdvancedWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of fragment_offer_terms_and_condition: the terms page and the continue button. */
public abstract class FragmentOfferTermsAndConditionBinding extends ViewDataBinding {

    @NonNull
    public final AdvancedWebView webViewContainer;

    @NonNull
    public final MaterialButton btnContinue;

    /**
     * The local field count goes straight to ViewDataBinding; the generated subclass passes 0,
     * since nothing in this layout is observed.
     */
    protected FragmentOfferTermsAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, AdvancedWebView webViewContainer, MaterialButton btnContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewContainer = webViewContainer;
        this.btnContinue = btnContinue;
    }

    /**
     * With no parent and attachToRoot false, the caller has to add the returned binding's root to
     * the hierarchy itself.
     */
    @NonNull
    public static FragmentOfferTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfferTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOfferTermsAndConditionBinding>inflateInternal(inflater, R.layout.fragment_offer_terms_and_condition, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOfferTermsAndConditionBinding bind(@NonNull View view) {
        return (FragmentOfferTermsAndConditionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_offer_terms_and_condition);
    }
}

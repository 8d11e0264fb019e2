/*
 * Declares the terms and conditions screen's five views as final fields, which a subclass fills
 * once through the protected constructor; this class holds no binding logic of its own.
 */
package com.dalbetra.bankxp.android.nb_card.databinding;

import android.view.View;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import im.delight.android.webview.AdvancedWebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_nb_card_activation_terms_and_condition: the policy page, its progress, the agree box, accept and decline.
 */
public abstract class FragmentNbCardActivationTermsAndConditionBinding extends ViewDataBinding {

    @NonNull
    public final AdvancedWebView avtFgAvtTacWebView;

    @NonNull
    public final CircularProgressIndicator avtFgAvtTacProgress;

    @NonNull
    public final MaterialCheckBox avtFgAvtTacAgreeCheckbox;

    @NonNull
    public final MaterialButton avtFgAvtTacAccept;

    @NonNull
    public final MaterialButton avtFgAvtTacReject;

    /**
     * The views come in layout slot order, from the web view through reject, and _localFieldCount
     * goes to ViewDataBinding unchanged; the Impl passes 0 since nothing is observed.
     */
    protected FragmentNbCardActivationTermsAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, AdvancedWebView avtFgAvtTacWebView, CircularProgressIndicator avtFgAvtTacProgress, MaterialCheckBox avtFgAvtTacAgreeCheckbox, MaterialButton avtFgAvtTacAccept, MaterialButton avtFgAvtTacReject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avtFgAvtTacWebView = avtFgAvtTacWebView;
        this.avtFgAvtTacProgress = avtFgAvtTacProgress;
        this.avtFgAvtTacAgreeCheckbox = avtFgAvtTacAgreeCheckbox;
        this.avtFgAvtTacAccept = avtFgAvtTacAccept;
        this.avtFgAvtTacReject = avtFgAvtTacReject;
    }
}

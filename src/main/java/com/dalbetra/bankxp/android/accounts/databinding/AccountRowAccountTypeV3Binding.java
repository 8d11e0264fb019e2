/*
 * Holds direct references to the three views of an account type row, so callers can fill them
 * without looking views up; the generated subclass supplies the views and the binding framework
 * state.
 */
package com.dalbetra.bankxp.android.accounts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of account_row_account_type_v3: an account type row with its icon, title and description.
 */
public abstract class AccountRowAccountTypeV3Binding extends ViewDataBinding {

    @NonNull
    public final ImageView feAcIvAccountType;

    @NonNull
    public final TextView feAcAccountTypeTitle;

    @NonNull
    public final TextView feAcAccountTypeDesc;

    /**
     * Receives the views already cast by the subclass from its mapped slots; the local field count
     * passes through to ViewDataBinding unchanged.
     */
    protected AccountRowAccountTypeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView feAcIvAccountType, TextView feAcAccountTypeTitle, TextView feAcAccountTypeDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feAcIvAccountType = feAcIvAccountType;
        this.feAcAccountTypeTitle = feAcAccountTypeTitle;
        this.feAcAccountTypeDesc = feAcAccountTypeDesc;
    }
}

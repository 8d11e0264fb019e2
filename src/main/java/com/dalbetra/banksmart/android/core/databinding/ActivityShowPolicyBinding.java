/*
 * Gives the activity_show_policy layout a typed binding type. The factories inflate or bind
 * R.layout.activity_show_policy with the default binding component. The subclass holds nothing
 * besides the root.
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

/** Binding of activity_show_policy: the layout's root only; it declares no views or variables. */
public abstract class ActivityShowPolicyBinding extends ViewDataBinding {

    /**
     * The local field count is forwarded unchanged; the subclass passes 0.
     */
    protected ActivityShowPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityShowPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the caller must attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityShowPolicyBinding>inflateInternal(inflater, R.layout.activity_show_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowPolicyBinding bind(@NonNull View view) {
        // The cast is valid only when the view came from activity_show_policy.
        return (ActivityShowPolicyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_show_policy);
    }
}

/*
 * Typed handle for fragment_account_info_v2 that exposes the avatar view and an untyped view-model
 * slot. The static methods create it through the library with this layout's id. The avatar arrives
 * through the constructor from the implementation, which finds it by id.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import imageview.avatar.com.avatarimageview.AvatarImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Views of fragment_account_info_v2: the customer's picture. */
public abstract class FragmentAccountInfoV2Binding extends ViewDataBinding {

    @NonNull
    public final AvatarImageView ivUserImage;

    /** The view model the including screen hands over; the layout binds none of its values. */
    @Nullable
    protected androidx.lifecycle.ViewModel mVm;

    /**
     * Only a direct call reaches this. It stores the value without marking anything dirty, and the
     * implementation's setVariable routes no id here.
     */
    public void setVm(@Nullable androidx.lifecycle.ViewModel vm) {
        mVm = vm;
    }

    @Nullable
    public androidx.lifecycle.ViewModel getVm() {
        return mVm;
    }

    /**
     * _localFieldCount sizes the base class's table of watched observables; the implementation
     * passes 0.
     */
    protected FragmentAccountInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AvatarImageView ivUserImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserImage = ivUserImage;
    }

    @NonNull
    public static FragmentAccountInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAccountInfoV2Binding>inflateInternal(inflater, R.layout.fragment_account_info_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAccountInfoV2Binding bind(@NonNull View view) {
        return (FragmentAccountInfoV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_account_info_v2);
    }
}

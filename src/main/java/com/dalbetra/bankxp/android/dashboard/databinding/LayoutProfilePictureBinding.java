/*
 * Exposes layout_profile_picture's single id-bound view, an AvatarImageView, as a final field set
 * by the protected constructor. The static inflate methods build the tree and binding from the
 * layout through the default binding component, and bind wraps a view already inflated from it.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import imageview.avatar.com.avatarimageview.AvatarImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Views of layout_profile_picture: the customer's picture in the bottom navigation. */
public abstract class LayoutProfilePictureBinding extends ViewDataBinding {

    /**
     * Set once from slot 1 of the concrete binding's mapped array; nothing in the binding loads an
     * image into it.
     */
    @NonNull
    public final AvatarImageView daBottomNavProfileImage;

    protected LayoutProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarImageView daBottomNavProfileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daBottomNavProfileImage = daBottomNavProfileImage;
    }

    @NonNull
    public static LayoutProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProfilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutProfilePictureBinding>inflateInternal(inflater, R.layout.layout_profile_picture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutProfilePictureBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from this layout id.
        return (LayoutProfilePictureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_profile_picture);
    }
}

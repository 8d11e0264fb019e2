/*
 * Declares the typed view fields of linked_account_bottom_sheet and the static entry points that
 * produce them. Every inflate overload ends in inflateInternal with the layout id, and every bind
 * overload ends in the base bind call. The concrete subclass fills the fields from its mapped
 * slots.
 */
package com.dalbetra.bankxp.android.fund_transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.fund_transfer.R;

/**
 * Binding for linked_account_bottom_sheet. Every field is a view with an id in that layout, so none is null once bound.
 */
public abstract class LinkedAccountBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final imageview.avatar.com.avatarimageview.AvatarImageView feLiProfileImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView feLiRvLinkedAccount;

  @NonNull
  public final android.widget.TextView feLiTvName;

  /**
   * Each field is set once here. _localFieldCount tells the base class how many observed fields to
   * track; the subclass passes 0.
   */
  protected LinkedAccountBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, imageview.avatar.com.avatarimageview.AvatarImageView feLiProfileImage, androidx.recyclerview.widget.RecyclerView feLiRvLinkedAccount, android.widget.TextView feLiTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feLiProfileImage = feLiProfileImage;
    this.feLiRvLinkedAccount = feLiRvLinkedAccount;
    this.feLiTvName = feLiTvName;
  }

  @NonNull
  public static LinkedAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkedAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot behaves as it does in
    // LayoutInflater.inflate.
    return ViewDataBinding.<LinkedAccountBottomSheetBinding>inflateInternal(inflater, R.layout.linked_account_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LinkedAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes and attaches nothing.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LinkedAccountBottomSheetBinding bind(@NonNull View view) {
    // Takes a view inflated from linked_account_bottom_sheet, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkedAccountBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LinkedAccountBottomSheetBinding)bind(component, view, R.layout.linked_account_bottom_sheet);
  }
}

/*
 * Gives typed access to the root card and the confirmation list of the advance auto-renew profile
 * layout. The inflate overloads create a tree from R.layout.fragment_advance_auto_renew_profile.
 * The bind overloads wrap an existing tree built from that layout. Calls without a component use
 * DataBindingUtil's default component. A concrete subclass locates both views and passes them to
 * the protected constructor.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentAdvanceAutoRenewProfileBinding extends ViewDataBinding {
  public final MaterialCardView mainContainer;

  public final RecyclerView rvConfirmation;

  /**
   * The two view references are set once here. _localFieldCount goes to the base class as the
   * number of observed fields.
   */
  protected FragmentAdvanceAutoRenewProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView mainContainer, RecyclerView rvConfirmation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.rvConfirmation = rvConfirmation;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned view itself.
   */
  public static FragmentAdvanceAutoRenewProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvanceAutoRenewProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAdvanceAutoRenewProfileBinding>inflateInternal(inflater, R.layout.fragment_advance_auto_renew_profile, root, attachToRoot, component);
  }

  public static FragmentAdvanceAutoRenewProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvanceAutoRenewProfileBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root card comes back detached.
    return ViewDataBinding.<FragmentAdvanceAutoRenewProfileBinding>inflateInternal(inflater, R.layout.fragment_advance_auto_renew_profile, null, false, component);
  }

  public static FragmentAdvanceAutoRenewProfileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvanceAutoRenewProfileBinding bind(View view,
      Object component) {
    // The cast holds only when view is the root of a tree inflated from this layout.
    return (FragmentAdvanceAutoRenewProfileBinding)bind(component, view, R.layout.fragment_advance_auto_renew_profile);
  }
}

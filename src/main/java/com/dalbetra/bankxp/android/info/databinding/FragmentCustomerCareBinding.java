/*
 * Typed binding holder for the fragment_customer_care layout. It exposes fourteen views of that
 * layout as final fields and one bindable CustomerCareVm. Callers get an instance through inflate,
 * which builds the view tree from the layout, or through bind, which wraps a root that is already
 * inflated. Both routes go through the ViewDataBinding base, which returns an instance of a
 * concrete subclass. That subclass supplies setVm and keeps the views in step with the view model.
 */
package com.dalbetra.bankxp.android.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.bankxp.android.info.R;
import com.dalbetra.bankxp.android.info.customercare.CustomerCareVm;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentCustomerCareBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCallNow;

  @NonNull
  public final LinearLayout infFgCcSocialContainer;

  @NonNull
  public final MaterialCardView infFgCtmCrCard;

  @NonNull
  public final RecyclerView rvTollFreeNumber;

  @NonNull
  public final LinearLayout supportFragmentContainer;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailDetailInfo;

  @NonNull
  public final TextView tvSMsDetailInfo;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTTelephoneNumber;

  @NonNull
  public final TextView tvTelDetailInfo;

  @NonNull
  public final TextView tvTollFreeNumber;

  @NonNull
  public final TextView tvTollFreeNumberDetailINfo;

  @NonNull
  public final LinearLayout wrap;

  /**
   * Current view model, kept here so getVm can read it; the subclass's setVm assigns it and
   * schedules a rebind.
   */
  @Bindable
  protected CustomerCareVm mVm;

  /**
   * Receives views that the subclass has already located in the inflated tree. _localFieldCount is
   * the number of observable slots the base class tracks for this binding, eight in the concrete
   * subclass.
   */
  protected FragmentCustomerCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCallNow, LinearLayout infFgCcSocialContainer,
      MaterialCardView infFgCtmCrCard, RecyclerView rvTollFreeNumber,
      LinearLayout supportFragmentContainer, TextView tvEmail, TextView tvEmailDetailInfo,
      TextView tvSMsDetailInfo, TextView tvSms, TextView tvTTelephoneNumber,
      TextView tvTelDetailInfo, TextView tvTollFreeNumber, TextView tvTollFreeNumberDetailINfo,
      LinearLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallNow = btnCallNow;
    this.infFgCcSocialContainer = infFgCcSocialContainer;
    this.infFgCtmCrCard = infFgCtmCrCard;
    this.rvTollFreeNumber = rvTollFreeNumber;
    this.supportFragmentContainer = supportFragmentContainer;
    this.tvEmail = tvEmail;
    this.tvEmailDetailInfo = tvEmailDetailInfo;
    this.tvSMsDetailInfo = tvSMsDetailInfo;
    this.tvSms = tvSms;
    this.tvTTelephoneNumber = tvTTelephoneNumber;
    this.tvTelDetailInfo = tvTelDetailInfo;
    this.tvTollFreeNumber = tvTollFreeNumber;
    this.tvTollFreeNumberDetailINfo = tvTollFreeNumberDetailINfo;
    this.wrap = wrap;
  }

  /**
   * Implemented by the concrete subclass. Passing null clears the model, so the next rebind gives
   * null text and GONE rows.
   */
  public abstract void setVm(@Nullable CustomerCareVm vm);

  @Nullable
  public CustomerCareVm getVm() {
    return mVm;
  }

  /**
   * Uses the library's default binding component. attachToRoot follows LayoutInflater rules: with
   * true the inflated layout is added to root as a child.
   */
  @NonNull
  public static FragmentCustomerCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_customer_care and returns the matching binding;
    // only the overloads that take an explicit component carry @Deprecated.
    return ViewDataBinding.<FragmentCustomerCareBinding>inflateInternal(inflater, R.layout.fragment_customer_care, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not resolved against any
    // container, and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerCareBinding>inflateInternal(inflater, R.layout.fragment_customer_care, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of a fragment_customer_care inflation, using the
   * default binding component.
   */
  public static FragmentCustomerCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerCareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerCareBinding)bind(component, view, R.layout.fragment_customer_care);
  }
}

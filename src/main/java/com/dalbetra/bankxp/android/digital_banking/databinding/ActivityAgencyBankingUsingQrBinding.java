/*
 * Abstract data binding for the agency banking QR layout. It exposes the root container, a QR
 * image, a message text, and the curved and main toolbar includes as nested bindings. The inflate
 * methods create the layout, and the bind methods wrap a view already inflated from it. The short
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding. The subclass resolves the views and passes them to the protected
 * constructor, which only stores them.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.bankxp.android.digital_banking.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAgencyBankingUsingQrBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerAlertLog;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * A nested binding for the included curved-edge toolbar, which the subclass registers as a
   * contained binding.
   */
  @NonNull
  public final InclCurveEdgeToolbarViewBinding lgsAvtArtLgCurvedToolbarBg;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount is the number of observed slots; the subclass passes 2, one per nested
   * binding.
   */
  protected ActivityAgencyBankingUsingQrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerAlertLog, ImageView ivQrCode,
      InclCurveEdgeToolbarViewBinding lgsAvtArtLgCurvedToolbarBg, ToolbarMainBinding toolbar,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAlertLog = containerAlertLog;
    this.ivQrCode = ivQrCode;
    this.lgsAvtArtLgCurvedToolbarBg = lgsAvtArtLgCurvedToolbarBg;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityAgencyBankingUsingQrBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgencyBankingUsingQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgencyBankingUsingQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_agency_banking_using_qr and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityAgencyBankingUsingQrBinding>inflateInternal(inflater, R.layout.activity_agency_banking_using_qr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAgencyBankingUsingQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityAgencyBankingUsingQrBinding>inflateInternal(inflater, R.layout.activity_agency_banking_using_qr, null, false, component);
  }

  public static ActivityAgencyBankingUsingQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgencyBankingUsingQrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the base bind looks
    // up by this layout id.
    return (ActivityAgencyBankingUsingQrBinding)bind(component, view, R.layout.activity_agency_banking_using_qr);
  }
}

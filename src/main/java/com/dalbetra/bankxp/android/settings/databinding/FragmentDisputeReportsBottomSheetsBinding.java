/*
 * Declares the typed views of the dispute-reports filter sheet and its bindable DateVm variable.
 * The protected constructor stores the views once. The subclass implements setVm, and getVm reads
 * mVm back. The static inflate and bind methods both go through ViewDataBinding with
 * DataBindingUtil's default component, so the mapper chooses and checks the concrete binding.
 */
package com.dalbetra.bankxp.android.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.vm.date.DateVm;
import com.dalbetra.bankxp.android.settings.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_dispute_reports_bottom_sheets: the transaction and report date ranges of the
 * dispute reports (two-way bound to DateVm), with the title, close, clear and apply buttons.
 */
public abstract class FragmentDisputeReportsBottomSheetsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final MaterialButton clearFilterBtn;

  @NonNull
  public final ImageButton crDtChClose;

  @NonNull
  public final TextView crDtChTitle;

  @NonNull
  public final TextView reportDateFilterLabel;

  @NonNull
  public final TextView reportFilterFromLabel;

  /**
   * The transaction range and the report range each use the same set of views: a section label, a
   * from label with a button and a to label with a button.
   */
  @NonNull
  public final MaterialButton reportFilterFromValue;

  @NonNull
  public final TextView reportFilterToLabel;

  @NonNull
  public final MaterialButton reportFilterToValue;

  @NonNull
  public final TextView txnDateFilterLabel;

  @NonNull
  public final TextView txnFilterFromLabel;

  @NonNull
  public final MaterialButton txnFilterFromValue;

  @NonNull
  public final TextView txnFilterToLabel;

  @NonNull
  public final MaterialButton txnFilterToValue;

  @Bindable
  protected DateVm mVm;

  /**
   * Fourteen views in a fixed order, several sharing the TextView or MaterialButton type. Swapping
   * two of the same type, such as txnFilterFromValue and txnFilterToValue, still compiles but
   * stores each view under the other's name.
   */
  protected FragmentDisputeReportsBottomSheetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton applyBtn, MaterialButton clearFilterBtn,
      ImageButton crDtChClose, TextView crDtChTitle, TextView reportDateFilterLabel,
      TextView reportFilterFromLabel, MaterialButton reportFilterFromValue,
      TextView reportFilterToLabel, MaterialButton reportFilterToValue, TextView txnDateFilterLabel,
      TextView txnFilterFromLabel, MaterialButton txnFilterFromValue, TextView txnFilterToLabel,
      MaterialButton txnFilterToValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.clearFilterBtn = clearFilterBtn;
    this.crDtChClose = crDtChClose;
    this.crDtChTitle = crDtChTitle;
    this.reportDateFilterLabel = reportDateFilterLabel;
    this.reportFilterFromLabel = reportFilterFromLabel;
    this.reportFilterFromValue = reportFilterFromValue;
    this.reportFilterToLabel = reportFilterToLabel;
    this.reportFilterToValue = reportFilterToValue;
    this.txnDateFilterLabel = txnDateFilterLabel;
    this.txnFilterFromLabel = txnFilterFromLabel;
    this.txnFilterFromValue = txnFilterFromValue;
    this.txnFilterToLabel = txnFilterToLabel;
    this.txnFilterToValue = txnFilterToValue;
  }

  /**
   * The subclass implements this; getVm returns whatever value was stored in mVm.
   */
  public abstract void setVm(@Nullable DateVm vm);

  @Nullable
  public DateVm getVm() {
    // Returns null if no DateVm has been stored yet.
    return mVm;
  }

  @NonNull
  public static FragmentDisputeReportsBottomSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here, and the mapper builds the concrete binding only if the
    // inflated root carries this layout's tag.
    return ViewDataBinding.<FragmentDisputeReportsBottomSheetsBinding>inflateInternal(inflater,
        R.layout.fragment_dispute_reports_bottom_sheets, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDisputeReportsBottomSheetsBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout. A view whose tag does not match makes the
    // module mapper throw IllegalArgumentException.
    return (FragmentDisputeReportsBottomSheetsBinding) bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.fragment_dispute_reports_bottom_sheets);
  }
}

/*
 * Abstract binding for the retirement fund date sheet, exposing its close button, account spinner,
 * from and to date texts and apply button, plus a nullable DateVm variable. The setter here only
 * stores the model. The generated subclass overrides it to set a dirty bit and request a rebind,
 * so assigning mVm directly would skip refreshing the dates.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of fragment_retirement_fund_date_chooser: the close button, the account chooser, the from and to dates and the apply button. */
public abstract class FragmentRetirementFundDateChooserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView crDtChClose;

    @NonNull
    public final Spinner crDtChFromAccountValue;

    /**
     * Its text comes from the model's from-date LiveData in the subclass's executeBindings;
     * crDtChToDateValue gets the to date the same way.
     */
    @NonNull
    public final TextView crDtChFromDateValue;

    @NonNull
    public final TextView crDtChToDateValue;

    @NonNull
    public final MaterialButton crDtChApplyFilter;

    /**
     * The views arrive already cast from slots 1 to 5 of the subclass's binding array, in this
     * order.
     */
    protected FragmentRetirementFundDateChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView crDtChClose, Spinner crDtChFromAccountValue, TextView crDtChFromDateValue, TextView crDtChToDateValue, MaterialButton crDtChApplyFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crDtChClose = crDtChClose;
        this.crDtChFromAccountValue = crDtChFromAccountValue;
        this.crDtChFromDateValue = crDtChFromDateValue;
        this.crDtChToDateValue = crDtChToDateValue;
        this.crDtChApplyFilter = crDtChApplyFilter;
    }

    /** The date sheet's range (retirementFundFromDate, retirementFundToDate). */
    @Nullable
    protected com.dalbetra.banksmart.android.core.vm.date.DateVm mVm;

    /**
     * Stores the reference only and schedules no rebind; the subclass override adds both.
     */
    public void setVm(@Nullable com.dalbetra.banksmart.android.core.vm.date.DateVm vm) {
        mVm = vm;
    }

    @Nullable
    public com.dalbetra.banksmart.android.core.vm.date.DateVm getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentRetirementFundDateChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRetirementFundDateChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRetirementFundDateChooserBinding>inflateInternal(inflater, R.layout.fragment_retirement_fund_date_chooser, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the same default binding component that inflate passes.
     */
    public static FragmentRetirementFundDateChooserBinding bind(@NonNull View view) {
        return (FragmentRetirementFundDateChooserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_retirement_fund_date_chooser);
    }
}

/*
 * Typed access to the icon and two text views of one row in row_schedule_ssf_info_sheet, plus
 * factories that inflate the layout or bind to an inflated root. ViewDataBinding constructs the
 * concrete subclass, which supplies the views through the protected constructor.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.digital_banking.R;

/** Views of row_schedule_ssf_info_sheet: one info row: its icon, name and description. */
public abstract class RowScheduleSsfInfoSheetBinding extends ViewDataBinding {

    /**
     * The icon view; nothing in this binding sets its image.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView menuName;

    @NonNull
    public final TextView menuDesc;

    /**
     * The subclass calls this after mapping the views. Each of the three views is stored once in a
     * final field.
     */
    protected RowScheduleSsfInfoSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView menuName, TextView menuDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.menuName = menuName;
        this.menuDesc = menuDesc;
    }

    /**
     * Inflates without a parent, so the row root's layout_ attributes are not applied; adapters
     * usually pass the parent through the other overload.
     */
    @NonNull
    public static RowScheduleSsfInfoSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Delegates to inflateInternal with R.layout.row_schedule_ssf_info_sheet; attachToRoot true
     * adds the row to root immediately.
     */
    @NonNull
    public static RowScheduleSsfInfoSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowScheduleSsfInfoSheetBinding>inflateInternal(inflater, R.layout.row_schedule_ssf_info_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from row_schedule_ssf_info_sheet; the result is cast to this
     * type.
     */
    public static RowScheduleSsfInfoSheetBinding bind(@NonNull View view) {
        return (RowScheduleSsfInfoSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_schedule_ssf_info_sheet);
    }
}

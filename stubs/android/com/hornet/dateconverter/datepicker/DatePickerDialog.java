package com.hornet.dateconverter.datepicker;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.hornet.dateconverter.DateConverter;
import com.hornet.dateconverter.Model;

/**
 * Stand-in for the Nepali date converter's date picker (com.hornet.dateconverter, not served by any
 * registry): a dialog with year, month and day wheels in the Bikram Sambat calendar of the stand-in
 * DateConverter, opening on the given date and kept between the optional minimum and maximum. OK hands
 * the picked date to the listener with the month zero-based, as the library does. The library's two
 * looks (Version) are one look here; the accent colour tints the dialog's buttons.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    public enum Version {
        VERSION_1, VERSION_2
    }

    private static final String[] MONTHS = {"Baisakh", "Jestha", "Asar", "Shrawan", "Bhadra", "Ashwin",
            "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"};

    private final DateConverter converter = new DateConverter();
    private OnDateSetListener listener;
    private Model selected;
    @Nullable
    private Model minDate;
    @Nullable
    private Model maxDate;
    private Version version = Version.VERSION_1;
    @Nullable
    private String accentColor;

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public static DatePickerDialog newInstance(OnDateSetListener listener, Model date) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.selected = date;
        return dialog;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public void setMinDate(Model minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Model maxDate) {
        this.maxDate = maxDate;
    }

    /** The accent colour as "#RRGGBB". */
    public void setAccentColor(String color) {
        this.accentColor = color;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = new NumberPicker(requireContext());
        monthPicker = new NumberPicker(requireContext());
        dayPicker = new NumberPicker(requireContext());
        yearPicker.setMinValue(minDate != null ? minDate.getYear() : DateConverter.firstYear());
        yearPicker.setMaxValue(maxDate != null ? maxDate.getYear() : DateConverter.lastYear());
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(MONTHS);
        dayPicker.setMinValue(1);
        yearPicker.setValue(selected.getYear());
        monthPicker.setValue(selected.getMonth());
        updateDays();
        dayPicker.setValue(selected.getDay());
        NumberPicker.OnValueChangeListener changed = (picker, oldValue, newValue) -> updateDays();
        yearPicker.setOnValueChangedListener(changed);
        monthPicker.setOnValueChangedListener(changed);
        wheels.addView(yearPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(monthPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(dayPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) -> onDateSet())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        if (accentColor != null) {
            dialog.setOnShowListener(d -> {
                int color = Color.parseColor(accentColor);
                for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
                    Button button = dialog.getButton(which);
                    if (button != null) button.setTextColor(color);
                }
            });
        }
        return dialog;
    }

    /** The day wheel holds the days of the chosen month. */
    private void updateDays() {
        dayPicker.setMaxValue(converter.noOfDaysInMonth(yearPicker.getValue(), monthPicker.getValue()));
    }

    /** The chosen date, brought within the minimum and maximum, goes to the listener. */
    private void onDateSet() {
        Model picked = new Model(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        if (minDate != null && picked.compareTo(minDate) < 0) picked = minDate;
        if (maxDate != null && picked.compareTo(maxDate) > 0) picked = maxDate;
        if (listener != null) listener.onDateSet(this, picked.getYear(), picked.getMonth() - 1, picked.getDay());
    }
}

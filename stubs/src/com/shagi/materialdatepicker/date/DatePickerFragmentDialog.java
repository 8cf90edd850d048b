/*
 * Stand-in for com.shagi.materialdatepicker.date.DatePickerFragmentDialog (the date-picker library
 * is not served): a DialogFragment showing the platform DatePickerDialog, opening on today, with an
 * optional earliest date and the accent colour on its buttons.
 */
package com.shagi.materialdatepicker.date;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Wraps the platform DatePickerDialog in a DialogFragment that opens on today's date, applies any
 * earliest date set beforehand, colours both buttons once shown, and reports the chosen date
 * (month counted from zero) to the listener.
 */
public class DatePickerFragmentDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private Calendar minDate;
    private Integer accentColor;

    public static DatePickerFragmentDialog newInstance(OnDateSetListener listener) {
        DatePickerFragmentDialog dialog = new DatePickerFragmentDialog();
        dialog.listener = listener;
        return dialog;
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    public void setMinDate(Calendar calendar) {
        minDate = calendar;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(),
                (picker, year, month, day) -> listener.onDateSet(this, year, month, day),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        if (accentColor != null) {
            dialog.setOnShowListener(shown -> {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(accentColor);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(accentColor);
            });
        }
        return dialog;
    }
}

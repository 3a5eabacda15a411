/*
 * Wraps the platform date picker so the chosen date arrives as a zero-padded "yyyy-MM-dd" string;
 * the picker opens on the current date.
 */
package com.belrero.lib.widget.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选择日期，从今天开始，确定后回调"yyyy-MM-dd"。
 */
public class DateDialog extends DatePickerDialog {

    public interface DialogOnclick {
        void onDateSelect(String date);
    }

    /**
     * onclick must be non-null, because the set listener calls it without a check.
     */
    public DateDialog(Context context, final DialogOnclick onclick) {
        super(context, new OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, so month 0 becomes "01"; %02d pads single-digit
                // months and days.
                onclick.onDateSelect(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }
}

/*
 * Wraps the platform time picker in 24-hour mode; it opens at the current hour and minute and
 * reports the choice as "HH:mm".
 */
package com.belrero.lib.widget.dialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选择时间(24小时制)，从当前时间开始，确定后回调"HH:mm"。
 */
public class TimeDialog extends TimePickerDialog {

    public interface DialogOnclick {
        void onTimeSelect(String time);
    }

    /**
     * onclick must be non-null. The final true selects the 24-hour clock, so hourOfDay ranges from
     * 0 to 23.
     */
    public TimeDialog(Context context, final DialogOnclick onclick) {
        super(context, new OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Both fields are zero-padded, e.g. hour 9 and minute 5 give "09:05".
                onclick.onTimeSelect(String.format(Locale.CHINA, "%02d:%02d", hourOfDay, minute));
            }
        }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true);
    }
}

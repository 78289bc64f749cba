/*
 * Builds a date picker opened at today and wraps it in a TimeRangeHelper. When the user sets a
 * day, that day becomes a Date and goes to the listener together with the picker's view.
 */
package picker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import timerange.TimeRangeHelper;

/**
 * Day picker of the time filter: the picked day goes to the listener with the picker's view.
 */
public class TimePickerDialog {

    public TimeRangeHelper rangeHelper;

    public TimePickerDialog(Context context, OnTimeSelectListener listener) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, null,
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.setOnDateSetListener((view, year, month, dayOfMonth) -> {
            // A fresh Calendar keeps the current time of day, and only year, month and day are
            // replaced, so the Date carries this moment's hours and minutes. The month is
            // zero-based, as the picker gives it.
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            listener.onTimeSelect(picked.getTime(), view);
        });
        rangeHelper = new TimeRangeHelper(dialog);
    }

    public TimeRangeHelper getRangeHelper() {
        return rangeHelper;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View view);
    }
}

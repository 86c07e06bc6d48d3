// Stand-in for the AndroidPicker library (cn.addapp.pickers): only the members the app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/** Year, month and day wheels between a first and a last date; months and days follow the year and month picked. */
public class DatePicker extends WheelPicker {
    private int[] start = {2000, 1, 1};
    private int[] end = {2050, 12, 31};
    private final int[] selected = new int[3];
    /** The number on the first row of each wheel: year, month, day. */
    private final int[] first = new int[3];
    /**
     * The wheels here are platform NumberPickers, unlike the AndroidPicker library, which draws
     * its own WheelView widget.
     */
    private final NumberPicker[] wheels = new NumberPicker[3];
    private OnDatePickListener datePickListener;
    private OnWheelListener wheelListener;

    public interface OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        setSelectedItem(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE));
    }

    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        selected[0] = year;
        selected[1] = month;
        selected[2] = day;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        datePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selected[0]);
    }

    public String getSelectedMonth() {
        return twoDigits(selected[1]);
    }

    public String getSelectedDay() {
        return twoDigits(selected[2]);
    }

    @Override
    protected View makeWheels() {
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < 3; i++) {
            final int part = i;
            wheels[i] = wheel();
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[part] = first[part] + newVal;
                    refill(part + 1);
                    String text = part == 0 ? getSelectedYear() : part == 1 ? getSelectedMonth() : getSelectedDay();
                    if (wheelListener == null) {
                        return;
                    }
                    if (part == 0) {
                        wheelListener.onYearWheeled(newVal, text);
                    } else if (part == 1) {
                        wheelListener.onMonthWheeled(newVal, text);
                    } else {
                        wheelListener.onDayWheeled(newVal, text);
                    }
                }
            });
            row.addView(wheels[i], wheelParams());
        }
        refill(0);
        return row;
    }

    /** Rebuilds the wheels from the given one on, keeping each pick within the range. */
    private void refill(int from) {
        for (int part = from; part < 3; part++) {
            boolean atStart = true, atEnd = true;
            for (int i = 0; i < part; i++) {
                atStart &= selected[i] == start[i];
                atEnd &= selected[i] == end[i];
            }
            int low = atStart ? start[part] : 1;
            int high = atEnd ? end[part] : part == 1 ? 12 : daysIn(selected[0], selected[1]);
            selected[part] = Math.max(low, Math.min(high, selected[part]));
            first[part] = low;
            List<String> items = new ArrayList<>();
            for (int n = low; n <= high; n++) {
                items.add(part == 0 ? String.valueOf(n) : twoDigits(n));
            }
            fill(wheels[part], items, selected[part] - low);
        }
    }

    @Override
    protected void onSubmit() {
        for (int part = 0; part < 3; part++) {
            selected[part] = first[part] + wheels[part].getValue();
        }
        refill(1);
        if (datePickListener != null) {
            datePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    private static int daysIn(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String twoDigits(int n) {
        return String.format(Locale.US, "%02d", n);
    }
}

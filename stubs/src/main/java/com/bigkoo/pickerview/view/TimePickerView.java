// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a wheel for each field setType turns on, starting at now (or the start time); 确定 reports the chosen time, never earlier than the start time.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar initial = Calendar.getInstance();
    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (pickerOptions.startDate != null && pickerOptions.startDate.after(initial)) {
            initial.setTimeInMillis(pickerOptions.startDate.getTimeInMillis());
        }
        int year = initial.get(Calendar.YEAR);
        int[][] ranges = {{pickerOptions.startDate != null ? year : 1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            List<Integer> list = new ArrayList<>();
            List<String> texts = new ArrayList<>();
            int step = i == 4 && pickerOptions.showHalf ? 30 : 1;
            for (int v = ranges[i][0]; v <= ranges[i][1]; v += step) {
                list.add(v);
                texts.add(String.format("%02d%s", v, LABELS[i]));
            }
            values.add(list);
            if (pickerOptions.type[i]) {
                int current = initial.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                wheels[i] = addWheel(false);
                wheels[i].setAdapter(new ArrayWheelAdapter<>(texts));
                wheels[i].setCurrentItem(Math.max(0, Math.min((current - ranges[i][0]) / step, list.size() - 1)));
            }
        }
    }

    @Override
    protected void returnData() {
        Calendar date = (Calendar) initial.clone();
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                int v = values.get(i).get(wheels[i].getCurrentItem());
                if (i == 2) {
                    day = v;
                } else {
                    date.set(FIELDS[i], i == 1 ? v - 1 : v);
                }
            }
        }
        // The day wheel always lists 1 to 31. The library instead fits its days to the chosen
        // month. Here a day past the month's end is cut to that month's last day only when the
        // time is reported; for example, 31 with February 2023 becomes 28.
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mPickerOptions.startDate != null && date.before(mPickerOptions.startDate)) {
            date = mPickerOptions.startDate;
        }
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), clickView);
        }
    }
}

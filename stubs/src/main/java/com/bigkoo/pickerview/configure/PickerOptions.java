// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): the options a builder hands to its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public String textContentTitle;
    public OnOptionsSelectListener optionsSelectListener;
    public int option1;
    public int option2;
    public int option3;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public int itemsVisibleCount = 5;
    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hour, minute and second have a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    /** The earliest time that can be chosen, or null. */
    public Calendar startDate;
    /** Minutes in half hours (00 and 30) only. */
    public boolean showHalf;
}

// Stand-in for Android-PickerView's WheelView (com.contrarywind.listener.OnItemSelectedListener): told the index a wheel stopped on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

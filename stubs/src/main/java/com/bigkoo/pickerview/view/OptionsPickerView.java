// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): up to three linked wheels (each next wheel shows the list under the item chosen in the one before); 确定 reports the three indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wv1;
    private final WheelView wv2;
    private final WheelView wv3;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wv1 = addWheel(pickerOptions.cyclic1);
        wv2 = addWheel(pickerOptions.cyclic2);
        wv3 = addWheel(pickerOptions.cyclic3);
        wv1.setOnItemSelectedListener(index -> linkWheel2());
        wv2.setOnItemSelectedListener(index -> linkWheel3());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wv2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wv1.setCurrentItem(mPickerOptions.option1);
        wv1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wv2.setCurrentItem(mPickerOptions.option2);
        linkWheel2();
        wv3.setCurrentItem(mPickerOptions.option3);
        linkWheel3();
    }

    private void linkWheel2() {
        if (options2Items != null && wv1.getCurrentItem() < options2Items.size()) {
            wv2.setAdapter(new ArrayWheelAdapter<>(options2Items.get(wv1.getCurrentItem())));
            linkWheel3();
        }
    }

    private void linkWheel3() {
        if (options3Items != null && wv1.getCurrentItem() < options3Items.size()
                && wv2.getCurrentItem() < options3Items.get(wv1.getCurrentItem()).size()) {
            wv3.setAdapter(new ArrayWheelAdapter<>(options3Items.get(wv1.getCurrentItem()).get(wv2.getCurrentItem())));
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wv1.getCurrentItem(),
                    wv2.getCurrentItem(), wv3.getCurrentItem(), clickView);
        }
    }
}

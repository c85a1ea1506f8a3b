// Stand-in for CityPicker (com.lljjcoder.style.citycustome.CustomCityPicker): a picker dialog with province, city and district wheels over the configured tree; 确定 reports the three chosen entries.
package com.lljjcoder.style.citycustome;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.ArrayList;
import java.util.List;

public class CustomCityPicker {

    private final Context context;
    private CustomConfig config;
    private OnCustomCityPickerItemClickListener listener;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final List<CustomCityData> provinces = config.getCityDataList();
        List<String> names1 = new ArrayList<>();
        List<List<String>> names2 = new ArrayList<>();
        List<List<List<String>>> names3 = new ArrayList<>();
        for (CustomCityData province : provinces) {
            names1.add(province.getName());
            List<String> cities = new ArrayList<>();
            List<List<String>> districtsOfCities = new ArrayList<>();
            for (CustomCityData city : province.getList()) {
                cities.add(city.getName());
                List<String> districts = new ArrayList<>();
                for (CustomCityData district : city.getList()) {
                    districts.add(district.getName());
                }
                districtsOfCities.add(districts);
            }
            names2.add(cities);
            names3.add(districtsOfCities);
        }
        PickerOptions options = new PickerOptions();
        options.context = context;
        options.textContentTitle = config.getTitle();
        options.itemsVisibleCount = config.getVisibleItems();
        options.cyclic1 = config.isProvinceCyclic();
        options.cyclic2 = config.isCityCyclic();
        options.cyclic3 = config.isDistrictCyclic();
        options.optionsSelectListener = (options1, options2, options3, v) -> {
            CustomCityData province = provinces.get(options1);
            CustomCityData city = province.getList().get(options2);
            if (listener != null) {
                listener.onSelected(province, city, city.getList().get(options3));
            }
        };
        OptionsPickerView<String> picker = new OptionsPickerView<>(options);
        picker.setPicker(names1, names2, names3);
        picker.show();
    }
}

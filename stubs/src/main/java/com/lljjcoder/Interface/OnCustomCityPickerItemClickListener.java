// Stand-in for CityPicker (com.lljjcoder.Interface.OnCustomCityPickerItemClickListener): told the chosen province, city and district.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

public interface OnCustomCityPickerItemClickListener {
    void onSelected(CustomCityData province, CustomCityData city, CustomCityData district);
}

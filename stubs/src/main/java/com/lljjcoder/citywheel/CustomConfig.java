// Stand-in for CityPicker (com.lljjcoder.citywheel.CustomConfig): the title, wheel options and province tree of a CustomCityPicker.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

public class CustomConfig {

    private String title;
    private int visibleItems = 5;
    private boolean provinceCyclic;
    private boolean cityCyclic;
    private boolean districtCyclic;
    private List<CustomCityData> cityDataList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public boolean isProvinceCyclic() {
        return provinceCyclic;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return districtCyclic;
    }

    public List<CustomCityData> getCityDataList() {
        return cityDataList;
    }

    public static class Builder {
        private final CustomConfig config = new CustomConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder visibleItemsCount(int visibleItems) {
            config.visibleItems = visibleItems;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            config.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            config.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            config.districtCyclic = cyclic;
            return this;
        }

        public Builder setCityData(List<CustomCityData> cityDataList) {
            config.cityDataList = cityDataList;
            return this;
        }

        /** Accepted for the library's API; the stand-in's wheels draw each name themselves. */
        public Builder setCustomItemLayout(int layoutId) {
            return this;
        }

        /** Accepted for the library's API; the stand-in's wheels draw each name themselves. */
        public Builder setCustomItemTextViewId(int textViewId) {
            return this;
        }

        /**
         * Returns the one object this Builder fills, so setters called after build still change
         * that config; the library copies the Builder's fields into a new config.
         */
        public CustomConfig build() {
            return config;
        }
    }
}
